/*
 * Turns a JSON account-authorization screen response into an AccountAuthorizationScreenModel.
 * parseModel decodes the JSON as a CardUiResponse, and toAccountModel builds the model from its
 * uiContainer. It chooses a header label and turns the approve popup into a dialog model, then
 * sets the user id and runs the inherited applyHeader and applyButtons on the finished model. The
 * result is kept in accountModel, so each parse replaces what the previous one stored.
 */
package app.converter.launcher

import app.base3.AbstractModelMapper
import app.base3.ActionMapper
import app.config.ActionDialogData
import app.converter.GsonUtils
import app.response.ui.CardUiResponse
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.launcher.AccountAuthorizationScreenModel
import text.StringUtils
import util.MapUtils

class AccountAuthorizationConverter : AbstractModelMapper<ScreenBaseModel>() {

    /**
     * Holds the model built by the latest parse; it stays null until toAccountModel gets past both
     * early returns.
     */
    private var accountModel: AccountAuthorizationScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {
        val response = GsonUtils.fromJson(CardUiResponse::class.java, json)
        // The !! throws when GsonUtils yields no response.
        val accountScreenModel = toAccountModel(response!!)
        return accountScreenModel as T
    }

    private fun toAccountModel(response: CardUiResponse): AccountAuthorizationScreenModel? {
        val container = response.uiContainer ?: return null

        // The two negations cancel, so the screen is dropped (null) whenever MapUtils reports the
        // container's action map empty.
        if (!MapUtils.isEmpty(container.actionMap).not()) return null

        // The promo title wins; the container title is only the fallback
        val promoTitle = response.cartPromo?.takeIf { StringUtils.isNotEmpty(it.title) }?.title.orEmpty()
        // Example: an empty promo title and a container title of Sign in give Sign in; both empty
        // give an empty label.
        val headerLabel = if (StringUtils.isEmpty(promoTitle)) {
            if (StringUtils.isNotEmpty(container.title)) container.title else ""
        } else {
            promoTitle
        }
        accountModel = AccountAuthorizationScreenModel(
            headerLabel,
            response.resourceId,
            toDialogModel(container.approvePopup),
            container.authTimeStampLbl,
            container.authDate,
            container.authTime,
            container.authorizationMsg,
            container.allowMsg
        )
        accountModel?.setUserId(container.userId)
        // These run only after the model is built and the user id is set, because they are handed
        // the finished model.
        applyHeader(container, accountModel)
        applyButtons(container, accountModel)

        return accountModel
    }

    /**
     * Returns null when the popup has no actions; otherwise the key picks one entry of the popup's
     * action map for ActionMapper to convert.
     */
    protected fun toButtonAction(popUp: ActionDialogData, key: String?): Action? {
        if (MapUtils.isEmpty(popUp.actionMap)) return null
        return ActionMapper.convertToAction(popUp.actionMap?.get(key))
    }

    /**
     * Always returns a dialog model, left blank when no popup data is sent. Buttons are set only
     * when the popup has an action map, and an empty map still yields null buttons through
     * toButtonAction.
     */
    private fun toDialogModel(actionDialogData: ActionDialogData?): CustomDialogModel {
        val customDialogModel = CustomDialogModel()
        actionDialogData?.let { dialog ->
            customDialogModel.apply {
                setHeader(dialog.uiTitle)
                setMessage(dialog.uiSubTitle)
                if (dialog.actionMap != null) {
                    setPrimaryButton(toButtonAction(dialog, dialog.primaryKey))
                    setSecondaryButton(toButtonAction(dialog, dialog.secondaryKey))
                }
            }
        }
        return customDialogModel
    }

    companion object
}
