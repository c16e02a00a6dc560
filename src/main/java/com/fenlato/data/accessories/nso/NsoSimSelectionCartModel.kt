/*
 * Carries the state of a SIM selection cart step (labels, SIM ID values, the order-new-SIM choice
 * and a list of OblaVikListObject items) across Parcels, and opens its screen. writeToParcel and
 * the Parcel constructor share one fixed field order. The Boolean is stored as 1 or 0, and the
 * nullable Boolean as a presence marker followed by its value. buildScreenSwitcherEvent puts this
 * model into the event that shows NsoSimSelectionCartFragment.
 */
package com.fenlato.data.accessories.nso

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.nso.NsoSimSelectionCartFragment
import model.OblaVikListObject

data class NsoSimSelectionCartModel(
    var title : String?,
    var resourceId1: String?,
    var isFirstTimeLoad : Boolean,
    var physicalSimId : String?,
    var orderNewSimSelected: String?,
    val oblaVikList : List<OblaVikListObject>,
    var simIdLbl:String?,
    var orderSimLbl:String?,
    var newSimOption:String?,
    var eSimActivationTxt :String?,
    var simValidationErrorTxt:String?,
    var orderNewSimChecked :Boolean?,
    var maxSimLength:String?
) : ScreenBaseModel(title,resourceId1), Parcelable {

    /**
     * Reads follow the exact order that writeToParcel writes. A new field needs its read and its
     * write added at matching positions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        mutableListOf<OblaVikListObject>().apply {
            // Get the size of the array
            val size = parcel.readInt()
            repeat(size) {
                // Create each `Parcelable` object and add it to the list
                add(OblaVikListObject.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A zero marker means null; otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ){
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeInt(if(isFirstTimeLoad) 1 else 0)
        parcel.writeString(physicalSimId)
        parcel.writeString(orderNewSimSelected)
        // The count tells the reader how many OblaVikListObject items to rebuild; an empty
        // list writes 0.
        parcel.writeInt(oblaVikList.size)
        oblaVikList.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeString(simIdLbl)
        parcel.writeString(orderSimLbl)
        parcel.writeString(newSimOption)
        parcel.writeString(eSimActivationTxt)
        parcel.writeString(simValidationErrorTxt)
        // Copying the var into a local lets the compiler smart-cast it to Boolean in the else
        // branch. For example, false is written as 1 then 0, true as 1 then 1, and null as a
        // single 0, so the reader consumes one or two ints.
        val checked = orderNewSimChecked
        if (checked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(checked) 1 else 0)
        }
        parcel.writeString(maxSimLength)
    }

    /**
     * The fragment is built from this same model instance, which is also passed as the event's
     * second argument.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(NsoSimSelectionCartFragment.newInstance(this),this,false)
    }

    companion object CREATOR : Parcelable.Creator<NsoSimSelectionCartModel> {
        override fun createFromParcel(parcel: Parcel): NsoSimSelectionCartModel {
            return NsoSimSelectionCartModel(parcel)
        }

        override fun newArray(size: Int): Array<NsoSimSelectionCartModel?> {
            return arrayOfNulls(size)
        }
    }


}
