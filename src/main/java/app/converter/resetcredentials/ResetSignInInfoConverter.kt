/*
 * Turns a JSON landing response into a ResetSignInInfoModel for the reset-credentials screen.
 * parseModel deserializes the text with GsonUtils, then toResetSignInInfo reads the header title,
 * user id, two tokens, an optional list of credential entries (built by toMenuItems) and an
 * optional popup (built by toPopUpModel). It then builds the model and applies the header. The
 * result is also kept in resetInfo, which each parse overwrites.
 */
package app.converter.resetcredentials

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.settings.SettingsItem
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.menu_setting.MenuSettingItemVO
import com.fenlato.data.menu_setting.reset_user_credentials.ResetSignInInfoModel
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.HeaderInfo
import com.fenlato.net.tos.common.TermsCheckbox
import esim.landing.EsimLandingResponse
import util.ListUtils

class ResetSignInInfoConverter :
    AbstractModelMapper<ScreenBaseModel>() {
    /**
     * Holds the model from the most recent parse; it must be assigned before setUserId and
     * applyHeader run on it.
     */
    private var resetInfo: ResetSignInInfoModel? = null

    /**
     * Copies only title and pageLink of each item, keeping input order; an empty input gives an
     * empty list.
     */
    private fun toMenuItems(responses: List<SettingsItem>): ArrayList<MenuSettingItemVO> {
        val resultList = ArrayList<MenuSettingItemVO>()
        if(!ListUtils.isEmpty(responses)){
            for (i in responses.indices) {
                val menuSettingItemVO = MenuSettingItemVO()
                menuSettingItemVO.setTitle(responses[i].title)
                menuSettingItemVO.setPageLink(responses[i].pageLink)
                resultList.add(menuSettingItemVO)
            }
        }
        return resultList
    }

    private fun toResetSignInInfo(response: EsimLandingResponse?): ResetSignInInfoModel? {
        // A null response or a missing uiContainer yields null, which parseModel then hands back
        // to its caller.
        if (response == null) {
            return null
        }
        val uiContainer = response.uiContainer
        if (null == uiContainer) {
            return null
        }
        val headerInfo: HeaderInfo? = response.headerInfo
        var title: String = if (null == headerInfo) "" else headerInfo.title
        // Blank fields get defaults: a missing userId or newMToken becomes "", while a missing
        // clearToken becomes "none", e.g. clearToken "" gives "none".
        val userId: String? =
            if (!TextUtils.isEmpty(uiContainer.userId)) uiContainer.userId else ""
        val clearToken: String? =
            if (!TextUtils.isEmpty(uiContainer.clearToken)) uiContainer.clearToken else "none"
        val newToken: String? =
            if (!TextUtils.isEmpty(uiContainer.newMToken)) uiContainer.newMToken else ""

        // Stays null rather than empty when the response has no reset credentials list.
        var menuList:ArrayList<MenuSettingItemVO>? = null
        if(!ListUtils.isEmpty(uiContainer.resetCredentialsList)) {
            menuList = toMenuItems(uiContainer.resetCredentialsList!!)

        }

        val popupMessageModel: ShopPopUpScreenModel?
        popupMessageModel = if (null != uiContainer.popUpMap) {
            // Only the "resetPopUpAnd" entry of the map is read.
            toPopUpModel(uiContainer.popUpMap, "resetPopUpAnd")
        } else {
            null
        }

        resetInfo =
            ResetSignInInfoModel(
                title,
                response.statusText,
                clearToken,
                newToken,
                popupMessageModel,
                menuList
            )
        // The user id is not a constructor argument, so it is set after construction.
        resetInfo!!.setUserId(userId)

        applyHeader(uiContainer, resetInfo)

        return resetInfo
    }

    /**
     * A null result from GsonUtils fails at the !! assertion; the cast to T is unchecked, so the
     * caller's expected type is only checked where the result is used.
     */
    public override fun <T: BaseModel> parseModel(json: String): T {
        val response: EsimLandingResponse =
            GsonUtils.fromJson(
                EsimLandingResponse::class.java,
                json
            )!!
        return toResetSignInInfo(response) as T
    }

    private fun toPopUpModel(
        popUpMap2: HashMap<String, TermsCheckbox>,
        arrayName: String
    ): ShopPopUpScreenModel?{
        // A missing key gives null; otherwise the primary button comes from the "okButton" action
        // found by findAction.
        val popUp: BasePageResponse? = popUpMap2[arrayName]
        if (popUp != null) {
            val model = ShopPopUpScreenModel()
            model.setHeader(popUp.uiTitle)
            model.setSubHeader(popUp.uiSubTitle)
            model.setPrimaryButton(findAction(popUp, "okButton"))
            return model
        }
        return null
    }
}
