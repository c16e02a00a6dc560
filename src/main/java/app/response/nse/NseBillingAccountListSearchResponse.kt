/*
 * Maps a response in which filterResults holds AccountItem entries, with paginationLink,
 * noResultsLbl, textLink, step and resultsCountLbl as optional companions. Each field is filled
 * from the JSON key of the same name, and equals, hashCode and toString cover all six in
 * declaration order.
 */
package app.response.nse

import app.base2.ServiceResponse
import app.model6.AccountItem
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoAction

class NseBillingAccountListSearchResponse : ServiceResponse() {

    /**
     * Null when the key is missing; an empty list is unequal to it and hashes to 1 rather than 0.
     */
    @SerializedName("filterResults")
    val filterResults: ArrayList<AccountItem>? = null

    @SerializedName("paginationLink")
    val paginationLink: String? = null

    @SerializedName("noResultsLbl")
    val noResultsLbl: String? = null

    @SerializedName("textLink")
    val textLink: PromoAction? = null

    @SerializedName("step")
    val step: String? = null

    @SerializedName("resultsCountLbl")
    val resultsCountLbl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NseBillingAccountListSearchResponse) return false

        if (filterResults != other.filterResults) return false
        if (paginationLink != other.paginationLink) return false
        if (noResultsLbl != other.noResultsLbl) return false
        if (textLink != other.textLink) return false
        if (step != other.step) return false
        if (resultsCountLbl != other.resultsCountLbl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filterResults?.hashCode() ?: 0
        result = 31 * result + (paginationLink?.hashCode() ?: 0)
        result = 31 * result + (noResultsLbl?.hashCode() ?: 0)
        result = 31 * result + (textLink?.hashCode() ?: 0)
        result = 31 * result + (step?.hashCode() ?: 0)
        // With six fields folded by 31, the first field's hash ends up multiplied by 31 to the
        // fifth power, and Int overflow wraps silently.
        result = 31 * result + (resultsCountLbl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NseBillingAccountListSearchResponse(filterResults=$filterResults, paginationLink=$paginationLink, noResultsLbl=$noResultsLbl, textLink=$textLink, step=$step, resultsCountLbl=$resultsCountLbl)"
    }
}
