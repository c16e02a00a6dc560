/*
 * Holds the selection state of a device customization screen and narrows its SKU list by the
 * chosen device condition and size. Size options sit in sizeCapacityMapList as rows of up to two
 * options read under keys 0 and 1. The selected option is addressed by
 * selectedSizeCapacityPosition plus selectedSizeCapacityMapId. filterBasedOnSize is the entry
 * point: with a condition map it first collects the SKUs of the selected conditions and rewrites
 * each size option's available flag, then picks a default size if none is selected, and finally
 * keeps only SKUs whose size matches the selected one. Only the title and resource ID survive
 * parceling.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.XupSizeSelectionDevicesSku
import com.fenlato.data.common.Action
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg.NorroTiaScreenFragment

import app.event.ScreenSwitcherEvent
import app.legal.LegalInfo
import app.device4.ChoiceOption
import app.device4.PlanOption
import app.device4.PromoInfo
import app.device4.SizeOption
import plan.catalog.DevicePlanGroup
import oblavik.SimPreferenceItem
import ui.ConditionOption
import ui.SelectionOption
import util.ListUtils
import util.MapUtils
import util.text.StringUtils

open class NorroTiaScreenModel(
    open var scrTitle: String = "",
    open var resourceID: String
) : ScreenBaseModel(scrTitle, resourceID) {
    var jSessionIdMobileApp: String? = null
    var packageDetailsObject: DevicePlanGroup? = null
    var guidedPromos: List<PromoInfo>? = null
    var packageId: String? = null
    var deviceId: String? = null
    var legalContentCA: LegalInfo? = null
    /**
     * Each row holds up to two size options; default selection reads only keys 0 and 1, while the
     * availability and reset helpers touch every key present.
     */
    var sizeCapacityMapList: MutableList<HashMap<Int, SizeOption>> = ArrayList()
    /**
     * Key within the row at selectedSizeCapacityPosition that selectedSize reads; set to 0 or 1
     * when a default size is chosen.
     */
    var selectedSizeCapacityMapId = 0
    var oblaVikList: MutableList<HashMap<Int, SimPreferenceItem>> = ArrayList()
    var sizeList: MutableList<XupSizeSelectionDevicesSku?> = ArrayList()
    var deviceConditionTitles: List<ConditionOption>? = null
    /**
     * Keyed by condition; an entry counts as chosen when its selected value equals "Y", and its
     * sku list and learnMore link drive filtering and learnMoreVideoUrl.
     */
    var deviceConditionMap: HashMap<String?, SelectionOption?>? = null
    var deviceConditionLbl: String? = null
    var paymentOptionsList: MutableList<HashMap<Int, PlanOption>> = ArrayList()
    var tradeInChoices: MutableList<HashMap<Int, ChoiceOption>> = ArrayList()
    var learnMoreLbl: String? = null
    var oblaVikTitle: String? = null
    var oblaVikDescription: String? = null
    var eSimLearnMoreScreen: KnowMoreModel? = null
    var promoLbl: String? = null
    var wasLabel: String? = null
    var curUnabLbl: String? = null
    var selectedColorPosition = 0
    var selectedPurchaseOptions = 0
    var selectedOblaVikOptions = -1
    var selectedTradeInOptions = 0
    var selectedPurchaseOptionsMapId = 0
    var selectedTradeInOptionsMapId = 0
    var savedCartPopup: CustomDialogModel? = null
    var selectedOblaVikOptionsMapId = -1
    var pickCapacityStrg: String? = null
    var pickTradeinStrg: String? = null
    var pickPurOptnStrg: String? = null
    var deviceUrl: String? = null
    var accessoryImageLink: String? = null
    var selectedSizeCapacityPosition = 0
    var skuId: String? = null
    var pickClrStrg: String? = null
    var deviceName: String? = null
    var viewDetailsButton: Action? = null

    /**
     * When ListUtils treats the given list as empty, the full sizeList is matched against the
     * current selection without choosing a default. Otherwise a default size is picked from that
     * list first, then entries whose size equals the selected size, ignoring case, are kept.
     * Example: selected size "128GB" and a list with sizes 64gb and 128gb gives only the 128gb
     * entry.
     */
    private fun filterOnSizeSelection(list: ArrayList<XupSizeSelectionDevicesSku?>?): ArrayList<XupSizeSelectionDevicesSku?> {
        val arrayList: ArrayList<XupSizeSelectionDevicesSku?> = ArrayList<XupSizeSelectionDevicesSku?>()
        if (ListUtils.isEmpty(list)) {
            val selectedSize = this.selectedSize
            for (xupSizeSelectionDevicesSku in sizeList) {
                if (xupSizeSelectionDevicesSku != null && selectedSize != null && !TextUtils.isEmpty(selectedSize.size) &&
                    selectedSize.size.equals(xupSizeSelectionDevicesSku.size, true)
                ) {
                    arrayList.add(xupSizeSelectionDevicesSku)
                }
            }
        } else {
            // Must run before selectedSize is read, because it may change
            // selectedSizeCapacityPosition and selectedSizeCapacityMapId.
            getDefaultSelectedSizeBasedOnAvailability(list)
            val selectedSize = this.selectedSize
            for (sku in list!!) {
                if (sku != null && !TextUtils.isEmpty(selectedSize!!.size) &&
                    selectedSize.size.equals(sku.size, true)
                ) {
                    arrayList.add(sku)
                }
            }
        }
        return arrayList
    }

    /**
     * Hands this same model instance to the fragment, so the fragment works on the state held
     * here.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(NorroTiaScreenFragment.newInstance(this), this, false)
    }

    // When no size is selected yet, selects the first available size that occurs in the given list.
    private fun getDefaultSelectedSizeBasedOnAvailability(arrayList: ArrayList<XupSizeSelectionDevicesSku?>?) {
        var sizeSelected = false
        // Any non-null selected value on key 0 or 1 of any row counts as an existing choice, so no
        // default is picked then.
        for (map in sizeCapacityMapList) {
            if ((map[0] != null && map[0]!!.selected != null) || (map[1] != null && map[1]!!.selected != null)) {
                sizeSelected = true
                break
            }
        }
        if (!sizeSelected) {
            // Rows are scanned in order, and key 0 before key 1; the first option marked available
            // "Y" whose size equals some SKU's size wins. Example: row 0 has 64GB unavailable
            // under key 0 and 128GB available under key 1, and the list holds a 128GB SKU, so
            // position 0 and map id 1 are selected.
            for (i in 0 until sizeCapacityMapList.size) {
                if (sizeCapacityMapList[i][0] != null && ListUtils.isNotEmpty(arrayList)) {
                    for (xupSizeSelectionDevicesSku in arrayList!!) {
                        if ("Y" == sizeCapacityMapList[i][0]!!.available && xupSizeSelectionDevicesSku!!.size == sizeCapacityMapList[i][0]!!.size) {
                            this.selectedSizeCapacityPosition = i
                            this.selectedSizeCapacityMapId = 0
                            sizeCapacityMapList[i][0]!!.selected = "Y"
                            return
                        }
                    }
                }
                if (sizeCapacityMapList[i][1] != null && ListUtils.isNotEmpty(arrayList)) {
                    for (sku in arrayList!!) {
                        if ("Y" == sizeCapacityMapList[i][1]!!.available && sku!!.size == sizeCapacityMapList[i][1]!!.size) {
                            this.selectedSizeCapacityPosition = i
                            this.selectedSizeCapacityMapId = 1
                            sizeCapacityMapList[i][1]!!.selected = "Y"
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects, for each condition marked "Y", the sizeList entries whose sku equals one of that
     * condition's SKUs; an entry matched by several condition SKUs is added once per match. It
     * then recomputes size availability. Without a condition map, every size option is marked
     * available and null is returned.
     */
    fun filterBasedOnDeviceCondition(): ArrayList<XupSizeSelectionDevicesSku?>? {
        val list: ArrayList<XupSizeSelectionDevicesSku?> = ArrayList<XupSizeSelectionDevicesSku?>()
        if (MapUtils.isNotEmpty(deviceConditionMap)) {
            for (condition in deviceConditionMap!!.keys) {
                if ("Y" == deviceConditionMap!![condition]!!.selected) {
                    // A condition with a null sku list is skipped, because continue here moves on
                    // to the next key.
                    for (conditionSku in deviceConditionMap!![condition]!!.sku ?: continue) {
                        if (ListUtils.isNotEmpty(sizeList)) {
                            val arrayList: ArrayList<XupSizeSelectionDevicesSku?> =
                                ArrayList<XupSizeSelectionDevicesSku?>()
                            for (xupSizeSelectionDevicesSku in sizeList) {
                                if (xupSizeSelectionDevicesSku != null && xupSizeSelectionDevicesSku.sku == conditionSku) {
                                    arrayList.add(xupSizeSelectionDevicesSku)
                                }
                            }
                            list.addAll(arrayList)
                        }
                    }
                }
            }
            updateSizeAvailabilityByDeviceCondition()
            return list
        }
        updateSizeAvailabilityTrueNoDeviceConditionFound("Y")
        return null
    }

    /**
     * With no condition map, the whole sizeList is filtered by the current selection; a condition
     * result that ListUtils treats as empty takes the same route inside filterOnSizeSelection.
     */
    fun filterBasedOnSize(): ArrayList<XupSizeSelectionDevicesSku?>? {
        return if (MapUtils.isNotEmpty(deviceConditionMap)) {
            filterOnSizeSelection(filterBasedOnDeviceCondition())
        } else {
            filterOnSizeSelection(null)
        }
    }

    /**
     * Returns the learnMore link of a selected condition with a non-empty key and link, or an
     * empty string when none qualifies; with several such conditions, the HashMap's key order
     * decides which one is returned.
     */
    val learnMoreVideoUrl: String
        get() {
            if (MapUtils.isNotEmpty(deviceConditionMap)) {
                for (condition in deviceConditionMap!!.keys) {
                    if (StringUtils.isNotEmpty(condition) && "Y" == deviceConditionMap!![condition]!!.selected && StringUtils.isNotEmpty(
                            deviceConditionMap!![condition]!!.learnMore
                        )
                    ) {
                        return deviceConditionMap!![condition]!!.learnMore!!
                    }
                }
            }
            return ""
        }

    /**
     * Reads the option at row selectedSizeCapacityPosition and key selectedSizeCapacityMapId; null
     * when the row list or that row is empty, or when the key is absent.
     */
    private val selectedSize: SizeOption?
        get() {
            val arrayList = sizeCapacityMapList
            return if (ListUtils.isNotEmpty(arrayList)) {
                val map = arrayList.get(selectedSizeCapacityPosition)
                if (MapUtils.isNotEmpty(map)) {
                    map.get(selectedSizeCapacityMapId)
                } else null
            } else null
        }

    /**
     * Marks every size option unavailable first. Then, for each SKU of each selected condition, it
     * finds the first sizeList entry with that SKU and marks every option of that entry's size
     * available "Y", so sizes with no matching SKU stay "N".
     */
    private fun updateSizeAvailabilityByDeviceCondition() {
        var size = ""
        updateSizeAvailabilityTrueNoDeviceConditionFound("N")
        for (condition in deviceConditionMap!!.keys) {
            if ("Y" == deviceConditionMap!![condition]!!.selected) {
                val skus = deviceConditionMap!![condition]!!.sku
                if (ListUtils.isNotEmpty(skus)) {
                    for (conditionSku in skus!!) {
                        var found = false
                        for (xupSizeSelectionDevicesSku in sizeList) {
                            if (xupSizeSelectionDevicesSku != null && conditionSku == xupSizeSelectionDevicesSku.sku) {
                                found = true
                                size = xupSizeSelectionDevicesSku.size
                                break
                            }
                        }
                        if (found) {
                            for (map in sizeCapacityMapList) {
                                for (key in map.keys) {
                                    if (map.get(key)!!.size == size) {
                                        map[key]!!.available = "Y"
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
     * Overwrites the available flag of every option in every row with the given value;
     * filterBasedOnDeviceCondition passes "Y" and updateSizeAvailabilityByDeviceCondition passes
     * "N" as a reset.
     */
    private fun updateSizeAvailabilityTrueNoDeviceConditionFound(str: String?) {
        for (map in sizeCapacityMapList) {
            for (key in map.keys) {
                map[key]!!.available = str
            }
        }
    }

    fun sortDeviceConditionList() {
        if (ListUtils.isNotEmpty(deviceConditionTitles)) {
            // sortedBy returns a new list ordered by index, so a caller still holding the old list
            // reference does not see the new order.
            deviceConditionTitles = deviceConditionTitles!!.sortedBy { it.index }
        }
    }

    /**
     * Clearing every selected flag lets the next filterOnSizeSelection call choose a default size
     * again; the row position and map id keep their values until then.
     */
    fun updateSelectedSizeToDefaultOnDeviceConditionChange() {
        for (map in sizeCapacityMapList) {
            for (key in map.keys) {
                map[key]!!.selected = null
            }
        }
        selectedColorPosition = 0
    }

    /**
     * Writes only the title and resource ID; createFromParcel reads them back in the same order,
     * so every other field starts at its default after a restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scrTitle)
        parcel.writeString(resourceID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NorroTiaScreenModel> =
            object : Parcelable.Creator<NorroTiaScreenModel> {
                override fun createFromParcel(parcel: Parcel): NorroTiaScreenModel {
                    // The read order must match writeToParcel: title first, then resource ID.
                    return NorroTiaScreenModel(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<NorroTiaScreenModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
