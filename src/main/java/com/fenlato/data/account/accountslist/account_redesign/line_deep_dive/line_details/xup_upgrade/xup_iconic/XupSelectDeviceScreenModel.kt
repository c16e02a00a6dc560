/*
 * Holds the state of a device-selection screen and narrows its size and SKU choices by the
 * selected device condition and the selected size. filterBasedOnSize is the entry point. When
 * deviceConditionMap is non-empty, it first collects the SKUs of the selected conditions from
 * sizeList and recomputes each size option's available flag. It then picks a default size if none
 * is selected and keeps only the SKUs of that size. Selection state is shared through the "Y"/"N"
 * selected and available strings on the SizeOption entries, together with
 * selectedSizeCapacityPosition and selectedSizeCapacityMapId.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XupSizeSelectionDevicesSku
import com.fenlato.data.common.Action
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.XupSelectDeviceScreenFragment
import app.event.ScreenSwitcherEvent
import app.legal.LegalInfo
import app.device4.ChoiceOption
import app.device4.PlanOption
import app.device4.PromoInfo
import app.device4.SizeOption
import oblavik.SimPreferenceItem
import text.StringUtils
import ui.ConditionOption
import ui.SelectionOption
import util.ListUtils
import util.MapUtils

/**
 * The same instance is handed to the fragment built in buildScreenSwitcherEvent, so the fragment
 * and this model share all the mutable selection state below.
 */
