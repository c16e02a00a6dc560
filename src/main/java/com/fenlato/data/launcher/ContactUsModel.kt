/*
 * Carries the strings and the contact Action that ContactUsFragment is built from, writes them to
 * an Android Parcel and rebuilds them from it, and builds the event that opens that fragment. The
 * fields sit in the Parcel in one fixed order, so writeToParcel and createFromParcel must change
 * together.
 */
package com.fenlato.data.launcher

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.launcher.ContactUsFragment

data class ContactUsModel(
    val title: String?,
    val resourceId1: String?,
    val busHours: String?,
    val timestamp: String?,
    var contactButton: Action?,
) : ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        // The fragment and the event both get this same instance.
        return ScreenSwitcherEvent(ContactUsFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(busHours)
        parcel.writeString(timestamp)
        // contactButton goes last; a null Action is allowed and reads back as null.
        parcel.writeParcelable(contactButton, flags)
    }

    companion object CREATOR : Parcelable.Creator<ContactUsModel> {
        override fun createFromParcel(parcel: Parcel): ContactUsModel {
            return ContactUsModel(
                title = parcel.readString(),
                resourceId1 = parcel.readString(),
                busHours = parcel.readString(),
                timestamp = parcel.readString(),
                contactButton = parcel.readParcelable(ContactUsModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ContactUsModel?> {
            return arrayOfNulls(size)
        }
    }
}
