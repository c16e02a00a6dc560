/*
 * Converts a sub-product list JSON payload into a BussSubProductListModel. parseModel deserializes
 * it with GsonUtils, and buildSubProductModel reads the page title, resourceId and the container's
 * account, back-button, link and product fields. The "shopMoreButton" entry is mapped through
 * ActionMapper.createAction. The model is stored in lastModel, given the container's userId and
 * passed to applyHeader and applyButtons. No container means null and a NullPointerException in
 * parseModel.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.base3.ActionMapper
import app.converter.GsonUtils
import app.model.response.BussSubProductListResponse
import app.util.StringUtils
import com.fenlato.data.buss.BussSubProductListModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.PromoAction
import java.util.Objects

class BussSubProductListConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var lastModel: BussSubProductListModel? = null
    private fun buildSubProductModel(response: BussSubProductListResponse): BussSubProductListModel? {
        // The uiContainer is named licenseInfo here; without it nothing is built.
        val licenseInfo = response.uiContainer ?: return null
        val title = if (response.pageDetails != null && StringUtils.isNotEmpty(response.pageDetails.title)) response.pageDetails.title else ""
        val subTitle = if (TextUtils.isEmpty(response.resourceId)) "" else response.resourceId
        // accountNo and backBtnInd fall back to "" when null or empty, while licenseInfoPageLink
        // and productList are passed on unchanged.
        val accountNo = if (TextUtils.isEmpty(licenseInfo.accountNo)) "" else licenseInfo.accountNo
        val backBtnInd = if (!TextUtils.isEmpty(licenseInfo.backBtnInd)) licenseInfo.backBtnInd else ""
        val licenseInfoPageLink = licenseInfo.licenseInfopageLink
        val productList = licenseInfo.productList
        // A missing "shopMoreButton" entry yields null, which is passed straight to
        // ActionMapper.createAction.
        val onButtonClick = licenseInfo.actionMap["shopMoreButton"] as PromoAction?
        val action = ActionMapper.createAction(onButtonClick)
        lastModel = BussSubProductListModel(
            title, subTitle, accountNo, backBtnInd, licenseInfoPageLink, action, productList
        )
        lastModel!!.userId = licenseInfo.userId
        applyHeader(licenseInfo, lastModel)
        applyButtons(licenseInfo, lastModel)
        return lastModel
    }

    /**
     * Throws NullPointerException with this message when no model is built; the result is cast
     * unchecked to T.
     */
    override fun <T : BaseModel?> parseModel(json: String): T {
        val response: BussSubProductListResponse = GsonUtils.fromJson(BussSubProductListResponse::class.java, json)
        return Objects.requireNonNull(
            buildSubProductModel(response),
            "null cannot be cast to non-null type T of com.fenlato.parse.converter.buss.BussSubProductListConverter.convert"
        ) as T
    }

    companion object
}
