/*
 * Turns a landing screen JSON payload into a BusinessInternetLandingScreenModel for the view.
 * parseModel reads the same JSON twice, once as the screen response and once as the sales rep
 * popup wrapper, and passes both to buildLandingScreen. That method copies header and container
 * values into a new model and stores it in the landingScreenModel field. It then adds the cart
 * icon, the sales rep popup, the empty cart popup, user and transaction fields, the header and the
 * buttons.
 */
package app.converter.businessinternet

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.fiveg.model.BusinessInternetLandingScreenUiContainer
import app.response2.BusinessInternetLandingScreenResponse
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.business_internet.BusinessInternetLandingScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomEditTextDialogModel
import com.fenlato.data.common.ScreenBaseModel
import nso.NsoLandingSalesRepPopup
import util.ListUtils
import util.MapUtils

/**
 * Landing : converts the raw data into a screen model mappable to the view for Landing
 */
class BusinessInternetLandingConverter : AbstractModelMapper<ScreenBaseModel>() {

    /**
     * Holds the model under construction and keeps the last built model between calls. It is
     * replaced only when a response with a container arrives, and attachEmptyCartPopup writes into
     * it instead of returning a value.
     */
    private var landingScreenModel: BusinessInternetLandingScreenModel? = null

    companion object

    /**
     * Returns null when the response or its uiContainer is missing. Otherwise each container
     * string that is null becomes an empty string in the model.
     */
    private fun buildLandingScreen(uiResponse: BusinessInternetLandingScreenResponse?,
                                   popupResponse: NsoLandingSalesRepPopup?): BusinessInternetLandingScreenModel? {
        if (uiResponse == null) {
            return null
        }
        val container: BusinessInternetLandingScreenUiContainer = uiResponse.uiContainer
                ?: return null
        // Extract the header info
        val headerInfo = uiResponse.headerInfo
        // The title is used only when the header exists and its title is non-empty. A missing
        // header, a null title or an empty title all give an empty string.
        val title = if (headerInfo != null && !TextUtils.isEmpty(headerInfo.title)) headerInfo.title
                ?: "" else ""
        // The subtitle comes from the response resourceId, not from the header.
        val subTitle: String = uiResponse.resourceId ?: ""
        // Extract the container info
        val description = container.description ?: ""
        val accountNo = container.accountNo ?: ""
        val exploreLbl = container.exploreLbl ?: ""
        val mbtLineUserDetailsPageLink = container.mbtLineUserDetailsPageLink ?: ""
        val mbtLineDeviceDetailsPageLink = container.mbtLineDeviceDetailsPageLink ?: ""
        val mbtLinePlanAndFeatureDetailsPageLink = container.mbtLinePlanAndFeatureDetailsPageLink
                ?: ""
        val jSessionIdMobileApp: String = container.jSessionIdMobileApp ?: ""
        // A new list is built so the model does not hold the response list. It stays empty when
        // supportedSkusLte is null or empty, and the isNotEmpty check is what makes the !! below
        // hold.
        val supportedSkusLte = mutableListOf<String>()
        if (ListUtils.isNotEmpty(container.supportedSkusLte)) {
            for (s in container.supportedSkusLte!!) {
                supportedSkusLte.add(s)
            }
        }
        val fiveGTitle = container.fiveGTitle ?: ""
        val fiveGDescription = container.fiveGDescription ?: ""
        val explore5gLbl = container.explore5gLbl ?: ""
        val lteTitle = container.lteTitle ?: ""
        // Arguments are positional, so their order must match the model constructor.
        landingScreenModel = BusinessInternetLandingScreenModel(title, subTitle, jSessionIdMobileApp,
                description, accountNo, exploreLbl, mbtLineUserDetailsPageLink,
                mbtLineDeviceDetailsPageLink, mbtLinePlanAndFeatureDetailsPageLink,
                supportedSkusLte, fiveGTitle, fiveGDescription,
                explore5gLbl, lteTitle)
        // Extract the cart and apply it to the ui
        if (uiResponse.headerInfo != null && uiResponse.headerInfo?.cart != null) {
            // Reached only when the header and its cart both exist. The else branch still calls
            // applyCartIcon with null, so the icon step runs for every built model.
            applyCartIcon(uiResponse.headerInfo?.cart, landingScreenModel)
        } else {
            applyCartIcon(null, landingScreenModel)
        }
        // Build the sales rep popup
        val popup = buildSalesRepPopup(popupResponse)
        // Null when no sales rep popup could be built.
        landingScreenModel?.salesRepPopup = popup
        // Must run after landingScreenModel is assigned above, because it writes its popup into
        // that field.
        attachEmptyCartPopup(uiResponse)
        // Extra fields
        val userId = container.userId ?: ""
        landingScreenModel?.setUserId(userId)
        // Unlike the other strings, a missing transType becomes NA rather than an empty string.
        val fromTransType = container.transType ?: "NA"
        landingScreenModel?.setTransType(fromTransType)
        // Apply header
        applyHeader(container, landingScreenModel)
        // Apply button
        applyButtons(container, landingScreenModel)
        return landingScreenModel
    }

