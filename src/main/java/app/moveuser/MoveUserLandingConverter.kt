/*
 * Turns a JSON page response into a ScreenSwitchModel for the move-group-user landing screen.
 * parseModel parses the JSON into a UiContainerResponse and hands it to buildLandingModel. That
 * method replaces empty text fields with "" and an empty group list with null, and reads the popup
 * title, message and actions from popUpMap. It then builds the model and applies the inherited
 * header and button setup. The popup values are kept in fields of the converter, so they carry
 * over between calls on the same instance.
 */
package app.moveuser

import android.text.TextUtils
import app.converter.GsonUtils
import app.base3.AbstractModelMapper
import app.response4.UiContainerResponse
import app.screen.switcher.ScreenSwitchModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.TermsCheckbox
import util.ListUtils

public class MoveUserLandingConverter : AbstractModelMapper<ScreenBaseModel>() {

    private var landingModel: ScreenSwitchModel? = null;
    /**
     * Only loadPopupActions sets the popup fields, so a later response without the popup keeps the
     * earlier values.
     */
    private var popupTitle: String? = null;
    private var popupMessage: String? = null;
    private var confirmAction: Action? = null;
    private var cancelAction: Action? = null;

    public companion object {
        @JvmField
        var SCREEN_NAME = "moveGroupUserInitScreen"
    }


    override fun <T : BaseModel> parseModel(json: String): T {
        val uiContainerResponse =
            GsonUtils.fromJson<UiContainerResponse>(UiContainerResponse::class.java, json)
        // The !! throws if Gson returns null, and the unchecked cast to T also lets through the
        // null that buildLandingModel returns when uiContainer is missing.
        return buildLandingModel(uiContainerResponse!!) as T
    }


    private fun buildLandingModel(uiContainerResponse: UiContainerResponse?): ScreenSwitchModel? {
        if (uiContainerResponse == null) return null
        val uiContainer = uiContainerResponse.uiContainer ?: return null

        // The title falls back to "" only when headerInfo is absent; a headerInfo with a null
        // title gives null.
        val title = if (uiContainerResponse.headerInfo != null) uiContainerResponse.headerInfo?.title else ""
        val subtitle = uiContainer.uiSubTitle
        val userId =
            if (TextUtils.isEmpty(uiContainer.srchByTextLabel)) "" else uiContainer.srchByTextLabel
        val groupId = if (TextUtils.isEmpty(uiContainer.groupId)) "" else uiContainer.groupId
        val mtn = if (TextUtils.isEmpty(uiContainer.mtn)) "" else uiContainer.mtn
        val noResultMessage =
            if (TextUtils.isEmpty(uiContainer.noResultsFoundMsg)) "" else uiContainer.noResultsFoundMsg
        val moveUserGroupList =
            if (ListUtils.isEmpty(uiContainer.moveUserGroupList)) null else uiContainer.moveUserGroupList
        // This must run before the constructor call below, because the constructor reads the popup
        // fields it sets.
        if (uiContainer.popUpMap != null)
            loadPopupActions(uiContainer.popUpMap, "confirmMoveGroupUserPopUp")
        landingModel =
            ScreenSwitchModel(
                title, subtitle, groupId, mtn,
                noResultMessage, moveUserGroupList,
                popupTitle, popupMessage, confirmAction, cancelAction
            )
        // userId comes from srchByTextLabel and is passed through the setter, not the constructor.
        landingModel!!.setUserId(userId)
        applyHeader(uiContainer, landingModel!!)
        applyButtons(uiContainer, landingModel!!)
        return landingModel
    }

    private fun loadPopupActions(popUpMap: HashMap<String, TermsCheckbox>?, key: String) {
        // A missing key, or a null popUpMap, gives null here and leaves all four popup fields
        // unchanged.
        val basePageResponse = popUpMap?.get(key) as BasePageResponse?
        if (basePageResponse != null) {
            popupTitle = basePageResponse.uiTitle
            popupMessage = basePageResponse.uiSubTitle
            if (basePageResponse.actionMap != null) {
                // The inherited findAction resolves primaryKey to the confirm action and
                // secondaryKey to the cancel action.
                confirmAction = findAction(basePageResponse, basePageResponse.primaryKey)
                cancelAction = findAction(basePageResponse, basePageResponse.secondaryKey)
            }
        }
    }
}
