/*
 * Turns a JSON screen response into a landing-screen model. parseModel deserializes the JSON with
 * GsonUtils. buildModel then copies the response's uiContainer fields into the model, sets the
 * user id, and passes the model to the inherited applyHeader and applyButtons.
 */
package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response2.BusinessInternetOwnershipResponse
import com.fenlato.data.business_internet.FiveGBYORLandingScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel

class ByorLandingConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object {
        @JvmField
        var screenId = "businessInternetByorLandingScreen"
    }

    /**
     * Holds the most recent model built by this instance, and each parseModel call overwrites it.
     */
    private var landingModel: FiveGBYORLandingScreenModel? = null

    /**
     * Returns null when the response or its uiContainer is null. Otherwise every nullable string
     * becomes an empty string, and the promo title is empty when cartPromo is absent.
     */
    private fun buildModel(response: BusinessInternetOwnershipResponse?): FiveGBYORLandingScreenModel? {
        if (response == null) return null
        val details = response.uiContainer ?: return null

        val model = FiveGBYORLandingScreenModel(
            if (response.cartPromo != null) response.cartPromo.title else "",
            response.resourceId,
            details.title.orEmpty(),
            details.findDeviceLabel.orEmpty(),
            details.findDeviceIdDescription.orEmpty(),
            details.imeiLabel.orEmpty(),
            details.imeiLabelHint.orEmpty(),
            details.planType.orEmpty(),
            details.planBillingCode.orEmpty(),
            details.productCode.orEmpty()
        )

        landingModel = model

        // A null session id is stored as an empty string, never as null.
        model.userId = details.jSessionIdMobileApp ?: ""
        applyHeader(details, model)
        applyButtons(details, model)

        return model
    }

    /**
     * The !! throws a NullPointerException when the JSON deserializes to null, so buildModel never
     * sees a null response from this path.
     */
    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(GsonUtils.fromJson(BusinessInternetOwnershipResponse::class.java, json)!!) as T

}
