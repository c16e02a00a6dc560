/*
 * Turns a JSON screen response into a NorroTiaScreenModel. parseModel deserializes the text with
 * GsonUtils, and mapResponseToModel creates a new model and fills it from the header and the
 * uiContainer, delegating nested parts to private helpers. The device list is flattened into one
 * entry per SKU plus a grid of size options, and the oblaVik, trade-in and size lists are all
 * grouped into two-entry maps keyed 0 and 1. Most per-SKU helpers turn a missing or empty string
 * into "", so the SKU entries hold non-null text. The only state shared between the helpers is the
 * model instance passed along, and applyHeader and applyButtons run after every other field is
 * filled.
 */
package norrotia

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.device4.ChoiceOption
import app.device4.GuidedPromo
import app.device4.SizeOption
import app.ui.responses.ScreenUiContainerResponse
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg.NorroTiaScreenModel
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XupSizeSelectionDevicesSku
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.net.tos.common.TermsCheckbox
import com.fenlato.ui.util.Utility
import device.sku.DeviceSize
import device.sku.SkuDetails
import oblavik.SimPreferenceItem
import text.StringUtils
import ui.DeviceConditionTitleObject
import ui.SelectionOption
import util.ListUtils
import util.MapUtils

/**
 * Produces NorroTiaScreenModel instances. It is open, and mapResponseToModel is protected, so
 * subclasses can reuse the mapping.
 */
open class NorroTiaMapper : AbstractModelMapper<NorroTiaScreenModel>() {

    /**
     * Each list entry is one pair map built by buildOblaVikList. The two model fields end
     * up holding the pair index and the position inside that pair of an item whose selected flag
     * is exactly "Y". The break only leaves the inner loop, so a later pair with a "Y" item
     * overwrites an earlier match. If nothing is selected, neither field is touched.
     */
    private fun markSelectedOblaVik(
        oblaVikList: List<HashMap<Int?, SimPreferenceItem?>?>?,
        model: NorroTiaScreenModel
    ) {
        var lineIndex = 0
        // A null list counts as size zero, so the outer loop does not run and the model keeps its
        // previous selection fields.
        val postPaidLinesCount = oblaVikList?.size ?: 0
        while (lineIndex < postPaidLinesCount) {
            if (oblaVikList?.get(lineIndex) != null) {
                val oblaVikMap = oblaVikList?.get(lineIndex)
                // optionIndex is the position in the map's values() iteration order, not the
                // stored key. It is reset for each pair and only advances past items that are not
                // selected.
                var optionIndex = 0
                val oblaVikMapItr: MutableIterator<SimPreferenceItem?>
                oblaVikMapItr = oblaVikMap?.values?.iterator()!!
                while (oblaVikMapItr.hasNext()) {
                    val simPreferenceItem = oblaVikMapItr.next()
                    // Example: pairs [{0:A(N),1:B(Y)},{0:C(N)}] give selectedOblaVikOptionsMapId =
                    // 1 and selectedOblaVikOptions = 0. A selected value of "y" or "YES" does not
                    // match.
                    if (simPreferenceItem?.selected != null && !TextUtils.isEmpty(simPreferenceItem.selected) &&
                        "Y" == simPreferenceItem.selected
                    ) {
                        model.selectedOblaVikOptionsMapId = optionIndex
                        model.selectedOblaVikOptions = lineIndex
                        break
                    }
                    optionIndex++
                }
            }
            lineIndex++
        }
    }

