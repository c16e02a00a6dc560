/*
 * Maps the OTP delivery screen JSON into a DPOtpScreenModel. parseModel deserializes a
 * CheckoutContainerModel, and convertModel reads the mobile number label, phone number and
 * validation message from uiContainer. It builds the credit-check popup from the userId2 map under
 * "creditCheckValidationPopup", then sets userId and runs applyHeader and applyButtons on the
 * model. createPopUpModel accepts a nullable map and always returns a PopUpModel, filling it only
 * when the key is present.
 */
package app.prospect.convert

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.DPOtpScreenModel
import com.fenlato.data.digital_prospect.PopUpModel
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PromoAction
import com.fenlato.net.tos.common.TermsCheckbox
import ui.model.CheckoutContainerModel

class DPOtpScreenConverter : AbstractModelMapper<ScreenBaseModel>() {
    companion object {
        @JvmField
        var screenName: String = "prospectOtpDeliveryMethodScreen"
    }

    private var model: DPOtpScreenModel? = null


    private fun convertModel(response: CheckoutContainerModel?): DPOtpScreenModel? {
        val noValue = ""
        if (response == null) return null

        // A missing uiContainer returns null before any model is built.
        val phoneNumberContainer = response.uiContainer ?: return null
        // The popup argument below is null when userId2 is null, whereas a map that lacks the key
        // still yields an empty PopUpModel.
        val title = if (response.headerInfo != null) response.headerInfo.title else noValue
        //Mapping to display in ui
        model = DPOtpScreenModel(
            title,
            response.pageType,
            phoneNumberContainer.title ?: noValue,
            phoneNumberContainer.preLogin,
            phoneNumberContainer.enterMobileNoLbl ?: noValue,
            phoneNumberContainer.phoneNumber ?: noValue,

            if (response.userId2 != null)
                createPopUpModel(response.userId2, "creditCheckValidationPopup")
            else
                null,
            phoneNumberContainer.phoneNumberValidationError ?: noValue
        )
        model?.apply {
            this.userId = phoneNumberContainer.userId ?: noValue
        }

        applyHeader(phoneNumberContainer, model)
        applyButtons(phoneNumberContainer, model)

        return model
    }

    private fun createPopUpModel(
        rottenTomatoesMap: HashMap<String, TermsCheckbox>?,
        keyMap: String
    ): PopUpModel {
        val pageModel = PopUpModel()
        // get is called only on a non-null map. A null map or a missing key leaves
        // basePageResponse null and skips all the filling below.
        val basePageResponse: BasePageResponse? =
            rottenTomatoesMap?.get(keyMap) // if case hashmap doesnt contain nullsafety case

        basePageResponse?.let {
            val primaryActionName: Action? = Action()

            pageModel.headerPopUp = basePageResponse.uiTitle
            pageModel.subHeaderPopUp = basePageResponse.uiSubTitle

            // isEmpty treats null as empty, so the !! on primaryKey is reached only with a value.
            // Example: primaryKey "next" with an actionMap holding "next" sets a button, while an
            // actionMap without "next" leaves the popup with only a header and subheader.
            if (!TextUtils.isEmpty(basePageResponse.primaryKey)) {
                val primaryBtnAction: PromoAction? =
                    basePageResponse.actionMap?.get(basePageResponse.primaryKey!!)
                primaryBtnAction?.let {
                    primaryActionName?.title = primaryBtnAction.title
                    primaryActionName?.resourceUrl = primaryBtnAction.pageLink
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
        val container = GsonUtils.fromJson(CheckoutContainerModel::class.java, json)!!
        return convertModel(container) as T
    }

}
