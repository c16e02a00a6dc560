/*
 * Holds the content of the mixed-order review screen and moves it between Android components as a
 * Parcel. buildScreenSwitcherEvent passes the model itself to a new PelnoLioReviewFragment.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order. Each
 * nullable list, the Boolean and the TextAboveSubmitButton are preceded by a 1/0 presence flag,
 * and each list also carries its size. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.fenlato.data.mixed_orders

import android.os.Parcel
import android.os.Parcelable
import app.cart.IspuDetails
import app.cart.SafeTech
import app.event.ScreenSwitcherEvent
import app.model.meta.SalesRep
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.mixed_orders.review.PelnoLioReviewFragment
import orderreview.PelnoLioDevice
import orderreview.PelnoLioShippingDetails
import orderreview.TermsAndConditions
import orderreview.TextAboveSubmitButton

/**
 * orfTermsText and orfTandCKey are the only non-null String properties, so the Parcel constructor
 * asserts them with !!. A null read for either throws NullPointerException.
 */
data class MixedOrderReviewScreenModel(
    var title: String?,
    var resourceID: String?,
    var deviceList: List<PelnoLioDevice>?,
    var shippingInfoLbl: String?,
    var shippingDetailsList: List<PelnoLioShippingDetails>?,
    val orderDetailsLbl: String?,
    var orderTotalLbl: String?,
    var accountType: String?,
    var orderTotalList: List<PelnoLioShippingDetails>?,
    var seeOrderDetailsAction: Action?,
    var backToCartAction: Action?,
    var defaultSalesRepDetails: SalesRep?,
    var changeRepLink: Action?,
    var safeTech: SafeTech?,
    var tradeInFlag: String?,
    var threeDSecureReferenceId: String?,
    var ispuKnowMoreModel: KnowMoreModel? = null,
    var ispuPopupModel: ShopPopUpScreenModel? = null,
    var ispuPolicyLabel: String? = null,
    var ispuContainer: IspuDetails? = null,
    var deviceProtectionFlag : String?,
    var orfTermsText: String,
    var orfTandCKey: String,
    var orfTAndCModel: KnowMoreModel?,
    var isOrfAvailable: Boolean?,
    val textAboveSubmitButton: TextAboveSubmitButton?,
    val termsAndConditionsList: ArrayList<TermsAndConditions>?
) : ScreenBaseModel(title, resourceID) {

    /**
     * Builds the switcher event around a fragment created from this model, and also passes the
     * model itself, so the fragment and the event share one instance.
     */
    override fun buildScreenSwitcherEvent() =
        ScreenSwitcherEvent(
            PelnoLioReviewFragment.newInstance(
                this
            ), this, false
        )

    /**
     * Reads values strictly in the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side only shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Reached when the presence flag is non-zero. The next int is the element count. For
            // example, the ints 1 and 2 are followed by two device records, each consumed by
            // PelnoLioDevice.CREATOR.
            mutableListOf<PelnoLioDevice>().apply {
                repeat(parcel.readInt()) {
                    add(PelnoLioDevice.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Same flag-then-count layout as deviceList. A flag of 0 yields null rather than an
            // empty list, which keeps null and empty distinct.
            mutableListOf<PelnoLioShippingDetails>().apply {
                repeat(parcel.readInt()) {
                    add(PelnoLioShippingDetails.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // orderTotalList reuses the PelnoLioShippingDetails element type, so it is decoded
            // with the same CREATOR as shippingDetailsList.
            mutableListOf<PelnoLioShippingDetails>().apply {
                repeat(parcel.readInt()) {
                    add(PelnoLioShippingDetails.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readParcelable(MixedOrderReviewScreenModel::class.java.classLoader),
        parcel.readParcelable(MixedOrderReviewScreenModel::class.java.classLoader),
        parcel.readParcelable(MixedOrderReviewScreenModel::class.java.classLoader),
        parcel.readParcelable(MixedOrderReviewScreenModel::class.java.classLoader),
        parcel.readParcelable(MixedOrderReviewScreenModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(MixedOrderReviewScreenModel::class.java.classLoader),
        parcel.readParcelable(MixedOrderReviewScreenModel::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(MixedOrderReviewScreenModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(MixedOrderReviewScreenModel::class.java.classLoader),
        if (parcel.readInt() == 0) {
            null
        } else {
            // The nullable Boolean takes two ints. Written 1,1 it reads as true, 1,0 as false, and
            // a lone 0 as null.
            parcel.readInt() != 0
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // No class name precedes this object, so it is decoded directly through its CREATOR.
            // This matches writeToParcel, which calls writeToParcel on it rather than
            // writeParcelable.
            TextAboveSubmitButton.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // Built as an ArrayList because the constructor parameter is typed ArrayList, not
            // List.
            ArrayList<TermsAndConditions>().apply {
                repeat(parcel.readInt()) {
                    add(TermsAndConditions.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceID)
        // The let block ends with forEach, which returns Unit and is never null. The elvis branch
        // therefore writes 0 only when the list itself is null.
        deviceList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { pelnoLioDevice ->
                pelnoLioDevice.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(shippingInfoLbl)
        shippingDetailsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { pelnoLioShippingDetails ->
                pelnoLioShippingDetails.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(orderDetailsLbl)
        parcel.writeString(orderTotalLbl)
        parcel.writeString(accountType)
        orderTotalList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { pelnoLioShippingDetails ->
                pelnoLioShippingDetails.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // writeParcelable records null on its own, so these fields need no presence flag.
        // readParcelable restores them with this class's classLoader.
        parcel.writeParcelable(seeOrderDetailsAction, flags)
        parcel.writeParcelable(backToCartAction, flags)
        parcel.writeParcelable(defaultSalesRepDetails, flags)
        parcel.writeParcelable(changeRepLink, flags)
        parcel.writeParcelable(safeTech, flags)
        parcel.writeString(tradeInFlag)
        parcel.writeString(threeDSecureReferenceId)
        parcel.writeParcelable(ispuKnowMoreModel, flags)
        parcel.writeParcelable(ispuPopupModel, flags)
        parcel.writeString(ispuPolicyLabel)
        parcel.writeParcelable(ispuContainer, flags)
        parcel.writeString(deviceProtectionFlag)
        // Written without a null check. The reader's !! relies on these two values being non-null.
        parcel.writeString(orfTermsText)
        parcel.writeString(orfTandCKey)
        parcel.writeParcelable(orfTAndCModel, flags)
        // Presence flag first, then 1 or 0 for the value, mirroring the read at the matching
        // position.
        isOrfAvailable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        textAboveSubmitButton?.let {
            parcel.writeInt(1)
            // Writes the object's fields inline with no class name or null marker of its own,
            // which is why the explicit 1 above is needed.
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        termsAndConditionsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { termsAndConditions ->
                termsAndConditions.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    /**
     * Serves as the Parcelable.Creator that Android looks up by the name CREATOR. newArray returns
     * an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<MixedOrderReviewScreenModel> {
        override fun createFromParcel(parcel: Parcel): MixedOrderReviewScreenModel {
            return MixedOrderReviewScreenModel(parcel)
        }

        override fun newArray(size: Int): Array<MixedOrderReviewScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
