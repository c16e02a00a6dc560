/*
 * Turns a manage-individual-license JSON response into a BussManageIndividualLicenseModel for the
 * screen. parseModel deserializes the JSON with GsonUtils and hands the result to buildModel.
 * buildModel copies the container fields into the model, builds the cancel-license dialog through
 * createDialog, sets the user id, then runs the base mapper's header and button steps. The built
 * model is stored in the model field and also returned, so each successful parse replaces what the
 * previous one left there.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.response.BussManageIndividualLicenseResponse
import com.fenlato.data.buss.BussManageIndividualLicenseModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.TermsCheckbox
import util.StringUtils

/**
 * Converter class for the manage individual license screen
 */
class BussManageIndividualLicenseConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var model: BussManageIndividualLicenseModel? = null

    private fun buildModel(response: BussManageIndividualLicenseResponse): BussManageIndividualLicenseModel? {
        // A response without a container yields null before anything is assigned, so the model
        // field keeps its previous value.
        val container = response.uiContainer
                ?: return null
        // A missing header title object or an empty title falls back to an empty string.
        val headerTitle = if (response.uiHeaderTitle != null &&
                StringUtils.isNotEmpty(response.uiHeaderTitle?.getTitle())) {
            response.uiHeaderTitle?.getTitle()
        } else {
            ""
        }
        // The resource id gets the same fallback: null or empty becomes an empty string.
        val eId = if (!TextUtils.isEmpty(response.resourceId)) {
            response.resourceId
        } else {
            ""
        }


        // Arguments are positional, so their order must match the model constructor's parameter
        // order.
        model = BussManageIndividualLicenseModel(
            headerTitle,
            eId,
            container.backBtnInd,
            container.accountNo,
            container.accountNoLbl,
            container.subscriptionLbl,
            container.subLicenseLbl,
            container.subLicenseLblValue,
            container.licenseLbl,
            container.licenseLblValue,
            container.autoRenewalLbl,
            container.autoRenewalLblValue,
            container.displayAutoRenewal,
            container.autoRenewalSubLbl,
            container.pageLink,
            container.productId,
            container.itemId,
            container.qtyLabel,
            container.purchaseLineItemID,
            createDialog(
                container.cancelLicencePopUpMap,
                "cancelSubPopUp"
            ),
            container.cancelLicensesList,
            container.bussItemList
        )

        model?.userId = container.userId2

        //apply common properties.
        applyHeader(container, model)
        applyButtons(container, model)
        return model
    }

    /**
     * Looks up dialogKey in the pop-up map and, when a page is found, copies its title and
     * subtitle into a CustomDialogModel. Each button is resolved with findAction only when its key
     * is non-empty, so a page with no secondary key gives a dialog with just a primary button. A
     * null map or an absent key returns null.
     */
    private fun createDialog(map: HashMap<String, TermsCheckbox>?, dialogKey: String): CustomDialogModel? {
        val popUpPage = if ((map != null)) map[dialogKey] as BasePageResponse? else null
        if (popUpPage != null) {
            val customDialogModel = CustomDialogModel()
            customDialogModel.header = popUpPage.uiTitle
            customDialogModel.message = popUpPage.uiSubTitle
            if (!TextUtils.isEmpty(popUpPage.primaryKey)) {
                customDialogModel.primaryButton =
                    findAction(popUpPage, popUpPage.primaryKey)
            }
            if (!TextUtils.isEmpty(popUpPage.secondaryKey)) {
                customDialogModel.secondaryButton =
                    findAction(popUpPage, popUpPage.secondaryKey)
            }
            return customDialogModel
        }
        return null
    }


    override fun <T : BaseModel> parseModel(json: String): T {
        return buildModel(GsonUtils.fromJson(
            BussManageIndividualLicenseResponse::class.java, json)) as T
    }
}
