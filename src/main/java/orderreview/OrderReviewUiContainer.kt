/*
 * Holds the order review screen payload that Gson fills from JSON under the @SerializedName keys,
 * on top of what PopupDetails carries. Every property has a private setter, so other code can only
 * read it; Gson writes the backing fields by reflection and skips the setters. The nested device,
 * shipping, total, submit-text and terms items are the Parcelable types in this package. equals,
 * hashCode and toString all walk the same nineteen properties in the same order.
 */
package orderreview

import app.cart.IspuDetails
import app.cart.SafeTech

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails

import app.model.meta.SalesRep

import java.util.ArrayList

/**
 * Every property starts as null, so a JSON payload without a key leaves that property null rather
 * than empty; callers must null-check lists such as deviceList before they iterate them.
 */
class OrderReviewUiContainer : PopupDetails() {
    @SerializedName("jSessionIdMobileApp")
    var jSessionIdMobileApp: String? = null
        private set

    @SerializedName("deviceList")
    var deviceList: ArrayList<PelnoLioDevice>? = null
        private set

    @SerializedName("shippingInfoLbl")
    var shippingInfoLbl: String? = null
        private set

    @SerializedName("shippingDetailsList")
    var shippingDetailsList: ArrayList<PelnoLioShippingDetails>? = null
        private set

    @SerializedName("orderDetailsLbl")
    var orderDetailsLbl: String? = null
        private set

    @SerializedName("orderTotalLbl")
    var orderTotalLbl: String? = null
        private set

    @SerializedName("accountType")
    var accountType: String? = null
        private set

    /**
     * Uses the same label and detail pair as shippingDetailsList, so order totals are held as
     * display strings, not as numbers.
     */
    @SerializedName("orderTotalList")
    var orderTotalList: ArrayList<PelnoLioShippingDetails>? = null
        private set

    @SerializedName("defaultSalesRepDetails")
    var defaultSalesRepDetails: SalesRep? = null
        private set

    @SerializedName("safeTech")
    var safeTech: SafeTech? = null
        private set

    /**
     * Kept as a String rather than a Boolean, so it holds whatever text the JSON sends, and checks
     * must compare strings; deviceProtectionFlag works the same way.
     */
    @SerializedName("tradeInFlag")
    var tradeInFlag: String? = null
        private set

    @SerializedName("threeDSecureReferenceId")
    var threeDSecureReferenceId: String? = null
        private set

    @SerializedName("ispuPolicyLabel")
    var ispuPolicyLabel: String? = null
        private set

    @SerializedName("ispu")
    var ispu: IspuDetails? = null
        private set

    @SerializedName("deviceProtectionFlag")
    var deviceProtectionFlag: String? = null
        private set

    @SerializedName("offerRecoveryFeeTAndCText")
    var offerRecoveryFeeTAndCText: String? = null
        private set

    @SerializedName("offerRecoveryFeeTnCkey")
    var offerRecoveryFeeTnCkey: String? = null
        private set

    @SerializedName("textAboveSubmitButton")
    var textAboveSubmitButton: TextAboveSubmitButton? = null
        private set

    @SerializedName("termsAndConditionsList")
    var termsAndConditionsList: ArrayList<TermsAndConditions>? = null
        private set

