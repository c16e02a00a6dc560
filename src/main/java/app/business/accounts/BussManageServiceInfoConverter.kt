/*
 * Builds a BussManageServiceInfoModel from the services information response. parseModel
 * deserializes the JSON with GsonUtils. buildModel copies the admin info list, account number,
 * product and line item ids and labels into the model, sets the user id, then runs the base
 * mapper's header and button steps. The model is kept in the model field and returned.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.response.BussManageServiceInfoResponse
import com.fenlato.data.buss.BussManageServiceInfoModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import util.StringUtils

/**
 * Converter class for Services Information Screen
 */
class BussManageServiceInfoConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var model: BussManageServiceInfoModel? = null

    private fun buildModel(response: BussManageServiceInfoResponse): BussManageServiceInfoModel? {
        // A response lacking a container produces null and leaves the model field unchanged.
        val container = response.uiContainer ?: return null
        // Both the header title and the resource id below fall back to an empty string when they
        // are missing or empty.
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

        // Arguments are positional, so this order must match the model constructor's parameter
        // order.
        model = BussManageServiceInfoModel(
            headerTitle,
            eId,
            container.adminInfoList,
            container.backBtnInd,
            container.accountNo,
            container.accountNoLbl,
            container.productId,
            container.purchaseLineItemID,
            container.itemId,
            container.serviceInfoLbl
        )

        model?.userId = container.userId2
        //apply common properties.
        applyHeader(container, model)
        applyButtons(container, model)
        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        return buildModel(GsonUtils.fromJson(BussManageServiceInfoResponse::class.java, json)) as T
    }
}
