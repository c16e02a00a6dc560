/*
 * Holds the contact landing screen's title, resource ID, session string and contact options,
 * builds the event that opens the matching fragment, and writes and reads these four fields
 * through a Parcel in one fixed order.
 */
package com.fenlato.data.launcher

import android.os.Parcel
import android.os.Parcelable
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.launcher.ContactUsLandingFragment
import app.config.CallUsOption
import app.event.ScreenSwitcherEvent

class ContactUsLandingModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    var optionsList: List<CallUsOption>?
) : ScreenBaseModel(
    title,
    resourceId1
) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            ContactUsLandingFragment.newInstance(this),
            this,
            false
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        out.writeString(jSessionIdMobileApp)
        // Presence flag, then the size, then the items.
        if (optionsList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // optionsList is a var, so each access after the null check needs a non-null assert.
            // Example: one option writes 1, then 1, then that option's own data.
            out.writeInt(optionsList!!.size)
            for (value in optionsList!!) {
                value.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactUsLandingModel> {
        override fun createFromParcel(parcel: Parcel): ContactUsLandingModel {
            return ContactUsLandingModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CallUsOption>(size)
                    repeat(size) {
                        list.add(CallUsOption.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<ContactUsLandingModel?> {
            return arrayOfNulls(size)
        }
    }
}
