/*
 * Builds the cancel-order screen model from a JSON response. parseModel deserializes it, and
 * buildModel copies the title, reason label, reason list and account type from uiContainer. It
 * then sets the user id and runs the inherited header and button steps.
 */
package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response2.FiveGInternetScreenResponse
import com.fenlato.data.business_internet.FiveGCancelScheduleModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel

class CancelScheduleConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object {
        @JvmField
        var screenId = "businessInternetCancelOrderScreen"
    }

    private var cancelScheduleModel: FiveGCancelScheduleModel? = null

    /**
     * A null response or a null uiContainer yields null. String fields default to empty, while the
     * reason list is passed through as it is, including when it is null.
     */
    private fun buildModel(response: FiveGInternetScreenResponse?): FiveGCancelScheduleModel? {
        if (response == null) return null
        val details = response.uiContainer ?: return null

        val model = FiveGCancelScheduleModel(
            if (response.cartPromo != null) response.cartPromo.title else "",
            response.resourceId,
            details.title.orEmpty(),
            details.reasonLabel.orEmpty(),
            details.reasonList,
            details.accountType.orEmpty()
        )

        cancelScheduleModel = model

        model.userId = details.jSessionIdMobileApp ?: ""
        applyHeader(details, model)
        applyButtons(details, model)

        return model
    }

    /**
     * The !! throws when the JSON deserializes to null.
     */
    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(GsonUtils.fromJson(FiveGInternetScreenResponse::class.java, json)!!) as T

}
