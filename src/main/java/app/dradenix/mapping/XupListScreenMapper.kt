/*
 * Maps a JSON device-search response into a XupListProductsScreenModel that lays products out in
 * rows for a grid. parseModel deserializes the text, and buildScreenModel creates the screen
 * model, fills its search, pagination, label and flag fields, and then groups the device list into
 * rows. Rows are built only when a quick-view action resolves, and that one action is shared by
 * every item. The helpers all write into the screenModel field, so they work only after
 * buildScreenModel has assigned it. The sales-rep popup and the resource id are set last.
 */
package app.dradenix.mapping

import android.text.TextUtils
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductDeviceItem
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XupListProductsScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomEditTextDialogModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.util.UIUtils
import com.fenlato.ui.util.Utility
import app.base3.AbstractModelMapper
import app.base3.ActionMapper
import app.converter.GsonUtils
import app.device3.DeviceSearchResponse
import app.filters.model.DeviceProduct
import app.dradenix.address.SalesRepPopupResponse
import textutils.StringUtils
import util.ListUtils

class XupListScreenMapper : AbstractModelMapper<XupListProductsScreenModel>() {

    /**
     * Because this is lateinit, any helper that reads it before buildScreenModel assigns it throws
     * UninitializedPropertyAccessException. Each build replaces it with a new model.
     */
    private lateinit var screenModel: XupListProductsScreenModel

    private fun flushPhoneRow(items: MutableList<DeviceProduct?>, response: DeviceSearchResponse, sharedAction: Action?, index: Int) {
        // This closes a phone row at two items or at the last device. For example, five devices
        // give rows of 2, 2 and 1.
        if (items.size == 2 || index == response.deviceList!!.size - 1) {
            addRowItems(sharedAction, items)
            items.clear()
        }
    }

    private fun addRowItems(sharedAction: Action?, items: List<DeviceProduct?>) {
        if (ListUtils.isEmpty(items)) return
        // Each row maps a column index from 0 to the row size minus one to its item, and it is
        // appended to rowItem in the order the rows are built.
        val rowMap = HashMap<Int, XupListProductDeviceItem>()
        for (col in items.indices) {
            val item = XupListProductDeviceItem()
            val source = items[col]
            // Each missing string becomes an empty string and missing numbers become 0, so the
            // grid never receives null text for these fields. offerDetails is the only field
            // copied as it stands.
            item.deviceId = source?.deviceId ?: ""
            item.imageLink = source?.imageLink ?: ""
            item.monthlyPaymentPlan = source?.monthlyPaymentPlan ?: ""
            item.monthsAndInterest = source?.monthsAndInterest ?: ""
            item.finalRetailPrice = source?.finalRetailPrice ?: ""
            item.retailPriceLbl = source?.retailPriceLabel ?: ""
            item.displayProdName = source?.displayProductName ?: ""
            item.yrRetailPrice = source?.yearlyRetailPrice ?: ""
            item.yrLbl = source?.yearlyLabel ?: ""
            item.offerDetails = source?.offerDetails
            item.sku = source?.skuId ?: ""
            item.model = source?.model ?: ""
            item.color = source?.color ?: ""
            setColorStyle(items, item, col)
            item.criticalInventoryLevel = source?.criticalInventoryLevel ?: ""
            item.capacity = source?.capacity ?: ""
            item.paymentContract = source?.paymentContract ?: ""
            item.overallRating = source?.overallRating ?: 0f
            item.reviewCount = source?.reviewCount ?: 0
            setStrikeOffPlan(items, item, col)
            setOfferDetails(items, item, col)
            // Every item in the list shares the same Action instance.
            item.action = sharedAction
            rowMap[col] = item
        }
        screenModel.rowItem.add(rowMap)
    }

    private fun setSalesRepPopup(response: SalesRepPopupResponse) {
        val popup = response.salesRepPopup
        // Nothing is set when the popup or its uiContainer is absent. Missing texts default to a
        // single space, not an empty string.
        val content = popup?.uiContainer ?: return
        val dialog = CustomEditTextDialogModel().apply {
            header = content.uiTitle ?: " "
            message = content.uiSubTitle ?: " "
            label = content.zipCodeLbl ?: " "
            // The primary and secondary buttons come from entries in the popup's own action map,
            // selected by their keys.
            primaryButton = createAction(content.actionMap, content.primaryKey)
            secondaryButton = createAction(content.actionMap, content.secondaryKey)
        }
        screenModel.salesRepPopup = dialog
    }

    private fun setColorStyle(items: List<DeviceProduct?>, item: XupListProductDeviceItem, i: Int) {
        if (StringUtils.isNotEmpty(items[i]?.colorCssStyle)) {
            // The value stored is whatever Utility.isValidColorCode returns, or an empty string
            // when it returns null.
            val color = Utility.isValidColorCode(items[i]?.colorCssStyle)
            item.colorCssStyle = color ?: ""
        } else {
            item.colorCssStyle = ""
        }
    }

    private fun setCurUnabLabel(response: DeviceSearchResponse) {
        if (StringUtils.isNotEmpty(response.currentUnabLabel)) {
            screenModel.curUnabLbl = response.currentUnabLabel
        } else {
            screenModel.curUnabLbl = ""
        }
    }

