/*
 * Page response carrying eleven nullable string fields, each filled by Gson from the JSON key in
 * its annotation. Because the setters are private, other code can only read the values after
 * parsing. Equality, hashing and the text form all cover the same eleven fields and nothing
 * inherited from the superclass.
 */
package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class BillingAccountInfoContainer : BasePageResponse() {
    @SerializedName("purchaseLineItemID")
    var purchaseLineItemID: String? = null
        private set

    /**
     * Kept as a string rather than a Boolean, and nothing in this class interprets it.
     */
    @SerializedName("autoRenewal")
    var autoRenewal: String? = null
        private set

    @SerializedName("paymentMethodLbl")
    var paymentMethodLbl: String? = null
        private set

    @SerializedName("paymentLbl")
    var paymentLbl: String? = null
        private set

    @SerializedName("b2accountLbl")
    var b2accountLbl: String? = null
        private set

    @SerializedName("autorenewalLbl")
    var autorenewalLbl: String? = null
        private set

    @SerializedName("accountNo")
    var accountNo: String? = null
        private set

    @SerializedName("accountNumberLbl")
    var accountNumberLbl: String? = null
        private set

    @SerializedName("backBtnInd")
    var backBtnInd: String? = null
        private set

    @SerializedName("productId")
    var productId: String? = null
        private set

    @SerializedName("itemId")
    var itemId: String? = null
        private set

    /**
     * Two instances are equal only when all eleven fields match, with null equal only to null; the
     * superclass is never consulted.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillingAccountInfoContainer) return false

        if (paymentMethodLbl != other.paymentMethodLbl) return false
        if (paymentLbl != other.paymentLbl) return false
        if (b2accountLbl != other.b2accountLbl) return false
        if (autorenewalLbl != other.autorenewalLbl) return false
        if (accountNo != other.accountNo) return false
        if (accountNumberLbl != other.accountNumberLbl) return false
        if (backBtnInd != other.backBtnInd) return false
        if (productId != other.productId) return false
        if (itemId != other.itemId) return false
        if (purchaseLineItemID != other.purchaseLineItemID) return false
        if (autoRenewal != other.autoRenewal) return false

        return true
    }

    /**
     * Folds the same fields as equals, multiplying by 31 before each addition and using 0 for
     * null. For example, if only paymentLbl is "a", the result is 97 times 31 to the ninth power,
     * wrapped to Int. Any field added to equals must also be added here so that equal objects keep
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = paymentMethodLbl?.hashCode() ?: 0
        result = 31 * result + (paymentLbl?.hashCode() ?: 0)
        result = 31 * result + (b2accountLbl?.hashCode() ?: 0)
        result = 31 * result + (autorenewalLbl?.hashCode() ?: 0)
        result = 31 * result + (accountNo?.hashCode() ?: 0)
        result = 31 * result + (accountNumberLbl?.hashCode() ?: 0)
        result = 31 * result + (backBtnInd?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (purchaseLineItemID?.hashCode() ?: 0)
        result = 31 * result + (autoRenewal?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussManageBillingAccountInfoUiContainer(paymentMethodLbl=$paymentMethodLbl, paymentLbl=$paymentLbl, b2accountLbl=$b2accountLbl, autorenewalLbl=$autorenewalLbl, accountNo=$accountNo, accountNumberLbl=$accountNumberLbl, backBtnInd=$backBtnInd, productId=$productId, itemId=$itemId, purchaseLineItemID=$purchaseLineItemID, autoRenewal=$autoRenewal)"
    }
}
