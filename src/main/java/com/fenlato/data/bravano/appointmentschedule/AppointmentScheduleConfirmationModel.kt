/*
 * Holds the texts and confirmation details for an appointment confirmation screen. It opens that
 * screen through a switcher event built from the model itself, and it flattens to and restores
 * from an Android Parcel. writeToParcel and createFromParcel must keep one layout: four strings,
 * then a presence flag, and, when the flag is set, a count followed by each detail item.
 */
package com.fenlato.data.bravano.appointmentschedule

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import appointment.model.ConfirmationDetails
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleConfirmationFragment

data class AppointmentScheduleConfirmationModel(
    var title: String?,
    var resourceId1: String?,
    var confirmationTxt: String?,
    var modificationTxt: String?,
    var confirmationDetails: List<ConfirmationDetails>?,
) : ScreenBaseModel(title, resourceId1) {
    /**
     * Passes this same instance both to the fragment factory and as the event's model, so the
     * fragment and the event share one object.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(AppointmentScheduleConfirmationFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        out.writeString(confirmationTxt)
        out.writeString(modificationTxt)
        // The leading flag tells a null list apart from an empty one: null writes only 0, while an
        // empty list writes 1 and then a size of 0.
        if (confirmationDetails != null) {
            out.writeInt(1)
            out.writeInt(this.confirmationDetails!!.size)
            for(i in confirmationDetails!!){
                // Each detail writes its own fields, so its layout must match what
                // ConfirmationDetails.CREATOR reads back on the other side.
                i.writeToParcel(out,flags)
            }
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentScheduleConfirmationModel> =
            object : Parcelable.Creator<AppointmentScheduleConfirmationModel> {
                override fun createFromParcel(parcel: Parcel): AppointmentScheduleConfirmationModel {
                    // Kotlin evaluates arguments left to right, so the four readString calls take
                    // the strings in the order writeToParcel wrote them before the flag int is
                    // read.
                    return AppointmentScheduleConfirmationModel(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                        if (parcel.readInt() != 0) {
                            // Elements are written back to back after the count, without per-item markers
                            val size = parcel.readInt()
                            // The list is sized from the written count; a count of 0 gives an
                            // empty list rather than null.
                            val list = ArrayList<ConfirmationDetails>(size)
                            repeat(size) {
                                list.add(ConfirmationDetails.CREATOR.createFromParcel(parcel))
                            }
                            list
                        } else {
                            null
                        })
                }

                override fun newArray(size: Int): Array<AppointmentScheduleConfirmationModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
