/*
 * Holds the labels, values and identifiers for a screen that manages a single license, and moves
 * them between Android components as a Parcel. buildScreenSwitcherEvent passes the model itself to
 * BussManageIndividualLicenseFragment.newInstance. writeToParcel and CREATOR.createFromParcel must
 * use the same field order: nineteen strings, then the dialog model, then the string list, then a
 * flagged, length-prefixed item list.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable
import app.business.account.InfoItem
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussManageIndividualLicenseFragment

/**
 * title and resourceId1 are stored here and also passed to ScreenBaseModel, so both come from the
 * same values.
 */
data class BussManageIndividualLicenseModel(
    var title: String?,
    var resourceId1: String?,
    var backBtnInd: String?,
    var accountNo: String?,
    var accountNoLbl: String?,
    var subscriptionLbl: String?,
    var subLicenseLbl: String?,
    var subLicenseLblValue: String?,
    var licenseLbl: String?,
    var licenseLblValue: String?,
    var autoRenewalLbl: String?,
    var autoRenewalLblValue: String?,
    var displayAutoRenewal: String?,
    var autoRenewalSubLbl: String?,
    var pageLink: String?,
    var productId: String?,
    var itemId: String?,
    var qtyLabel: String?,
    var purchaseLineItemID: String?,
    var cancelLicencePopUpMap: CustomDialogModel?,
    var cancelLicensesList: ArrayList<String>?,
    var bussItemList: ArrayList<InfoItem>?
) : ScreenBaseModel(title, resourceId1), Parcelable {
    /**
     * Wraps a new fragment built from this model into the event, so the fragment gets the same
     * instance.
     */
    override fun buildScreenSwitcherEvent() =
        ScreenSwitcherEvent(BussManageIndividualLicenseFragment.newInstance(this),
            this, false)

    /**
     * The companion is named CREATOR because Android's Parcelable lookup needs a field with that
     * name.
     */
    companion object CREATOR : Parcelable.Creator<BussManageIndividualLicenseModel> {
        override fun createFromParcel(parcel: Parcel): BussManageIndividualLicenseModel {
            return BussManageIndividualLicenseModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(BussManageIndividualLicenseModel::class.java.classLoader),
                parcel.createStringArrayList(),
                // a zero flag means the item list was null
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The length follows the flag. Each item is then read in place by
                    // InfoItem.CREATOR, so for two items the parcel holds 1, 2, item, item.
                    val size = parcel.readInt()
                    // The capacity is preset from the length that was read.
                    val items = ArrayList<InfoItem>(size)
                    for (i in 0 until size) {
                        items.add(InfoItem.CREATOR.createFromParcel(parcel))
                    }
                    items
                }
            )
        }

        // Android uses this for Parcelable arrays, and every slot starts null.
        override fun newArray(size: Int): Array<BussManageIndividualLicenseModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes each field in the exact order createFromParcel reads it. A field added in one place
     * must go at the same position in the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(backBtnInd)
        parcel.writeString(accountNo)
        parcel.writeString(accountNoLbl)
        parcel.writeString(subscriptionLbl)
        parcel.writeString(subLicenseLbl)
        parcel.writeString(subLicenseLblValue)
        parcel.writeString(licenseLbl)
        parcel.writeString(licenseLblValue)
        parcel.writeString(autoRenewalLbl)
        parcel.writeString(autoRenewalLblValue)
        parcel.writeString(displayAutoRenewal)
        parcel.writeString(autoRenewalSubLbl)
        parcel.writeString(pageLink)
        parcel.writeString(productId)
        parcel.writeString(itemId)
        parcel.writeString(qtyLabel)
        parcel.writeString(purchaseLineItemID)
        // The dialog model is written with its class name, and the reader resolves it through this
        // class's loader.
        parcel.writeParcelable(cancelLicencePopUpMap,flags)
        parcel.writeStringList(cancelLicensesList)
        // A null list writes only 0. An empty list writes 1 and then 0.
        if (bussItemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bussItemList!!.size)
            // Items write themselves straight into the parcel with no class name, which is why the
            // reader has to call InfoItem.CREATOR directly.
            for (x in 0 until bussItemList!!.size) {
                bussItemList!![x].writeToParcel(parcel, flags)
            }
        }
    }


}
