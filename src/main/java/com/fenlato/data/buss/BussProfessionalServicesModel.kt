/*
 * Screen model for a professional services screen that holds a product list, account details, cart
 * and label texts, and an optional add-on license list. It builds the screen-switch event for
 * BussProfessionalServicesFragment and can be passed in a Parcel. Each nullable list is written as
 * a presence int, then a size, then its items, and a null list writes only a 0. writeToParcel and
 * the private constructor must use the same field order, so a new field has to be added to both at
 * the same position.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable
import app.business.account.LicenseListItem
import app.business.account.ProServiceListItem
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussProfessionalServicesFragment

data class BussProfessionalServicesModel(
    var title: String?,
    var resourceId1    : String?,
    val productId:String?,
    val productslist: ArrayList<ProServiceListItem>?,
    val accountNo: String?,
    val isProfessionalMandatory: Boolean,
    val maxCartCount: String?,
    val planDetailsText: String?,
    val closeBtnTitle: String?,
    val showAddOn: String?,
    val addOnProductLbl: String?,
    var addOnList : ArrayList<LicenseListItem>?
) : ScreenBaseModel(title, resourceId1), Parcelable {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(BussProfessionalServicesFragment.newInstance(this), this, false)
    }

    /**
     * Reads three strings, productslist, accountNo, the mandatory flag, five strings, then
     * addOnList, which matches the write order below.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a 0/1 presence flag precedes each list's size and items
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ProServiceListItem>(size).apply {
                // Items are read with ProServiceListItem.CREATOR to match item.writeToParcel; for
                // example, flag 1 and size 3 consume exactly three items before accountNo is read.
                repeat(size) { add(ProServiceListItem.CREATOR.createFromParcel(parcel)) }
            }
        },
         parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<LicenseListItem>(size).apply {
                // Add-on items are read the same way, and this list is the last value in the
                // parcel.
                repeat(size) { add(LicenseListItem.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(productId)
        // A local val allows a smart cast of the nullable list, so size and the loop need no null
        // checks.
        val productslist = productslist
        if (productslist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productslist.size)
            for (item in productslist) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(accountNo)
        // The Boolean is stored as an int. The constructor reads it back with readInt() != 0, so
        // any nonzero value becomes true.
        parcel.writeInt(if (isProfessionalMandatory) 1 else 0)
        parcel.writeString(maxCartCount)
        parcel.writeString(planDetailsText)
        parcel.writeString(closeBtnTitle)
        parcel.writeString(showAddOn)
        parcel.writeString(addOnProductLbl)
        // Uses the same null and size layout as productslist, so a null add-on list writes a
        // single 0.
        val addOnList = addOnList
        if (addOnList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addOnList.size)
            for (item in addOnList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Named CREATOR so the Parcelable framework can find it; createFromParcel calls the private
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BussProfessionalServicesModel> {
        override fun createFromParcel(parcel: Parcel): BussProfessionalServicesModel {
            return BussProfessionalServicesModel(parcel)
        }

        override fun newArray(size: Int): Array<BussProfessionalServicesModel?> {
            return arrayOfNulls(size)
        }
    }

}
