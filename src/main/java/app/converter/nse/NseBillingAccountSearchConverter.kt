/*
 * Converts a billing-account search response into an NseBillingAccountSearchModel. It uses
 * top-level fields only, with no header, button or cart helpers and no transType. The labels,
 * userId and resourceId default to a single space, while step, paginationLink and the text link
 * page default to "".
 */
package app.converter.nse

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model6.AccountItem
import app.response.nse.NseBillingAccountListSearchResponse
import com.fenlato.data.accessories.nse.NseBillingAccountSearchModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import textutil.StringUtils
import util.ListUtils

class NseBillingAccountSearchConverter : AbstractModelMapper<ScreenBaseModel?>() {
    private lateinit var searchModel: NseBillingAccountSearchModel

    private fun buildModel(
        resp: NseBillingAccountListSearchResponse?
    ): NseBillingAccountSearchModel? {
        if (resp == null) return null

        val userId = resp.userId ?: " "
        val resourceId = resp.resourceId ?: " "
        val noResultsLbl = resp.noResultsLbl ?: " "
        val resultsCountLbl = resp.resultsCountLbl ?: " "
        val step = resp.step ?: ""
        val paginationLink = resp.paginationLink ?: ""

        val textLink = resp.textLink
        // Gives "" when textLink is null or its pageLink is empty.
        val textLinkPage = textLink?.let {
            if (StringUtils.isNotEmpty(it.pageLink)) {
                it.pageLink
            } else {
                ""
            }
        } ?: ""

        val filterResults = ArrayList<AccountItem>()
        // Null results are dropped, so a null or empty filterResults still produces an empty list.
        if (ListUtils.isNotEmpty(resp.filterResults)) {
            resp.filterResults!!.forEach { item ->
                if (item != null) {
                    filterResults.add(item)
                }
            }
        }

        // The arguments are positional and follow the constructor order, which differs from the
        // order the values are read above; for example, userId is sixth here.
        searchModel = NseBillingAccountSearchModel(
            resourceId,
            noResultsLbl,
            paginationLink,
            textLinkPage,
            resultsCountLbl,
            userId,
            step,
            filterResults
        )

        return searchModel
    }

    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(
            GsonUtils.fromJson<NseBillingAccountListSearchResponse?>(
                NseBillingAccountListSearchResponse::class.java,
                json
            )
        ) as T

    companion object
}
