package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response2.FiveGOrderConfirmationResponse
import com.fenlato.data.business_internet.FiveGValidateImeiScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel

/**
 * Builds the bring-your-own-router IMEI validation screen model from its JSON response.
 */
class FiveGValidateImeiScreenConverter : AbstractModelMapper<ScreenBaseModel?>() {
  /**
   * Holds the last model built. Each convert call overwrites it.
   */
  private var model: FiveGValidateImeiScreenModel? = null

  override fun <T : BaseModel> parseModel(json: String): T {
    // The JSON is read as an order confirmation response. The !! throws NullPointerException when
    // parsing yields null.
    val model: FiveGOrderConfirmationResponse = GsonUtils
      .fromJson(FiveGOrderConfirmationResponse::class.java, json)!!
    return buildModel(model) as T
  }

  private fun buildModel(response: FiveGOrderConfirmationResponse?): FiveGValidateImeiScreenModel? {
    if (response == null) {
      return null
    }

    // Null is returned when uiContainer is absent. The title takes the cart promo title, or an
    // empty string without a promo. simIdDetails passes through unchanged.
    response.uiContainer?.let {
      this.model = FiveGValidateImeiScreenModel(
        if (response.cartPromo != null) response.cartPromo.title else "",
        response.resourceId,
        it.title ?: "",
        it.accountType ?: "",
        it.imeiLabel ?: "",
        it.imeiNumber ?: "",
        it.routerBrand ?: "",
        it.routerName ?: "",
        it.simIdDetails,
        it.planType ?: "",
        it.planBillingCode ?: "",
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
    var screenName: String = "businessInternetByorDetailsScreen"
  }
}
