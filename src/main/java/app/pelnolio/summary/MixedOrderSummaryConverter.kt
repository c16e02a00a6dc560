/*
 * Turns a JSON order-summary response into the screen model for a mixed-order summary screen.
 * parseModel deserializes the text with GsonUtils, and buildSummary then reads the response's ui
 * container into cart rows, informational rows, popups, dialogs and 3-D Secure values. Device rows
 * come from buildCartItems and addDevices. Each device row carries its own nested list of add-on
 * rows, built by the add* helpers in a fixed order. Edit-order rows and then one trade-in row are
 * appended after all device rows. The mapper keeps state between calls: buildSummary sets cartNote
 * and cartReference before the cart is built so accessory rows can copy them, and it keeps the
 * finished model in summaryModel, so each parse overwrites what the last one left.
 */
package app.pelnolio.summary

import android.text.TextUtils
import app.action2.TradeInInfo
import app.action2.UiContentWithPopUp
import app.action2.UiPageResponse
import app.base3.AbstractModelMapper
import app.cart.CartItem
import app.converter.GsonUtils
import app.order.model.DeviceDetails
import app.order.model.OrderListItem
import app.order.model.OrderSummaryScreenUiContainer
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.TradeIn
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.mixed_orders.MixedOrderCartItems
import com.fenlato.data.mixed_orders.MixedOrderSummaryScreenModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.GuidedPromoDetails
import com.fenlato.net.tos.common.PromoAction
import com.fenlato.net.tos.common.TermsCheckbox
import com.fenlato.ui.util.Utility
import screenresponse.OrderSummaryScreenResponse
import util.ListUtils
import util.MapUtils

/**
 * Mapper whose only entry point is parseModel. The private helpers each add rows to a list passed
 * in or build one popup or dialog, and buildSummary joins the results.
 */
class MixedOrderSummaryConverter : AbstractModelMapper<ScreenBaseModel>() {

    /**
     * Model from the most recent buildSummary call that got past its null checks. It is replaced
     * on every such call and returned to the caller.
     */
    private var summaryModel: MixedOrderSummaryScreenModel? = null
    /**
     * Holds uiContainer.incorrectQtyErrMsg (empty when absent). It is written in buildSummary
     * before the cart is built because addAccessories reads it into every accessory row.
     */
    private var cartNote: String = ""
    /**
     * Holds uiContainer.itemQuantityWarning (empty when absent). Like cartNote, it must be set
     * before buildCartItems runs so accessory rows pick up the current value.
     */
    private var cartReference: String = ""

    /**
     * Adds the shop-accessories button row only when the actionMap held that button. A null action
     * adds nothing, and a null line package id becomes an empty string.
     */
    private fun addShopAccessoriesButton(
        action: Action?,
        linePackageId: String?,
        cart: ArrayList<MixedOrderCartItems>
    ) {
        action?.let { cart.add(MixedOrderCartItems.ShopAccessoryBtnRow(it, linePackageId ?: "")) }
    }

    /**
     * Builds an add-on row from the SIM preference detail when there is one. The product-code,
     * promo-label and promo-colour slots are always empty strings, and missing text fields become
     * empty strings.
     */
    private fun addDevicePlanProtection(
        deviceDetails: DeviceDetails,
        cart: ArrayList<MixedOrderCartItems>,
        linePackageId: String?,
        action: Action?
    ) {
        deviceDetails.simPreferenceDetail?.let {
            val obj = MixedOrderCartItems.PelnoLioSummaryPlanProtection(
                deviceDetails.simPreferenceDetail?.productName ?: "",
                deviceDetails.simPreferenceDetail?.bestPrice ?: "",
                "",
                deviceDetails.simPreferenceDetail?.editEnabled ?: "",
                deviceDetails.simPreferenceDetail?.deleteEnabled ?: "",
                "", "", linePackageId ?: "", action
            )
            cart.add(obj)
        }
    }