    private fun addRows(response: DeviceSearchResponse, sharedQuickViewAction: Action?) {
        // The device type is checked for every device, so the grid uses three columns on tablets
        // and two on phones. A null or empty list adds no rows.
        if (ListUtils.isNotEmpty(response.deviceList)) {
            val tempItems = ArrayList<DeviceProduct?>()
            for (i in response.deviceList!!.indices) {
                tempItems.add(response.deviceList!![i])
                // A row holds three products on tablets and two on phones
                if (UIUtils.isTablet(MVBApplication.getAppContext())) {
                    flushTabletRow(tempItems, response, sharedQuickViewAction, i)
                } else {
                    flushPhoneRow(tempItems, response, sharedQuickViewAction, i)
                }
            }
        }
    }

    /**
     * The pagination action is created from the response's paginationInfo and replaces any earlier
     * value.
     */
    private fun setPagination(response: DeviceSearchResponse) {
        val pagination = ActionMapper.createAction(response.paginationInfo)
        screenModel.paginationInfo = pagination
    }

    private fun setSearchInfo(response: DeviceSearchResponse) {
        val searchInfo = response.searchInfo
        // When searchInfo is absent, the existing hint and link are left as they are.
        if (searchInfo != null) {
            screenModel.searchHint = if (!TextUtils.isEmpty(searchInfo.searchHint)) searchInfo.searchHint else ""
            // A search link Action exists only when the link text is non-empty; otherwise the
            // field is cleared to null.
            if (!TextUtils.isEmpty(searchInfo.searchLink)) {
                val link = Action().apply {
                    resourceUrl = searchInfo.searchLink
                }
                screenModel.searchLink = link
            } else {
                screenModel.searchLink = null
            }
        }
    }

    private fun setOfferDetails(items: List<DeviceProduct?>, item: XupListProductDeviceItem, i: Int) {
        items[i]?.apply {
            item.seeOfferDetailsLbl = if (StringUtils.isNotEmpty(seeOfferDetailsLabel)) seeOfferDetailsLabel else ""
            item.seeOfferDetailsLink = if (StringUtils.isNotEmpty(seeOfferDetailsLink)) seeOfferDetailsLink else ""
            // seeOfferDetailsKM is assigned only when linked UI data exists, so otherwise it keeps
            // the item's default.
            if (offerDetailsLinkedUi != null) {
                item.seeOfferDetailsKM = toKnowMoreModel(offerDetailsLinkedUi)
            }
        } ?: run {
            item.seeOfferDetailsLbl = ""
            item.seeOfferDetailsLink = ""
        }
    }

    private fun setStrikeOffPlan(items: List<DeviceProduct?>, item: XupListProductDeviceItem, i: Int) {
        if (items[i] != null && StringUtils.isNotEmpty(items[i]?.strikedOffMonthlyPaymentPlan)) {
            item.strikeOffMonthlyPmtPlan = items[i]?.strikedOffMonthlyPaymentPlan
        } else {
            item.strikeOffMonthlyPmtPlan = ""
        }
    }

    private fun flushTabletRow(items: MutableList<DeviceProduct?>, response: DeviceSearchResponse, sharedAction: Action?, index: Int) {
        // This closes a tablet row at three items or at the last device. For example, five devices
        // give rows of 3 and 2.
        if (items.size == 3 || index == response.deviceList!!.size - 1) {
            addRowItems(sharedAction, items)
            items.clear()
        }
    }

    override fun <R : BaseModel?> parseModel(s: String?): R {
        val response = GsonUtils.fromJson(SalesRepPopupResponse::class.java, s)
        // A null response or a missing uiContainer gives null, which passes through the unchecked
        // cast.
        return buildScreenModel(response) as R
    }

    fun buildScreenModel(response: SalesRepPopupResponse?): XupListProductsScreenModel? {
        if (response == null) return null
        val src = response.uiContainer ?: return null
        // The model is assigned here before any helper runs, because every helper below writes
        // into screenModel.
        screenModel = XupListProductsScreenModel().apply {
            setDradeNixNSE(true)
            screenTitle = response.cartPromo?.title ?: ""
            val nseCartBeans = response.cartPromo?.cart
            if (nseCartBeans != null) {
                applyCartIcon(nseCartBeans, this)
            } else {
                applyCartIcon(null, this)
            }
        }
        screenModel.apply {
            setJSessionIdMobileApp(src.jsessionId ?: "")
            curUnabLbl = src.currentUnabLabel ?: ""
            setSearchInfo(src)
            setPagination(src)
            setCurUnabLabel(src)

            // The grid page link is overwritten only when the response supplies a non-empty one.
            if (!TextUtils.isEmpty(src.pageLink)) {
                otGridPageLink = src.pageLink ?: ""
            }

            userId = src.userId ?: ""
            noResultsLbl = src.noResultsLabel ?: ""
            var sharedQuickViewAction: Action? = null
            val actionMap = src.actionMap
            val quickViewKey = src.quickViewActionKey
            // The quick-view action is resolved only when both the map and the key are present. It
            // is also stored in the shared AccountsMaintCache instance, where other code can read
            // it later.
            if (actionMap != null && quickViewKey != null) {
                sharedQuickViewAction = ActionMapper.createAction(actionMap[quickViewKey])
                AccountsMaintCache.getAccountsMaintCacheInstance().xupQuickViewAction = sharedQuickViewAction
            }

            transType = src.transType ?: ""
            // Without a quick-view action no rows are added, even when the device list has items.
            sharedQuickViewAction?.let { addRows(src, it) }

            setBusinessMarketCustomer(src.isBusinessMarketCustomer)
            setDpContractSupressed(src.isDpContractSuppressed)
            transType = src.transType ?: "NA"
        }

        // The popup is read from the top-level response, not from the uiContainer.
        setSalesRepPopup(response)

        screenModel.resourceId = response.resourceId ?: ""
        screenModel.wasLbl = Utility.getValue(src.wasLabel)

        return screenModel
    }

    companion object
}
