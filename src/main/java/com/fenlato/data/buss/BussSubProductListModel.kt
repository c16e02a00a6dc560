/*
 * Carries the data for the manage-sub-products landing screen and converts it to and from a
 * Parcel. buildScreenSwitcherEvent passes the model itself to the fragment factory. writeToParcel
 * and CREATOR.createFromParcel must agree on one order: five strings, the action, a list-presence
 * flag, then a count and the item bodies.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable

import app.business.account.BussSubProductList
import app.event.ScreenSwitcherEvent

import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussManageSubProductsLandingFragment

/**
 * Constructor order is the order the fields are written, so reordering parameters also means
 * reordering both parcel methods.
 */
data class BussSubProductListModel(
    var title: String?,
    var resourceId1: String?,
    val accountNo: String?,
    val backBtnInd: String?,
    val licenseInfopageLink: String?,
    val shopMoreButton: Action?,
    val bussSubProducts: ArrayList<BussSubProductList>?
) : ScreenBaseModel(title, resourceId1) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(
            BussManageSubProductsLandingFragment.newInstance(this),
            this,
            false
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(accountNo)
        parcel.writeString(backBtnInd)
        parcel.writeString(licenseInfopageLink)
        parcel.writeParcelable(shopMoreButton, flags)

        // Write bussSubProducts list
        if (bussSubProducts == null) {
            // A 0 flag tells the reader to return a null list without reading a count.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two items the parcel gets 1, 2, then two item bodies, which the reader's loop
            // consumes in turn.
            parcel.writeInt(bussSubProducts.size)
            for (subProduct in bussSubProducts) {
                // Items carry no type marker, so the reader rebuilds each one only through
                // BussSubProductList.CREATOR.
                subProduct.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BussSubProductListModel> {
        override fun createFromParcel(parcel: Parcel): BussSubProductListModel =
            BussSubProductListModel(
                title = parcel.readString(),
                resourceId1 = parcel.readString(),
                accountNo = parcel.readString(),
                backBtnInd = parcel.readString(),
                licenseInfopageLink = parcel.readString(),
                shopMoreButton = parcel.readParcelable(BussSubProductListModel::class.java.classLoader),
                bussSubProducts = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<BussSubProductList>(size).apply {
                        repeat(size) {
                            add(BussSubProductList.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

        override fun newArray(size: Int): Array<BussSubProductListModel?> = arrayOfNulls(size)
    }
}