    /**
     * Precondition: uiContainer.tradeIn is non-null, which buildSummary checks before calling. The
     * remove-item popup is first left null in the constructor and then set only when the response
     * has one and buildPopUp returns a model for it.
     */
    private fun buildTradeIn(uiContainer: OrderSummaryScreenUiContainer): TradeIn {

        val tradeIn = TradeIn(
            uiContainer.tradeIn!!.uiTitle,
            uiContainer.tradeIn!!.qtyLabel,
            uiContainer.tradeIn!!.removeItemLabel,
            uiContainer.tradeIn!!.tradeInItems,
            uiContainer.tradeIn!!.tradeInInfo,
            uiContainer.tradeIn!!.tradeInDetails,
            null
        )
        uiContainer.tradeIn!!.removeItemPopup?.let { tradeIn.removeItemPopup = buildPopUp(it) }
        return tradeIn
    }

    /**
     * Same row shape as the other protection add-ons, taken from the cloud storage detail. Nothing
     * is added when that detail is absent.
     */
    private fun addVzCloudStorageProtection(
        deviceDetails: DeviceDetails,
        cart: ArrayList<MixedOrderCartItems>,
        linePackageId: String?,
        action: Action?
    ) {
        deviceDetails.vzCloudStorageDetail?.let {
            val obj = MixedOrderCartItems.PelnoLioSummaryPlanProtection(
                deviceDetails.vzCloudStorageDetail?.productName ?: "",
                deviceDetails.vzCloudStorageDetail?.bestPrice ?: "",
                deviceDetails.vzCloudStorageDetail?.productCode ?: "",
                deviceDetails.vzCloudStorageDetail?.editEnabled ?: "",
                deviceDetails.vzCloudStorageDetail?.deleteEnabled ?: "",
                "", "", linePackageId ?: "", action
            )
            cart.add(obj)
        }
    }

    /**
     * Builds a popup model for the empty-cart, sales-chat and back-chevron popups. Each button is
     * filled in only when its key is non-empty and the actionMap entry under that key, cast to
     * PromoAction, is non-null; otherwise the popup has no button in that slot.
     */
    private fun buildEmptyCartPopup(pageResponse: UiContentWithPopUp): ShopPopUpScreenModel {
        val primaryAction = Action()
        val secondaryAction = Action()
        val popupModel = ShopPopUpScreenModel()

        popupModel.header = pageResponse.uiTitle
        popupModel.subHeader = pageResponse.uiSubTitle

        // The primary and secondary blocks are identical apart from their key and target slot, so
        // a change to one usually belongs in both and in buildPopUp.
        if (!TextUtils.isEmpty(pageResponse.primaryKey)) {
            val promoAction =
                pageResponse.actionMap[pageResponse.primaryKey] as PromoAction?
            if (promoAction != null) {
                primaryAction.title = promoAction.title
                primaryAction.resourceUrl = promoAction.pageLink
                primaryAction.buttonType = Action.ButtonType.INACTIVE
                primaryAction.requestInfo = promoAction.requestInfo
                // Each popup button is set up as a non-root, inactive-type action whose request to
                // pageLink carries JSON content along with the promo's requestInfo.
                primaryAction.contentType = "application/json"
                primaryAction.setIsRootAction(false)
                popupModel.primaryButton = primaryAction
            }
        }

        if (!TextUtils.isEmpty(pageResponse.secondaryKey)) {
            val promoAction =
                pageResponse.actionMap[pageResponse.secondaryKey] as PromoAction?
            if (promoAction != null) {
                secondaryAction.title = promoAction.title
                secondaryAction.resourceUrl = promoAction.pageLink
                secondaryAction.buttonType = Action.ButtonType.INACTIVE
                secondaryAction.requestInfo = promoAction.requestInfo
                secondaryAction.contentType = "application/json"
                secondaryAction.setIsRootAction(false)
                popupModel.secondaryButton = secondaryAction
            }
        }
        // Only this popup builder copies showPopUpClose, and only when the response supplies it;
        // buildPopUp leaves that setting at the model's default.
        pageResponse.showPopUpClose?.let {
            popupModel.setShowPopUpClose(it)
        }
        return popupModel
    }

