/*
 * Converts the professional services response into a BussProfessionalServicesModel. parseModel
 * deserializes the JSON. buildModel rejects a container without an action map, copies the service
 * products, derives the mandatory flag and prepares the add-on license items through collectItems.
 * For each add-on, applyYesItem copies quantities from an option marked "Y", fillDefaultItem
 * selects the first option when no "Y" has been seen, and setDefaultValues fills the cart limits.
 * The yesFlagSeen field carries the "Y" state between these calls.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.business.account.LicenseListItem
import app.business.account.LicenseOption
import app.business.account.ProServiceListItem
import app.business.account.ProServicesContainer
import app.converter.GsonUtils
import app.model.response.BussProfessionalServicesResponse
import com.fenlato.data.buss.BussProfessionalServicesModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.util.Logger
import util.ListUtils
import util.MapUtils
import util.StringUtils

/**
 * Converter class for the professional services screen
 */
class BussProfessionalServicesConverter : AbstractModelMapper<ScreenBaseModel>() {
    /**
     * Set by applyYesItem and read by fillDefaultItem; nothing in this class sets it back to
     * false.
     */
    private var yesFlagSeen = false
    private var model: BussProfessionalServicesModel? = null

    private fun buildModel(response: BussProfessionalServicesResponse): BussProfessionalServicesModel? {
        val container = response.uiContainer ?: return null
        val actionMap = container.actionMap
        if (MapUtils.isEmpty(actionMap)) {
            Logger.d(tag, "action map is null. Pls get it from server.")
            return null
        }

        //Common params
        val headerTitle = if (response.uiHeaderTitle != null &&
                StringUtils.isNotEmpty(response.uiHeaderTitle?.getTitle())) {
            response.uiHeaderTitle?.getTitle()
        } else {
            ""
        }
        val eId = if (!TextUtils.isEmpty(response.resourceId)) {
            response.resourceId
        } else {
            ""
        }

        //Collect data
        val productId = container.productId
        val proServicesList = ArrayList<ProServiceListItem>()
        val aAccountNo = container.accountNo
        val closeButtonLabel = container.closeBtnTitle
        val planDetailInfoList = container.planDetailsText
        val maxCartCount = container.maxCartCount
        // True unless the value is "false" in any letter case: null or empty gives true, "FALSE"
        // gives false, and "no" gives true.
        val proMandatoryFlag = TextUtils.isEmpty(container.professionalMandatory)
                || !container.professionalMandatory.equals("false", true)
        if (container.productList != null) {
            for (item in container.productList) {
                // Service products with no max quantity inherit the container's maxCartCount. For
                // example, an item with an empty maxQuantity and a cart limit of "5" ends with
                // "5".
                if (TextUtils.isEmpty(item.maxQuantity)) {
                    item.maxQuantity = container.maxCartCount
                }
                proServicesList.add(item)
            }
        }
        val showAddOn = container.showAddOn
        val addOnTitle = container.addOnProductLabel

        val licenseItemList = ArrayList<LicenseListItem>()
        collectItems(container, licenseItemList)

        //Create Model.
        model = BussProfessionalServicesModel(
                headerTitle,
                eId,
                productId,
                proServicesList,
                aAccountNo,
                proMandatoryFlag,
                maxCartCount,
                planDetailInfoList,
                closeButtonLabel,
                showAddOn,
                addOnTitle,
                licenseItemList
        )

        model?.userId = container.userId2
        //apply common properties.
        applyHeader(container, model)
        applyButtons(container, model)
        applyBanner(response, model)
        // After applyBanner, a banner that exists is marked neither shown by default nor already
        // shown once.
        if (model?.banner != null) {
            model?.banner?.isDefaultShow = false
            model?.banner?.isOneTimeShown = false
        }
        return model
    }

    /**
     * Add-ons whose licenseOptions list is null are added unchanged. The others first go through
     * the option, default and limit steps in that order, so setDefaultValues sees the quantities
     * chosen by the earlier steps.
     */
    private fun collectItems(container: ProServicesContainer, licenseItemList: ArrayList<LicenseListItem>) {
        if (container.addOns != null) {
            for (licenseItem: LicenseListItem in container.addOns) {
                if (licenseItem.licenseOptions != null) {
                    for (option: LicenseOption in licenseItem.licenseOptions!!) {
                        applyYesItem(licenseItem, option)
                    }
                    fillDefaultItem(licenseItem)
                    setDefaultValues(licenseItem, container)
                }
                licenseItemList.add(licenseItem)
            }
        }
    }

    private fun applyYesItem(licenseItem: LicenseListItem, option: LicenseOption) {
        // Only an option whose selected value is exactly "Y" counts. When several do, the last
        // one's min, max and quantity win, since each one overwrites the item.
        if (!TextUtils.isEmpty(option.selected) && "Y" == option.selected) {
            yesFlagSeen = true
            licenseItem.minQty = option.minNoOfLicenses
            licenseItem.maxQty = option.maxQuantity
            licenseItem.qty = option.quantity
        }
    }

    private fun fillDefaultItem(licenseItem: LicenseListItem) {
        // Marks the first option as selected and copies its limits, but only when the list is
        // non-empty and no "Y" option has set yesFlagSeen.
        if (!yesFlagSeen && ListUtils.isNotEmpty(licenseItem.licenseOptions)) {
            licenseItem.licenseOptions?.get(0)?.selected = "Y"
            licenseItem.minQty = licenseItem.licenseOptions?.get(0)?.minNoOfLicenses
            licenseItem.maxQty = licenseItem.licenseOptions?.get(0)?.maxQuantity
            licenseItem.qty = licenseItem.licenseOptions?.get(0)?.quantity
        }
    }

    /**
     * A maxQty that is empty or the literal text "null" is replaced by the container's
     * maxCartCount, so "null" with a limit of "10" becomes "10". localMaxCartCount is set to that
     * limit in every case.
     */
    private fun setDefaultValues(licenseItem: LicenseListItem, container: ProServicesContainer) {
        if (TextUtils.isEmpty(licenseItem.maxQty)) {
            licenseItem.maxQty = container.maxCartCount
        } else if (StringUtils.equals("null", licenseItem.maxQty)) {
            licenseItem.maxQty = container.maxCartCount
        }
        licenseItem.localMaxCartCount = container.maxCartCount
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        return buildModel(GsonUtils.fromJson(BussProfessionalServicesResponse::class.java, json)) as T
    }

    companion object {
        private val tag = BussProfessionalServicesConverter::class.java.simpleName
    }
}
