/*
 * Holds the labels, state names, saved-address action, group spinner options and ids for an
 * address entry screen, and builds the screen switch event that opens DradeNixAddressFragment with
 * this model. It is saved and rebuilt through an Android Parcel. writeToParcel writes the fields
 * in a fixed order, and the Parcel constructor reads them back in that same order, so any field
 * added or moved must change in both places together. The nullable group list and the nullable
 * Long are each preceded by a 0/1 marker.
 */
package com.fenlato.data.accessories.dradenix_nse

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.model.selection.GroupOption
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.dradenix_nse.DradeNixAddressFragment

class DradeNixAddressModel(
        var orLabel: String?,
        var enterAddLabel: String?,
        var address1Lbl: String?,
        var address2Lbl: String?,
        var cityLbl: String?,
        var zipCodeLbl: String?,
        var stateLbl: String?,
        var statesList: ArrayList<String>,
        var savedAddressAction: Action?,
        var savedAddKey: String?,
        var groupLabel: String?,
        var groupHeader: String?,
        var groupSpinnerList: List<GroupOption>? = ArrayList(),
        var spinnerIndex: Int,
        var linePackageId: String?,
        var portInAddressId: Long?

) : ScreenBaseModel(), Parcelable {

    /**
     * Declared in the body rather than the constructor, so the parcel code neither writes nor
     * reads it, and a rebuilt instance always starts with false.
     */
    var setDisabled: Boolean = false

    /**
     * Each read must match writeToParcel one for one; a single read out of place shifts every
     * later value onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readParcelable(DradeNixAddressModel::class.java.classLoader),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                // A marker of 0 means the list was null when written. A marker of 1 means a count
                // follows, then that many parcelables.
                null
            } else {
                val groupSpinnerListCount = parcel.readInt()
                val list = ArrayList<GroupOption>(groupSpinnerListCount)
                for (i in 0 until groupSpinnerListCount) {
                    list.add(parcel.readParcelable(DradeNixAddressModel::class.java.classLoader))
                }
                list
            },
            parcel.readInt(),
            parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DradeNixAddressFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orLabel)
        parcel.writeString(enterAddLabel)
        parcel.writeString(address1Lbl)
        parcel.writeString(address2Lbl)
        parcel.writeString(cityLbl)
        parcel.writeString(zipCodeLbl)
        parcel.writeString(stateLbl)
        parcel.writeStringList(statesList)
        parcel.writeParcelable(savedAddressAction, flags)
        parcel.writeString(savedAddKey)
        parcel.writeString(groupLabel)
        parcel.writeString(groupHeader)
        // Copied to a local first because Kotlin cannot smart-cast a mutable property after the
        // null check.
        val groupSpLst = groupSpinnerList
        if (groupSpLst == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two options write 1, then 2, then the two parcelables; a null list
            // writes only 0.
            parcel.writeInt(groupSpLst.size)
            groupSpLst.forEach { option ->
                parcel.writeParcelable(option, flags)
            }
        }
        // Written as a plain int with no marker because the property is a non-null Int.
        parcel.writeInt(spinnerIndex)
        parcel.writeString(linePackageId)
        val portInId = portInAddressId
        // Uses the same marker scheme as the group list: an id of 42 writes 1 and then 42L, while
        // null writes only 0.
        if (portInId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(portInId)
        }
    }

    /**
     * Named CREATOR so Android finds the static creator it needs to rebuild this class from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DradeNixAddressModel> {
        override fun createFromParcel(parcel: Parcel): DradeNixAddressModel {
            return DradeNixAddressModel(parcel)
        }

        override fun newArray(size: Int): Array<DradeNixAddressModel?> {
            return arrayOfNulls(size)
        }
    }
}