    /**
     * Returns null when MapUtils.isEmpty reports the popup map empty. Otherwise it looks up the
     * "outOfStockPopUp" entry, which can still give null when that key is absent.
     */
    private fun buildOutOfStockPopUp(uiContainer: OrderSummaryScreenUiContainer): CustomDialogModel? {
        val popUpMap = uiContainer.popUpMap
        return if (MapUtils.isEmpty(popUpMap)) null else buildCustomDialog(
            popUpMap!!,
            "outOfStockPopUp"
        )
    }

    /**
     * Holds device rows only at this point. buildSummary appends the edit-order rows and the
     * trade-in row to this same list afterwards.
     */
    private fun buildCartItems(orderListItem: OrderListItem): ArrayList<MixedOrderCartItems> {
        val list = ArrayList<MixedOrderCartItems>()
        addDevices(orderListItem, list)
        return list
    }

    /**
     * Passes null straight through, so callers can hand it map lookups or promotion links that may
     * be missing.
     */
    private fun buildKnowMoreModel(linkedUI: GuidedPromoDetails?): KnowMoreModel? {
        return if (linkedUI == null) null else toKnowMoreModel(linkedUI)
    }

    /**
     * Copies each non-null entry into a fresh TradeInInfo, replacing null text fields with empty
     * strings and keeping requestInfo as it is. A null target list means nothing is added, which
     * is what happens when the response has no order list.
     */
    private fun addEditOrderDetails(editOrderDetails: ArrayList<TradeInInfo>?, list: ArrayList<MixedOrderCartItems>?) {
        if (ListUtils.isNotEmpty(editOrderDetails)) {
            for (editOrderDetail in editOrderDetails!!) {
                editOrderDetail?.let {
                    val editOrderDetailModel = TradeInInfo()
                    editOrderDetailModel.setLabel(it.label ?: "")
                    editOrderDetailModel.setDetail(it.detail ?: "")
                    editOrderDetailModel.setPageLink(it.pageLink ?: "")
                    editOrderDetailModel.setColorCode(it.colorCode ?: "")
                    editOrderDetailModel.setDescription(it.description ?: "")
                    editOrderDetailModel.setEditLabel(it.editLabel ?: "")
                    editOrderDetailModel.setType(it.type ?: "")
                    editOrderDetailModel.setRequestInfo(it.requestInfo)
                    list?.add(MixedOrderCartItems.EditOrderDetailsRow(editOrderDetailModel))
                }
            }
        }
    }

    /**
     * The popup-map entry is read as a BasePageResponse. Primary and secondary buttons are looked
     * up only when their keys are non-empty, but the cancel button is always looked up under the
     * fixed key "cancelOrderLink". A missing entry gives null instead of a dialog.
     */
    private fun buildCustomDialog(popUpMap: HashMap<String, TermsCheckbox>, popupKey: String): CustomDialogModel? {
        val basePageResponse = popUpMap[popupKey] as BasePageResponse?
        if (basePageResponse != null) {
            val customDialogModel = CustomDialogModel()
            customDialogModel.header = basePageResponse.uiTitle
            customDialogModel.message = basePageResponse.uiSubTitle
            if (!TextUtils.isEmpty(basePageResponse.primaryKey)) {
                customDialogModel.primaryButton = findAction(basePageResponse, basePageResponse.primaryKey)
            }
            if (!TextUtils.isEmpty(basePageResponse.secondaryKey)) {
                customDialogModel.secondaryButton = findAction(basePageResponse, basePageResponse.secondaryKey)
            }
            customDialogModel.cancelButton = findAction(basePageResponse, "cancelOrderLink")
            return customDialogModel
        }
        return null
    }

    /**
     * Each non-null accessory becomes its own row that shares the same edit, remove and update
     * actions and the current cartReference and cartNote values. A null or empty list adds
     * nothing.
     */
    private fun addAccessories(accessories: ArrayList<CartItem>?, list: ArrayList<MixedOrderCartItems>, editAction: Action?, removeAction: Action?, updateAction: Action?, linePackageId: String?) {
        if (ListUtils.isNotEmpty(accessories)) {
            for (accessory in accessories!!) {
                accessory?.let {
                    list.add(MixedOrderCartItems.AccessoriesRow(it, editAction, removeAction, updateAction, cartReference, cartNote, linePackageId))
                }
            }
        }
    }

