/*
 * Holds a sales-rep list page parsed by Gson: the reps, search and pagination data, a
 * results-count label, a selected border colour and a search-box label, on top of what
 * BasePageResponse holds. Setters are private, so values come only from deserialization, and
 * equals, hashCode and toString expose them for value comparison and logging.
 */
package app.model.meta

import app.order.OrderSearchInfo
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PromoAction

class SalesRepListContainer : BasePageResponse() {

    @SerializedName("salesRepList")
    var salesRepList: ArrayList<SalesRep>? = null
        private set

    @SerializedName("searchInfo")
    var searchInfo: OrderSearchInfo? = null
        private set

    @SerializedName("resultsCountLbl")
    var resultsCountLabel: String? = null
        private set

    @SerializedName("paginationInfo")
    var paginationInfo: PromoAction? = null
        private set

    @SerializedName("selectedBorderColour")
    var selectedBorderColour: String? = null
        private set

    @SerializedName("srchBoxLbl")
    var searchBoxLabel: String? = null
        private set

    /**
     * Compares only the six properties declared here; nothing inherited from BasePageResponse
     * takes part, and an instance of a subclass can compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SalesRepListContainer) return false
        if (salesRepList != other.salesRepList) return false
        if (searchInfo != other.searchInfo) return false
        if (resultsCountLabel != other.resultsCountLabel) return false
        if (paginationInfo != other.paginationInfo) return false
        if (selectedBorderColour != other.selectedBorderColour) return false
        if (searchBoxLabel != other.searchBoxLabel) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from the rep list's hash, which is 0 when the list is null, then folds in each
        // later property as 31 * result plus its hash, wrapping on Int overflow.
        var result = salesRepList.hashCode()
        result = 31 * result + searchInfo.hashCode()
        result = 31 * result + resultsCountLabel.hashCode()
        result = 31 * result + paginationInfo.hashCode()
        result = 31 * result + selectedBorderColour.hashCode()
        result = 31 * result + searchBoxLabel.hashCode()
        return result
    }

    override fun toString(): String {
        return "SalesRepListLandingScreenUiContainer(salesRepList=$salesRepList, searchInfo=$searchInfo, resultsCountLbl=$resultsCountLabel, paginationInfo=$paginationInfo, selectedBorderColour=$selectedBorderColour, srchBoxLbl=$searchBoxLabel)"
    }
}
