/*
 * Turns a JSON screen response into a populated XupSelectDeviceScreenModel. parseModel
 * deserializes the text into a ScreenUiContainerResponse, and mapResponse then copies each
 * optional uiContainer field onto one model instance that every helper receives and mutates.
 * Several response lists are chunked into pairs, each pair stored as a HashMap keyed 0 and 1 for
 * its position, so the screen can show options two per row. Each SKU of every device size is
 * flattened into one record with empty-string defaults, and the default size, color and first SKU
 * are recorded. Header and buttons are applied last, after all other fields are set.
 */
package app.galsatix.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.XupSelectDeviceScreenModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XupSizeSelectionDevicesSku
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.net.tos.common.PopupInfo
import com.fenlato.ui.util.Utility
import app.device4.ChoiceOption
import app.device4.SizeOption
import json.JsonUtils
import app.ui.responses.ScreenUiContainerResponse
import oblavik.SimPreferenceItem
import device.sku.DeviceSize
import device.sku.SkuDetails
import text.StringUtils
import ui.ConditionOption
import ui.SelectionOption
import util.ListUtils
import util.MapUtils

/**
 * Open with a protected mapResponse, so a subclass can reuse the mapping with a response it has
 * already parsed instead of going through parseModel.
 */
open class XupSelectDeviceMapper: AbstractModelMapper<XupSelectDeviceScreenModel>() {

    /**
     * The cast to R is unchecked and erased, so a caller asking for a type other than
     * XupSelectDeviceScreenModel (or a supertype) only fails where it uses the result.
     */
    override fun <R : BaseModel?> parseModel(strResponse: String?): R {
        val screenUiContainerResponse = JsonUtils.fromJson(ScreenUiContainerResponse::class.java, strResponse)
        return mapResponse(screenUiContainerResponse) as R
    }

    /**
     * The title falls back to an empty string when the header or its title is missing. Each later
     * field is written only when the response supplies it, so a missing value leaves the model's
     * own default in place.
     */
    protected fun mapResponse(screenUiContainerResponse: ScreenUiContainerResponse): BaseModel {
        val model = XupSelectDeviceScreenModel(
                screenUiContainerResponse.headerInfo?.title ?: EMPTY_STRING,
                screenUiContainerResponse.resourceId)

        screenUiContainerResponse.uiContainer?.userId?.let { model.userId = it }
        screenUiContainerResponse.uiContainer?.curUnabLbl?.let { model.curUnabLbl = it }
        screenUiContainerResponse.uiContainer?.pickCapacity?.let { model.pickCapacityStrg = it }
        screenUiContainerResponse.uiContainer?.pickColor?.let { model.pickClrStrg = it }
        screenUiContainerResponse.uiContainer?.pickPurOption?.let { model.pickPurOptnStrg = it }
        screenUiContainerResponse.uiContainer?.pickTradein?.let { model.pickTradeinStrg = it }
        screenUiContainerResponse.uiContainer?.deviceName?.let { model.deviceName = it }
        screenUiContainerResponse.uiContainer?.deviceUrl?.let { model.deviceUrl = it }
        // Appends to the model's size and SKU lists and resets the selected size, capacity and
        // color positions to 0; nothing in the size section is touched when deviceList is absent.
        screenUiContainerResponse.uiContainer?.deviceList?.let { mapSizeCapacityAndSkus(it, model) }
        screenUiContainerResponse.uiContainer?.learnMoreLbl?.let { model.learnMoreLbl = it }
        screenUiContainerResponse.uiContainer?.deviceConditionLbl?.let { model.deviceConditionLbl = it }
        screenUiContainerResponse.uiContainer?.conditionSkuMap?.let { mapDeviceConditions(model, it) }
        // mapOblaVik, mapTransType and mapGuidedPromos take the whole response and check
        // uiContainer themselves, so they run even when uiContainer is null.
        mapOblaVik(model, screenUiContainerResponse)
        screenUiContainerResponse.uiContainer?.tradeInChoices?.let { mapTradeInChoices(it, model) }
        // Assigned whenever uiContainer exists, so whatever findAction returns for a missing
        // action replaces the field.
        screenUiContainerResponse.uiContainer?.let { model.viewDetailsButton = findAction(it, "viewDetailsButton") }
        // buildCheckoutPopup returns null when the map has no checkout entry, so savedCartPopup is
        // then set to null rather than left alone.
        screenUiContainerResponse.uiContainer?.popUpMap?.let { model.savedCartPopup = buildCheckoutPopup(it) }
        screenUiContainerResponse.uiContainer?.deviceUrl?.let { model.deviceUrl = it }
        screenUiContainerResponse.uiContainer?.promotionsLbl?.let { model.promoLbl = it }
        screenUiContainerResponse.uiContainer?.sessionId?.let { model.jSessionIdMobileApp = it }
        // Always sets transType, to the response value or to "NA", so the field is never left
        // unset after mapping.
        mapTransType(model, screenUiContainerResponse)
        mapGuidedPromos(model, screenUiContainerResponse)
        screenUiContainerResponse.uiContainer?.wasLabel?.let { model.wasLabel = it }
        screenUiContainerResponse.uiContainer?.legalContent?.let { model.legalContentCA = it }
        // Runs after every other field is mapped and receives uiContainer even when it is null.
        applyHeader(screenUiContainerResponse.uiContainer, model)
        applyButtons(screenUiContainerResponse.uiContainer, model)
        return model
    }