    /**
     * Every device gets its own add-on list, and the order of calls below decides the row order in
     * it: E911, plan, device protection, cloud storage, SIM preference, accessories, promotions,
     * shop button, then missing info. All actions are looked up by fixed key in the order list's
     * shared actionMap, so every device gets buttons from the same entries.
     */
    private fun addDevices(orderListItem: OrderListItem, list: ArrayList<MixedOrderCartItems>) {
        if (ListUtils.isNotEmpty(orderListItem.deviceList)) {
            for (device in orderListItem.deviceList!!) {
                device?.let {
                    val deviceProtectionAddonList = ArrayList<MixedOrderCartItems>()
                    val e911Action = createAction(
                        orderListItem.actionMap,
                        "changeE911Button"
                    )
                    // Each add helper appends nothing when the device lacks its detail, so a
                    // device with no add-ons still gets a row with an empty nested list.
                    addE911Protection(it, deviceProtectionAddonList, it.linePackageId, e911Action)
                    val changePlanButton =
                        createAction(orderListItem.actionMap, "changePlanButton")
                    addPlanProtection(it, deviceProtectionAddonList, it.linePackageId, changePlanButton)
                    val deviceProtectionEditAction = createAction(
                        orderListItem.actionMap,
                        "changeDeviceProtectionButton"
                    )
                    addDeviceProtection(it, deviceProtectionAddonList, it.linePackageId, deviceProtectionEditAction)
                    val vzCloudStorageEditAction = createAction(
                        orderListItem.actionMap,
                        "changeVzCloudStorageButton"
                    )
                    addVzCloudStorageProtection(it, deviceProtectionAddonList, it.linePackageId, vzCloudStorageEditAction)
                    val devicePlanEditAction = createAction(
                        orderListItem.actionMap,
                        "editSimPreferenceButton"
                    )
                    addDevicePlanProtection(it, deviceProtectionAddonList, it.linePackageId, devicePlanEditAction)
                    val editAction = createAction(
                        orderListItem.actionMap,
                        "editAccessoriesButton"
                    )
                    val removeAction = createAction(
                        orderListItem.actionMap,
                        "removeAccessoriesButton"
                    )
                    val updateAction = createAction(
                        orderListItem.actionMap,
                        "updateAccessoriesButton"
                    )
                    addAccessories(it.accessoriesList, deviceProtectionAddonList, editAction, removeAction, updateAction, it.linePackageId)

                    val promotionEditAction = createAction(
                        orderListItem.actionMap,
                        "promotionDetailsButton"
                    )
                    addPromotions(it, deviceProtectionAddonList, it.linePackageId, promotionEditAction)
                    val shopAccessoryBtnAction =
                        createAction(orderListItem.actionMap, "shopAccessoriesButton")

                    addShopAccessoriesButton(shopAccessoryBtnAction, it.linePackageId, deviceProtectionAddonList)
                    val missingInfoAction =
                        createAction(orderListItem.actionMap, "missingInfoButton")
                    addMissingInfo(it, deviceProtectionAddonList, it.linePackageId, missingInfoAction)
                    // Null device fields become empty strings, but requestInfo is passed as it is.
                    // The finished add-on list is attached here, so it must be complete before
                    // this row is built.
                    val obj = MixedOrderCartItems.DeviceOrdered(
                        it.sku ?: "",
                        it.productName ?: "",
                        it.productColor ?: "",
                        it.capacity ?: "",
                        it.bestPrice ?: "",
                        it.quantity ?: "",
                        it.criticalInventoryLevel ?: "",
                        it.deviceLbl ?: "",
                        it.productId ?: "",
                        it.orderType ?: "",
                        it.editEnabled ?: "",
                        it.deleteEnabled ?: "",
                        it.requestInfo,
                        it.backOrderAvailable ?: "",
                        it.backOrderTitle ?: "",
                        it.preOrderAvailable ?: "",
                        it.preOrderTitle ?: "",
                        it.linePackageId ?: "",
                        createAction(orderListItem.actionMap, "editDeviceButton"),
                        createAction(orderListItem.actionMap, "removeDeviceButton"),
                        true,
                        deviceProtectionAddonList,
                        it.phoneNoLabel ?: "",
                        it.phoneNoValue ?: ""
                    )
                    list.add(obj)
                }
            }
        }
    }

