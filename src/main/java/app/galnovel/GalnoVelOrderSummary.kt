/*
 * Holds a page response that Gson fills through the SerializedName keys. It carries trade-in
 * entries for editing and for products, a start-over label and three-D Secure values. Equality and
 * hashing cover exactly the six declared fields. The base class is not consulted, so any state it
 * holds has no effect on whether two summaries compare equal.
 */
package app.galnovel

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import app.action2.TradeInInfo

class GalnoVelOrderSummary : BasePageResponse() {

    @SerializedName("editOrderDetails")
    val editOrderDetails: List<TradeInInfo>? = null

    @SerializedName("productInfo")
    val productInfo: List<TradeInInfo>? = null

    @SerializedName("startOverLbl")
    val startOverLbl: String? = null

    @SerializedName("threeDSecureJwtToken")
    val threeDSecureJwtToken: String? = null

    @SerializedName("threeDSecureEnabled")
    val threeDSecureEnabled: Boolean? = null

    @SerializedName("threeDSecureReferenceId")
    val threeDSecureReferenceId: String? = null

    /**
     * Compares field by field and returns at the first mismatch. List equality is element by
     * element in order, so the same entries in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalnoVelOrderSummary) return false

        if (editOrderDetails != other.editOrderDetails) return false
        if (productInfo != other.productInfo) return false
        if (startOverLbl != other.startOverLbl) return false
        if (threeDSecureJwtToken != other.threeDSecureJwtToken) return false
        if (threeDSecureEnabled != other.threeDSecureEnabled) return false
        return threeDSecureReferenceId == other.threeDSecureReferenceId
    }

    /**
     * Folds the six field hashes together with the multiply-by-31 scheme, using 0 for a null
     * field, so objects that are equal under equals get the same hash; with every field null the
     * result is 0.
     */
    override fun hashCode(): Int {
        var result = editOrderDetails?.hashCode() ?: 0
        result = 31 * result + (productInfo?.hashCode() ?: 0)
        result = 31 * result + (startOverLbl?.hashCode() ?: 0)
        result = 31 * result + (threeDSecureJwtToken?.hashCode() ?: 0)
        result = 31 * result + (threeDSecureEnabled?.hashCode() ?: 0)
        result = 31 * result + (threeDSecureReferenceId?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints each field in declaration order, with null fields shown as null.
     */
    override fun toString(): String {
        return "GalnoVelOrderSummaryResponseUIContainer(editOrderDetails=$editOrderDetails, productInfo=$productInfo, startOverLbl=$startOverLbl, threeDSecureJwtToken=$threeDSecureJwtToken, threeDSecureEnabled=$threeDSecureEnabled, threeDSecureReferenceId=$threeDSecureReferenceId)"
    }
}
