/*
 * Converts one page of billing accounts into an NseBillingAccountPaginationModel. Unlike the list
 * screen, it reads every field from the response's top level, with no uiContainer and no shared
 * helpers. A null response gives null, and missing strings become "".
 */
package app.converter.nse

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model6.AccountItem
import app.response.nse.NseBillingAccountListPaginationResponse
import com.fenlato.data.accessories.nse.NseBillingAccountPaginationModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import util.ListUtils

class NseBillingAccountPaginationConverter : AbstractModelMapper<ScreenBaseModel?>() {
    private lateinit var paginationModel: NseBillingAccountPaginationModel

    private fun buildModel(
        resp: NseBillingAccountListPaginationResponse?
    ): NseBillingAccountPaginationModel? {
        if (resp == null) return null

        // Top-level attributes
        val resourceId = resp.resourceId ?: ""
        val jSession = resp.jSessionIdMobileApp ?: ""
        val pageLink = resp.paginationLink ?: ""
        // step is kept as a string and is "" when absent.
        val step = resp.step ?: ""

        // Accounts list
        val accountItemList = ArrayList<AccountItem>()
        // Null entries are dropped, and a null or empty list yields an empty list.
        if (ListUtils.isNotEmpty(resp.accountListResults)) {
            resp.accountListResults!!.forEach { accountItem ->
                if (accountItem != null) {
                    accountItemList.add(accountItem)
                }
            }
        }

        // The arguments are positional, in constructor order: resourceId, accounts, jSession,
        // pageLink, step.
        paginationModel = NseBillingAccountPaginationModel(
            resourceId,
            accountItemList,
            jSession,
            pageLink,
            step
        )

        return paginationModel
    }

    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(
            GsonUtils.fromJson<NseBillingAccountListPaginationResponse?>(
                NseBillingAccountListPaginationResponse::class.java,
                json
            )
        ) as T

    companion object
}
