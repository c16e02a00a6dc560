/*
 * Turns a JSON screen response into a DPPreviousCarrierInfoScreenModel. parseModel deserializes
 * the JSON with Gson as a ShippingContainerModel, and buildModel copies the header title and the
 * ui container's labels and ids into a new model, then sets the user id, header and buttons. The
 * built model is also kept in the screenModel field, which each parse replaces.
 */
package app.prospect.convert

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.DPPreviousCarrierInfoScreenModel
import ui.model.ShippingContainerModel

class CarrierInfoScreenConverter : AbstractModelMapper<ScreenBaseModel>() {
  private var screenModel: DPPreviousCarrierInfoScreenModel? = null

  private fun buildModel(containerModel: ShippingContainerModel?): DPPreviousCarrierInfoScreenModel? {
    // A missing container or ui container yields null, which parseModel returns through its cast
    // to T.
    if (containerModel == null) return null

    val ui = containerModel.uiContainer
    if (ui == null) return null

    // Without header info the screen message is an empty string. Every nullable label below also
    // falls back to an empty string, while stateList stays null when absent and preLogin is passed
    // as it is.
    val screenMessage = if (containerModel.headerInfo != null) containerModel.headerInfo!!.title else ""
    screenModel = DPPreviousCarrierInfoScreenModel(
      screenMessage,
      containerModel.pageType,
      ui.getTitle() ?: "",
      ui.preLogin,
      ui.deviceName ?: "",
      ui.phoneNumberLbl ?: "",
      ui.authSignerLbl ?: "",
      ui.accountNumberLbl ?: "",
      ui.accountPinLbl ?: "",
      ui.transferCheckLbl ?: "",
      ui.billingAddressLine1Lbl ?: "",
      ui.billingAddressLine2Lbl ?: "",
      ui.cityLbl ?: "",
      ui.stateLbl ?: "",
      ui.stateList?.toMutableList(),
      ui.zipCodeLbl ?: "",
      ui.addressTransferCheckLbl ?: "",
      ui.authorizationLbl ?: "",
        ui.packageId?:"",
        ui.deviceId?:"",
        ui.portInEligibiltyPageLink?:"",
        ui.skuId?:""
    )

    screenModel!!.setUserId(if(ui.getUserId() == null ) "" else ui.getUserId())

    applyHeader(ui, screenModel)
    applyButtons(ui, screenModel)

    return screenModel
  }

  override fun <T : BaseModel> parseModel(json: String): T {
    val container = GsonUtils.fromJson(ShippingContainerModel::class.java,json)
    return buildModel(container!!) as T
    }

  companion object {
    @JvmField
    var screenName: String = "prospectCarrierInfoScreen"
  }
}
