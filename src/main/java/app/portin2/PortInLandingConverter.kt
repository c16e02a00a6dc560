/*
 * Maps port-in landing JSON to a PortInLandingScreenModel. parseModel deserializes with GsonUtils,
 * and toLandingModel applies the header and buttons, sets the user id, title and cart icon, then
 * copies the address form labels, state list, terms and flags. It returns null when the response
 * or its uiContainer is missing, so the cast in parseModel passes null through.
 */
package app.portin2

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.portin.PortInLandingResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.cwn.port_in.PortInLandingScreenModel
import com.fenlato.net.tos.common.HeaderInfo

class PortInLandingConverter :
    AbstractModelMapper<PortInLandingScreenModel?>() {

    public override fun <R: BaseModel?> parseModel(value: String?): R {
        return toLandingModel(
            GsonUtils.fromJson(
                PortInLandingResponse::class.java,
                value
            )
        ) as R
    }

    fun toLandingModel(response: PortInLandingResponse?): PortInLandingScreenModel? {
        // Built before the null checks and discarded when either check fails.
        val portInLandingScreenModel = PortInLandingScreenModel()
        if (null == response) {
            return null
        }

        val uiContainerLanding = response.uiContainer
        if (null == uiContainerLanding) {
            return null
        }

        applyHeader(uiContainerLanding, portInLandingScreenModel)
        applyButtons(uiContainerLanding, portInLandingScreenModel)
        portInLandingScreenModel.setUserId(uiContainerLanding.userId)

        val headerInfo: HeaderInfo? = response.headerInfo
        // With no headerInfo or no title, the screen title becomes "".
        portInLandingScreenModel.setScreenTitle(headerInfo?.title ?: "")

        val cartVO = headerInfo?.cart
        // Either way applyCartIcon runs, receiving null when no cart is present.
        if (null != cartVO) {
            applyCartIcon(cartVO, portInLandingScreenModel)
        } else {
            applyCartIcon(null, portInLandingScreenModel)
        }

        portInLandingScreenModel.phoneNbrLbl = uiContainerLanding.phoneNumberLabel
        // A null states field leaves stateList as the model's constructor set it instead of
        // overwriting it with null.
        if (null != uiContainerLanding.states) {
            portInLandingScreenModel.stateList = uiContainerLanding.states
        }
        portInLandingScreenModel.cityLbl = uiContainerLanding.cityLabel
        portInLandingScreenModel.stateLbl = uiContainerLanding.stateLabel
        portInLandingScreenModel.zipCodeLbl = uiContainerLanding.zipCodeLabel
        portInLandingScreenModel.addressOneLbl = uiContainerLanding.addressOneLabel
        portInLandingScreenModel.addressTwoLbl = uiContainerLanding.addressTwoLabel
        portInLandingScreenModel.authorizedSignerNameLbl = uiContainerLanding.authorizedSignerNameLabel
        portInLandingScreenModel.accountPinLbl = uiContainerLanding.accountPinLabel
        portInLandingScreenModel.portInEligibiltyPageLink = uiContainerLanding.portInEligibilityPageLink
        portInLandingScreenModel.termsAndCondition = uiContainerLanding.termsAndCondition
        // Unlike the other fields, the checkbox state and duplicate-order flag are copied into
        // boolean-style properties prefixed with "is".
        portInLandingScreenModel.isCheckboxSelected = uiContainerLanding.checkboxSelected
        portInLandingScreenModel.accountNbrLbl = uiContainerLanding.accountNumberLabel
        portInLandingScreenModel.linePackageId = uiContainerLanding.linePackageId
        portInLandingScreenModel.isDuplicateOrderFlow = uiContainerLanding.duplicateOrderFlow

        return portInLandingScreenModel
    }
}
