/*
 * Maps a response carrying a list of AccountItem entries plus step, jsessionid_mobileapp and
 * paginationLink strings, each of them optional. Equality and hashing cover all four fields in
 * declaration order.
 */
package app.response.nse

import app.base2.ServiceResponse
import app.model6.AccountItem
import com.google.gson.annotations.SerializedName

class NseBillingAccountListPaginationResponse : ServiceResponse() {

    /**
     * Null when the key is absent, which differs from an empty list; equals treats null and empty
     * as unequal.
     */
    @SerializedName("accountListResults")
    val accountListResults: ArrayList<AccountItem>? = null

    @SerializedName("step")
    val step: String? = null

    /**
     * Mapped from the JSON key jsessionid_mobileapp; the Kotlin name differs, so the annotation
     * must stay when renaming.
     */
    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp: String? = null

    @SerializedName("paginationLink")
    val paginationLink: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NseBillingAccountListPaginationResponse) return false

        if (accountListResults != other.accountListResults) return false
        if (step != other.step) return false
        if (jSessionIdMobileApp != other.jSessionIdMobileApp) return false
        if (paginationLink != other.paginationLink) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountListResults?.hashCode() ?: 0
        result = 31 * result + (step?.hashCode() ?: 0)
        result = 31 * result + (jSessionIdMobileApp?.hashCode() ?: 0)
        result = 31 * result + (paginationLink?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NseBillingAccountListPaginationResponse(accountListResults=$accountListResults, step=$step, jSessionIdMobileApp=$jSessionIdMobileApp)"
    }
}
