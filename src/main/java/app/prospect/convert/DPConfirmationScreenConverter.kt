/*
 * Converts the order confirmation screen JSON into a DPConfirmationScreenModel. After parseModel
 * deserializes an AccountContainerModel, convertModel maps support contacts, the cart number and
 * date, the billing summary, the device list and the return texts from uiContainer. It resolves
 * the chat and close buttons through findAction and builds a return-policy KnowMoreModel from the
 * uiSubTitle map. It then sets userId and runs applyHeader and applyButtons on the model before
 * returning it.
 */
package app.prospect.convert

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.DPConfirmationScreenModel
import com.fenlato.data.spoc.KnowMoreModel
import ui.model.AccountContainerModel

class DPConfirmationScreenConverter : AbstractModelMapper<ScreenBaseModel>() {
    companion object {
        @JvmField
        var screenName: String = "prospectConfirmationScreen"
    }

    private var model: DPConfirmationScreenModel? = null


    private fun convertModel(container: AccountContainerModel?): DPConfirmationScreenModel? {
        val noValue = ""
        if (container == null) return null

        // Without uiContainer no screen model is built and null is returned.
        val cartContainer = container.uiContainer ?: return null
        val title = if (container.headerInfo != null) container.headerInfo.title else noValue
        //Mapping to display in ui
        model = DPConfirmationScreenModel(
            title,
            container.pageType,
            cartContainer.title ?: noValue,
            cartContainer.preLogin,
            cartContainer.phoneNumber ?: noValue,
            cartContainer.phoneSupportLbl ?: noValue,
            cartContainer.phoneSupportHours ?: noValue,
            cartContainer.chatSupportLbl ?: noValue,
            cartContainer.chatSupportHours ?: noValue,
            cartContainer.smallBusinessSupportLbl ?: noValue,
            cartContainer.smallBusinessSupportSteps ?: noValue,
            cartContainer.cartNumberLbl ?: noValue,
            cartContainer.cartNumber ?: noValue,
            cartContainer.cartDateLbl ?: noValue,
            cartContainer.cartDate ?: noValue,
            cartContainer.cartSummaryLbl ?: noValue,
            cartContainer.billedMonthlyLbl ?: noValue,
            cartContainer.billedMonthlyValue ?: noValue,
            cartContainer.dueTodayLbl ?: noValue,
            cartContainer.dueTodayValue ?: noValue,
            cartContainer.deviceList,
            findAction(cartContainer, "chatButton"),
            findAction(cartContainer, "lpTagCloseButton"),
            cartContainer.infoLbl ?: noValue,
            cartContainer.returnLbl ?: noValue,
            cartContainer.returnTxt ?: noValue,
            knowMoreModel = KnowMoreModel().also { knowMoreModel ->
                container.uiSubTitle["returnPolicy"]?.apply {
                    // A KnowMoreModel is created in every case, but these fields are filled only
                    // when uiSubTitle holds a "returnPolicy" entry. Otherwise it keeps its default
                    // field values.
                    knowMoreModel.header = this.header
                    knowMoreModel.screenData = this.screenData
                    knowMoreModel.linkTitle = this.linkTitle
                    val map = this.actionMap
                    // The close action comes from the return-policy entry's own actionMap, not
                    // from uiContainer, where the other buttons are looked up.
                    knowMoreModel.action = createAction(map, "closeButton")
                }
            },
            cartContainer.pricingDisclaimerTxt ?: noValue
        )
        model?.apply {
            this.userId = cartContainer.userId ?: noValue
        }
        // applyHeader and applyButtons receive the model only after userId has been set on it.
        applyHeader(cartContainer, model)
        applyButtons(cartContainer, model)
        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        val container = GsonUtils.fromJson(AccountContainerModel::class.java, json)!!
        return convertModel(container) as T
    }

}