    /**
     * Stores the response's promo list on the model, then fills knowMore for each non-null promo
     * that has learnMoreDetails; promos without details keep whatever knowMore they already had.
     * The model must be non-null or the !! throws, which mapResponse guarantees.
     */
    private fun mapGuidedPromos(model: XupSelectDeviceScreenModel?, deviceManagementResponse: ScreenUiContainerResponse) {
        val baseDeviceDetails = deviceManagementResponse.uiContainer
        if (baseDeviceDetails != null) {
            val promos = baseDeviceDetails.guidedPromos
            if (promos != null) {
                model!!.guidedPromos = promos
                for (i in model.guidedPromos!!.indices) {
                    val modelPromo = model.guidedPromos!![i]
                    if (modelPromo?.learnMoreDetails != null) {
                        modelPromo.knowMore = toKnowMoreModel(modelPromo.learnMoreDetails)
                    }
                }
            }
        }
    }

    private fun mapTransType(model: XupSelectDeviceScreenModel?, deviceManagementResponse: ScreenUiContainerResponse) {
        // A null or empty transType both fall through to "NA".
        if (StringUtils.isNotEmpty(deviceManagementResponse.uiContainer?.transType)) {
            model!!.transType = deviceManagementResponse.uiContainer?.transType
        } else {
            model!!.transType = NA
        }
    }

    /**
     * Nothing is written unless the nested item list has at least one entry, so title and
     * description stay unset for an empty list even when the response sends them.
     */
    private fun mapOblaVik(model: XupSelectDeviceScreenModel?, deviceManagementResponse: ScreenUiContainerResponse) {
        val baseDeviceDetails = deviceManagementResponse.uiContainer
        if (baseDeviceDetails != null) {
            val oblaVik = baseDeviceDetails.oblaVik
            if (oblaVik != null && ListUtils.isNotEmpty(oblaVik.oblaVik)) {
                model!!.oblaVikTitle = oblaVik.title
                model.oblaVikDescription = oblaVik.description
                // The learn-more screen comes from the "knowMore" entry of linkedUi, and is null
                // when linkedUi is missing or empty.
                model.eSimLearnMoreScreen = if (MapUtils.isNotEmpty(oblaVik.linkedUi)) toKnowMoreModel(
                    oblaVik.linkedUi!![KNOW_MORE]
                ) else null
                val simPreferenceItemList = oblaVik.oblaVik
                mapOblaVikList(simPreferenceItemList, model)
            }
        }
    }

