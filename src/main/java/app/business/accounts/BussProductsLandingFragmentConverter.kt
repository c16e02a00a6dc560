/*
 * Converts the products landing response into a BussProductsLandingFragmentModel carrying the
 * header title, resource id, account number, a text-link action and the product list. parseModel
 * deserializes with GsonUtils. buildModel turns the container's textLink into an action with
 * ActionMapper.createAction, sets the user id, then applies the base mapper's header and button
 * steps. It returns the model it also stores in the model field.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.base3.ActionMapper
import app.converter.GsonUtils
import app.model.response.BussProductsLandingFragmentResponse
import com.fenlato.data.buss.BussProductsLandingFragmentModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import util.StringUtils

/**
 * Converter class for the products landing screen
 */
class BussProductsLandingFragmentConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var model: BussProductsLandingFragmentModel? = null

    private fun buildModel(response: BussProductsLandingFragmentResponse): BussProductsLandingFragmentModel? {
        // No container means null is returned before anything is built, and the model field keeps
        // its previous value.
        val container = response.uiContainer
                ?: return null
        val headerTitle = if (response.uiHeaderTitle != null &&
                StringUtils.isNotEmpty(response.uiHeaderTitle?.getTitle())) {
            response.uiHeaderTitle?.getTitle()
        } else {
            ""
        }
        val eId = if (!TextUtils.isEmpty(response.resourceId)) {
            response.resourceId
        } else {
            ""
        }

        model = BussProductsLandingFragmentModel(
            headerTitle,
            eId,
            container.accountNo,
            ActionMapper.createAction(container.textLink),
            container.productList
        )

        model?.userId = container.userId2
        //apply common properties.
        applyHeader(container,model)
        applyButtons(container,model)

        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        return buildModel(GsonUtils.fromJson(BussProductsLandingFragmentResponse::class.java, json)) as T
    }
}
