/*
 * Carries one page of sales rep search results, with its paging info and its result-count and
 * no-results labels, each nullable and read from its JSON key. Equality, hashing and the text form
 * are value-based over exactly these four fields.
 */
package app.salesrep

import app.base2.ServiceResponse
import app.model.meta.SalesRep
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PromoAction

/**
 * Response object of sales rep search request
 */
class SalesRepListSearchResponse(@SerializedName("filterResults") val filterResults: ArrayList<SalesRep>? = null,
                                 @SerializedName("paginationInfo") val paginationInfo: PromoAction? = null,
                                 @SerializedName("resultsCountLbl") val resultsCountLbl: String? = null,
                                 @SerializedName("noResultsLbl") val noResultsLbl: String? = null) : ServiceResponse() {

    /**
     * Inherited ServiceResponse fields are ignored. filterResults is compared element by element
     * through list equality, so the order of the reps matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalesRepListSearchResponse) return false

        if (filterResults != other.filterResults) return false
        if (paginationInfo != other.paginationInfo) return false
        if (resultsCountLbl != other.resultsCountLbl) return false
        if (noResultsLbl != other.noResultsLbl) return false

        return true
    }

    override fun hashCode(): Int {
        // The four hashes are combined in field order with multiplier 31, and null counts as 0.
        // For example, if only resultsCountLbl is set, the result is 31 times its hash.
        var result = filterResults?.hashCode() ?: 0
        result = 31 * result + (paginationInfo?.hashCode() ?: 0)
        result = 31 * result + (resultsCountLbl?.hashCode() ?: 0)
        result = 31 * result + (noResultsLbl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // filterResults is printed under the label salesRepList.
        return "SalesRepListSearchResponse(salesRepList=$filterResults, paginationInfo=$paginationInfo, resultsCountLbl=$resultsCountLbl, noResultsLbl=$noResultsLbl)"
    }
}
