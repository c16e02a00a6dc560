/*
 * Builds a DPOtpVerifyScreenModel from a JSON response that parseModel reads as an
 * OrderContainerModel. The header title becomes the screen title and the ui container's title
 * becomes the screen message. buildModel gathers the ui texts, giving each missing one an empty
 * string, and looks up the resend action. It then attaches the user id, header and buttons.
 */
package app.prospect.convert

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.DPOtpVerifyScreenModel
import ui.model.OrderContainerModel

class OtpVerifyScreenConverter : AbstractModelMapper<ScreenBaseModel>() {

  private var screenModel: DPOtpVerifyScreenModel? = null

  private fun buildModel(containerModel: OrderContainerModel?): DPOtpVerifyScreenModel? {
    if (containerModel == null) return null

    val ui = containerModel.uiContainer ?: return null

    val cart = containerModel.headerInfo
    val screenTitle = if (cart != null) cart.getTitle() else ""
    val screenMessage = ui.getTitle() ?: ""
    val preLogin = ui.preLogin
    val subTitle = ui.subTitleValue ?: ""
    val otpSentMessage = ui.displayMsg ?: ""
    val confirmMessage = ui.confirmOtpMsg ?: ""
    val passCodeLabel = ui.enterPasscodeLbl ?: ""
    // The resend action is looked up in the ui container under the key resendVerifyButton. It is
    // passed to the model followed by a final flag of false.
    val resendVerifyAction: Action = findAction(ui, "resendVerifyButton")

    screenModel = DPOtpVerifyScreenModel(
      screenTitle,
      containerModel.pageType,
      screenMessage,
      preLogin,
      subTitle,
      otpSentMessage,
      confirmMessage,
      passCodeLabel,
      resendVerifyAction,
      false
    )

    // Unlike the texts above, the user id is passed through with no empty-string default.
    screenModel!!.setUserId(ui.getUserId())

    applyHeader(ui, screenModel)
    applyButtons(ui, screenModel)

    return screenModel
  }

  override fun <T : BaseModel> parseModel(json: String): T {
    val container = GsonUtils.fromJson(OrderContainerModel::class.java, json)
    return buildModel(container!!) as T
    }

  companion object {
      @JvmField
      var screenName: String = "prospectOtpVerifyScreen"
  }
}
