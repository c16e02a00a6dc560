/*
 * Holds the labels, popups, cart rows, analytics object and 3-D Secure/Cardinal values for the
 * mixed-order summary screen, and can switch to the summary fragment with itself as its data. It
 * also flattens itself into an Android Parcel and rebuilds from one. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: the reader takes values in exactly the order the
 * writer put them, with no field names or tags. Nullable rows and the nullable Boolean get a 0/1
 * presence marker before the value, while strings and the popup models rely on Parcel's own null
 * handling.
 */
package com.fenlato.data.mixed_orders

import android.os.Parcel
import android.os.Parcelable
import app.order.model.OrderList
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.mixed_orders.MixedOrderCartItems.BussDetailsRow
import com.fenlato.data.mixed_orders.MixedOrderCartItems.InformativeRow
import com.fenlato.data.mixed_orders.MixedOrderCartItems.VZCloudTermsNConditionRow
import com.fenlato.ui.mixed_orders.summary.PelnoLioSummaryFragment
import app.event.ScreenSwitcherEvent

/**
 * This model class holds data required for mixed orders summary screen.
 */
data class MixedOrderSummaryScreenModel(
    var title: String?,
    var resourceID: String?,
    val incorrectQtyErrMsg: String?,
    var qtyLbl: String?,
    var maxCartCount: String?,
    var quantityLbl: String?,
    var upgradeLbl: String?,
    var itemQuantityWarning: String?,
    var removeItemPopup: ShopPopUpScreenModel? = null,
    var removeDevicePopup: ShopPopUpScreenModel? = null,
    var outOfStockPopupModel: CustomDialogModel? = null,
    var cartItems: ArrayList<MixedOrderCartItems>?,
    var bussDetailsRow: BussDetailsRow?,
    var vzCloudTermsNConditionRow: VZCloudTermsNConditionRow?,
    var emptyCartInformativeRow: InformativeRow?,
    var emptyCartInformativeRowSalesChat: InformativeRow?,
    var backChevronSalesChatPopup: ShopPopUpScreenModel?,
    var returnPolicyInformativeRow: InformativeRow?,
    var simPreferenceInformativeRow: InformativeRow?,
    var deviceLockInformativeRow: InformativeRow?,
    var adobeAnalyticsTrackerObj: OrderList?,
    var threeDSecureJwtToken: String?,
    var threeDSecureEnabled: Boolean?,
    var threeDSecureReferenceId: String?,
    var cardinalScreenLoadFlag: Boolean = false,
    var cardinalInitCalled: Int = 0,
    var cardinalInit: Boolean = false,
    var consumerSessionId:String? = null,
) : ScreenBaseModel(title, resourceID), Parcelable {

    /**
     * Method to build ScreenSwitcherEvent for mixed orders summary fragment screen.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(PelnoLioSummaryFragment.newInstance(this), this, false)

    /**
     * The write order here is the wire format. Adding, removing or moving a field means making the
     * same change at the same position in createFromParcel, or every later field will be read from
     * the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceID)
        parcel.writeString(incorrectQtyErrMsg)
        parcel.writeString(qtyLbl)
        parcel.writeString(maxCartCount)
        parcel.writeString(quantityLbl)
        parcel.writeString(upgradeLbl)
        parcel.writeString(itemQuantityWarning)
        parcel.writeParcelable(removeItemPopup, flags)
        parcel.writeParcelable(removeDevicePopup, flags)
        parcel.writeParcelable(outOfStockPopupModel, flags)
        // The cart list is written as a presence marker, then a count, then each item. Two items
        // give 1, 2, item, item. Null gives a single 0. An empty list gives 1, 0, which reads back
        // as an empty list, not null.
        cartItems.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { parcel.writeParcelable(it, flags) }
            }
        }
        // Rows are written straight through their own writeToParcel, so no class name is stored.
        // The reader must therefore call the matching concrete createFromParcel, and the leading
        // 0/1 tells it whether to call it at all.
        bussDetailsRow.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        vzCloudTermsNConditionRow.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        emptyCartInformativeRow.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        emptyCartInformativeRowSalesChat.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // This popup goes through writeParcelable like the three earlier popups, so this code
        // writes no marker for it. Its slot sits between the sales-chat informative row and the
        // return-policy row, and the reader must read it at that same point.
        parcel.writeParcelable(backChevronSalesChatPopup, flags)
        returnPolicyInformativeRow.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        simPreferenceInformativeRow.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        deviceLockInformativeRow.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // The analytics object follows the same marker scheme and is read back with
        // OrderList.CREATOR, so both sides must agree on the concrete type.
        adobeAnalyticsTrackerObj.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(threeDSecureJwtToken)
        // A nullable Boolean takes two ints when set and one when null. True writes 1, 1; false
        // writes 1, 0; null writes only 0.
        threeDSecureEnabled.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(threeDSecureReferenceId)
        // These three non-null fields take one int each with no marker. The flags are stored as 1
        // or 0, and cardinalInitCalled is stored as is.
        parcel.writeInt(if (cardinalScreenLoadFlag) 1 else 0)
        parcel.writeInt(cardinalInitCalled)
        parcel.writeInt(if (cardinalInit) 1 else 0)
        parcel.writeString(consumerSessionId)
    }

    /**
     * The companion object is named CREATOR so the Android framework can find the factory when it
     * rebuilds this model from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MixedOrderSummaryScreenModel> {
        /**
         * Kotlin evaluates named arguments in the order they are written at the call site, so this
         * argument list is the read order. It has to match writeToParcel field for field,
         * including every extra marker and count int.
         */
        override fun createFromParcel(parcel: Parcel): MixedOrderSummaryScreenModel = MixedOrderSummaryScreenModel(
            title = parcel.readString(),
            resourceID = parcel.readString(),
            incorrectQtyErrMsg = parcel.readString(),
            qtyLbl = parcel.readString(),
            maxCartCount = parcel.readString(),
            quantityLbl = parcel.readString(),
            upgradeLbl = parcel.readString(),
            itemQuantityWarning = parcel.readString(),
            removeItemPopup = parcel.readParcelable(MixedOrderSummaryScreenModel::class.java.classLoader),
            removeDevicePopup = parcel.readParcelable(MixedOrderSummaryScreenModel::class.java.classLoader),
            outOfStockPopupModel = parcel.readParcelable(MixedOrderSummaryScreenModel::class.java.classLoader),
            cartItems = if (parcel.readInt() == 0) {
                null
            } else {
                ArrayList<MixedOrderCartItems>().apply {
                    repeat(parcel.readInt()) {
                        // Each cart item is read back with this class's class loader. The !!
                        // throws a NullPointerException if an entry comes back as null.
                        add(parcel.readParcelable(MixedOrderSummaryScreenModel::class.java.classLoader)!!)
                    }
                }
            },
            bussDetailsRow = if (parcel.readInt() == 0) {
                null
            } else {
                // The if condition has already consumed the presence marker, so the parcel
                // position is at the row's first value when this call reads it.
                BussDetailsRow.createFromParcel(parcel)
            },
            vzCloudTermsNConditionRow = if (parcel.readInt() == 0) {
                null
            } else {
                VZCloudTermsNConditionRow.createFromParcel(parcel)
            },
            emptyCartInformativeRow = if (parcel.readInt() == 0) {
                null
            } else {
                InformativeRow.createFromParcel(parcel)
            },
            emptyCartInformativeRowSalesChat = if (parcel.readInt() == 0) {
                null
            } else {
                InformativeRow.createFromParcel(parcel)
            },
            backChevronSalesChatPopup = parcel.readParcelable(MixedOrderSummaryScreenModel::class.java.classLoader),
            returnPolicyInformativeRow = if (parcel.readInt() == 0) {
                null
            } else {
                InformativeRow.createFromParcel(parcel)
            },
            simPreferenceInformativeRow = if (parcel.readInt() == 0) {
                null
            } else {
                InformativeRow.createFromParcel(parcel)
            },
            deviceLockInformativeRow = if (parcel.readInt() == 0) {
                null
            } else {
                InformativeRow.createFromParcel(parcel)
            },
            adobeAnalyticsTrackerObj = if (parcel.readInt() == 0) {
                null
            } else {
                OrderList.CREATOR.createFromParcel(parcel)
            },
            threeDSecureJwtToken = parcel.readString(),
            threeDSecureEnabled = if (parcel.readInt() == 0) {
                null
            } else {
                // This is the second int of the Boolean pair: any non-zero value reads as true,
                // and 0 reads as false.
                parcel.readInt() != 0
            },
            threeDSecureReferenceId = parcel.readString(),
            cardinalScreenLoadFlag = parcel.readInt() != 0,
            cardinalInitCalled = parcel.readInt(),
            cardinalInit = parcel.readInt() != 0,
            consumerSessionId = parcel.readString()
        )


        /**
         * newArray returns an array of the requested size with every slot null, as the
         * Parcelable.Creator contract expects.
         */
        override fun newArray(size: Int): Array<MixedOrderSummaryScreenModel?> = arrayOfNulls(size)
    }
}
