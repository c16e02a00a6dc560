/*
 * Turns a JSON review-page payload into a BussReviewFragmentModel. parseModel deserializes the
 * text with GsonUtils and hands it to buildReviewModel, which copies the container fields and
 * converts the "editButton", "removeButton" and "changeRepLink" entries of the action map into
 * Action objects. buildPopUpModel builds the remove-item confirmation popup from a nested page.
 * The finished model is stored in lastModel, given the container's userId and then passed to
 * applyHeader and applyButtons. A payload without a uiContainer yields null, which parseModel
 * turns into a NullPointerException.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.response.BussReviewFragmentResponse
import app.util.StringUtils
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.buss.BussReviewFragmentModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.PromoAction
import java.util.Objects

class BussReviewConverter : AbstractModelMapper<ScreenBaseModel>() {
    /**
     * Holds the model from the most recent buildReviewModel call and is overwritten on every
     * parse, so an instance reused across parses keeps only the latest result.
     */
    private var lastModel: BussReviewFragmentModel? = null

    private fun buildReviewModel(response: BussReviewFragmentResponse): BussReviewFragmentModel? {
        val container = response.uiContainer ?: return null
        // The title is used only when pageDetails exists and its title is non-empty; a null
        // pageDetails or a blank title both give "".
        val title = if (response.pageDetails != null && StringUtils.isNotEmpty(response.pageDetails.title)) response.pageDetails.title else ""
        // The subtitle comes from resourceId, not from any title field, and a null or empty
        // resourceId gives "".
        val subTitle = if (!TextUtils.isEmpty(response.resourceId)) response.resourceId else ""
        val accountNo = container.accountNo
        val productId = container.productId
        val confirmationNo = container.confirmationNo
        val disclosureText = container.disclosureText
        val itemList = container.itemList
        val orderDetails = container.orderDetails
        // Built only when actionMap exists and holds a non-null "editButton" entry, so the !!
        // below cannot fail; title and pageLink are copied, and requestInfo is set to null rather
        // than taken from the entry.
        val ed: Action? =
            if (container.actionMap != null && container.actionMap["editButton"] != null) {
                val actionModel = container.actionMap["editButton"] as PromoAction?
                val content = Action()
                content.title = actionModel!!.title
                content.resourceUrl = actionModel.pageLink
                content.requestInfo = null
                content
            } else {
                null
            }
        // Same pattern for "removeButton"; a missing map or entry leaves rm null.
        val rm: Action? =
            if (container.actionMap != null && container.actionMap["removeButton"] != null) {
                val actionModel = container.actionMap["removeButton"] as PromoAction?
                val content = Action()
                content.title = actionModel!!.title
                content.resourceUrl = actionModel.pageLink
                content.requestInfo = null
                content
            } else {
                null
            }
        // Null when the response has no removeItemPopup or that page has no uiContainer.
        val popUpModel = buildPopUpModel(response)
        // Same pattern for "changeRepLink"; only title and pageLink carry over.
        val changeRepAction: Action? =
            if (container.actionMap != null && container.actionMap["changeRepLink"] != null) {
                val actionModel = container.actionMap["changeRepLink"] as PromoAction?
                val content = Action()
                content.title = actionModel!!.title
                content.resourceUrl = actionModel.pageLink
                content.requestInfo = null
                content
            } else {
                null
            }
        val salesRep = container.defaultSalesRepDetails

        // Arguments are positional, so their order must match the constructor; swapping two
        // same-typed values would compile and silently exchange them.
        lastModel = BussReviewFragmentModel(
            title,
            subTitle,
            accountNo,
            productId,
            confirmationNo,
            itemList,
            orderDetails,
            disclosureText,
            ed,
            rm,
            popUpModel,
            changeRepAction,
            salesRep
        )
        // userId is set after construction, before the header and button steps read the model.
        lastModel!!.userId = container.userId
        applyHeader(container, lastModel)
        applyButtons(container, lastModel)
        return lastModel
    }

    /**
     * Always returns a model once the popup container exists; each button is attached only when
     * its key is non-empty and names an existing actionMap entry, otherwise that button stays
     * unset.
     */
    private fun buildPopUpModel(response: BussReviewFragmentResponse): ShopPopUpScreenModel? {
        val popupPage = response.removeItemPopup
        val container = popupPage?.uiContainer ?: return null

        // Initializations
        val primaryAction = Action()
        val secondaryAction = Action()
        val shopPopUpScreenModel = ShopPopUpScreenModel()

        // Set header & subheader
        shopPopUpScreenModel.header = container.uiTitle
        shopPopUpScreenModel.subHeader = container.uiSubTitle

        //primary action
        if (!TextUtils.isEmpty(container.primaryKey)) {
            val actionModel = container.actionMap[container.primaryKey]
            if (actionModel != null) {
                primaryAction.title = actionModel.title
                primaryAction.resourceUrl = actionModel.pageLink
                // Unlike the edit, remove and change-rep actions, the popup buttons keep the
                // entry's requestInfo and are marked INACTIVE, non-root and JSON-typed.
                primaryAction.buttonType = Action.ButtonType.INACTIVE
                primaryAction.requestInfo = actionModel.requestInfo
                primaryAction.contentType = "application/json"
                primaryAction.setIsRootAction(false)
                shopPopUpScreenModel.primaryButton = primaryAction
            }
        }

        //secondary action
        if (!TextUtils.isEmpty(container.secondaryKey)) {
            val actionModel = container.actionMap[container.secondaryKey]
            if (actionModel != null) {
                secondaryAction.title = actionModel.title
                secondaryAction.resourceUrl = actionModel.pageLink
                secondaryAction.buttonType = Action.ButtonType.INACTIVE
                secondaryAction.requestInfo = actionModel.requestInfo
                secondaryAction.contentType = "application/json"
                secondaryAction.setIsRootAction(false)
                shopPopUpScreenModel.secondaryButton = secondaryAction
            }
        }
        return shopPopUpScreenModel
    }

    /**
     * requireNonNull throws NullPointerException with the given message when buildReviewModel
     * returns null; the result is then cast unchecked to T, so a caller expecting another model
     * type fails only where the value is used.
     */
    override fun <T : BaseModel?> parseModel(json: String): T {
        val response: BussReviewFragmentResponse = GsonUtils.fromJson(
            BussReviewFragmentResponse::class.java, json
        )
        return Objects.requireNonNull(
            buildReviewModel(response),
            "null cannot be cast to non-null type T of com.fenlato.parse.converter.buss.BussReviewFragmentConverter.convert"
        ) as T
    }

    companion object
}
