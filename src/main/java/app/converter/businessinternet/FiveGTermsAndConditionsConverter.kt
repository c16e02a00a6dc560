/*
 * Builds a FiveGTermsAndConditionsModel by deserializing the JSON as a
 * FiveGInstallationStatusResponse and copying its uiContainer's title and terms text, using empty
 * strings for missing text. buildModel returns null without uiContainer. Otherwise it sets userId
 * from sessionId, calls the inherited applyHeader and applyButtons, and keeps the result in the
 * model field.
 */
package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response2.FiveGInstallationStatusResponse
import com.fenlato.data.business_internet.FiveGTermsAndConditionsModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel

class FiveGTermsAndConditionsConverter : AbstractModelMapper<ScreenBaseModel>() {
  private var model: FiveGTermsAndConditionsModel? = null

  override fun <T : BaseModel> parseModel(json: String): T {
    val model: FiveGInstallationStatusResponse = GsonUtils
      .fromJson(FiveGInstallationStatusResponse::class.java, json)!!
    return buildModel(model) as T
  }

  private fun buildModel(
    mainObject: FiveGInstallationStatusResponse?,
  ): FiveGTermsAndConditionsModel? {
    if (mainObject == null) {
      return null
    }

    mainObject.uiContainer?.let {
      this.model = FiveGTermsAndConditionsModel(
        if (mainObject.cartPromo != null) mainObject.cartPromo.title else "",
        mainObject.resourceId,
        it.title ?: "",
        it.termsAndConditions ?: "",
        it.termsAndConditionsLabel ?: ""
      )
      this.model?.apply {
        userId = it.sessionId ?: ""
      }
      applyHeader(it, this.model)
      applyButtons(it, this.model)
      return this.model
    }
    return null
  }

  companion object {
    /**
     * As a companion var, one value is shared by all instances and can be reassigned.
     */
    var screenName: String = "businessInternetTermsAndConditionsScreen"
  }
}
