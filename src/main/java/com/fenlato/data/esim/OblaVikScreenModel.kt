/*
 * Holds a title, a resource ID, a preference list and a default key for one screen, and turns
 * itself into a screen switch event that opens the matching fragment with this model. Parcelling
 * carries only the two constructor strings, so the list and the key must be set again after the
 * model is rebuilt from a parcel.
 */
package com.fenlato.data.esim

import android.os.Parcel
import android.os.Parcelable
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.esim.OblaVikScreenFragment
import app.event.ScreenSwitcherEvent
import oblavik.SimPreferenceItem

open class OblaVikScreenModel(
    open var scrTitle : String  = "",
    open var resourceID : String
) : ScreenBaseModel(
    scrTitle,
    resourceID
) {

    var oblaVikList: java.util.ArrayList<SimPreferenceItem>? = null
    var defaultSimPreferenceKey : String? = ""

    override fun buildScreenSwitcherEvent (): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            OblaVikScreenFragment.newInstance(this),
            this,
            false
        )
    }

    /**
     * Only the title and resource ID are written. After unparcelling, oblaVikList and
     * defaultSimPreferenceKey hold their initial values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scrTitle)
        out.writeString(resourceID)
    }

    companion object CREATOR : Parcelable.Creator<OblaVikScreenModel> {
        override fun createFromParcel(parcel: Parcel): OblaVikScreenModel {
            // Both strings are written from non-null String properties, so the non-null asserts
            // hold for any parcel made by writeToParcel above.
            return OblaVikScreenModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OblaVikScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
