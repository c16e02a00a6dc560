/*
 * Maps port-in new-address JSON to a PortInNewAddressScreenModel. parseModel deserializes with
 * GsonUtils, and toNewAddressModel applies the header and buttons, sets the title and cart icon,
 * then copies the address labels, state list and line package id. It returns null when the
 * response or its uiContainer is missing.
 */
package app.portin2

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.portin.PortInNewAddressResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.transactions.cwn.port_in.PortInNewAddressScreenModel
import com.fenlato.net.tos.common.HeaderInfo

class PortInNewAddressConverter :
    AbstractModelMapper<PortInNewAddressScreenModel?>() {

    public override fun <R: BaseModel?> parseModel(value: String?): R {
        return toNewAddressModel(
            GsonUtils.fromJson(
                PortInNewAddressResponse::class.java,
                value
            )
        ) as R
    }

    fun toNewAddressModel(response: PortInNewAddressResponse?): PortInNewAddressScreenModel? {
        // Created ahead of the null checks, so an early return just drops it.
        val portInNewAddressScreenModel = PortInNewAddressScreenModel()
        if (null == response) {
            return null
        }

        val uiContainerNewAddress = response.uiContainer
        if (null == uiContainerNewAddress) {
            return null
        }
        applyHeader(uiContainerNewAddress, portInNewAddressScreenModel)
        applyButtons(uiContainerNewAddress, portInNewAddressScreenModel)

        val headerInfo: HeaderInfo? = response.headerInfo
        // Falls back to "" when headerInfo or its title is absent.
        portInNewAddressScreenModel.setScreenTitle(headerInfo?.title ?: "")

        val cartVO = headerInfo?.cart
        // The two branches are equivalent; a missing cart is passed to applyCartIcon as null.
        if (null != cartVO) {
            applyCartIcon(cartVO, portInNewAddressScreenModel)
        } else {
            applyCartIcon(null, portInNewAddressScreenModel)
        }

        // Only a present states list replaces stateList; otherwise the model's own value stays.
        if (null != uiContainerNewAddress.states) {
            portInNewAddressScreenModel.stateList = uiContainerNewAddress.states
        }
        portInNewAddressScreenModel.cityLbl = uiContainerNewAddress.cityLabel
        portInNewAddressScreenModel.stateLbl = uiContainerNewAddress.stateLabel
        portInNewAddressScreenModel.zipCodeLbl = uiContainerNewAddress.zipCodeLabel
        portInNewAddressScreenModel.addressOneLbl = uiContainerNewAddress.addressOneLabel
        portInNewAddressScreenModel.addressTwoLbl = uiContainerNewAddress.addressTwoLabel
        portInNewAddressScreenModel.linePackageId = uiContainerNewAddress.linePackageId
        return portInNewAddressScreenModel
    }
}
