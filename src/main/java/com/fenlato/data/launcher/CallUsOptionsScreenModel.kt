/*
 * Holds the call-reason screen's session string, its labels, its reason options and the chosen
 * category and subcategory, builds the event that opens the matching fragment, and parcels every
 * field. The reason list is written as a presence flag, then a count, then each option's own
 * written form. createFromParcel reads these pieces back in the same order, between the
 * surrounding strings.
 */
package com.fenlato.data.launcher

import android.os.Parcel
import android.os.Parcelable
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.launcher.CallUsOptionsScreenFragment
import app.config.CallReasonOption
import app.event.ScreenSwitcherEvent

class CallUsOptionsScreenModel(
    var title: String?,
    var resourceId1: String?,
    var jSessionIdMobileApp: String?,
    val reasonForCallLbl: String?,
    val reasonPageLink: String?,
    val reasonList: ArrayList<CallReasonOption>?,
    val relatedToLbl: String?,
    var category: String?,
    var subCategory: String?
) :
    ScreenBaseModel(
        title,
        resourceId1
    ) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            CallUsOptionsScreenFragment.newInstance(this),
            this,
            false
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        out.writeString(jSessionIdMobileApp)
        out.writeString(reasonForCallLbl)
        out.writeString(reasonPageLink)
        // Presence flag, then the size, then the items.
        if (reasonList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // reasonList is a val, so the null check smart-casts it here. Example: two options
            // write 1, then 2, then both options. An empty list writes 1, then 0, and comes back
            // as an empty list, not as null.
            out.writeInt(reasonList.size)
            for (item in reasonList) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(relatedToLbl)
        out.writeString(category)
        out.writeString(subCategory)
    }

    companion object CREATOR : Parcelable.Creator<CallUsOptionsScreenModel> {
        override fun createFromParcel(parcel: Parcel): CallUsOptionsScreenModel {
            return CallUsOptionsScreenModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<CallReasonOption>(size)
                    repeat(size) {
                        // Each option is rebuilt by its own creator. That creator must read
                        // exactly what the option's writeToParcel wrote, or every later string is
                        // read from the wrong place.
                        list.add(CallReasonOption.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CallUsOptionsScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