    /**
     * Row from the device protection detail. It has the same shape and null handling as the plan
     * and cloud storage rows but no promo text.
     */
    private fun addDeviceProtection(
        deviceDetails: DeviceDetails,
        cart: ArrayList<MixedOrderCartItems>,
        linePackageId: String?,
        action: Action?
    ) {
        deviceDetails.deviceProtectionDetail?.let {
            val obj = MixedOrderCartItems.PelnoLioSummaryPlanProtection(
                deviceDetails.deviceProtectionDetail?.productName ?: "",
                deviceDetails.deviceProtectionDetail?.bestPrice ?: "",
                deviceDetails.deviceProtectionDetail?.productCode ?: "",
                deviceDetails.deviceProtectionDetail?.editEnabled ?: "",
                deviceDetails.deviceProtectionDetail?.deleteEnabled ?: "",
                "", "", linePackageId ?: "", action
            )
            cart.add(obj)
        }
    }

    /**
     * Unlike the other protection rows, the E911 row takes its first text from the address title,
     * not a product name.
     */
    private fun addE911Protection(
        deviceDetails: DeviceDetails,
        cart: ArrayList<MixedOrderCartItems>,
        linePackageId: String?,
        action: Action?
    ) {
        deviceDetails.e911Address?.let {
            val obj = MixedOrderCartItems.PelnoLioSummaryPlanProtection(
                deviceDetails.e911Address?.title ?: "",
                deviceDetails.e911Address?.bestPrice ?: "",
                deviceDetails.e911Address?.productCode ?: "",
                deviceDetails.e911Address?.editEnabled ?: "",
                deviceDetails.e911Address?.deleteEnabled ?: "",
                "", "", linePackageId ?: "", action
            )
            cart.add(obj)
        }
    }

    /**
     * The only add-on row whose line package id stays nullable; the protection rows replace a null
     * id with an empty string.
     */
    private fun addMissingInfo(
        deviceDetails: DeviceDetails,
        cart: ArrayList<MixedOrderCartItems>,
        linePackageId: String?,
        action: Action?
    ) {
        deviceDetails.missingInfoDetail?.let {
            val obj = MixedOrderCartItems.PelnoLioSummaryMissingInfoDetails(
                deviceDetails.missingInfoDetail?.title ?: "",
                deviceDetails.missingInfoDetail?.titleColorCode ?: "",
                deviceDetails.missingInfoDetail?.subTitle ?: "",
                linePackageId, action
            )
            cart.add(obj)
        }
    }

