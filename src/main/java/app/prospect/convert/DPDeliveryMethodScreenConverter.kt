/*
 * Maps the delivery-method screen JSON into a DPDeliveryMethodScreenModel. parseModel reads a
 * BannerContainerModel, and convertModel takes the title and page type from it. From its
 * uiContainer it takes the shipping labels, address lines, timeline, disclaimer and delivery
 * method list. Null strings become noValue while the list is passed as it is, and userId is set
 * afterwards before applyHeader and applyButtons run on the finished model.
 */
package app.prospect.convert

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.DPDeliveryMethodScreenModel
import ui.model.BannerContainerModel

class DPDeliveryMethodScreenConverter : AbstractModelMapper<ScreenBaseModel>() {
    companion object {
        @JvmField
        var screenName: String = "prospectDeliveryMethodScreen"
    }

    private var model: DPDeliveryMethodScreenModel? = null


    private fun convertModel(container: BannerContainerModel?): DPDeliveryMethodScreenModel? {
        val noValue = ""
        if (container == null) return null

        // A missing uiContainer stops the conversion with null, so the model field keeps whatever
        // it held before.
        val shippingContainer = container.uiContainer ?: return null
        val title = if (container.headerInfo != null) container.headerInfo.title else noValue
        //Mapping to display in ui
        model = DPDeliveryMethodScreenModel(
            title,
            container.pageType,
            shippingContainer.title ?: noValue,
            shippingContainer.isPreLogin,
            shippingContainer.shippingInfoLbl ?: noValue,
            shippingContainer.shippingAddessLbl ?: noValue,
            shippingContainer.addressLine1 ?: noValue,
            shippingContainer.addressLine2 ?: noValue,
            shippingContainer.timeLineDetails ?: noValue,
            shippingContainer.shippingDisclaimer ?: noValue,
            shippingContainer.deliveryMethodList
        )
        model?.apply {
            this.userId = shippingContainer.userId ?: noValue
        }

        applyHeader(shippingContainer, model)
        applyButtons(shippingContainer, model)

        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        // The !! turns a null parse result into a NullPointerException instead of a null model.
        val container = GsonUtils.fromJson(BannerContainerModel::class.java, json)!!
        return convertModel(container) as T
    }

}