    /**
     * Like most string helpers below, this copies the SKU value when it is non-empty and stores ""
     * otherwise, so a null from the response never reaches the SKU entry.
     */
    private fun mapDeviceId(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.deviceId)) {
            skuObj.deviceId = sku.deviceId
        } else {
            skuObj.deviceId = ""
        }
    }

    /**
     * Reads the first SKU of the first device size. It throws if that entry is null or its skuList
     * is empty; mapDeviceSizes checks only that devicesList itself is non-empty.
     */
    private fun setDeviceIdFromList(
        devicesList: List<DeviceSize?>,
        model: NorroTiaScreenModel
    ) {
        if (!TextUtils.isEmpty(devicesList[0]!!.skuList[0].deviceId)) {
            model.deviceId = devicesList[0]!!.skuList[0].deviceId
        } else {
            model.deviceId = ""
        }
    }

    private fun mapDisplayProdName(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.displayProdName)) {
            skuObj.displayProdName = sku.displayProdName
        } else {
            skuObj.displayProdName = ""
        }
    }

    private fun mapFinalRetailPrice(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.finalRetailPrice)) {
            skuObj.finalRetailPrice = sku.finalRetailPrice
        } else {
            skuObj.finalRetailPrice = ""
        }
    }

    /**
     * Gives each promo that carries learnMoreDetails a knowMore model built by toKnowMoreModel.
     * The loop walks model.guidedPromos as read back after the assignment, and null promos are
     * skipped.
     */
    private fun mapGuidedPromos(
        model: NorroTiaScreenModel,
        screenUiContainerResponse: ScreenUiContainerResponse
    ) {
        if (screenUiContainerResponse.uiContainer?.guidedPromos != null) {
            val guidedPromos = screenUiContainerResponse.uiContainer?.guidedPromos
            model.guidedPromos = (guidedPromos)
            val guidedPromoArrayList = model.guidedPromos
            var guidedPromo: GuidedPromo?
            val guidedPromoListItr: Iterator<GuidedPromo?>
            // The !! can only fail if the model's guidedPromos getter returns null right after a
            // non-null list was assigned.
            guidedPromoListItr = guidedPromoArrayList?.iterator()!!
            while (guidedPromoListItr.hasNext()) {
                guidedPromo = guidedPromoListItr.next()
                if (guidedPromo?.learnMoreDetails != null) {
                    guidedPromo.knowMore = (toKnowMoreModel(guidedPromo.learnMoreDetails))
                }
            }
        }
    }

    private fun mapImageLink(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.imageLink)) {
            skuObj.imageLink = sku.imageLink
        } else {
            skuObj.imageLink = ""
        }
    }

    private fun mapModel(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.model)) {
            skuObj.setModel(sku.model)
        } else {
            skuObj.setModel("")
        }
    }

    private fun mapMonthlyPaymentPlan(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.monthlyPaymentPlan)) {
            skuObj.monthlyPaymentPlan = sku.monthlyPaymentPlan
        } else {
            skuObj.monthlyPaymentPlan = ""
        }
    }

    private fun mapMonthsAndInterest(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.monthsAndInterest)) {
            skuObj.setMonthsAndInterest(sku.monthsAndInterest)
        } else {
            skuObj.setMonthsAndInterest("")
        }
    }

    /**
     * Non-string values such as offer details are passed through unchanged, so null stays null
     * rather than becoming an empty value.
     */
    private fun mapOfferDetails(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (sku.offerDetails != null) {
            skuObj.setOfferDetails(sku.offerDetails)
        } else {
            skuObj.setOfferDetails(null)
        }
    }

    /**
     * Either branch leaves skuObj.isOutOfStock equal to sku.isOutOfStock.
     */
    private fun mapOutOfStock(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (sku.isOutOfStock) {
            skuObj.isOutOfStock = sku.isOutOfStock
        } else {
            skuObj.isOutOfStock = false
        }
    }

    /**
     * When the plan has learnMore content, its knowMore is filled in on the response's own
     * packageDetails object before that object is stored on the model.
     */
    private fun mapPackageDetails(
        model: NorroTiaScreenModel,
        screenUiContainerResponse: ScreenUiContainerResponse
    ) {
        if (screenUiContainerResponse.uiContainer?.packageDetails != null) {
            val packageDetailsResponse = screenUiContainerResponse.uiContainer?.packageDetails
            if (packageDetailsResponse?.plan?.learnMore != null) {
                packageDetailsResponse.plan
                    ?.knowMore = toKnowMoreModel(packageDetailsResponse.plan?.learnMore)
            }
            model.packageDetailsObject = packageDetailsResponse
        }
        // Whatever the branch above does, the model ends up holding uiContainer.packageDetails, or
        // null when the container or its packageDetails is missing.
        model.packageDetailsObject = screenUiContainerResponse.uiContainer?.packageDetails
    }

    /**
     * Unlike the string helpers, a missing packageId is stored as null, not "".
     */
    private fun mapPackageId(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (sku.packageId != null) {
            skuObj.packageId = sku.packageId
        } else {
            skuObj.packageId = null
        }
    }

    /**
     * Same first-entry lookup and the same preconditions as setDeviceIdFromList.
     */
    private fun setPackageIdFromList(
        devicesList: List<DeviceSize?>,
        model: NorroTiaScreenModel
    ) {
        if (!TextUtils.isEmpty(devicesList[0]!!.skuList[0].packageId)) {
            model.packageId = devicesList[0]!!.skuList[0].packageId
        } else {
            model.packageId = ""
        }
    }

    private fun mapPaymentContract(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.paymentContract)) {
            skuObj.paymentContract = sku.paymentContract
        } else {
            skuObj.paymentContract = ""
        }
    }

    private fun mapPaymentOptionsList(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (sku.paymentOptionsList != null) {
            skuObj.setPaymentOptionsList(sku.paymentOptionsList)
        } else {
            skuObj.setPaymentOptionsList(null)
        }
    }

    private fun mapRetailPriceLbl(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.retailPriceLbl)) {
            skuObj.retailPriceLbl = sku.retailPriceLbl
        } else {
            skuObj.retailPriceLbl = ""
        }
    }

    /**
     * Everything here runs only when the nested oblaVik list is non-empty. With an empty list, the
     * title, description, learn-more screen and list fields keep their defaults.
     */
    private fun mapOblaVik(
        model: NorroTiaScreenModel,
        screenUiContainerResponse: ScreenUiContainerResponse
    ) {
        if (screenUiContainerResponse.uiContainer?.oblaVik != null) {
            val oblaVikResponse = screenUiContainerResponse.uiContainer
                ?.oblaVik
            if (ListUtils.isNotEmpty(oblaVikResponse?.oblaVik)) {
                model.oblaVikTitle = oblaVikResponse?.title
                model.oblaVikDescription = oblaVikResponse?.description
                // The learn-more screen comes from the "knowMore" entry of linkedUi. It is null
                // when linkedUi is empty, and toKnowMoreModel receives null if that key is absent.
                model.eSimLearnMoreScreen = if (MapUtils
                        .isNotEmpty(oblaVikResponse?.linkedUi)
                ) {
                    toKnowMoreModel(
                        oblaVikResponse?.linkedUi?.get(
                            "knowMore"
                        )
                    )
                } else {
                    null
                }
                buildOblaVikList(oblaVikResponse?.oblaVik, model)
            }
        }
    }

    /**
     * An empty size leaves the entry's size at its default. mapDeviceSizes never passes an empty
     * size, because it substitutes "-1" first.
     */
    private fun mapSize(size: String, mSkuObj: XupSizeSelectionDevicesSku) {
        if (StringUtils.isNotEmpty(size)) {
            mSkuObj.size = size
        }
    }

    private fun mapSku(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.sku)) {
            skuObj.sku = sku.sku
        } else {
            skuObj.sku = ""
        }
    }

    private fun mapSkuDescriptionDetails(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (ListUtils.isNotEmpty(sku.skuDescriptionDetails)) {
            skuObj.skuDescriptionDetailsList = sku.skuDescriptionDetails
        } else {
            skuObj.skuDescriptionDetailsList = null
        }
    }

    /**
     * Same first-entry lookup as setDeviceIdFromList, so the preselected SKU id belongs to the
     * first SKU of the first size.
     */
    private fun setSkuIdFromList(
        devicesList: List<DeviceSize?>,
        model: NorroTiaScreenModel
    ) {
        if (!TextUtils.isEmpty(devicesList[0]!!.skuList[0].sku)) {
            model.skuId = devicesList[0]!!.skuList[0].sku
        } else {
            model.skuId = ""
        }
    }

    /**
     * A null or empty transType is stored as "NA", so the model always gets a transaction type
     * from this call.
     */
    private fun mapTransType(
        model: NorroTiaScreenModel,
        screenUiContainerResponse: ScreenUiContainerResponse
    ) {
        if (!StringUtils.isNotEmpty(screenUiContainerResponse.uiContainer?.transType)) {
            model.setTransType("NA")
        } else {
            model.setTransType(screenUiContainerResponse.uiContainer?.transType)
        }
    }

    private fun mapYrLbl(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.yrLbl)) {
            skuObj.yrLbl = sku.yrLbl
        } else {
            skuObj.yrLbl = ""
        }
    }

    private fun mapYrRetailPrice(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.yrRetailPrice)) {
            skuObj.yrRetailPrice = sku.yrRetailPrice
        } else {
            skuObj.yrRetailPrice = ""
        }
    }

    /**
     * Example: items [A, null, B, C] give [{0:A,1:B},{0:C}]. currentMapKey alternates between 1
     * and 2, the key is one less than it, and reaching 2 closes the current pair.
     */
    private fun buildOblaVikList(
        oblaVikList: List<SimPreferenceItem>?,
        model: NorroTiaScreenModel
    ) {
        val oblaVikList2: MutableList<HashMap<Int?, SimPreferenceItem?>?> =
            ArrayList<HashMap<Int?, SimPreferenceItem?>?>()
        var oblaVikMap: HashMap<Int?, SimPreferenceItem?>? = HashMap<Int?,
                SimPreferenceItem?>()
        var currentMapKey = 1
        var keyIndex: Int
        // Groups the non-null items into maps of two entries each (keys 0 and 1).
        val arrSize = oblaVikList?.size ?: 0
        for (indexCounter in 0 until arrSize) {
            if (oblaVikList?.get(indexCounter) != null) {
                keyIndex = currentMapKey - 1
                oblaVikMap?.set(keyIndex, oblaVikList[indexCounter])
                if (currentMapKey % 2 == 0) {
                    oblaVikList2.add(oblaVikMap)
                    oblaVikMap = HashMap()
                    currentMapKey = 1
                } else {
                    currentMapKey++
                }
            }
        }
        // This adds the leftover half-filled map for an odd count of non-null items. The map is
        // never null here, since it is only ever replaced with a new HashMap.
        if (!oblaVikMap?.isEmpty()!!) {
            oblaVikList2.add(oblaVikMap)
        }
        // If no non-null items were found, the model's list stays as it was and the selection
        // markers are not touched.
        if (oblaVikList2.isNotEmpty()) {
            // The cast only changes generic types, which are erased at runtime, so it does not
            // check the contents.
            model.oblaVikList = (oblaVikList2 as MutableList<HashMap<Int, SimPreferenceItem>>)
            markSelectedOblaVik(oblaVikList2, model)
        }
    }

    /**
     * Builds a dialog only from the "checkoutPopUp" entry; other keys in the map are ignored. The
     * header comes from checkBoxLabel and the message from termsAndConditionLabel, and both
     * buttons are resolved by findAction using the keys the entry names.
     */
    private fun buildSavedCartPopup(
        popUpMap: HashMap<String, TermsCheckbox>?
    ): CustomDialogModel? {
        val model: CustomDialogModel
        val checkBoxPopup = popUpMap?.get("checkoutPopUp")
        return if (checkBoxPopup != null) {
            model = CustomDialogModel()
            model.header = checkBoxPopup.checkBoxLabel
            model.message = checkBoxPopup.termsAndConditionLabel
            model.primaryButton = findAction(
                checkBoxPopup,
                checkBoxPopup.primaryButtonKey
            )
            model.secondaryButton = findAction(
                checkBoxPopup,
                checkBoxPopup.secondaryButtonKey
            )
            model
        } else {
            null
        }
    }

    /**
     * This uses the same pairing as buildOblaVikList: null choices are skipped, and an odd
     * count leaves a last map with only key 0. An input with no non-null choices leaves
     * model.tradeInChoices unchanged.
     */
    private fun buildTradeInChoices(
        tradeInChoices: List<ChoiceOption?>?,
        model: NorroTiaScreenModel
    ) {
        val tradeInChoicesList: MutableList<HashMap<Int?, ChoiceOption?>?> =
            ArrayList<HashMap<Int?, ChoiceOption?>?>()
        var tradeInChoicesMap: HashMap<Int?, ChoiceOption?>? = HashMap<Int?,
                ChoiceOption?>()
        var currentMapKey = 1
        var keyIndex: Int
        // Groups the non-null choices into maps of two entries each (keys 0 and 1).
        val arrSize = tradeInChoices?.size ?: 0
        for (indexCounter in 0 until arrSize) {
            if (tradeInChoices?.get(indexCounter) != null) {
                keyIndex = currentMapKey - 1
                tradeInChoicesMap?.set(keyIndex, tradeInChoices[indexCounter])
                if (currentMapKey % 2 == 0) {
                    tradeInChoicesList.add(tradeInChoicesMap)
                    tradeInChoicesMap = HashMap()
                    currentMapKey = 1
                } else {
                    currentMapKey++
                }
            }
        }
        if (!tradeInChoicesMap?.isEmpty()!!) {
            tradeInChoicesList.add(tradeInChoicesMap)
        }
        if (tradeInChoicesList.isNotEmpty()) {
            // The list is stored only when at least one choice was grouped.
            model.tradeInChoices = (tradeInChoicesList as MutableList<HashMap<Int, ChoiceOption>>)
        }
    }

    /**
     * Copies every entry into a new deviceConditionMap with defaults filled in: description "",
     * selected "N", index 0, and a null SKU list when the source list is empty. It then builds a
     * title list of the keys and their indexes, and sorts it with sortDeviceConditionList after
     * all titles are added.
     */
    private fun buildDeviceConditionMap(
        model: NorroTiaScreenModel,
        conditionSkuMap: HashMap<String, SelectionOption>?
    ) {
        if (MapUtils.isNotEmpty(conditionSkuMap)) {
            model.deviceConditionMap = (HashMap())
            for (keys in conditionSkuMap!!.keys) {
                val selection = conditionSkuMap[keys]
                // The !! throws if any key maps to a null SelectionOption, even though the title
                // loop below tolerates null values.
                val description = if (selection!!.description != null) {
                    selection.description
                } else {
                    ""
                }
                val available = if (selection.selected != null) {
                    selection.selected
                } else {
                    "N"
                }
                val learnMore = selection.learnMore
                var skuList: List<String?>? = null
                if (ListUtils.isNotEmpty(selection.sku)) {
                    skuList = selection.sku!!
                }
                // The default of 0 applies only to the copy in deviceConditionMap. The title
                // objects below take the source index as it is.
                val index = selection.index ?: 0
                val value = SelectionOption(
                    description,
                    skuList,
                    available,
                    learnMore,
                    index
                )
                model.deviceConditionMap!![keys] = value
            }
            model.deviceConditionTitles = (ArrayList())
            val listItr: MutableIterator<String?> = conditionSkuMap.keys.iterator()
            while (listItr.hasNext()) {
                val key = listItr.next()
                // Null or empty keys get no title, although the first loop still stored them in
                // deviceConditionMap.
                if (!StringUtils.isNotEmpty(key)) {
                    continue
                }
                if (conditionSkuMap[key] != null) {
                    val conditionOption = DeviceConditionTitleObject()
                    conditionOption.condition = key
                    // Example: keys "Good" (index 2) and "Fair" (index 1) give titles for both,
                    // and the list is ordered by sortDeviceConditionList afterwards.
                    conditionOption.index = conditionSkuMap[key]!!.index
                    (model.deviceConditionTitles as ArrayList<DeviceConditionTitleObject>)
                        .add(conditionOption)
                }
            }
            model.sortDeviceConditionList()
        }
    }

    /**
     * Groups the sizes into pairs in the same way as buildOblaVikList, with every option marked
     * available "N". Example: ["64GB","128GB","256GB"] gives [{0:64GB,1:128GB},{0:256GB}].
     */
    private fun buildSizeCapacityMapList(memoryList: List<String?>?): List<HashMap<Int?,
            SizeOption?>?> {
        val retMapList:
                MutableList<HashMap<Int?, SizeOption?>?> = ArrayList<HashMap<Int?,
                SizeOption?>?>()
        var sizeCapacityMap: HashMap<Int?, SizeOption?>? = HashMap<Int?,
                SizeOption?>()
        var currentMapKey = 1
        var keyIndex: Int
        // If the memory list is empty or null, don't perform anything.
        // An empty sizeCapacityMapList will be returned for this memory list.
        if (ListUtils.isNotEmpty(memoryList)) {
            val arrSize = memoryList?.size ?: 0
            for (indexCounter in 0 until arrSize) {
                if (memoryList?.get(indexCounter) != null) {
                    val sizeOption = SizeOption()
                    sizeOption.size = memoryList[indexCounter]
                    sizeOption.available = "N"
                    keyIndex = currentMapKey - 1
                    sizeCapacityMap?.set(keyIndex, sizeOption)
                    if (currentMapKey % 2 == 0) {
                        retMapList.add(sizeCapacityMap)
                        sizeCapacityMap = HashMap()
                        currentMapKey = 1
                    } else {
                        currentMapKey++
                    }
                }
            }
            if (!sizeCapacityMap?.isEmpty()!!) {
                retMapList.add(sizeCapacityMap)
            }
        }
        return retMapList
    }

    /**
     * Creates one entry per SKU, each tagged with the given size. The entries are appended to
     * model.sizeList, so SKUs of all sizes share one flat list in device-list order, and later
     * calls add to it rather than replace it.
     */
    private fun addSizesToModel(
        size: String,
        skuList: List<SkuDetails>,
        model: NorroTiaScreenModel
    ) {
        val mMapList: MutableList<XupSizeSelectionDevicesSku> =
            ArrayList<XupSizeSelectionDevicesSku>()
        var mSkuObj: XupSizeSelectionDevicesSku
        // Each field is filled by its own helper, and most of them write "" or null for missing
        // data, so every entry gets each field set by this loop.
        for (item in skuList) {
            mSkuObj = XupSizeSelectionDevicesSku()
            mapSize(size, mSkuObj)
            mapSku(item, mSkuObj)
            mapDeviceId(item, mSkuObj)
            mapModel(item, mSkuObj)
            mapColor(item, mSkuObj)
            mapColorCssStyle(item, mSkuObj)
            mapImageLink(item, mSkuObj)
            mapCriticalInventoryLevel(item, mSkuObj)
            mapOutOfStock(item, mSkuObj)
            mapCapacity(item, mSkuObj)
            mapMonthlyPaymentPlan(item, mSkuObj)
            mapMonthsAndInterest(item, mSkuObj)
            mapFinalRetailPrice(item, mSkuObj)
            mapRetailPriceLbl(item, mSkuObj)
            mapDisplayProdName(item, mSkuObj)
            mapYrRetailPrice(item, mSkuObj)
            mapYrLbl(item, mSkuObj)
            mapPaymentContract(item, mSkuObj)
            mapOfferDetails(item, mSkuObj)
            mapBannerInfo(item, mSkuObj)
            mSkuObj.chargerInformation = Utility.getValue(item.chargerInformation)
            mapPaymentOptionsList(item, mSkuObj)
            mapSkuDescriptionDetails(item, mSkuObj)
            mapPackageId(item, mSkuObj)
            mMapList.add(mSkuObj)
        }
        model.sizeList.addAll(mMapList)
    }

    /**
     * Collects the sizes in memoryList for the size grid and appends each size's SKUs to the
     * model. It then resets the selected size and color to the first position and takes the SKU,
     * device and package ids from the first SKU of the first size.
     */
    private fun mapDeviceSizes(
        devicesList: List<DeviceSize?>,
        model: NorroTiaScreenModel
    ) {
        // Check for a null list first and then the size of the list
        if (ListUtils.isNotEmpty(devicesList)) {
            val memoryList: MutableList<String?> = ArrayList<String?>()
            for (obj in devicesList) {
                // A null entry in the device list throws here.
                obj!!
                // Non-empty sizes are added every time they appear, so a repeated size appears
                // twice in the grid. Only the "-1" placeholder is added at most once.
                if (!TextUtils.isEmpty(obj.size)) {
                    memoryList.add(obj.size)
                    addSizesToModel(obj.size, obj.skuList, model)
                } else {
                    // Handling the case where the memory/size is not provided.
                    if (!memoryList.contains("-1")) {
                        memoryList.add("-1")
                    }
                    // Example: sizes ["64GB", "", ""] give memoryList ["64GB","-1"], while the
                    // SKUs of both sizeless devices are still added with size "-1".
                    addSizesToModel("-1", obj.skuList, model)
                }
            }
            // Using the MemoryList collection of all the memory options available for
            // this device to build the SizeCapacityMap list for the model.
            if (ListUtils.isNotEmpty(memoryList)) {
                val sizeCapacityMapList = buildSizeCapacityMapList(memoryList)
                // The cast only changes the generic types. The grid is appended to any pairs the
                // model already holds.
                model.sizeCapacityMapList.addAll(sizeCapacityMapList as List<HashMap<Int, SizeOption>>)
            }
            // Set the index of the first memory/size for this device in focus.
            model.selectedSizeCapacityMapId = 0
            model.selectedSizeCapacityPosition = 0

            // Set the index of the first color of the selected memory/size in focus.
            model.selectedColorPosition = 0

            // Set the sku Id of this color.
            setSkuIdFromList(devicesList, model)

            // Set the device Id of this color.
            setDeviceIdFromList(devicesList, model)

            setPackageIdFromList(devicesList, model)
        }
    }

    private fun mapBannerInfo(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (sku.bannerInfo != null) {
            skuObj.bannerInfo = sku.bannerInfo
        } else {
            skuObj.bannerInfo = null
        }
    }

    /**
     * Falls back from capacity to memory, then to "". Example: capacity "" and memory "128GB" give
     * capacity "128GB".
     */
    private fun mapCapacity(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.capacity)) {
            skuObj.capacity = sku.capacity
        } else if (!TextUtils.isEmpty(sku.memory)) {
            skuObj.capacity = sku.memory
        } else {
            skuObj.capacity = ""
        }
    }

    private fun mapColor(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.color)) {
            skuObj.color = sku.color
        } else {
            skuObj.color = ""
        }
    }

    /**
     * Stores the value returned by Utility.isValidColorCode, or "" when it returns null or the
     * source style is empty.
     */
    private fun mapColorCssStyle(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.colorCssStyle)) {
            val tempColorCssStyle = Utility.isValidColorCode(sku.colorCssStyle)
            if (tempColorCssStyle != null) {
                skuObj.colorCssStyle = tempColorCssStyle
            } else {
                skuObj.colorCssStyle = ""
            }
        } else {
            skuObj.colorCssStyle = ""
        }
    }

    private fun mapCriticalInventoryLevel(sku: SkuDetails, skuObj: XupSizeSelectionDevicesSku) {
        if (!TextUtils.isEmpty(sku.criticalInventoryLevel)) {
            skuObj.criticalInventoryLevel = sku.criticalInventoryLevel
        } else {
            skuObj.criticalInventoryLevel = ""
        }
    }

    /**
     * The cast is unchecked, and the result is always a NorroTiaScreenModel. Asking
     * for any other BaseModel subtype fails with a ClassCastException where the caller uses the
     * result.
     */
    override fun <R : BaseModel> parseModel(responseStr: String?): R {
        val response = GsonUtils.fromJson<ScreenUiContainerResponse>(
            ScreenUiContainerResponse::class.java,
            responseStr
        )
        @Suppress("UNCHECKED_CAST")
        return mapResponseToModel(response) as R
    }

    /**
     * Builds a new model for each response. The title comes from headerInfo or "" when the header
     * is missing. Most fields are copied only when the response value is non-null, so the model's
     * own defaults remain otherwise.
     */
    protected fun mapResponseToModel(response: ScreenUiContainerResponse): BaseModel {
        val cartPromo = response.headerInfo
        val model = NorroTiaScreenModel(
            cartPromo?.title ?: "",
            response.resourceId
        )
        if (response.uiContainer?.userId != null) {
            model.userId = response.uiContainer?.userId
        }
        if (response.uiContainer?.curUnabLbl != null) {
            model.curUnabLbl = response.uiContainer?.curUnabLbl
        }
        if (response.uiContainer?.pickCapacity != null) {
            model.pickCapacityStrg = response.uiContainer?.pickCapacity
        }
        if (response.uiContainer?.pickColor != null) {
            model.pickClrStrg = response.uiContainer?.pickColor
        }
        if (response.uiContainer?.pickPurOption != null) {
            model.pickPurOptnStrg = response.uiContainer?.pickPurOption
        }
        if (response.uiContainer?.pickTradein != null) {
            model.pickTradeinStrg = response.uiContainer?.pickTradein
        }
        if (response.uiContainer?.deviceName != null) {
            model.deviceName = response.uiContainer?.deviceName
        }
        if (response.uiContainer?.deviceUrl != null) {
            model.deviceUrl = response.uiContainer?.deviceUrl
        }
        // Sizes, SKUs and the preselected ids are filled only when uiContainer has a device list.
        response.uiContainer?.deviceList?.let {
            mapDeviceSizes(
                it,
                model
            )
        }
        if (response.uiContainer?.learnMoreLbl != null) {
            model.learnMoreLbl = response.uiContainer?.learnMoreLbl
        }
        if (response.uiContainer?.deviceConditionLbl != null) {
            model.deviceConditionLbl = (
                    response.uiContainer?.deviceConditionLbl
                    )
        }
        if (response.uiContainer?.conditionSkuMap != null) {
            buildDeviceConditionMap(
                model, response.uiContainer
                    ?.conditionSkuMap
            )
        }
        if (response.uiContainer?.legalContent != null) {
            model.legalContentCA = (response.uiContainer?.legalContent)
        }
        mapPackageDetails(model, response)
        mapOblaVik(model, response)
        if (response.uiContainer?.tradeInChoices != null) {
            buildTradeInChoices(
                response.uiContainer
                    ?.tradeInChoices, model
            )
        }
        // viewDetailsButton is looked up under the key "viewDetailsButton" whenever a uiContainer
        // exists, whatever findAction returns.
        response.uiContainer?.let {
            model.viewDetailsButton = (findAction(
                it,
                "viewDetailsButton"
            ))
        }
        if (response.uiContainer?.popUpMap != null) {
            model.savedCartPopup = (
                    buildSavedCartPopup(response.uiContainer?.popUpMap)
                    )
        }
        // This assigns the same deviceUrl value that was already set before the device sizes were
        // mapped.
        if (response.uiContainer?.deviceUrl != null) {
            model.deviceUrl = response.uiContainer?.deviceUrl
        }
        if (response.uiContainer?.promotionsLbl != null) {
            model.promoLbl = (response.uiContainer?.promotionsLbl)
        }
        if (response.uiContainer?.sessionId != null) {
            model.jSessionIdMobileApp = response.uiContainer?.sessionId
        }
        // Unlike the surrounding fields, transType is always written, falling back to "NA".
        mapTransType(model, response)
        if (response.uiContainer?.accessoryImageLink != null) {
            model.accessoryImageLink = (
                    response.uiContainer?.accessoryImageLink
                    )
        }
        mapGuidedPromos(model, response)
        if (response.uiContainer?.wasLabel != null) {
            model.wasLabel = response.uiContainer?.wasLabel
        }

        // applyHeader and applyButtons run last and receive uiContainer even when it is null.
        applyHeader(response.uiContainer, model)
        applyButtons(response.uiContainer, model)
        return model
    }

    companion object
}