    /**
     * Returns null when either the response or its ui container is missing, and summaryModel then
     * keeps whatever the last call left there.
     */
    private fun buildSummary(
        summaryScreenResponse: OrderSummaryScreenResponse?,
    ): MixedOrderSummaryScreenModel? {

        if (summaryScreenResponse == null) return null
        val uiContainer = summaryScreenResponse.uiContainer ?: return null
        val promoResponse = summaryScreenResponse.headerInfo
        // Empty when headerInfo is missing or its title is empty. For example, a header whose
        // title is "" gives an empty heading.
        val headingTitle =
            if (promoResponse != null && !TextUtils.isEmpty(summaryScreenResponse.headerInfo.title)) summaryScreenResponse.headerInfo.title else ""
        val overriddenShippingText = summaryScreenResponse.pageType ?: ""
        val startOverLbl = uiContainer.startOverLbl ?: ""
        val returnLbl = uiContainer.returnLbl ?: ""
        val deviceLockLabel = uiContainer.deviceLockLabel ?: ""
        // Written before buildCartItems on purpose: addAccessories reads this field and
        // cartReference while it builds rows.
        this.cartNote = uiContainer.incorrectQtyErrMsg ?: ""
        val qtyLbl = uiContainer.qtyLbl ?: ""
        val maxCartCount = uiContainer.maxCartCount ?: ""
        val quantityLbl = uiContainer.quantityLbl ?: ""
        val simPreferencePolicyLbl = uiContainer.simPreferencePolicyLbl ?: ""
        val upgradeLbl = uiContainer.upgradeLbl ?: ""
        this.cartReference = uiContainer.itemQuantityWarning ?: ""
        val orderListItem = uiContainer.orderList
        // With no order list the cart is null, and the edit-order and trade-in steps below then
        // add nothing.
        val cart = if (orderListItem == null) null else buildCartItems(orderListItem)

        // The trade-in row goes in after the edit-order rows, so the order within the cart is
        // devices, edit-order details, then trade-in.
        if (ListUtils.isNotEmpty(uiContainer.editOrderDetails)) {
            addEditOrderDetails(uiContainer.editOrderDetails, cart)
        }

        // A trade-in section is dropped when there is no cart to attach it to.
        uiContainer.tradeIn?.let {
            cart?.let { it1 ->
                val tradeInModel = buildTradeIn(uiContainer)
                it1.add(MixedOrderCartItems.TradeInRow(tradeInModel, false, false))
            }
        }
        val bussDetails = if (uiContainer.bussDetails == null) {
            null
        } else {
            MixedOrderCartItems.BussDetailsRow(uiContainer.bussDetails, "")
        }
        val vzCloudTAndCText = uiContainer.vzCloudTAndCText ?: ""
        val vzCloudTAndCLinkKey = uiContainer.vzCloudTAndCLinkKey ?: ""
        var vzCloudTAndCRow: MixedOrderCartItems.VZCloudTermsNConditionRow? = null

        // This check needs a non-null value, while the three policy checks below only need the
        // key. So {"returnPolicy": null} still makes a return-policy row with returnLbl and no
        // know-more model, but {"vzCloudLinkedUI": null} makes no cloud terms row.
        if (summaryScreenResponse.uiSubTitle["vzCloudLinkedUI"] != null) {
            val knowMoreModel =
                buildKnowMoreModel(summaryScreenResponse.uiSubTitle["vzCloudLinkedUI"] as GuidedPromoDetails?)
            vzCloudTAndCRow = MixedOrderCartItems.VZCloudTermsNConditionRow(vzCloudTAndCText, knowMoreModel, true, vzCloudTAndCLinkKey, false)
        }
        val pageResponse = summaryScreenResponse.emptyCartPopup?.uiBlock

        // Both empty-cart rows use startOverLbl as their label and differ only in which popup they
        // open. Each is null when its popup block is missing.
        val emptyInformativeRow =
            if (pageResponse == null) null else MixedOrderCartItems.InformativeRow(
                startOverLbl,
                buildEmptyCartPopup(pageResponse),
                null
            )
        val pageResponseSaleChat = summaryScreenResponse.emptyCartSalesChatPopup?.uiBlock
        val emptyInformativeRowSaleChat =
            if (pageResponseSaleChat == null) null else MixedOrderCartItems.InformativeRow(
                startOverLbl,
                buildEmptyCartPopup(pageResponseSaleChat),
                null
            )

        // The back-chevron popup is kept as a bare popup model, not wrapped in a row.
        val pageResponseCartPopup = summaryScreenResponse.backChevronSalesChatPopup?.uiBlock

        val emptyCartPopUpBackButton =
            if (pageResponseCartPopup == null) null else buildEmptyCartPopup(pageResponseCartPopup)

        var returnPolicyRow: MixedOrderCartItems.InformativeRow? = null
        if (summaryScreenResponse.uiSubTitle.containsKey("returnPolicy")) {
            val knowMoreModel =
                buildKnowMoreModel(summaryScreenResponse.uiSubTitle["returnPolicy"] as GuidedPromoDetails?)
            returnPolicyRow = MixedOrderCartItems.InformativeRow(returnLbl, null, knowMoreModel)
        }
        var simPreferencePolicyRow: MixedOrderCartItems.InformativeRow? = null
        if (summaryScreenResponse.uiSubTitle.containsKey("simPreferencePolicy")) {
            val knowMoreModel =
                buildKnowMoreModel(summaryScreenResponse.uiSubTitle["simPreferencePolicy"] as GuidedPromoDetails?)
            simPreferencePolicyRow = MixedOrderCartItems.InformativeRow(simPreferencePolicyLbl, null, knowMoreModel)
        }
        var deviceLockInfoRow: MixedOrderCartItems.InformativeRow? = null
        if (summaryScreenResponse.uiSubTitle.containsKey("deviceLockPolicy")) {
            val knowMoreModel =
                buildKnowMoreModel(summaryScreenResponse.uiSubTitle["deviceLockPolicy"] as GuidedPromoDetails?)
            deviceLockInfoRow = MixedOrderCartItems.InformativeRow(deviceLockLabel, null, knowMoreModel)
        }
        val jwtToken = Utility.getValue(uiContainer.threeDSecureJwtToken)
        // 3-D Secure counts as off when the flag is missing.
        val is3DSEnabled = uiContainer.threeDSecureEnabled ?: false
        val refId = Utility.getValue(uiContainer.threeDSecureReferenceId)
        val adobeAnalyticsTrackerData = uiContainer.adobeAnalyticsTrackerObj
        // Each of these is null when the response lacks that popup or its container.
        val removeItemPopup = buildPopUp(summaryScreenResponse.removeItemPopup)
        val removeDevicePopup = buildPopUp(summaryScreenResponse.removeDevicePopup)
        val outOfStockDialogModel = buildOutOfStockPopUp(uiContainer)

        // The remaining constructor parameters keep their default values
        this.summaryModel = MixedOrderSummaryScreenModel(
            headingTitle, overriddenShippingText, cartNote, qtyLbl,
            maxCartCount, quantityLbl, upgradeLbl, cartReference, removeItemPopup,
            removeDevicePopup, outOfStockDialogModel, cart, bussDetails,
            vzCloudTAndCRow, emptyInformativeRow, emptyInformativeRowSaleChat,
            emptyCartPopUpBackButton, returnPolicyRow, simPreferencePolicyRow, deviceLockInfoRow, adobeAnalyticsTrackerData, jwtToken, is3DSEnabled, refId
            )
        // applyCartIcon gets null when headerInfo or its cart is missing, and the cart otherwise.
        if (summaryScreenResponse.headerInfo == null || summaryScreenResponse.headerInfo.cart == null) {
            this.applyCartIcon(null, this.summaryModel)
        } else {
            this.applyCartIcon(summaryScreenResponse.headerInfo.cart, this.summaryModel)
        }

        // summaryModel was assigned just above, so the non-null assertions here rely on that
        // order. User and session ids default to empty strings.
        this.summaryModel!!.userId = uiContainer.userId ?: ""
        this.summaryModel!!.setjSession(uiContainer.jSessionIdMobileApp ?: "")
        // The inherited apply* calls take the finished model as an argument, so they run only
        // after it has been constructed.
        this.applyHeader(uiContainer, this.summaryModel)
        this.applyButtons(uiContainer, this.summaryModel)
        this.applyOnScreenBanner(uiContainer, this.summaryModel)
        return this.summaryModel

    }

