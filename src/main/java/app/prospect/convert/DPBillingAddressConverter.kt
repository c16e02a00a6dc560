/*
 * Maps the billing-address screen JSON into a DPBillingAddressModel. parseModel deserializes a
 * ProductContainerModel, and convertModel reads the header title and page type from that outer
 * container. It takes every label, address value and the state list from its uiContainer,
 * replacing null strings with noValue. After construction it sets userId and passes the
 * uiContainer and the new model to applyHeader and applyButtons. It then returns the model, which
 * also stays in the model field until the next conversion.
 */
package app.prospect.convert

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.DPBillingAddressModel
import ui.model.ProductContainerModel

class DPBillingAddressConverter : AbstractModelMapper<ScreenBaseModel>() {
    companion object {
        @JvmField
        var screenName: String = "prospectEditBillingInfoScreen"
    }

    private var model: DPBillingAddressModel? = null


    private fun convertModel(container: ProductContainerModel?): DPBillingAddressModel? {
        val noValue = ""
        if (container == null) return null

        // With no uiContainer there is nothing to show, so the method returns null before building
        // or storing a model.
        val addressContainer = container.uiContainer ?: return null

        val title = if (container.headerInfo != null) container.headerInfo.title else noValue
        //Mapping to display in ui
        model = DPBillingAddressModel(
            title,
            container.pageType,
            addressContainer.title ?: noValue,
            addressContainer.preLogin,
            addressContainer.addressLine1Lbl ?: noValue,
            addressContainer.addressLine2Lbl ?: noValue,
            addressContainer.cityLbl ?: noValue,
            addressContainer.stateLbl ?: noValue,
            addressContainer.zipCodeLbl ?: noValue,
            (addressContainer.stateList),
            addressContainer.zipCode ?: noValue,
            addressContainer.city ?: noValue,
            addressContainer.addressLine1 ?: noValue,
            addressContainer.addressLine2 ?: noValue,
            addressContainer.state ?: noValue,
        )
        model?.apply {
            this.userId = addressContainer.userId ?: noValue
        }

        applyHeader(addressContainer, model)
        applyButtons(addressContainer, model)

        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        val container = GsonUtils.fromJson(ProductContainerModel::class.java, json)!!
        return convertModel(container) as T
    }

}
