/*
 * Holds an order confirmation payload parsed from JSON, with each property bound to its JSON key
 * by @SerializedName and set to null when the key is absent. It extends BasePageResponse and pairs
 * LicenseItem and LicenseDetailItem lists with account, product and confirmation values and a
 * SalesRep.
 */
package app.business.account

import app.model.meta.SalesRep
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class OrderConfirmationContainer(

    @SerializedName("itemList") val itemList: List<LicenseItem>? = null,
    @SerializedName("orderDetails") val orderDetails: List<LicenseDetailItem>? = null,
    @SerializedName("accountNo") val accountNo: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("disclosureText") val disclosureText: String? = null,
    @SerializedName("confirmationNo") val confirmationNo: String? = null,
    @SerializedName("changeRepLink") val changeRepLink: String? = null,
    @SerializedName("defaultSalesRepDetails") val defaultSalesRepDetails: SalesRep? = null

): BasePageResponse() {
    /**
     * Builds a one-line dump of all eight properties, where the nested lists and the SalesRep
     * print through their own toString.
     */
    override fun toString(): String {
        return "BussReviewFragmentContainer(itemList=$itemList, orderDetails=$orderDetails, accountNo=$accountNo, productId=$productId, disclosureText=$disclosureText, confirmationNo=$confirmationNo, changeRepLink=$changeRepLink, defaultSalesRepDetails=$defaultSalesRepDetails)"
    }
}