    /**
     * Compares the nineteen properties one at a time and returns false at the first difference.
     * Kotlin's != here is null-safe: two nulls count as equal, and null against a value counts as
     * different. Fields inherited from PopupDetails are not compared here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderReviewUiContainer) return false
        val container = other
        if (this.jSessionIdMobileApp != container.jSessionIdMobileApp) return false
        // Lists are equal only with the same elements in the same order. PelnoLioDevice and
        // PelnoLioShippingDetails are data classes, so they compare by value.
        if (this.deviceList != container.deviceList) return false
        if (this.shippingInfoLbl != container.shippingInfoLbl) return false
        if (this.shippingDetailsList != container.shippingDetailsList) return false
        if (this.orderDetailsLbl != container.orderDetailsLbl) return false
        if (this.orderTotalLbl != container.orderTotalLbl) return false
        if (this.accountType != container.accountType) return false
        if (this.orderTotalList != container.orderTotalList) return false
        // SalesRep, SafeTech and IspuDetails are compared through whatever equals those types
        // define.
        if (this.defaultSalesRepDetails != container.defaultSalesRepDetails) return false
        if (this.safeTech != container.safeTech) return false
        if (this.tradeInFlag != container.tradeInFlag) return false
        if (this.threeDSecureReferenceId != container.threeDSecureReferenceId) return false
        if (this.ispuPolicyLabel != container.ispuPolicyLabel) return false
        if (this.ispu != container.ispu) return false
        if (this.deviceProtectionFlag != container.deviceProtectionFlag) return false
        if (this.offerRecoveryFeeTAndCText != container.offerRecoveryFeeTAndCText) return false
        if (this.offerRecoveryFeeTnCkey != container.offerRecoveryFeeTnCkey) return false
        if (this.textAboveSubmitButton != container.textAboveSubmitButton) return false
        // TermsAndConditions does not override equals, so this list matches only when both lists
        // hold the very same element objects in the same order. Two parsed copies with equal
        // content count as different.
        if (this.termsAndConditionsList != container.termsAndConditionsList) return false
        return true
    }

    /**
     * Builds the hash in the same property order as equals, with multiplier 31 and 0 for each
     * null, so equal containers give equal hashes. With every property null the result is 0. With
     * only jSessionIdMobileApp set, to a string whose hash is h, the result is h times 31 to the
     * 18th power, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (this.jSessionIdMobileApp?.hashCode() ?: 0)
        result = 31 * result + (this.deviceList?.hashCode() ?: 0)
        result = 31 * result + (this.shippingInfoLbl?.hashCode() ?: 0)
        result = 31 * result + (this.shippingDetailsList?.hashCode() ?: 0)
        result = 31 * result + (this.orderDetailsLbl?.hashCode() ?: 0)
        result = 31 * result + (this.orderTotalLbl?.hashCode() ?: 0)
        result = 31 * result + (this.accountType?.hashCode() ?: 0)
        result = 31 * result + (this.orderTotalList?.hashCode() ?: 0)
        result = 31 * result + (this.defaultSalesRepDetails?.hashCode() ?: 0)
        result = 31 * result + (this.safeTech?.hashCode() ?: 0)
        result = 31 * result + (this.tradeInFlag?.hashCode() ?: 0)
        result = 31 * result + (this.threeDSecureReferenceId?.hashCode() ?: 0)
        result = 31 * result + (this.ispuPolicyLabel?.hashCode() ?: 0)
        result = 31 * result + (this.ispu?.hashCode() ?: 0)
        result = 31 * result + (this.deviceProtectionFlag?.hashCode() ?: 0)
        result = 31 * result + (this.offerRecoveryFeeTAndCText?.hashCode() ?: 0)
        result = 31 * result + (this.offerRecoveryFeeTnCkey?.hashCode() ?: 0)
        result = 31 * result + (this.textAboveSubmitButton?.hashCode() ?: 0)
        // TermsAndConditions elements use identity hashes, which matches the identity comparison
        // in equals.
        result = 31 * result + (this.termsAndConditionsList?.hashCode() ?: 0)
        return result
    }

    /**
     * The output names the class OrderReviewScreenUiContainer and labels offerRecoveryFeeTAndCText
     * as orfTermsText, so searches of logs must use those labels.
     */
    override fun toString(): String {
        return "OrderReviewScreenUiContainer(jSessionIdMobileApp=$jSessionIdMobileApp, deviceList=$deviceList, shippingInfoLbl=$shippingInfoLbl, shippingDetailsList=$shippingDetailsList, orderDetailsLbl=$orderDetailsLbl, orderTotalLbl=$orderTotalLbl, accountType=$accountType, orderTotalList=$orderTotalList, defaultSalesRepDetails=$defaultSalesRepDetails, safeTech=$safeTech, tradeInFlag=$tradeInFlag, threeDSecureReferenceId=$threeDSecureReferenceId, ispuPolicyLabel=$ispuPolicyLabel, ispu=$ispu, deviceProtectionFlag=$deviceProtectionFlag, orfTermsText=$offerRecoveryFeeTAndCText, offerRecoveryFeeTnCkey=$offerRecoveryFeeTnCkey, textAboveSubmitButton=$textAboveSubmitButton, termsAndConditionsList=$termsAndConditionsList)"
    }
}
