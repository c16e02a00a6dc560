/*
 * Builds the order-detail screen model from a JSON response. It copies the title, order detail
 * list, section details and package request info from uiContainer, then sets the user id and runs
 * the inherited header and button steps.
 */
package app.converter.businessinternet

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response2.FiveGServiceResponse
import com.fenlato.data.business_internet.FiveGOrderDetailScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel

class OrderDetailConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object {
        @JvmField
        var screenId = "fivegOrderDetailScreen"
    }

    private var orderDetailModel: FiveGOrderDetailScreenModel? = null

    /**
     * Returns null when the response or its uiContainer is null. Only the title gets an
     * empty-string default, and the other fields pass through as they are.
     */
    private fun buildModel(response: FiveGServiceResponse?): FiveGOrderDetailScreenModel? {
        if (response == null) return null
        val details = response.uiContainer ?: return null

        val model = FiveGOrderDetailScreenModel(
            if (response.cartPromo != null) response.cartPromo.title else "",
            response.resourceId,
            details.title.orEmpty(),
            details.orderDetailsList,
            details.sectionDetails,
            details.packageDetailsRequestInfo
        )

        orderDetailModel = model

        model.userId = details.jSessionIdMobileApp ?: ""
        applyHeader(details, model)
        applyButtons(details, model)

        return model
    }

    /**
     * The !! throws when the JSON deserializes to null.
     */
    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(GsonUtils.fromJson(FiveGServiceResponse::class.java, json)!!) as T

}