    /**
     * Chunks items into pairs in response order, skipping null entries. index runs 1,2 and maps to
     * keys 0,1. For example A, null, B, C gives [{0:A, 1:B}, {0:C}], with the trailing single item
     * kept as a one-entry group.
     */
    private fun mapOblaVikList(simPreferenceItemList: List<SimPreferenceItem>?, model: XupSelectDeviceScreenModel?) {
        val oblaVikItemGroupedList: MutableList<HashMap<Int, SimPreferenceItem>> = ArrayList()
        simPreferenceItemList?.let {
            var index = 1
            var itemMapForSelectingSingleItem = HashMap<Int, SimPreferenceItem>()

            for ((i) in simPreferenceItemList.withIndex()) {
                if (simPreferenceItemList[i] != null) {
                    itemMapForSelectingSingleItem[index - 1] = simPreferenceItemList[i]
                    if (index % 2 == 0) {
                        oblaVikItemGroupedList.add(itemMapForSelectingSingleItem)
                        itemMapForSelectingSingleItem = HashMap()
                        index = 1
                    } else {
                        index++
                    }
                }
            }
            if (!itemMapForSelectingSingleItem.isEmpty()) {
                oblaVikItemGroupedList.add(itemMapForSelectingSingleItem)
            }
            // oblaVikList and the selection search are only set when at least one group exists, so
            // an all-null input leaves both untouched.
            if (!oblaVikItemGroupedList.isEmpty()) {
                model!!.oblaVikList = oblaVikItemGroupedList
                findSelectedSimPreference(oblaVikItemGroupedList, model)
            }
        }
    }

    /**
     * For each group, records the position of the first item whose selected flag is "Y", in the
     * HashMap's value iteration order. The break only leaves the inner loop, so a later group with
     * a "Y" item overwrites an earlier one. For example, "Y" at key 1 of group 0 and at key 0 of
     * group 2 ends with selectedOblaVikOptions = 2 and selectedOblaVikOptionsMapId = 0. With no
     * "Y" anywhere, both fields keep their previous values.
     */
    private fun findSelectedSimPreference(oblaVikItemGroupedList: List<HashMap<Int, SimPreferenceItem>>, model: XupSelectDeviceScreenModel?) {
        for (i in oblaVikItemGroupedList.indices) {  //Group
            if (oblaVikItemGroupedList[i] != null) {
                val simPreference = oblaVikItemGroupedList[i]
                for ((j, item) in simPreference.values.withIndex()) {            //Single
                    if (item != null && (!TextUtils.isEmpty(item.selected)) && (YES == item.selected)) {
                        model!!.selectedOblaVikOptionsMapId = j
                        model.selectedOblaVikOptions = i
                        break
                    }
                }
            }
        }
    }

    /**
     * Only the popup stored under "checkoutPopUp" is used; other entries in the map are ignored.
     * Both buttons are resolved through findAction against that same popup.
     */
    private fun buildCheckoutPopup(popupInfoMap: HashMap<String, out PopupInfo>): CustomDialogModel? {
        val checkoutPopUp = popupInfoMap[CHECKOUT_POPUP]
        if (checkoutPopUp != null) {
            val customDialogModel = CustomDialogModel()
            customDialogModel.header = checkoutPopUp.header
            customDialogModel.message = checkoutPopUp.message
            customDialogModel.primaryButton = findAction(checkoutPopUp, checkoutPopUp.primaryButton)
            customDialogModel.secondaryButton = findAction(checkoutPopUp, checkoutPopUp.secondaryButton)
            return customDialogModel
        }
        return null
    }

