/*
 * Holds the text, popups, actions and count limits of the prospect cart summary screen, and
 * answers quantity questions from them. buildScreenSwitcherEvent opens that screen by passing this
 * model to ProspectCartScreenFragment. The check methods read deviceList, accessoriesList and the
 * string limits, and canAddMoreAccessory relies on totalAccessoriesAdded. Count strings are parsed
 * with toInt only when used, so a non-numeric value throws NumberFormatException.
 */
package com.fenlato.data.digital_prospect.cart

import android.annotation.SuppressLint

import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.digital_prospect.cart.ProspectCartScreenFragment

import app.event.ScreenSwitcherEvent

import cart.model.AccessoryItem
import cart.model.DeviceFeature
import cart.model.DeviceItem
import cart.model.OrderSummaryItem

import util.ListUtils
import text.StringUtils

@SuppressLint("ParcelCreator")
class ProspectCartSummaryScreenModel(
    var title: String?,
    var resourceId1: String?,
    var sessionId: String?,
    var preLogin: Boolean?,
    var addMoreAccPageLink: String?,
    var addMoreAccLbl: String?,
    var incorrectQtyErrMsg: String?,
    var itemQuantityWarning: String?,
    var maxDeviceCount: String?,
    var accessoriesLbl: String?,
    var orderSummaryList: List<OrderSummaryItem>?,
    val deviceList: List<DeviceItem>?,
    val accessoriesList: List<AccessoryItem>?,
    var maxAccessoryCount: String?,
    var acctLevelLbl: String?,
    var acctLevelProtection: DeviceFeature?,
    var businessDetails: KnowMoreModel?,
    var emptyCartPopup : CustomDialogModel?,
    var removeDevicePopup: CustomDialogModel?,
    var editPlanPopup: CustomDialogModel?,
    var editDeviceProtectionPopup: CustomDialogModel?,
    val accessoryBannerInfo: Banner?,
    val jalleTroInfo: Banner?,
    val deviceEditButton: Action?,
    val deviceRemoveButton: Action?,
    val editPlanButton: Action?,
    val editDeviceProtectionButton: Action?,
    val accessoryRemoveButton: Action?,
    val editAccessoryButton: Action?,
    val updateAccessoryButton: Action?,
    val startOverLbl : String,
    val emptyCartLbl: String

) : ScreenBaseModel(title, resourceId1) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(ProspectCartScreenFragment.newInstance(this), this, false)

    /**
     * An empty or null deviceList also returns false. With 8 devices the result is true, and with
     * 9 it is false.
     */
    fun canAddDevice(): Boolean {
        // A single order holds at most 9 devices
        return if (ListUtils.isNotEmpty(deviceList)
            && deviceList!!.size < 9
        ) {
            true
        } else {
            false
        }
    }

    fun canAddMoreAccessory(): Boolean {
        var isAllowed = false
        // A missing device list or a blank maxAccessoryCount leaves the result false.
        if (ListUtils.isNotEmpty(deviceList) && StringUtils.isNotEmpty(maxAccessoryCount)
        ) {
            // The cap is per device, so it grows with each device in the cart.
            val totalAllowedAccessories =
                deviceList!!.size * maxAccessoryCount!!.toInt()

            // Allowed when no accessories are added yet or the added total is below the cap, so
            // reaching the cap exactly returns false. With 3 devices and maxAccessoryCount
            // "2" the cap is 6.
            if ((!ListUtils.isNotEmpty(accessoriesList)
                        || totalAccessoriesAdded < totalAllowedAccessories)
            ) {
                isAllowed = true
            }
        }
        return isAllowed
    }

    /**
     * Returns true when the accessory's quantityToModify is at or below its
     * criticalInventoryLevel. For example, a quantity of 3 with a level of 3 is critical, but a
     * quantity of 4 is not. Passing -1 skips the check, and any other position must be a valid
     * index into accessoriesList.
     */
    fun criticalInventoryCheckForAccessory(position: Int): Boolean {
        var isCritical = false
        if (ListUtils.isNotEmpty(accessoriesList) && position != -1) {
            val item = accessoriesList!![position]
            if (item != null
                && StringUtils.isNotEmpty(item.criticalInventoryLevel)
                && StringUtils.isNotEmpty(item.quantityToModify)
            ) {
                val criticalInventoryLevel =
                    item.criticalInventoryLevel!!.toInt()
                if (item.quantityToModify!!.toInt() <= criticalInventoryLevel) {
                    isCritical = true
                }
            }
        }
        return isCritical
    }

    /**
     * Sums quantityToModify over all accessories, skipping null items and empty quantities, and is
     * 0 for a null or empty list. Quantities "2", "" and "1" give 3.
     */
    val totalAccessoriesAdded: Int
        get() = if (ListUtils.isNotEmpty(accessoriesList)) {
            accessoriesList!!.filter {
                it != null
                        && StringUtils.isNotEmpty(it!!.quantityToModify)
            }
                .sumBy { it.quantityToModify!!.toInt()
                }
        } else {
            0
        }

    /**
     * Counts device entries, not any per-device quantity.
     */
    val totalDeviceAdded: Int
        get() = if (ListUtils.isNotEmpty(deviceList)) deviceList!!.size else 0
}
