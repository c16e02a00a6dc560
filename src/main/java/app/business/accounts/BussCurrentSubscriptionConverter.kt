/*
 * Turns a JSON screen response into a BussCurrentSubscriptionScreenModel. parseModel deserializes
 * the text with GsonUtils, and buildModel copies the header title, resource id, back-button
 * indicator, account number and product list into a new model. It then hands that model to the
 * inherited applyHeader and applyButtons. If the response has no uiContainer, buildModel returns
 * null, and parseModel turns that null into a NullPointerException.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.business.account.ProductListResponse
import app.converter.GsonUtils
import app.model.response.BussCurrentSubscriptionScreenResponse
import com.fenlato.data.buss.BussCurrentSubscriptionScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import text.StringUtils
import java.util.Objects

class BussCurrentSubscriptionConverter : AbstractModelMapper<ScreenBaseModel>() {
    /**
     * Holds the most recently built model; each successful buildModel call replaces it, and a null
     * return leaves the earlier value in place.
     */
    private var model: BussCurrentSubscriptionScreenModel? = null

    private fun buildModel(response: BussCurrentSubscriptionScreenResponse): BussCurrentSubscriptionScreenModel? {
        var title = ""
        var rsc_id = ""
        var btn_ind = ""
        val uiHeaderTitle = response.uiHeaderTitle
        if (uiHeaderTitle != null) {
            if (StringUtils.isNotEmpty(uiHeaderTitle.title)) title = uiHeaderTitle.title
        }
        if (!TextUtils.isEmpty(response.resourceId)) rsc_id = response.resourceId
        val uiContainer: ProductListResponse? = response.uiContainer
        // Returns before any model is built, so no later field is read from a missing container.
        if (uiContainer == null) return null
        // TextUtils.isEmpty treats null as empty, so the `!!` is reached only for a non-empty
        // indicator; otherwise btn_ind stays "".
        if (!TextUtils.isEmpty(uiContainer.backButtonIndicator)) btn_ind =
            uiContainer.backButtonIndicator!!
        var acctNo = ""
        if (!TextUtils.isEmpty(uiContainer.accountNo)) acctNo = uiContainer.accountNo!!
        val productList = uiContainer.productList
        model = BussCurrentSubscriptionScreenModel(
            title, rsc_id, btn_ind,
            acctNo, productList
        )
        // userId is not a constructor argument, so it is copied from uiContainer.userId2 after
        // construction.
        model!!.userId = uiContainer.userId2

        // Both helpers receive the freshly assigned model, so they must run after the constructor
        // call above.
        applyHeader(uiContainer, model)

        applyButtons(uiContainer, model)
        return model
    }

    override fun <T : BaseModel?> parseModel(response: String): T {
        var result: T = buildModel(
            GsonUtils.fromJson<BussCurrentSubscriptionScreenResponse>(
                BussCurrentSubscriptionScreenResponse::class.java, response
            )!!
        ) as T
        // A null from buildModel passes the unchecked cast, then fails here with the given
        // message.
        return Objects.requireNonNull<T>(
            result,
            "null cannot be cast to non-null type T of com.fenlato.parse.converter.buss.BussCurrentSubscriptionScreenConverter.convert"
        )
    }
}