    /**
     * Uses the same pairing as the sim preference items: nulls are skipped, keys 0 and 1 mark the
     * position in a pair, and an odd last item forms its own group. Unlike that path, no selected
     * choice is searched for here.
     */
    private fun mapTradeInChoices(tradeInChoicesList: List<ChoiceOption>?, model: XupSelectDeviceScreenModel?) {
        val tradeInChoicesGroupedList: MutableList<HashMap<Int, ChoiceOption>> = ArrayList()
        tradeInChoicesList?.let {
            var index = 1
            var itemMapForSelectingSingleItem = HashMap<Int, ChoiceOption>()

            for ((i) in tradeInChoicesList.withIndex()) {
                if (tradeInChoicesList[i] != null) {
                    itemMapForSelectingSingleItem[index - 1] = tradeInChoicesList[i]
                    if (index % 2 == 0) {
                        tradeInChoicesGroupedList.add(itemMapForSelectingSingleItem)
                        itemMapForSelectingSingleItem = HashMap()
                        index = 1
                    } else {
                        index++
                    }
                }
            }
            if (!itemMapForSelectingSingleItem.isEmpty()) {
                tradeInChoicesGroupedList.add(itemMapForSelectingSingleItem)
            }
            if (!tradeInChoicesGroupedList.isEmpty()) {
                model!!.tradeInChoices = tradeInChoicesGroupedList
            }
        }
    }

    /**
     * Rebuilds deviceConditionMap from scratch with defaults for missing values: description "",
     * selected "N", index 0, and a null sku list when the list is empty. A null value in the
     * incoming map throws at the !! in the first loop.
     */
    private fun mapDeviceConditions(model: XupSelectDeviceScreenModel?, conditionSkuMap: HashMap<String, SelectionOption>?) {
        if (MapUtils.isNotEmpty(conditionSkuMap)) {
            model!!.deviceConditionMap = HashMap()
            for (key in conditionSkuMap!!.keys) {
                val deviceCondition = conditionSkuMap[key]
                var desc = deviceCondition!!.description
                if (desc == null) {
                    desc = EMPTY_STRING
                }
                var isSelected = deviceCondition.selected
                if (isSelected == null) {
                    isSelected = NO
                }
                val hmlPath = deviceCondition.learnMore
                var skuList: List<String?>? = null
                if (ListUtils.isNotEmpty(deviceCondition.sku)) {
                    skuList = deviceCondition.sku
                }
                var index = deviceCondition.index
                if (index == null) {
                    index = 0
                }
                val selectionOption = SelectionOption(desc, skuList, isSelected, hmlPath, index)
                model.deviceConditionMap!![key] = selectionOption
            }
            // Titles are collected in the HashMap's key order, which is unspecified, and only for
            // non-empty keys. Their index is copied as sent, without the 0 default used in the map
            // above, and sortDeviceConditionList runs only after both collections are filled.
            model.deviceConditionTitles = ArrayList()
            for (key in conditionSkuMap.keys) {
                if (StringUtils.isNotEmpty(key) && conditionSkuMap[key] != null) {
                    val deviceConditionTitle = ConditionOption()
                    deviceConditionTitle.condition = (key)
                    deviceConditionTitle.index = conditionSkuMap[key]!!.index
                    (model.deviceConditionTitles as ArrayList<ConditionOption>).add(deviceConditionTitle)
                }
            }
            model.sortDeviceConditionList()
        }
    }

