/*
 * Builds a BussLicensesFragmentModel from a JSON licenses response. parseModel deserializes the
 * text, and buildModel checks that a container and a non-empty action map exist. It then reads
 * labels and flags and builds the list of license items, the "know more" block and an optional
 * sales-rep dialog. After that it runs the inherited header, button and banner helpers. License
 * items are normalized in two passes over the same list: applyPrimaryFlags ensures one option per
 * item is marked selected and copies its quantities, and collectGroups copies auto-renew fields
 * from selected options and fills in missing maximum quantities. The item objects are changed in
 * place and also placed in the model's list.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.business.account.LicenseListItem
import app.business.account.LicenseOption
import app.business.account.LicensesContainer
import app.converter.GsonUtils
import app.model.response.BussLicensesFragmentResponse
import com.fenlato.data.buss.BussLicensesFragmentModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomEditTextDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails
import com.fenlato.ui.util.Logger
import text.StringUtils
import util.ListUtils
import util.MapUtils
import java.util.Objects

class BussLicensesFragmentConverter : AbstractModelMapper<ScreenBaseModel>() {
    /**
     * Replaced on each successful build. Inside buildModel it is reached through `this.model`
     * because a local named model shadows it.
     */
    private var model: BussLicensesFragmentModel? = null

    /**
     * Copies auto-renew fields only from an option whose selected is exactly "Y". The checked flag
     * is true only when autoRenewalEnabled is exactly "Y", so null, "" or "y" give false. If
     * several options are selected, the last one processed wins.
     */
    private fun applyFlags(opt: LicenseOption, item: LicenseListItem) {
        if (TextUtils.isEmpty(opt.selected) || "Y" != opt.selected) return
        item.localAutoRenewalDisable = opt.autoRenewalDisable
        item.localAutoRenewFlagChecked =
            (if (TextUtils.isEmpty(opt.autoRenewalEnabled)) false else "Y" == opt.autoRenewalEnabled)
        item.localAutoRenewalText = opt.autoRenewalText
    }

    private fun buildModel(response: BussLicensesFragmentResponse): BussLicensesFragmentModel? {
        var title = ""
        var rsc_id = ""
        val uiContainer: LicensesContainer? = response.uiContainer
        if (uiContainer == null) {
            return null
        }
        // An empty action map ends the build with null, and parseModel then throws.
        if (MapUtils.isEmpty(uiContainer.actionMap)) {
            Logger.d(TAG, "action map is null. Pls get it from server.")
            return null
        }
        val uiHeaderTitle = response.uiHeaderTitle
        if (uiHeaderTitle != null) {
            if (StringUtils.isNotEmpty(uiHeaderTitle.title)) title = uiHeaderTitle.title
        }
        if (!TextUtils.isEmpty(response.resourceId)) rsc_id = response.resourceId
        val curUnabLbl = uiContainer.curUnabLbl
        val accountNo = uiContainer.accountNo
        val productId = uiContainer.productId
        val maxCartCount = uiContainer.maxCartCount
        val addPlanSuccessPopUpTitle = uiContainer.planDetailsText
        val addPlanSuccessPopUpBtn = uiContainer.closeBtnTitle
        val termsAndConditionLink = uiContainer.termsAndConditionLink
        val termsAndConditionsLbl = uiContainer.termsAndConditionsLbl
        val maximumQuantityLbl = uiContainer.maximumQuantityLbl ?: ""
        // Defaults to true: null or "" gives true, "FALSE" or "false" gives false, and any other
        // text such as "no" gives true.
        val isLicenseMandatory =
            (TextUtils.isEmpty(uiContainer.isLicenseMandatory) || !uiContainer.isLicenseMandatory.equals(
                "false", ignoreCase = true
            ))
        val knowMoreModel = buildKnowMore(response.uiSubTitle)
        val licensesFragmentModels: ArrayList<LicenseListItem> = ArrayList()
        // Fills licensesFragmentModels in place. The list stays empty when the container has no
        // licensesList.
        collectLicenses(uiContainer, licensesFragmentModels)
        model = BussLicensesFragmentModel(
            title,
            rsc_id,
            curUnabLbl,
            accountNo,
            productId,
            maxCartCount,
            addPlanSuccessPopUpTitle,
            addPlanSuccessPopUpBtn,
            termsAndConditionLink,
            termsAndConditionsLbl,
            knowMoreModel,
            isLicenseMandatory,
            licensesFragmentModels,
            maximumQuantityLbl
        )
        model!!.userId = uiContainer.userId2
        // The sales-rep dialog is optional. When present, its primary and secondary buttons are
        // looked up by key in the popup's own action map.
        val salesRepPopup = response.salesRepPopup
        if (salesRepPopup != null) {
            val model = CustomEditTextDialogModel()
            val salesRepUIContainer = salesRepPopup.uiContainer
            model.header = salesRepUIContainer.uiTitle
            model.message = salesRepUIContainer.uiSubTitle
            model.label = salesRepUIContainer.zipCodeLbl
            model.primaryButton =
                createAction(salesRepUIContainer.actionMap, salesRepUIContainer.primaryKey)
            model.secondaryButton =
                createAction(salesRepUIContainer.actionMap, salesRepUIContainer.secondaryKey)
            this.model?.salesRepPopup = model
        }

        // These helpers run only after the model and its optional popup are set, because they
        // receive this.model.
        applyHeader(uiContainer, this.model)
        applyButtons(uiContainer, this.model)
        applyBanner(response, this.model)
        // After applyBanner, any banner is forced to be neither shown by default nor one-time
        // shown.
        if (this.model?.banner != null) {
            this.model?.banner!!
                .isDefaultShow = false
            this.model?.banner!!
                .isOneTimeShown = false
        }
        return this.model
    }


    /**
     * Second pass over the items, run after applyPrimaryFlags so the option that pass marked "Y"
     * is visible to applyFlags. Every item, including a null one, is appended to the output list.
     */
    private fun collectGroups(
        uiContainer: LicensesContainer,
        licensesFragmentModels: ArrayList<LicenseListItem>
    ) {
        // The `!!` holds because collectLicenses returns early when licensesList is null.
        for (item in uiContainer.licensesList!!) {
            if (item != null && item.licenseOptions != null) {
                for (opt in item.licenseOptions) {
                    applyFlags(opt, item)
                }
                // Covers both a missing value and the literal text "null". For example, with
                // maxQty "null" and maxCartCount "5", maxQty becomes "5" and maxQtyDupe is set to
                // the text "null". This runs after applyPrimaryFlags has set maxQty from the
                // selected option.
                if (TextUtils.isEmpty(item.maxQty) || StringUtils.equals("null", item.maxQty)) {
                    item.maxQty = uiContainer.maxCartCount
                    item.maxQtyDupe = "null"
                }
                // Every non-null item with options gets the container's cart limit, whether or not
                // maxQty was replaced.
                item.localMaxCartCount = uiContainer.maxCartCount
            }
            licensesFragmentModels.add(item)
        }
    }

    /**
     * First pass: each selected ("Y") option copies its minimum, maximum and quantity onto the
     * item, and the last selected option overwrites earlier ones. Items with no selected option
     * are defaulted by fillDefaultFields.
     */
    private fun applyPrimaryFlags(uiContainer: LicensesContainer) {
        for (i in uiContainer.licensesList!!) {
            var isPlanSelected = false
            if (i != null && i.licenseOptions != null) {
                for (j in i.licenseOptions) {
                    if (!TextUtils.isEmpty(j.selected) && "Y" == j.selected) {
                        isPlanSelected = true
                        i.minQty = j.minNoOfLicenses
                        i.maxQty = j.maxQuantity
                        i.qty = j.quantity
                    }
                }
                fillDefaultFields(isPlanSelected, i)
            }
        }
    }

    private fun collectLicenses(
        uiContainer: LicensesContainer,
        licensesFragmentModels: ArrayList<LicenseListItem>
    ) {
        if (uiContainer.licensesList == null) return
        // Order matters: the selection defaults set here are what collectGroups later reads when
        // copying auto-renew fields and checking maxQty.
        applyPrimaryFlags(uiContainer)
        collectGroups(uiContainer, licensesFragmentModels)
    }

    /**
     * When no option was selected, the first option is marked "Y" and its quantities are used. For
     * example, options [A, B] with neither selected make A selected and copy A's min, max and
     * quantity.
     */
    private fun fillDefaultFields(isPlanSelected: Boolean, i: LicenseListItem) {
        if (!isPlanSelected && ListUtils.isNotEmpty(i.licenseOptions)) {
            i.licenseOptions?.get(0)?.selected = "Y"
            i.minQty = i.licenseOptions?.get(0)?.minNoOfLicenses
            i.maxQty = i.licenseOptions?.get(0)?.maxQuantity
            i.qty = i.licenseOptions?.get(0)?.quantity
        }
    }

    /**
     * A null map gives null. A map without a "learnMore" entry still gives an empty KnowMoreModel
     * rather than null.
     */
    private fun buildKnowMore(uiSubTitle: Map<String, GuidedPromoDetails?>?): KnowMoreModel? {
        if (uiSubTitle == null) return null
        val knowMoreModel = KnowMoreModel()
        val learnMore: GuidedPromoDetails? = uiSubTitle["learnMore"]
        if (learnMore != null) {
            knowMoreModel.header = learnMore.uiTitle
            knowMoreModel.linkTitle = learnMore.linkTitle
            knowMoreModel.screenData = learnMore.screenData
            if (learnMore.actionMap != null) {
                val action: Action? =
                    findAction(learnMore, "closeButton")
                if (action != null) {
                    knowMoreModel.action = (action)
                }
            }
        }
        return knowMoreModel
    }

    override fun <T : BaseModel?> parseModel(response: String): T {
        var result: T = buildModel(
            GsonUtils.fromJson<BussLicensesFragmentResponse>(
                BussLicensesFragmentResponse::class.java,
                response
            )!!
        ) as T
        // A null from buildModel, for a missing container or an empty action map, fails here with
        // the given message.
        return Objects.requireNonNull<T>(
            result,
            "null cannot be cast to non-null type T of com.fenlato.parse.converter.buss.BussLicensesFragmentConverter.convert"
        )
    }

    companion object {
        private val TAG: String = BussLicensesFragmentConverter::class.java.simpleName
    }
}