    /**
     * The only protection row that fills in the promo label and colour. Missing values become
     * empty strings.
     */
    private fun addPlanProtection(
        deviceDetails: DeviceDetails,
        cart: ArrayList<MixedOrderCartItems>,
        linePackageId: String?,
        action: Action?
    ) {
        deviceDetails.planDetail?.let {
            val obj = MixedOrderCartItems.PelnoLioSummaryPlanProtection(
                deviceDetails.planDetail?.productName ?: "",
                deviceDetails.planDetail?.bestPrice ?: "",
                deviceDetails.planDetail?.productCode ?: "",
                deviceDetails.planDetail?.editEnabled ?: "",
                deviceDetails.planDetail?.deleteEnabled ?: "",
                deviceDetails.planDetail?.promoLabel ?: "", deviceDetails.planDetail?.promoColour ?: "", linePackageId ?: "", action
            )
            cart.add(obj)
        }
    }

    /**
     * Returns null when the response or its container is missing. The buttons are built as in
     * buildEmptyCartPopup but from the container's key and actionMap, and showPopUpClose is not
     * set.
     */
    private fun buildPopUp(pageResponse: UiPageResponse?): ShopPopUpScreenModel? {

        val popupContainer = pageResponse?.uiContainer
        return if (pageResponse == null || popupContainer == null) null else {

            val primaryAction = Action()
            val secondaryAction = Action()
            val popupModel = ShopPopUpScreenModel()

            popupModel.header = popupContainer.uiTitle
            popupModel.subHeader = popupContainer.uiSubTitle

            if (!TextUtils.isEmpty(popupContainer.primaryKey)) {
                val promoAction =
                    popupContainer.actionMap[popupContainer.primaryKey] as PromoAction?
                if (promoAction != null) {
                    primaryAction.title = promoAction.title
                    primaryAction.resourceUrl = promoAction.pageLink
                    primaryAction.buttonType = Action.ButtonType.INACTIVE
                    primaryAction.requestInfo = promoAction.requestInfo
                    primaryAction.contentType = "application/json"
                    primaryAction.setIsRootAction(false)
                    popupModel.primaryButton = primaryAction
                }
            }

            if (!TextUtils.isEmpty(popupContainer.secondaryKey)) {
                val promoAction =
                    popupContainer.actionMap[popupContainer.secondaryKey] as PromoAction?
                if (promoAction != null) {
                    secondaryAction.title = promoAction.title
                    secondaryAction.resourceUrl = promoAction.pageLink
                    secondaryAction.buttonType = Action.ButtonType.INACTIVE
                    secondaryAction.requestInfo = promoAction.requestInfo
                    secondaryAction.contentType = "application/json"
                    secondaryAction.setIsRootAction(false)
                    popupModel.secondaryButton = secondaryAction
                }
            }
            popupModel
        }
    }