open class XupSelectDeviceScreenModel(open var scrTitle: String = "", open var resourceID: String) :
    ScreenBaseModel(scrTitle, resourceID) {
    /**
     * Each row map holds size options under integer keys. selectedSizeCapacityPosition indexes the
     * row and selectedSizeCapacityMapId the key, and selectedSize reads the entry at those two.
     * The default selection looks only at keys 0 and 1.
     */
    var sizeCapacityMapList: MutableList<HashMap<Int, SizeOption>> = ArrayList()
    /**
     * Full SKU list that the filters read but never modify; SKUs are tied to size options only by
     * equal size strings.
     */
    var sizeList: MutableList<XupSizeSelectionDevicesSku?> = ArrayList()
    var paymentOptionsList: MutableList<HashMap<Int, PlanOption>> = ArrayList()
    var tradeInChoices: MutableList<HashMap<Int, ChoiceOption>> = ArrayList()
    var selectedColorPosition = 0
    var selectedSizeCapacityPosition = 0
    var selectedPurchaseOptions = 0
    var selectedTradeInOptions = 0
    /**
     * Key within the row at selectedSizeCapacityPosition; the default selection sets it to 0 or 1.
     */
    var selectedSizeCapacityMapId = 0
    var selectedPurchaseOptionsMapId = 0
    var selectedTradeInOptionsMapId = 0

    var learnMoreLbl: String? = null
    var curUnabLbl: String? = null
    var promoLbl: String? = null
    var wasLabel: String? = null

    var guidedPromos: List<PromoInfo>? = null

    var deviceConditionTitles: List<ConditionOption>? = null
    /**
     * A value whose selected is "Y" contributes its sku list to the filters and its learnMore to
     * getLearnMoreVideoUrl; several values may be selected at once.
     */
    var deviceConditionMap: HashMap<String, SelectionOption>? = null
    var deviceConditionLbl: String? = null

    var pickClrStrg: String? = null
    var pickCapacityStrg: String? = null
    var pickPurOptnStrg: String? = null
    var pickTradeinStrg: String? = null
    var savedCartPopup: CustomDialogModel? = null

    var oblaVikList: MutableList<HashMap<Int, SimPreferenceItem>> = ArrayList()

    /**
     * Starts at -1, while the other selection indices start at 0.
     */
    var selectedOblaVikOptions = -1
    var selectedOblaVikOptionsMapId = -1
    var oblaVikTitle: String? = null
    var oblaVikDescription: String? = null
    var viewDetailsButton: Action? = null
    var legalContentCA: LegalInfo? = null
    var eSimLearnMoreScreen: KnowMoreModel? = null
    var skuId: String? = null
    var deviceId: String? = null
    var deviceName: String? = null
    var deviceUrl: String? = null
    var jSessionIdMobileApp: String? = null

    /**
     * With a non-empty list it first ensures a default size is chosen, then keeps the SKUs whose
     * size equals the selected size, ignoring case. With a null or empty list it matches against
     * the whole sizeList instead. Null SKUs are dropped, and a null selected size in the fallback
     * branch yields an empty result.
     */
    private fun filterOnSizeSelection(filteredList: ArrayList<XupSizeSelectionDevicesSku?>?): ArrayList<XupSizeSelectionDevicesSku> {
        val modifiedList = ArrayList<XupSizeSelectionDevicesSku>()
        if (!ListUtils.isEmpty(filteredList)) {
            getDefaultSelectedSizeBasedOnAvailability(filteredList)
            // Read after the default selection so that a size chosen there is the one matched
            // here.
            val selectedSize = this.selectedSize
            for (nextSku in filteredList!!) {
                if (nextSku != null) {
                    if (!TextUtils.isEmpty(selectedSize!!.size) && selectedSize.size.equals(nextSku.size, ignoreCase = true)) {
                        modifiedList.add(nextSku)
                    }
                }
            }
        } else {
            // An empty list from filterBasedOnDeviceCondition, where no selected condition matched
            // any SKU, also lands here, so the full sizeList is used.
            val selectedSize = this.selectedSize
            for (nextSku in sizeList) {
                if (nextSku != null) {
                    if (selectedSize != null && !TextUtils.isEmpty(selectedSize.size) && selectedSize.size.equals(nextSku.size, ignoreCase = true)) {
                        modifiedList.add(nextSku)
                    }
                }
            }
        }
        return modifiedList
    }

    // When no size is selected yet, selects the first available size that appears in the list
    private fun getDefaultSelectedSizeBasedOnAvailability(filteredList: ArrayList<XupSizeSelectionDevicesSku?>?) {
        // Any non-null selected value under key 0 or 1 counts as an existing choice, even a value
        // other than "Y", and leaves the state untouched.
        var itemSelected = false
        for (nextHashMap in sizeCapacityMapList) {
            if ((nextHashMap[0] != null && nextHashMap[0]!!.selected != null) ||
                (nextHashMap[1] != null && nextHashMap[1]!!.selected != null)
            ) {
                itemSelected = true
                break
            }
        }
        if (itemSelected) {
            return
        }
        val size = sizeCapacityMapList.size
        // Rows are scanned in order, key 0 before key 1, and the first option with available "Y"
        // whose size equals some SKU's size wins. For example, row 0 {0: 64GB available N, 1:
        // 128GB available Y} with a 128GB SKU gives position 0, map id 1, and marks 128GB
        // selected. If nothing matches, no size is selected.
        for (i in 0 until size) {
            if (sizeCapacityMapList[i][0] != null) {
                if (ListUtils.isNotEmpty(filteredList)) {
                    for (nextSku in filteredList!!) {
                        if (sizeCapacityMapList[i][0]!!.available == "Y") {
                            if (nextSku!!.size == sizeCapacityMapList[i][0]!!.size) {
                                selectedSizeCapacityPosition = i
                                selectedSizeCapacityMapId = 0
                                sizeCapacityMapList[i][0]!!.selected = "Y"
                                return
                            }
                        }
                    }
                }
            }
            if (sizeCapacityMapList[i][1] != null) {
                if (ListUtils.isNotEmpty(filteredList)) {
                    for (nextSku in filteredList!!) {
                        if (sizeCapacityMapList[i][1]!!.available == "Y") {
                            if (nextSku!!.size == sizeCapacityMapList[i][1]!!.size) {
                                selectedSizeCapacityPosition = i
                                selectedSizeCapacityMapId = 1
                                sizeCapacityMapList[i][1]!!.selected = "Y"
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Null when the list or the current row map is empty, or when the row has no entry for the
     * current map id. selectedSizeCapacityPosition must be a valid index into the list.
     */
    private val selectedSize: SizeOption?
        get() {
            if (ListUtils.isNotEmpty(sizeCapacityMapList)) {
                if (MapUtils.isNotEmpty(sizeCapacityMapList[selectedSizeCapacityPosition])) {
                    return sizeCapacityMapList[selectedSizeCapacityPosition][selectedSizeCapacityMapId]
                }
            }
            return null
        }

    /**
     * For each SKU of each selected condition, takes the size of the first sizeList entry with
     * that SKU and marks every size option of that size available. Sizes with no SKU under a
     * selected condition stay "N".
     */
    private fun updateSizeAvailabilityByDeviceCondition() {
        // Clearing first is required so that sizes made available by a previously selected
        // condition do not stay available.
        updateSizeAvailabilityTrueNoDeviceConditionFound("N")
        var matchedSize = ""
        for (key in deviceConditionMap!!.keys) {
            val conditionValue = deviceConditionMap!![key]!!
            if ("Y" == conditionValue.selected) {
                val modelSkuList = deviceConditionMap!![key]!!.sku
                if (ListUtils.isNotEmpty(modelSkuList)) {
                    for (modelSku in modelSkuList!!) {
                        var foundSize = false
                        for (device in sizeList) {
                            if (modelSku == device!!.sku) {
                                foundSize = true
                                matchedSize = device.size
                                break
                            }
                        }
                        if (foundSize) {
                            for (sizeMap in sizeCapacityMapList) {
                                for (sizeKey in sizeMap.keys) {
                                    if (sizeMap[sizeKey]!!.size == matchedSize) {
                                        sizeMap[sizeKey]!!.available = "Y"
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets available to setValue on every option in every row, whatever its key.
     */
    private fun updateSizeAvailabilityTrueNoDeviceConditionFound(setValue: String) {
        for (sizeMap in sizeCapacityMapList) {
            for (sizeKey in sizeMap.keys) {
                sizeMap[sizeKey]!!.available = setValue
            }
        }
    }

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(XupSelectDeviceScreenFragment.newInstance(this), this, false)
    }

    /**
     * Returns null only when deviceConditionMap is null or empty, after marking every size
     * available. Otherwise it returns the sizeList entries whose sku is in a selected condition's
     * sku list, possibly none. An entry is added once per matching sku string across the selected
     * conditions.
     */
    open fun filterBasedOnDeviceCondition(): ArrayList<XupSizeSelectionDevicesSku?>? {
        val filteredSkuList = ArrayList<XupSizeSelectionDevicesSku?>()
        if (MapUtils.isNotEmpty(deviceConditionMap)) {
            for (key in deviceConditionMap!!.keys) {
                val conditionValue = deviceConditionMap!![key]
                if (conditionValue != null) {
                    if (StringUtils.isNotEmpty(conditionValue.selected) && "Y" == conditionValue.selected) {
                        if (ListUtils.isNotEmpty(conditionValue.sku)) {
                            if (ListUtils.isNotEmpty(sizeList)) {
                                for (nextSku in sizeList) {
                                    if (nextSku != null) {
                                        for (condition in conditionValue.sku!!) {
                                            if (condition == nextSku.sku) {
                                                filteredSkuList.add(nextSku)
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Mark only the sizes of the selected condition's SKUs as available
            updateSizeAvailabilityByDeviceCondition()
        } else {
            // Reset Size Capacity Available
            updateSizeAvailabilityTrueNoDeviceConditionFound("Y")
            // A null list passed to filterOnSizeSelection makes it match against the whole
            // sizeList.
            return null
        }
        return filteredSkuList
    }

    /**
     * Both branches end in filterOnSizeSelection. Only the condition branch recomputes
     * availability before the default size is picked; the branch without conditions neither
     * changes availability nor picks a default size.
     */
    open fun filterBasedOnSize(): ArrayList<XupSizeSelectionDevicesSku>? {
        return if (MapUtils.isNotEmpty(deviceConditionMap)) {
            filterOnSizeSelection(filterBasedOnDeviceCondition())
        } else {
            filterOnSizeSelection(null)
        }
    }

    /**
     * Returns the learnMore of the first selected condition, skipping empty keys and empty values,
     * or "" when there is none. HashMap iteration order is unspecified, so with several selected
     * conditions the one returned follows that order.
     */
    fun getLearnMoreVideoUrl(): String {
        if (MapUtils.isNotEmpty(deviceConditionMap)) {
            for (key in deviceConditionMap!!.keys) {
                if (StringUtils.isNotEmpty(key)) {
                    val conditionValue = deviceConditionMap!![key]
                    if ("Y" == conditionValue!!.selected) {
                        val learnMoreVideo = deviceConditionMap!![key]!!.learnMore
                        if (StringUtils.isNotEmpty(learnMoreVideo)) {
                            return deviceConditionMap!![key]!!.learnMore!!
                        }
                    }
                }
            }
        }
        return ""
    }

    fun sortDeviceConditionList() {
        if (ListUtils.isNotEmpty(deviceConditionTitles)) {
            // sortedWith returns a new list sorted ascending by index and keeps entries with equal
            // indices in their previous order.
            deviceConditionTitles = deviceConditionTitles!!.sortedWith(compareBy { it.index })
        }
    }

    /**
     * Clearing every selected flag lets the default selection in filterOnSizeSelection choose a
     * size again, since it returns early while any flag is set.
     */
    fun updateSelectedSizeToDefaultOnDeviceConditionChange() {
        for (map in sizeCapacityMapList) {
            for (indexKey in map.keys) {
                map[indexKey]!!.selected = null
            }
        }
        selectedColorPosition = 0
    }

    /**
     * Only the title and resource id are written, so all lists, selections and labels come back at
     * their initial values after recreation. The write order must match the read order in Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scrTitle)
        out.writeString(resourceID)
    }

    class Creator : Parcelable.Creator<XupSelectDeviceScreenModel> {
        override fun createFromParcel(`in`: Parcel): XupSelectDeviceScreenModel? {
            // Reads the two strings in the order writeToParcel wrote them; a null string fails the
            // non-null assertion.
            return XupSelectDeviceScreenModel(`in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<XupSelectDeviceScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<XupSelectDeviceScreenModel> = Creator()
    }
}
