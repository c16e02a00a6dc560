/*
 * Maps the license information list response into a BussManageLicenseInfoListModel. parseModel
 * parses the JSON with GsonUtils. buildModel copies the container's account, item list, label, id
 * and page link fields and adds an optional know-more block built from the response's learn-more
 * map. It finishes with the user id and the base mapper's header and button steps, storing the
 * model in the model field and returning it.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.response.BussManageLicenseInfoListResponse
import com.fenlato.data.buss.BussManageLicenseInfoListModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails
import util.MapUtils
import util.StringUtils

/**
 * Converter class for the license information list screen
 */
class BussManageLicenseInfoListConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var model: BussManageLicenseInfoListModel? = null

    private fun buildModel(response: BussManageLicenseInfoListResponse): BussManageLicenseInfoListModel? {
        // A response lacking a container gives null, and the model field is not touched.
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

        // The know-more block comes only from the "learnMore" entry. An empty map or a missing
        // entry leaves it null, and the model is still built.
        val knowMore = if (MapUtils.isNotEmpty(response.learnMoreMap)) {
            createKnowMore(response.learnMoreMap?.get("learnMore"))
        } else {
            null
        }

        // Arguments are positional, so this order must match the model constructor's parameter
        // order.
        model = BussManageLicenseInfoListModel(
            headerTitle,
            eId,
            container.backBtnInd,
            container.accountNo,
            container.bussItemList,
            container.productDetailsLbl,
            container.manageButtonLbl,
            knowMore,
            container.productId,
            container.viewParam,
            container.ecpdId,
            container.viewId,
            container.manageLicensePageLink,
        )

        model?.userId = container.userId2
        applyHeader(container, model)
        applyButtons(container, model)
        return model
    }

    /**
     * Null in gives null out; any other value is converted by toKnowMoreModel.
     */
    private fun createKnowMore(guidedPromoDetails: GuidedPromoDetails?): KnowMoreModel? {
        return if (guidedPromoDetails != null) {
            toKnowMoreModel(guidedPromoDetails)
        } else {
            null
        }
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        return buildModel(GsonUtils.fromJson(
            BussManageLicenseInfoListResponse::class.java, json)) as T
    }
}