    /**
     * Does nothing when emptyCartPopup or its uiBlock is null. Each button is set only when its
     * key is non-empty and the block's actionMap holds an action for that key. So the popup can
     * carry a header and subheader with zero, one or both buttons. Both buttons are INACTIVE, use
     * JSON content type and are not root actions.
     */
    private fun attachEmptyCartPopup(uiResponse: BusinessInternetLandingScreenResponse) {
        if (uiResponse.emptyCartPopup != null) {
            val card = uiResponse.emptyCartPopup?.uiBlock
            if (card != null) {
                val primaryButton = Action()
                val secondaryButton = Action()
                val popup = ShopPopUpScreenModel()
                popup.header = card.uiTitle
                popup.subHeader = card.uiSubTitle
                val primaryKey = card.primaryKey
                if (!TextUtils.isEmpty(primaryKey)) {
                    val actionMap = card.actionMap
                    val promoAction = actionMap?.get(primaryKey)
                    if (promoAction != null) {
                        primaryButton.title = promoAction.title
                        primaryButton.resourceUrl = promoAction.pageLink
                        primaryButton.buttonType = Action.ButtonType.INACTIVE
                        primaryButton.requestInfo = promoAction.requestInfo
                        primaryButton.contentType = "application/json"
                        primaryButton.setIsRootAction(false)
                        popup.primaryButton = primaryButton
                    }
                }
                val secondaryKey = card.secondaryKey
                if (!TextUtils.isEmpty(secondaryKey)) {
                    val actionMap = card.actionMap
                    val promoAction = actionMap?.get(secondaryKey)
                    if (promoAction != null) {
                        secondaryButton.title = promoAction.title
                        secondaryButton.resourceUrl = promoAction.pageLink
                        secondaryButton.buttonType = Action.ButtonType.INACTIVE
                        secondaryButton.requestInfo = promoAction.requestInfo
                        secondaryButton.contentType = "application/json"
                        secondaryButton.setIsRootAction(false)
                        popup.secondaryButton = secondaryButton
                    }
                }
                landingScreenModel?.emptyCartPopup = popup
            }
        }
    }

    /**
     * Looks up the salesRepPopup entry in popUpMap and builds a dialog with a header, message, zip
     * code label and two buttons. Returns null when the wrapper is null, popUpMap fails
     * MapUtils.isNotEmpty, the entry is missing, or its uiContainer has no actionMap.
     */
    private fun buildSalesRepPopup(popup: NsoLandingSalesRepPopup?): CustomEditTextDialogModel? {
        if (popup == null || !MapUtils.isNotEmpty(popup.popUpMap)) {
            return null
        }
        val response = popup.popUpMap?.get("salesRepPopup")
        if (response != null && response.uiContainer?.actionMap != null) {
            val salesRepPopup = CustomEditTextDialogModel()
            // Missing texts default to a single space rather than an empty string.
            salesRepPopup.header = response.uiContainer?.uiTitle ?: " "
            salesRepPopup.setMessage(response.uiContainer?.uiSubTitle ?: " ")
            salesRepPopup.setLabel(response.uiContainer?.zipCodeLbl ?: " ")
            // Both buttons come from createAction with the same actionMap, keyed by primaryKey and
            // secondaryKey.
            salesRepPopup.setPrimaryButton(
                    createAction(response.uiContainer?.actionMap,
                            response.uiContainer?.primaryKey))
            salesRepPopup.setSecondaryButton(
                    createAction(response.uiContainer?.actionMap,
                            response.uiContainer?.secondaryKey))
            return salesRepPopup
        }
        return null
    }

    /**
     * Both fromJson calls parse the same string, because the screen and the popup wrapper read
     * different parts of one payload.
     */
    override fun <T : BaseModel> parseModel(json: String): T {
        val uiResponse = GsonUtils.fromJson(BusinessInternetLandingScreenResponse::class.java,
                json)
        val popupResponse: NsoLandingSalesRepPopup = GsonUtils.fromJson(NsoLandingSalesRepPopup::class.java, json)
        return buildLandingScreen(uiResponse, popupResponse) as T
    }
}