    /**
     * Each entry with a size adds that size name and its SKUs. Entries without a size share the
     * "-1" placeholder, added once, but all their SKUs are still added. Named sizes are not
     * de-duplicated. For example 64GB, blank, 128GB, blank gives sizes [64GB, -1, 128GB], and
     * sizeList holds the SKUs of all four entries in that order.
     */
    private fun mapSizeCapacityAndSkus(deviceList: List<DeviceSize>, model: XupSelectDeviceScreenModel?) {
        if (ListUtils.isNotEmpty(deviceList)) {
            val size = ArrayList<String>()
            for (i in deviceList.indices) { //device list from response
                if (!TextUtils.isEmpty(deviceList[i].size)) {
                    size.add(deviceList[i].size!!)
                    //add all skus for that Size
                    addSizeSkus(deviceList[i].size!!, deviceList[i].skuList, model!!)
                } else {
                    // entries without a size are grouped under a single placeholder size
                    if (!size.contains(NA_FALSE)) {
                        size.add(NA_FALSE)
                    }
                    // A sizeless entry with a null skuList throws here.
                    addSizeSkus(NA_FALSE, deviceList[i].skuList!!, model!!)
                }
            }
            if (ListUtils.isNotEmpty(size)) {
                val sizeCapacityMapList = buildSizeCapacityMapList(size)
                model!!.sizeCapacityMapList.addAll(sizeCapacityMapList)
            }
            // Selection positions are reset to the first size and first color every time a
            // non-empty device list is mapped.
            model!!.selectedSizeCapacityMapId = 0
            model.selectedSizeCapacityPosition = 0
            model.selectedColorPosition = 0
            // SKU id and device id come only from the first SKU of the first device entry, and
            // only when that entry has SKUs; otherwise skuId and deviceId are not touched.
            if (ListUtils.isNotEmpty(deviceList[0].skuList)) {
                //add SKU ID
                mapSkuId(deviceList, model)
                //add deviceId from first Sku
                mapDeviceIdFromFirstSku(deviceList, model)
            }
        }
    }

    /**
     * build list of HashMap for Size Capacity selection
     */
    private fun buildSizeCapacityMapList(sizeList: List<String?>): List<HashMap<Int, SizeOption>> {
        // Uses the same pairing as the other grouped lists, and every option starts with available
        // set to "N". For example [64GB, 128GB, 256GB] gives [{0:64GB, 1:128GB}, {0:256GB}].
        val sizeCapacityGrouped: MutableList<HashMap<Int, SizeOption>> = ArrayList()
        var index = 1
        var itemMapForSelectingSingleItem = HashMap<Int, SizeOption>()
        if (ListUtils.isNotEmpty(sizeList)) {
            for (j in sizeList.indices) {   //loop to group or chunk capacity in two
                if (sizeList[j] != null) {
                    val sizeOption = SizeOption()
                    sizeOption.size = sizeList[j]
                    sizeOption.available = NO
                    itemMapForSelectingSingleItem[index - 1] = sizeOption
                    if (index % 2 == 0) { //only 2 items in the group
                        sizeCapacityGrouped.add(itemMapForSelectingSingleItem)  //only add to list if 2 items in the group
                        itemMapForSelectingSingleItem = HashMap() //reset
                        index = 1
                    } else {
                        ++index
                    }
                }
            }

            //if there is only one item then also add it in 2 group that is not added yet.
            if (!itemMapForSelectingSingleItem.isEmpty()) {
                sizeCapacityGrouped.add(itemMapForSelectingSingleItem) //add last group that never reaches 2
            }
        }
        return sizeCapacityGrouped
    }

    /**
     * Builds one flat record per SkuDetails, tagged with the size it belongs to so the UI can
     * filter SKUs by the chosen size option. String fields default to "" when missing, while
     * object fields stay null. Records are appended, so sizeList accumulates across every device
     * entry in response order.
     */
    private fun addSizeSkus(size: String?, skuDetailsList: List<SkuDetails>, model: XupSelectDeviceScreenModel) {
        val skus: MutableList<XupSizeSelectionDevicesSku> = ArrayList()
        for (skuDetails in skuDetailsList) {
            val sku = XupSizeSelectionDevicesSku()
            mapSize(size, sku)
            mapSku(skuDetails, sku)
            mapDeviceId(skuDetails, sku)
            mapModel(skuDetails, sku)
            mapColor(skuDetails, sku)
            mapColorCssStyle(skuDetails, sku)
            mapImageLink(skuDetails, sku)
            mapCriticalInventoryLevel(skuDetails, sku)
            mapCapacity(skuDetails, sku)
            mapMonthlyPaymentPlan(skuDetails, sku)
            mapMonthsAndInterest(skuDetails, sku)
            mapFinalRetailPrice(skuDetails, sku)
            mapRetailPriceLabel(skuDetails, sku)
            mapDisplayProdName(skuDetails, sku)
            mapYearRetailPrice(skuDetails, sku)
            mapYearLabel(skuDetails, sku)
            mapPaymentContract(skuDetails, sku)
            mapOfferDetails(skuDetails, sku)
            mapBannerInfo(skuDetails, sku)
            sku.chargerInformation = Utility.getValue(skuDetails.chargerInformation)
            mapPaymentOptionsList(skuDetails, sku)
            mapSkuDescriptionDetails(skuDetails, sku)
            skus.add(sku)
        }
        model.sizeList.addAll(skus)
    }