    /**
     * Adds one row per promotion, in list order. Each row builds its own know-more model and edit
     * and remove popups, and colour codes and enabled flags are passed as they are. A null list
     * adds nothing.
     */
    private fun addPromotions(
        deviceDetails: DeviceDetails,
        cart: ArrayList<MixedOrderCartItems>,
        linePackageId: String?,
        action: Action?
    ) {
        val promotionList = deviceDetails.promotionList
        if (promotionList != null) {
            for (promotionDetail in promotionList) {
                val obj = MixedOrderCartItems.PromotionRow(
                    promotionDetail.offerTitle ?: "",
                    promotionDetail.offerTitleColorCode,
                    promotionDetail.offerDescription ?: "",
                    promotionDetail.offerDescriptionColorCode,
                    promotionDetail.offerAmount ?: "",
                    promotionDetail.offerAmountColorCode,
                    promotionDetail.editLink ?: "",
                    promotionDetail.removeLink ?: "",
                    promotionDetail.editLbl ?: "",
                    promotionDetail.removeLbl ?: "",
                    promotionDetail.editEnabled,
                    promotionDetail.deleteEnabled,
                    buildKnowMoreModel(promotionDetail.linkedUI),
                    buildPopUp(promotionDetail.editPopup),
                    buildPopUp(promotionDetail.removePopup), linePackageId, action
                )
                cart.add(obj)
            }
        }
    }

    /**
     * Deserializes the JSON as OrderSummaryScreenResponse and returns whatever buildSummary
     * produced under an unchecked cast to T, so the caller's T must be a type that
     * MixedOrderSummaryScreenModel fits.
     */
    override fun <T : BaseModel> parseModel(json: String): T {
        val summaryScreenResponse = GsonUtils.fromJson(
            OrderSummaryScreenResponse::class.java,
            json
        )
        return buildSummary(summaryScreenResponse) as T
    }

    companion object {
    }

}
