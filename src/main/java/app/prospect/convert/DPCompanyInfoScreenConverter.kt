/*
 * Builds the company-information screen model from a ServiceContainerModel parsed out of JSON.
 * convertModel takes the title from headerInfo and nearly all labels and validation messages from
 * uiContainer, defaulting null strings to noValue. It builds the SSN popup through
 * createPopUpModel from the userId2 map, under the key "ssnPopup". Once the model exists it
 * receives userId and then goes through applyHeader and applyButtons together with the
 * uiContainer. The latest result is held in the model field, so one converter instance keeps only
 * its most recent screen.
 */
package app.prospect.convert

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.DPCompanyInfoScreenModel
import com.fenlato.data.digital_prospect.PopUpModel
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PromoAction
import com.fenlato.net.tos.common.TermsCheckbox
import ui.model.ServiceContainerModel

class DPCompanyInfoScreenConverter : AbstractModelMapper<ScreenBaseModel>() {
    companion object {
        @JvmField
        var screenName: String = "prospectCompanyInfoScreen"
    }

    private var model: DPCompanyInfoScreenModel? = null


    private fun convertModel(response: ServiceContainerModel?): DPCompanyInfoScreenModel? {
        val noValue = ""
        if (response == null) return null

        // A missing uiContainer ends the conversion with null before the title is read and before
        // the model field is touched.
        val companyContainer = response.uiContainer ?: return null
        val title = if (response.headerInfo != null) response.headerInfo.title else noValue
        //Mapping to display in ui
        model = DPCompanyInfoScreenModel(
            title,
            response.pageType,
            companyContainer.title ?: noValue,
            companyContainer.preLogin,
            companyContainer.companyInfoLbl ?: noValue,
            companyContainer.companyNameLbl ?: noValue,
            companyContainer.federalTaxIdLbl ?: noValue,
            companyContainer.addressLine1Lbl ?: noValue,
            companyContainer.addressLine2Lbl ?: noValue,
            companyContainer.cityLbl ?: noValue,
            companyContainer.stateLbl ?: noValue,
            companyContainer.stateList,
            companyContainer.zipCodeLbl ?: noValue,
            companyContainer.contactInfoLbl ?: noValue,
            companyContainer.authFirstNameLbl ?: noValue,
            companyContainer.authLastNameLbl ?: noValue,
            companyContainer.authSignerTitleLbl ?: noValue,
            companyContainer.companyEmailAddressLbl ?: noValue,
            companyContainer.businessPhoneLbl ?: noValue,
            companyContainer.homeAddressLbl ?: noValue,
            companyContainer.authSignerHomeAddressLine1Lbl ?: noValue,
            companyContainer.authSignerHomeAddressLine2Lbl ?: noValue,
            companyContainer.sameCompanyAddressLbl ?: noValue,
            companyContainer.homeAddressCityLbl ?: noValue,
            companyContainer.homeAddressStateLbl ?: noValue,
            companyContainer.homeAddressZipCodeLbl ?: noValue,
            companyContainer.ssnLbl ?: noValue,
            companyContainer.dobLbl ?: noValue,
            companyContainer.authorizationLbl ?: noValue,
            createPopUpModel(response.userId2, "ssnPopup"),
            companyContainer.federalTaxIdValidationError ?: noValue,
            companyContainer.dobValidationError ?: noValue,
            companyContainer.phoneNumberValidationError ?: noValue,
            companyContainer.ssnValidationError ?: noValue,
            companyContainer.ssnAndFederalIdIdenticalError ?: noValue,
            companyContainer.captchaHeaderLbl ?: noValue,
        )

        model?.apply {
            this.userId = companyContainer.userId ?: noValue
        }

        applyHeader(companyContainer, model)
        applyButtons(companyContainer, model)

        return model
    }

    /**
     * Always returns a PopUpModel, and when keyMap is not in the map the popup has no header,
     * subheader or primary button. Example: an entry whose primaryKey is "ok" and whose actionMap
     * holds "ok" yields a header, a subheader and a button built from that action. An entry with
     * an empty primaryKey yields only the header and subheader.
     */
    private fun createPopUpModel(
        rottenTomatoesMap: HashMap<String, TermsCheckbox>,
        keyMap: String
    ): PopUpModel {
        val pageModel = PopUpModel()
        // The map's TermsCheckbox values are read here as BasePageResponse, so only the base page
        // fields are used below.
        val basePageResponse: BasePageResponse? =
            rottenTomatoesMap[keyMap] // if case hashmap doesnt contain nullsafety case}
        basePageResponse?.let {
            // The Action is created up front but is attached to the popup only when a matching
            // PromoAction is found.
            val primaryActionName: Action? = Action()

            pageModel.headerPopUp = basePageResponse.uiTitle
            pageModel.subHeaderPopUp = basePageResponse.uiSubTitle

            // TextUtils.isEmpty counts null as empty, so primaryKey is non-null where the !! below
            // reads it.
            if (!TextUtils.isEmpty(basePageResponse.primaryKey)) {
                val primaryBtnAction: PromoAction? =
                    basePageResponse.actionMap?.get(basePageResponse.primaryKey!!)
                primaryBtnAction?.let {
                    primaryActionName?.title = primaryBtnAction.title
                    primaryActionName?.resourceUrl = primaryBtnAction.pageLink
                    // The popup button is always an inactive, non-root action with a JSON content
                    // type. Only its title, link and request info come from the response.
                    primaryActionName?.buttonType = Action.ButtonType.INACTIVE
                    primaryActionName?.requestInfo = primaryBtnAction.requestInfo
                    primaryActionName?.contentType = "application/json"
                    primaryActionName?.setIsRootAction(false)
                    pageModel.primaryButtonPopUp = primaryActionName
                }


            }
        }
        return pageModel
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        val container = GsonUtils.fromJson(ServiceContainerModel::class.java, json)!!
        return convertModel(container) as T
    }

}