    private fun mapSkuId(deviceList: List<DeviceSize>, model: XupSelectDeviceScreenModel?) {
        // Precondition: the first device entry has a non-empty skuList, which the caller checks; a
        // null first element still throws at the !!.
        if (!TextUtils.isEmpty(deviceList[0].skuList!![0]!!.sku)) {
            model!!.skuId = deviceList[0].skuList!![0]!!.sku
        } else {
            model!!.skuId = EMPTY_STRING
        }
    }

    private fun mapDeviceIdFromFirstSku(deviceList: List<DeviceSize>, model: XupSelectDeviceScreenModel?) {
        // Same precondition as mapSkuId: the caller has checked that the first entry's skuList is
        // non-empty.
        if (!TextUtils.isEmpty(deviceList[0].skuList!![0]!!.deviceId)) {
            model!!.deviceId = deviceList[0].skuList!![0]!!.deviceId
        } else {
            model!!.deviceId = EMPTY_STRING
        }
    }

    private fun mapSize(size: String?, sku: XupSizeSelectionDevicesSku) {
        // Callers pass either a real size or the "-1" placeholder, so this branch is always taken
        // for them; an empty size would leave the record's size at its default.
        if (StringUtils.isNotEmpty(size)) {
            sku.size = size
        }
    }

    private fun mapSku(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.sku)) {
            sku.sku = skuDetails.sku
        } else {
            sku.sku = EMPTY_STRING
        }
    }

    private fun mapDeviceId(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.deviceId)) {
            sku.deviceId = skuDetails.deviceId
        } else {
            sku.deviceId = EMPTY_STRING
        }
    }

    private fun mapModel(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.model)) {
            sku.model = skuDetails.model
        } else {
            sku.model = EMPTY_STRING
        }
    }

    private fun mapColor(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.color)) {
            sku.color = skuDetails.color
        } else {
            sku.color = EMPTY_STRING
        }
    }

    private fun mapColorCssStyle(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        // The color style is kept only when Utility.isValidColorCode returns a non-null code; a
        // missing value and a rejected value both end up as "".
        if (!TextUtils.isEmpty(skuDetails.colorCssStyle)) {
            val colorCode = Utility.isValidColorCode(skuDetails.colorCssStyle)
            if (colorCode != null) {
                sku.colorCssStyle = colorCode
            } else {
                sku.colorCssStyle = EMPTY_STRING
            }
        } else {
            sku.colorCssStyle = EMPTY_STRING
        }
    }

    private fun mapImageLink(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.imageLink)) {
            sku.imageLink = skuDetails.imageLink
        } else {
            sku.imageLink = EMPTY_STRING
        }
    }

    private fun mapCriticalInventoryLevel(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.criticalInventoryLevel)) {
            sku.criticalInventoryLevel = skuDetails.criticalInventoryLevel
        } else {
            sku.criticalInventoryLevel = EMPTY_STRING
        }
    }

    /**
     * Falls back to memory when capacity is empty. For example capacity "" and memory "128GB"
     * gives "128GB"; when both are empty the result is "".
     */
    private fun mapCapacity(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.capacity)) {
            sku.capacity = skuDetails.capacity
        } else if (!TextUtils.isEmpty(skuDetails.memory)) {
            sku.capacity = skuDetails.memory
        } else {
            sku.capacity = EMPTY_STRING
        }
    }

    private fun mapMonthlyPaymentPlan(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.monthlyPaymentPlan)) {
            sku.monthlyPaymentPlan = skuDetails.monthlyPaymentPlan
        } else {
            sku.monthlyPaymentPlan = EMPTY_STRING
        }
    }

    private fun mapMonthsAndInterest(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.monthsAndInterest)) {
            sku.monthsAndInterest = skuDetails.monthsAndInterest
        } else {
            sku.monthsAndInterest = EMPTY_STRING
        }
    }

    private fun mapFinalRetailPrice(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.finalRetailPrice)) {
            sku.finalRetailPrice = skuDetails.finalRetailPrice
        } else {
            sku.finalRetailPrice = EMPTY_STRING
        }
    }

    private fun mapRetailPriceLabel(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.retailPriceLbl)) {
            sku.retailPriceLbl = skuDetails.retailPriceLbl
        } else {
            sku.retailPriceLbl = EMPTY_STRING
        }
    }

    private fun mapDisplayProdName(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.displayProdName)) {
            sku.displayProdName = skuDetails.displayProdName
        } else {
            sku.displayProdName = EMPTY_STRING
        }
    }

    private fun mapYearRetailPrice(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.yrRetailPrice)) {
            sku.yrRetailPrice = skuDetails.yrRetailPrice
        } else {
            sku.yrRetailPrice = EMPTY_STRING
        }
    }

    private fun mapYearLabel(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.yrLbl)) {
            sku.yrLbl = skuDetails.yrLbl
        } else {
            sku.yrLbl = EMPTY_STRING
        }
    }

    private fun mapPaymentContract(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(skuDetails.paymentContract)) {
            sku.paymentContract = skuDetails.paymentContract
        } else {
            sku.paymentContract = EMPTY_STRING
        }
    }

    private fun mapOfferDetails(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        // Either branch gives the same result as assigning offerDetails directly, null included.
        if (skuDetails.offerDetails != null) {
            sku.offerDetails = skuDetails.offerDetails
        } else {
            sku.offerDetails = null
        }
    }

    private fun mapBannerInfo(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        // Either branch gives the same result as assigning bannerInfo directly, null included.
        if (skuDetails.bannerInfo != null) {
            sku.bannerInfo = skuDetails.bannerInfo
        } else {
            sku.bannerInfo = null
        }
    }

    private fun mapPaymentOptionsList(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        // Either branch gives the same result as assigning paymentOptionsList directly, null
        // included.
        if (skuDetails.paymentOptionsList != null) {
            sku.paymentOptionsList = skuDetails.paymentOptionsList
        } else {
            sku.paymentOptionsList = null
        }
    }

    private fun mapSkuDescriptionDetails(skuDetails: SkuDetails, sku: XupSizeSelectionDevicesSku) {
        // An empty description list is stored as null, so consumers see null for both a missing
        // and an empty list.
        if (ListUtils.isNotEmpty(skuDetails.skuDescriptionDetails)) {
            sku.skuDescriptionDetailsList = skuDetails.skuDescriptionDetails
        } else {
            sku.skuDescriptionDetailsList = null
        }
    }

    /**
     * "Y" and "N" are the selected and availability flags used in the response and the model. "NA"
     * is the default transType, and "-1" is the size shared by device entries that have no size.
     * The two keys look up the learn-more screen in linkedUi and the checkout popup in popUpMap.
     */
    companion object {
        private const val NO = "N"
        private const val YES = "Y"
        private const val NA = "NA"
        private const val NA_FALSE = "-1"
        private const val EMPTY_STRING = ""
        private const val KNOW_MORE = "knowMore"
        private const val CHECKOUT_POPUP = "checkoutPopUp"
    }
}
