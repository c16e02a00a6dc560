/*
 * Parses a Gson-decoded cart-landing response into an EsimCartLandingModel, or null when the
 * response or its uiContainer is missing. toModel copies the titles, device and order details,
 * sales-rep details and 3-D Secure fields, and turns the "changeRepLink" promo action into a plain
 * Action. It then stores the model in cartLandingModel and runs applyHeader and applyButtons on
 * that same instance before returning it, so each parse replaces the previous result.
 */
package app.esim.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.transactions.esim_change_device.EsimCartLandingModel
import com.fenlato.net.tos.common.PromoAction
import esim.change.EsimChangeDeviceInfoResponse

class EsimCartLandingConverter : AbstractModelMapper<ScreenBaseModel?>() {

  private var cartLandingModel: EsimCartLandingModel? = null

  /**
   * The cast to the caller's T is unchecked, so a null from toModel is passed straight through to
   * the caller.
   */
  override fun <T : BaseModel> parseModel(json: String): T {
    return toModel(
      GsonUtils.fromJson(
        EsimChangeDeviceInfoResponse::class.java,
        json
      )
    ) as T
  }

  private fun toModel(response: EsimChangeDeviceInfoResponse?): EsimCartLandingModel? {
    if (response == null) {
      return null
    }
    val uiContainer = response.uiContainer
    if (uiContainer == null) {
      return null
    }
    // A null or empty header title becomes "", and the same rule applies to the subtitle below.
    val pageTitle =
      if (TextUtils.isEmpty(response.headerInfo.title)) "" else response.headerInfo.title
    val pageSubtitle =
      if (TextUtils.isEmpty(response.subTitle)) "" else response.subTitle
    var changeSalesRepLink: Action? = null
    // The link Action is created only when actionMap has an entry under CHANGE_REP_LINK. Otherwise
    // changeSalesRepLink stays null in the model.
    if (uiContainer.actionMap != null && uiContainer.actionMap.get(
        CHANGE_REP_LINK
      ) != null
    ) {
      val promoAction = uiContainer.actionMap[CHANGE_REP_LINK] as PromoAction?
      changeSalesRepLink = Action()
      // Only the title and page link are copied from the promo action, and requestInfo is cleared
      // explicitly.
      changeSalesRepLink!!.title = promoAction?.title
      changeSalesRepLink!!.resourceUrl = promoAction?.pageLink
      changeSalesRepLink!!.requestInfo = null
    }
    // A missing JWT token or reference id becomes "", and a null threeDSecureEnabled becomes
    // false.
    val model = EsimCartLandingModel(
      pageTitle,
      pageSubtitle,
      uiContainer.deviceDetails,
      uiContainer.editOrderDetails,
      uiContainer.defaultSalesRepDetails,
      changeSalesRepLink,
      uiContainer.titleInfo,
      uiContainer.threeDSecureJwtToken ?: "",
      if (uiContainer.threeDSecureEnabled == null) false else uiContainer.threeDSecureEnabled,
      uiContainer.threeDSecureReferenceId ?: ""
    )
    // The model is stored before the helpers run, so header and button data land on the instance
    // that is returned.
    cartLandingModel = model
    applyHeader(uiContainer, cartLandingModel)
    applyButtons(uiContainer, cartLandingModel)
    return cartLandingModel
  }

  companion object {
    private const val CHANGE_REP_LINK = "changeRepLink"
  }
}
