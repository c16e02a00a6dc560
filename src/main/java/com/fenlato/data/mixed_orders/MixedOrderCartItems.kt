/*
 * Defines a closed set of cart entry types for a mixed order, each of which flattens itself into
 * an Android Parcel by hand and is rebuilt by its own companion CREATOR. For every subclass,
 * writeToParcel and createFromParcel must handle the same fields in the same order, because a
 * Parcel is read strictly in sequence. Nested Parcelable values are written with writeParcelable,
 * so their class names travel with them. DeviceOrdered also carries a list of further entries of
 * this same sealed type, so flattening and rebuilding can recurse through a tree of entries.
 */
package com.fenlato.data.mixed_orders

import android.os.Parcel
import android.os.Parcelable
import app.cart.BusinessDetails
import app.cart.CartItem
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.TradeIn
import com.fenlato.data.common.Action
import com.fenlato.data.spoc.KnowMoreModel
import app.action2.TradeInInfo
import kotlinx.parcelize.parcelableCreator

/**
 * Being sealed, the set of subclasses is fixed to those declared here, so a `when` over an entry
 * can be exhaustive. Parcelable is declared on the parent, but each subclass supplies its own
 * writeToParcel and CREATOR.
 */
sealed class MixedOrderCartItems : Parcelable {

