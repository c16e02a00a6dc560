/*
 * Maps the billing-account list JSON into an NseBillingAccountScreenModel. buildModel returns null
 * when the response or uiContainer is missing. Otherwise it reads the title, links, pagination,
 * search info and non-null accounts, builds the model, and then sets userId, pagination and
 * transType. The shared header, button and cart-icon helpers run last. searchInfo is passed
 * through as it is, and may be null.
 */
package app.converter.nse

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model6.AccountItem
import app.response.nse.NseBillingAccountListScreenResponse
import com.fenlato.data.accessories.nse.NseBillingAccountScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import textutil.StringUtils
import util.ListUtils

class NseBillingAccountListScreenConverter : AbstractModelMapper<ScreenBaseModel?>() {
    private lateinit var billingAccountScreenModel: NseBillingAccountScreenModel

    private fun buildModel(
        resp: NseBillingAccountListScreenResponse?
    ): NseBillingAccountScreenModel? {
        if (resp == null) return null

        val uiContainer = resp.uiContainer ?: return null

        // Line package id
        val linePackageId = uiContainer.linePackageId ?: ""

        // Header title
        val headerTitle = resp.headerInfo?.let { headerInfo ->
            if (StringUtils.isNotEmpty(headerInfo.title)) {
                // Reached only when headerInfo exists; an empty title and a missing header both
                // give "".
                headerInfo.title
            } else {
                ""
            }
        } ?: ""

        // Top-level attributes
        val resourceId = resp.resourceId ?: ""
        val jSession = uiContainer.jSessionIdMobileApp ?: ""
        val userId = uiContainer.userId ?: ""
        val textLink = uiContainer.textLink

        // textLink.pageLink
        val textLinkPage = textLink?.let {
            // Gives "" when textLink is null or its pageLink is empty.
            if (StringUtils.isNotEmpty(it.pageLink)) {
                it.pageLink
            } else {
                ""
            }
        } ?: ""

        // Pagination, only filled when the container has pagination info
        val action = Action()
        // step and pageLink are copied as given. With no pagination info the Action keeps nothing
        // set but is still passed to setPaginationInfo.
        uiContainer.paginationInfo?.let { paginationInfo ->
            action.setStep(paginationInfo.step)
            action.setResourceUrl(paginationInfo.pageLink)
        }

        // Search info
        val searchInfo = uiContainer.searchInfo

        // Account list
        val accountItemList = ArrayList<AccountItem>()
        // Null entries are dropped, and a null or empty accountsList yields an empty list.
        if (ListUtils.isNotEmpty(uiContainer.accountsList)) {
            uiContainer.accountsList!!.forEach { item ->
                if (item != null) {
                    accountItemList.add(item)
                }
            }
        }

        // Build model
        billingAccountScreenModel = NseBillingAccountScreenModel(
            headerTitle,
            resourceId,
            linePackageId,
            searchInfo,
            textLinkPage,
            jSession,
            accountItemList
        )

        // Additional fields (userId, paginationInfo, transType) manually
        billingAccountScreenModel.setUserId(userId)
        billingAccountScreenModel.setPaginationInfo(action)
        // transType defaults to "NA" when the container has none.
        billingAccountScreenModel.setTransType(uiContainer.transType ?: "NA")
        billingAccountScreenModel.jSessionIdMobileApp = uiContainer.jSessionIdMobileApp ?: ""

        // Shared helpers: header, buttons, cart
        applyHeader(uiContainer, billingAccountScreenModel)
        applyButtons(uiContainer, billingAccountScreenModel)

        // With a header, its cart goes to applyCartIcon even when that cart is null. Without a
        // header, null is passed explicitly, so the helper runs in both cases.
        resp.headerInfo?.let { applyCartIcon(it.cart, billingAccountScreenModel) } ?: run {
            applyCartIcon(null, billingAccountScreenModel)
        }

        return billingAccountScreenModel
    }

    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(
            GsonUtils.fromJson<NseBillingAccountListScreenResponse?>(
                NseBillingAccountListScreenResponse::class.java,
                json
            )
        ) as T

    companion object
}
