/*
 * Maps the change-device status JSON into an EsimChangeDeviceReviewModel for the review screen,
 * returning null when the response or its uiContainer is absent. toModel defaults missing strings
 * to "" and missing lists to empty lists. It resolves the change-plan link through the configured
 * button key, builds the model, and then applies header and buttons to the stored reviewModel
 * before returning it.
 */
package app.esim.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.transactions.esim_change_device.EsimChangeDeviceReviewModel
import esim.change.EsimChangeDeviceStatusResponse
import util.ListUtils

class EsimChangeDeviceReviewConverter : AbstractModelMapper<ScreenBaseModel?>() {

  private var reviewModel: EsimChangeDeviceReviewModel? = null

  override fun <T : BaseModel> parseModel(json: String): T {
    return toModel(
      GsonUtils.fromJson(
        EsimChangeDeviceStatusResponse::class.java,
        json
      )
    ) as T
  }

  private fun toModel(response: EsimChangeDeviceStatusResponse?): EsimChangeDeviceReviewModel? {
    if (response == null) {
      return null
    }
    val uiContainer = response.uiContainer
    if (uiContainer == null) {
      return null
    }
    val title =
      response.headerInfo?.title ?: ""
    val subTitle =
      if (TextUtils.isEmpty((response.subTitle))) "" else response.subTitle
    // A null or empty deviceDetails is replaced with a fresh empty list, and featuresList below
    // follows the same rule.
    val multiDeviceLineOfService =
      if (ListUtils.isNotEmpty(uiContainer.deviceDetails)) uiContainer.deviceDetails else ArrayList()
    val planInformation = uiContainer.planInformation
    val changePlanLabelStr = uiContainer.changePlanLabel ?: ""
    // The link defaults to a blank Action. It is replaced by findAction's result only when
    // changeButtonKey is non-empty, so an empty key leaves the blank Action in place.
    var changePlanLinkAction: Action? = Action()
    if (!TextUtils.isEmpty(uiContainer.changeButtonKey)) {
      changePlanLinkAction = findAction(uiContainer, uiContainer.changeButtonKey)
    }
    val featuresList =
      if (ListUtils.isNotEmpty(uiContainer.featuresList)) uiContainer.featuresList else ArrayList()
    val changeFeatureLabelStr = uiContainer.changeFeaturesLabel ?: ""
    val featuresTitle = uiContainer.featuresLabel ?: ""
    val mtnNumber = uiContainer.mtn ?: ""
    val eSimAccountNumber = uiContainer.accountNo ?: ""
    val flowType = uiContainer.currentFlowType ?: ""
    // The arguments are positional: featuresTitle is passed before changeFeatureLabelStr, so
    // reordering them would swap the labels.
    reviewModel = EsimChangeDeviceReviewModel(
      title,
      subTitle,
      multiDeviceLineOfService,
      planInformation,
      changePlanLabelStr,
      changePlanLinkAction,
      featuresList,
      featuresTitle,
      changeFeatureLabelStr,
      mtnNumber,
      eSimAccountNumber,
      flowType
    )
    // Header and buttons are applied after construction, on the same instance that is returned.
    applyHeader(uiContainer, reviewModel)
    applyButtons(uiContainer, reviewModel)
    return reviewModel
  }

}