    /**
     * This is the only entry type that holds child entries, in deviceDetails. isExpanded and
     * deviceDetails have no defaults, so every caller must pass them. Most string fields default
     * to an empty string, but criticalInventoryLevel defaults to null.
     */
    class DeviceOrdered(
        var sku: String? = "",
        var productName: String? = "",
        var productColor: String? = "",
        var capacity: String? = "",
        var bestPrice: String? = "",
        var quantity: String? = "",
        var criticalInventoryLevel: String? = null,
        var deviceLbl: String? = "",
        var productId: String? = "",
        var orderType: String? = "",
        var editEnabled: String? = "",
        var deleteEnabled: String? = "",
        var requestInfo: Map<String, String>? = null,
        var backOrderAvailable: String? = "",
        var backOrderTitle: String? = "",
        var preOrderAvailable: String? = "",
        var preOrderTitle: String? = "",
        var linePackageId: String? = "",
        var editDeviceButton: Action? = null,
        var removeDeviceButton: Action? = null,
        var isExpanded: Boolean,
        var deviceDetails: ArrayList<MixedOrderCartItems>,
        var phoneNoLabel: String? = "",
        var phoneNoValue: String? = "",
        ) : MixedOrderCartItems(){

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents() = 0

        /**
         * Fields are written in a fixed sequence that createFromParcel mirrors exactly. Inserting,
         * removing or reordering a write without the same change on the read side shifts every
         * later read onto the wrong value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sku)
            dest.writeString(productName)
            dest.writeString(productColor)
            dest.writeString(capacity)
            dest.writeString(bestPrice)
            dest.writeString(quantity)
            dest.writeString(criticalInventoryLevel)
            dest.writeString(deviceLbl)
            dest.writeString(productId)
            dest.writeString(orderType)
            dest.writeString(editEnabled)
            dest.writeString(deleteEnabled)

            // The map is preceded by a presence flag. For example, null writes just 0, while {"a"
            // to "b"} writes 1, then the size 1, then "a" and "b". This lets the reader tell a
            // null map from an empty one, which writes 1 and then 0.
            if (requestInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // requestInfo is a mutable property, so Kotlin cannot smart-cast it to non-null
                // after the check above, hence the explicit assertions here.
                dest.writeInt(requestInfo!!.size)
                for ((key, value) in requestInfo!!) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
            dest.writeString(backOrderAvailable)
            dest.writeString(backOrderTitle)
            dest.writeString(preOrderAvailable)
            dest.writeString(preOrderTitle)
            dest.writeString(linePackageId)
            // writeParcelable records the class name before the contents, or only a null marker
            // when the button is null, so a null button comes back as null on the read side.
            dest.writeParcelable(editDeviceButton, flags)
            dest.writeParcelable(removeDeviceButton, flags)
            // Booleans go into the parcel as an int: 1 for true and 0 for false.
            dest.writeInt(if (isExpanded) 1 else 0)
            // The child count is written before the children so the reader knows how many to read
            // back. Each child goes through writeParcelable with its class name, so any subclass
            // can appear, including another DeviceOrdered, which recurses into this method.
            dest.writeInt(deviceDetails.size)
            for (kid in deviceDetails) {
                dest.writeParcelable(kid, flags)
            }
            dest.writeString(phoneNoLabel)
            dest.writeString(phoneNoValue)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcel machinery looks up when it rebuilds this type by class name.
         */
        companion object CREATOR : Parcelable.Creator<DeviceOrdered> {

            /**
             * Reads happen strictly in the order writeToParcel wrote them. Each value is read into
             * a local first, so the constructor call at the end can pass them all together.
             */
            override fun createFromParcel(parcel: Parcel): DeviceOrdered {
                val skuField = parcel.readString()
                val productNameField = parcel.readString()
                val productColorField = parcel.readString()
                val capacityField = parcel.readString()
                val bestPriceField = parcel.readString()
                val quantityField = parcel.readString()
                val criticalInventoryLevelField = parcel.readString()
                val deviceLblField = parcel.readString()
                val productIdField = parcel.readString()
                val orderTypeField = parcel.readString()
                val editEnabledField = parcel.readString()
                val deleteEnabledField = parcel.readString()
                // A leading 0 means the map was null. Otherwise the size and then that many
                // key/value pairs follow. The LinkedHashMap is pre-sized and keeps insertion
                // order, so the rebuilt map iterates in the same order the source map did when it
                // was written.
                val requestInfo: Map<String, String>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val map = LinkedHashMap<String, String>(size)
                    for (i in 0 until size) {
                        // The elvis fallbacks keep the entries non-null to fit Map<String,
                        // String>, since readString is typed as nullable.
                        val key = parcel.readString() ?: ""
                        val value = parcel.readString() ?: ""
                        map[key] = value
                    }
                    map
                }
                val backOrderAvailable = parcel.readString()
                val backOrderTitle = parcel.readString()
                val preOrderAvailable = parcel.readString()
                val preOrderTitle = parcel.readString()
                val linePackageId = parcel.readString()
                // The class loader of DeviceOrdered is used to resolve the class name stored by
                // writeParcelable. The result is cast to the nullable Action type, so a null
                // marker yields null.
                val editDeviceButton = parcel.readParcelable(DeviceOrdered::class.java.classLoader) as Action?
                val removeDeviceButton = parcel.readParcelable(DeviceOrdered::class.java.classLoader) as Action?
                val isExpanded = parcel.readInt() != 0

                // The count read here bounds the loop. Each child is rebuilt through
                // readParcelable from its stored class name. The assertion reflects that the
                // list's element type is non-null and that the writer never emits a null child.
                val deviceDetailsSize = parcel.readInt()
                val deviceDetails = ArrayList<MixedOrderCartItems>(deviceDetailsSize)
                for (i in 0 until deviceDetailsSize) {
                    deviceDetails.add(parcel.readParcelable(DeviceOrdered::class.java.classLoader)!!)
                }
                val phoneNoLabelField = parcel.readString()
                val phoneNoValueField = parcel.readString()
                // Arguments are positional, so their order must follow the constructor's parameter
                // list exactly, not just the order of the reads above.
                return DeviceOrdered(skuField,productNameField,productColorField,capacityField,bestPriceField,quantityField,criticalInventoryLevelField,deviceLblField,productIdField,orderTypeField,editEnabledField,deleteEnabledField,requestInfo,backOrderAvailable,backOrderTitle,preOrderAvailable,preOrderTitle,linePackageId,editDeviceButton,removeDeviceButton,isExpanded,deviceDetails,phoneNoLabelField,phoneNoValueField)
            }

            /**
             * Parcel uses this when it rebuilds a typed array of this class. The array starts out
             * as nulls and is filled afterwards.
             */
            override fun newArray(size: Int): Array<DeviceOrdered?> {
                return arrayOfNulls(size)
            }
        }
    }

    // MXD SUMMARY PLAN PROTECTION
    class PelnoLioSummaryPlanProtection(
        var productName:String?,
        var bestPrice:String?,
        var productCode:String?,
        var editEnabled:String?,
        var deleteEnabled:String?,
        var promoLabel:String?,
        var promoColour:String?,
        var linePackageId:String?,
        var changeDevicePlanProtectionButton: Action?) : MixedOrderCartItems() {

        override fun describeContents(): Int =0


        /**
         * Eight strings are written, followed by the button, which goes last. The creator below
         * reads them back in this same order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(productName)
            out.writeString(bestPrice)
            out.writeString(productCode)
            out.writeString(editEnabled)
            out.writeString(deleteEnabled)
            out.writeString(promoLabel)
            out.writeString(promoColour)
            out.writeString(linePackageId)
            out.writeParcelable(changeDevicePlanProtectionButton, flags)
        }

        companion object CREATOR : Parcelable.Creator<PelnoLioSummaryPlanProtection> {
            /**
             * Constructor arguments are evaluated left to right, so the inline reads consume the
             * parcel in parameter order. That order must stay aligned with writeToParcel.
             */
            override fun createFromParcel(p0: Parcel): PelnoLioSummaryPlanProtection {
                return PelnoLioSummaryPlanProtection(
                    p0.readString(),
                    p0.readString(),
                    p0.readString(),
                    p0.readString(),
                    p0.readString(),
                    p0.readString(),
                    p0.readString(),
                    p0.readString(),
                    p0.readParcelable(PelnoLioSummaryPlanProtection::class.java.classLoader) as Action?)
            }

            override fun newArray(p0: Int): Array<PelnoLioSummaryPlanProtection?> {
                return arrayOfNulls(p0)
            }
        }
    }

    // MXD SUMMARY MISSING INFO DETAILS
    class PelnoLioSummaryMissingInfoDetails(
        var title:String?,
        var titleColorCode:String?,
        var subTitle:String?,
        var linePackageId:String?,
        var missingInfoDetailsButton: Action?) : MixedOrderCartItems() {

        override fun describeContents(): Int =0

        /**
         * Four strings are written, then the button, matching the positional reads in
         * createFromParcel.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(titleColorCode)
            out.writeString(subTitle)
            out.writeString(linePackageId)
            out.writeParcelable(missingInfoDetailsButton, flags)
        }

        companion object CREATOR : Parcelable.Creator<PelnoLioSummaryMissingInfoDetails> {
            override fun createFromParcel(p0: Parcel): PelnoLioSummaryMissingInfoDetails {
                return PelnoLioSummaryMissingInfoDetails(
                    p0.readString(),
                    p0.readString(),
                    p0.readString(),
                    p0.readString(),
                    p0.readParcelable(PelnoLioSummaryMissingInfoDetails::class.java.classLoader) as Action?)
            }

            override fun newArray(p0: Int): Array<PelnoLioSummaryMissingInfoDetails?> {
                return arrayOfNulls(p0)
            }
        }
    }

    class PromotionRow(var offerTitle:String?,
                       var offerTitleColorCode:String?,
                       var offerDescription:String?,var offerDescriptionColorCode:String?,var offerAmount:String?,var offerAmountColorCode:String?,var editLink:String?,
                       var removeLink:String?,var editLbl:String?,var removeLbl:String?,var editEnabled:String?,var deleteEnabled:String?,
                       var knowMoreObj: KnowMoreModel?,
                       var editPopup: ShopPopUpScreenModel?,
                       var removePopup: ShopPopUpScreenModel?,
                       var linePackageId:String?,
                       var promotionDetailsButton: Action?): MixedOrderCartItems() {

        override fun describeContents(): Int =0


        /**
         * Twelve strings come first, then the three nested parcelables, then linePackageId, and
         * finally the button. linePackageId sits between parcelables rather than with the other
         * strings, and the reader follows that exact placement.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(offerTitle)
            out.writeString(offerTitleColorCode)
            out.writeString(offerDescription)
            out.writeString(offerDescriptionColorCode)
            out.writeString(offerAmount)
            out.writeString(offerAmountColorCode)
            out.writeString(editLink)
            out.writeString(removeLink)
            out.writeString(editLbl)
            out.writeString(removeLbl)
            out.writeString(editEnabled)
            out.writeString(deleteEnabled)
            out.writeParcelable(knowMoreObj, flags)
            out.writeParcelable(editPopup, flags)
            out.writeParcelable(removePopup, flags)
            out.writeString(linePackageId)
            out.writeParcelable(promotionDetailsButton,flags)
        }

        companion object CREATOR : Parcelable.Creator<PromotionRow> {
            /**
             * Each readParcelable call here has no explicit cast. Its result type is inferred from
             * the constructor parameter it fills, so the positions also decide which type each
             * value is expected to be.
             */
            override fun createFromParcel(p0: Parcel): PromotionRow {
                return PromotionRow(
                        p0.readString(),
                        p0.readString(),
                        p0.readString(),
                        p0.readString(),
                        p0.readString(),
                        p0.readString(),
                        p0.readString(),
                        p0.readString(),
                        p0.readString(),
                        p0.readString(),
                        p0.readString(),
                        p0.readString(),
                        p0.readParcelable(PromotionRow::class.java.classLoader),
                        p0.readParcelable(PromotionRow::class.java.classLoader),
                        p0.readParcelable(PromotionRow::class.java.classLoader),
                        p0.readString(),
                        p0.readParcelable(PromotionRow::class.java.classLoader))

            }

            override fun newArray(p0: Int): Array<PromotionRow?> {
                return arrayOfNulls(p0)
            }
        }
    }

    /**
     * accessory, itemQuantityWarning and incorrectQtyErrMsg are non-null. The reader therefore
     * asserts non-null on those three reads, while the buttons and linePackageId may be null.
     */
    class AccessoriesRow(var accessory: CartItem,
                         var editAccessoriesButton: Action?,
                         var removeAccessoriesButton: Action?,var updateAccessoriesButton: Action?,var itemQuantityWarning:String,
                         var incorrectQtyErrMsg:String,
                         var linePackageId:String?): MixedOrderCartItems() {


        override fun describeContents(): Int =0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(accessory, flags)
            out.writeParcelable(editAccessoriesButton, flags)
            out.writeParcelable(removeAccessoriesButton, flags)
            out.writeParcelable(updateAccessoriesButton,flags)
            out.writeString(itemQuantityWarning)
            out.writeString(incorrectQtyErrMsg)
            out.writeString(linePackageId)
        }

        companion object CREATOR : Parcelable.Creator<AccessoriesRow> {
            /**
             * The first read and the first two string reads are asserted non-null to fit the
             * non-null constructor parameters. They hold as long as the writer always emits those
             * values, which their non-null types require.
             */
            override fun createFromParcel(p0: Parcel): AccessoriesRow {
                return AccessoriesRow(
                    p0.readParcelable(AccessoriesRow::class.java.classLoader)!!,
                    p0.readParcelable(AccessoriesRow::class.java.classLoader),
                    p0.readParcelable(AccessoriesRow::class.java.classLoader),
                    p0.readParcelable(AccessoriesRow::class.java.classLoader),
                    p0.readString()!!,p0.readString()!!,p0.readString())

            }

            override fun newArray(p0: Int): Array<AccessoriesRow?> {
                return arrayOfNulls(p0)
            }
        }
    }

    /**
     * The button is non-null, so the reader asserts the read result, while linePackageId may be
     * null.
     */
    class ShopAccessoryBtnRow(var shopAccessoriesButton:Action,
                              var linePackageId:String?): MixedOrderCartItems() {
        override fun describeContents(): Int =0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(shopAccessoriesButton,flags)
            out.writeString(linePackageId)
        }

        companion object CREATOR : Parcelable.Creator<ShopAccessoryBtnRow> {
            override fun createFromParcel(p0: Parcel): ShopAccessoryBtnRow {
                return ShopAccessoryBtnRow(
                    p0.readParcelable(ShopAccessoryBtnRow::class.java.classLoader)!!,
                    p0.readString())
            }

            override fun newArray(p0: Int): Array<ShopAccessoryBtnRow?> {
                return arrayOfNulls(p0)
            }
        }
    }

    /**
     * This type carries one TradeInInfo, written with writeParcelable and read back with a
     * non-null assertion because the property is non-null.
     */
    class EditOrderDetailsRow(var editOrderRow: TradeInInfo): MixedOrderCartItems() {
        override fun describeContents(): Int =0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(editOrderRow,flags)
        }

        companion object CREATOR : Parcelable.Creator<EditOrderDetailsRow> {
            override fun createFromParcel(p0: Parcel): EditOrderDetailsRow {
                return EditOrderDetailsRow(p0.readParcelable(EditOrderDetailsRow::class.java.classLoader)!!)
            }

            override fun newArray(p0: Int): Array<EditOrderDetailsRow?> {
                return arrayOfNulls(p0)
            }
        }
    }

    /**
     * The secondary button is written before the primary. Swapping either side alone would swap
     * the two buttons on the rebuilt entry.
     */
    class FooterButtonsRow(var secondaryButton: Action?,
                           var primaryButton: Action?): MixedOrderCartItems() {
        override fun describeContents(): Int =0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(secondaryButton,flags)
            out.writeParcelable(primaryButton,flags)
        }

        companion object CREATOR : Parcelable.Creator<FooterButtonsRow> {
            override fun createFromParcel(p0: Parcel): FooterButtonsRow {
                return FooterButtonsRow(
                    p0.readParcelable(FooterButtonsRow::class.java.classLoader),
                    p0.readParcelable(FooterButtonsRow::class.java.classLoader))
            }

            override fun newArray(p0: Int): Array<FooterButtonsRow?> {
                return arrayOfNulls(p0)
            }
        }
    }

    /**
     * The text is written first, then the pop-up model and then the know-more model. Both nested
     * values may be null.
     */
    class InformativeRow(var infoText: String?,var cartPopUp:ShopPopUpScreenModel?, var knowMoreObj: KnowMoreModel?):MixedOrderCartItems(){
        override fun describeContents(): Int =0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(infoText)
            out.writeParcelable(cartPopUp,flags)
            out.writeParcelable(knowMoreObj,flags)
        }

        companion object CREATOR : Parcelable.Creator<InformativeRow> {
            override fun createFromParcel(p0: Parcel): InformativeRow {
                return InformativeRow(
                    p0.readString(),
                    p0.readParcelable(InformativeRow::class.java.classLoader),
                    p0.readParcelable(InformativeRow::class.java.classLoader))
            }

            override fun newArray(p0: Int): Array<InformativeRow?> {
                return arrayOfNulls(p0)
            }
        }
    }

    /**
     * Both values are nullable and are written as a parcelable followed by a string.
     */
    class BussDetailsRow(var bussDetails: BusinessDetails?,var enteredEmail: String?): MixedOrderCartItems() {

        override fun describeContents(): Int =0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(bussDetails,flags)
            out.writeString(enteredEmail)
        }

        companion object CREATOR : Parcelable.Creator<BussDetailsRow> {
            override fun createFromParcel(p0: Parcel): BussDetailsRow {
                return BussDetailsRow(
                    p0.readParcelable(BussDetailsRow::class.java.classLoader),
                    p0.readString())
            }

            override fun newArray(p0: Int): Array<BussDetailsRow?> {
                return arrayOfNulls(p0)
            }
        }
    }

    /**
     * The two booleans have defaults for callers, but createFromParcel passes all five arguments
     * positionally. Because of that, the defaults there never apply.
     */
    class VZCloudTermsNConditionRow(var vzCloudTermsText: String?,
                                    var vzCloudTAndCModel: KnowMoreModel?,
                                    var isVzCloudAvbl:Boolean=false,
                                    var vzCloudTAndCKey: String?,
                                    var vzCloudCheckedValue:Boolean=false): MixedOrderCartItems() {
        override fun describeContents(): Int =0

        /**
         * The text comes first, then the model, the availability flag as 1/0, the key, and finally
         * the checked flag as 1/0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(vzCloudTermsText)
            out.writeParcelable(vzCloudTAndCModel,flags)
            out.writeInt(if (isVzCloudAvbl) 1 else 0)
            out.writeString(vzCloudTAndCKey)
            out.writeInt(if (vzCloudCheckedValue) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<VZCloudTermsNConditionRow> {
            override fun createFromParcel(p0: Parcel): VZCloudTermsNConditionRow {
                return VZCloudTermsNConditionRow(
                    p0.readString(),
                    p0.readParcelable(VZCloudTermsNConditionRow::class.java.classLoader),
                    p0.readInt() != 0,
                    p0.readString(),
                    p0.readInt() != 0)
            }

            override fun newArray(p0: Int): Array<VZCloudTermsNConditionRow?> {
                return arrayOfNulls(p0)
            }
        }
    }

    /**
     * tradeIn is non-null and is written inline, so it is not preceded by a class name.
     */
    class TradeInRow(var tradeIn: TradeIn, var  tradeInRemoveDeviceClicked : Boolean, var isTradeInDeviceRemoved: Boolean): MixedOrderCartItems() {

        override fun describeContents(): Int =0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Calling writeToParcel directly writes TradeIn's fields with no class-name header,
            // unlike writeParcelable. The reader therefore has to call TradeIn's creator directly,
            // and tradeIn must stay first so that creator starts at the right position.
            tradeIn.writeToParcel(out, flags)
            out.writeInt(if (tradeInRemoveDeviceClicked) 1 else 0)
            out.writeInt(if (isTradeInDeviceRemoved) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<TradeInRow> {
            override fun createFromParcel(p0: Parcel): TradeInRow {
                // parcelableCreator from kotlinx.parcelize looks up TradeIn's CREATOR. That
                // creator consumes exactly the fields that tradeIn.writeToParcel wrote, and the
                // two flags are read after it.
                return TradeInRow(
                    parcelableCreator<TradeIn>().createFromParcel(p0),
                    p0.readInt() != 0,
                    p0.readInt() != 0)
            }

            override fun newArray(p0: Int): Array<TradeInRow?> {
                return arrayOfNulls(p0)
            }
        }
    }
}
