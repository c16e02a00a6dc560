/*
 * Maps port-in details JSON to a PortInDetailsScreenModel. parseModel deserializes with GsonUtils,
 * and toDetailsModel fills in the title, cart icon, header and buttons, then copies the
 * email-error, user, company and line data. It returns null when the response or its uiContainer
 * is missing.
 */
package app.portin2

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.portin.PortInResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.cwn.port_in.PortInDetailsScreenModel
import com.fenlato.net.tos.common.HeaderInfo

class PortInDetailsConverter :
    AbstractModelMapper<PortInDetailsScreenModel>() {

    public override fun <R: BaseModel?> parseModel(value: String?): R {
        return toDetailsModel(
            GsonUtils.fromJson(
                PortInResponse::class.java,
                value
            )
        ) as R
    }

    fun toDetailsModel(response: PortInResponse?): PortInDetailsScreenModel? {
        // Created before the null checks and simply dropped when they return null.
        val portInDetailsScreenModel = PortInDetailsScreenModel()
        if (null == response) {
            return null
        }

        val uiContainerDetails = response.uiContainer
        if (null == uiContainerDetails) {
            return null
        }
        val headerInfo: HeaderInfo? = response.headerInfo
        // A missing headerInfo or title leaves the title as "".
        portInDetailsScreenModel.setScreenTitle(headerInfo?.title ?: "")

        val cartVO = headerInfo?.cart
        // Both branches pass the same value, so a missing cart reaches applyCartIcon as null.
        if (null != cartVO) {
            applyCartIcon(cartVO, portInDetailsScreenModel)
        } else {
            applyCartIcon(null, portInDetailsScreenModel)
        }
        applyHeader(uiContainerDetails, portInDetailsScreenModel)
        applyButtons(uiContainerDetails, portInDetailsScreenModel)

        // These are copied as-is; a null in the response stays null in the model.
        portInDetailsScreenModel.emailErrorInfo = uiContainerDetails.emailError
        portInDetailsScreenModel.userInfo = uiContainerDetails.userInformation
        portInDetailsScreenModel.companyInfo = uiContainerDetails.companyInformation
        portInDetailsScreenModel.userDetails = uiContainerDetails.userDetails
        portInDetailsScreenModel.linePackageId = uiContainerDetails.linePackageId

        return portInDetailsScreenModel
    }
}
