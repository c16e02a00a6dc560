/*
 * Carries the data for one screen (license items, order details, disclosure text, button actions,
 * a popup and a sales rep) and passes it between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the private Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so any change to one must be made
 * to the other. buildScreenSwitcherEvent wraps this model in an event along with a
 * BussReviewFragment built from it.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable

import app.business.account.LicenseDetailItem
import app.business.account.LicenseItem
import app.event.ScreenSwitcherEvent
import app.model.meta.SalesRep

import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussReviewFragment

/**
 * title and resourceId1 are also handed to ScreenBaseModel, and defaultSalesRepDetails is the only
 * parameter with a default.
 */
data class BussReviewFragmentModel(

    var title: String?,
    var resourceId1: String?,
    var accountNo: String?,
    var productId: String?,
    var confirmationNo: String?,
    val itemList: List<LicenseItem>?,
    val orderDetails: List<LicenseDetailItem>?,
    val disclosureText: String?,
    var editButton: Action?,
    var removeButton: Action?,
    var removeItemPopup: ShopPopUpScreenModel?,
    var changeRepLink: Action?,
    var defaultSalesRepDetails: SalesRep? = null
) : ScreenBaseModel(title, resourceId1),Parcelable {

    // Lists are read as a presence flag, then the size, then each item, mirroring writeToParcel
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<LicenseItem>(size).apply { repeat(size) { add(LicenseItem.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<LicenseDetailItem>(size).apply { repeat(size) { add(LicenseDetailItem.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString(),
        parcel.readParcelable(BussReviewFragmentModel::class.java.classLoader),
        parcel.readParcelable(BussReviewFragmentModel::class.java.classLoader),
        parcel.readParcelable(BussReviewFragmentModel::class.java.classLoader),
        parcel.readParcelable(BussReviewFragmentModel::class.java.classLoader),
        parcel.readParcelable(BussReviewFragmentModel::class.java.classLoader)

    ) {
    }

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        // The model goes both into the fragment and into the event itself.
        return ScreenSwitcherEvent(BussReviewFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(accountNo)
        parcel.writeString(productId)
        parcel.writeString(confirmationNo)
        // A null list is written as a lone 0 flag with no size. An empty list is written as 1 then
        // 0, so the reader gives back an empty list rather than null.
        if (itemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemList.size)
            // Items are written inline without a class name, so the reader must rebuild them with
            // LicenseItem.CREATOR.
            itemList.forEach{ licenseItem ->
                licenseItem.writeToParcel(parcel, flags)
            }
       }
        if (orderDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderDetails.size)
            orderDetails.forEach { licenseDetailItem ->
                licenseDetailItem.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(disclosureText)
        // writeParcelable records the class name and handles null, which is why the reader uses
        // readParcelable with a class loader.
        parcel.writeParcelable(editButton, flags)
        parcel.writeParcelable(removeButton, flags)
        parcel.writeParcelable(removeItemPopup, flags)
        parcel.writeParcelable(changeRepLink, flags)
        parcel.writeParcelable(defaultSalesRepDetails, flags)
    }

    /**
     * Android looks up this object under the name CREATOR. newArray returns an array of the given
     * size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<BussReviewFragmentModel> {
        override fun createFromParcel(parcel: Parcel): BussReviewFragmentModel {
            return BussReviewFragmentModel(parcel)
        }

        override fun newArray(size: Int): Array<BussReviewFragmentModel?> {
            return arrayOfNulls(size)
        }
    }



}
