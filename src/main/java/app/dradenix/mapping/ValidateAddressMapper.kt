/*
 * Builds a DradeNixValidateAddressModel from JSON: parseModel deserializes the text and
 * buildValidateModel copies the e911 address, the candidate address list and the indicator label
 * from the uiContainer. It then adds the user id and screen title and calls the inherited
 * cart-icon, header and button helpers. A null response or a missing uiContainer gives a null
 * model.
 */
package app.dradenix.mapping

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.dradenix.address.DradeNixUiContainerResponse
import com.fenlato.data.accessories.dradenix_nse.DradeNixValidateAddressModel
import com.fenlato.data.common.BaseModel

class ValidateAddressMapper : AbstractModelMapper<DradeNixValidateAddressModel>() {

    private var mModel: DradeNixValidateAddressModel? = null

    private fun buildValidateModel(response: DradeNixUiContainerResponse?): DradeNixValidateAddressModel? {
        if (response == null) return null
        val content = response.uiContainer ?: return null

        val userId = content.userId
        val e911 = content.e911Address
        val addressList = content.address911List
        val indLabel = content.indLabel ?: ""

        // The address and list are passed through as they arrive and may be null; only the label
        // defaults to an empty string.
        val model = DradeNixValidateAddressModel(e911, addressList, indLabel)
        mModel = model

        model.userId = userId
        model.screenTitle = response.cartPromo?.title ?: ""

        val cart = response.cartPromo?.cart
        if (cart != null) applyCartIcon(cart, model) else applyCartIcon(null, model)

        applyHeader(content, model)
        applyButtons(content, model)

        return model
    }

    override fun <R : BaseModel?> parseModel(s: String?): R {
        val response = GsonUtils.fromJson(DradeNixUiContainerResponse::class.java, s)
        return buildValidateModel(response) as R
    }

    companion object
}
