/*
 * Turns a JSON order review response into a MixedOrderReviewScreenModel. parseModel deserializes
 * the JSON with GsonUtils, and buildModel reads the header, uiContainer, action map and the
 * userId2 map. It copies device and label/detail lists so that null strings become empty strings.
 * It builds optional links and a shop pop-up from keyed entries, and fills in each item of the
 * terms list in place. After the model is constructed, it gets the cart icon, user id and session,
 * and then applyHeader, applyButtons and applyBanner run on it.
 */
package app.pelnolio.summary

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.mixed_orders.MixedOrderReviewScreenModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.GuidedPromoDetails
import com.fenlato.net.tos.common.PromoAction
import orderreview.PelnoLioDevice
import orderreview.PelnoLioShippingDetails
import screenresponse.OrderReviewScreenResponse
import util.ListUtils

/**
 * Maps an OrderReviewScreenResponse POJO into the MixedOrderReviewScreenModel
 * UI model.
 */
class MixedOrderReviewConverter : AbstractModelMapper<ScreenBaseModel>() {
    /**
     * Holds the last model built. It is left unchanged when the response or its uiContainer is
     * null.
     */
    private var model: MixedOrderReviewScreenModel? = null

    /**
     * Returns null when the response or its uiContainer is missing. Otherwise it always returns a
     * model, and the string fields that are null-checked here become empty strings.
     */
    private fun buildModel(response: OrderReviewScreenResponse?): MixedOrderReviewScreenModel? {
        if (response == null) return null
        val container = response.uiContainer ?: return null
        val headerInfo = response.getHeaderInfo()

        val title = if (headerInfo != null && !TextUtils.isEmpty(headerInfo.getTitle())) headerInfo.getTitle() else ""
        val resourceId = if (response.getResourceId() != null) response.getResourceId() else ""
        val deviceList = copyDevices(container.deviceList)
        val shippingInfoLbl = if (container.shippingInfoLbl != null) container.shippingInfoLbl else ""
        val shippingDetailsList = copyShippingDetails(container.shippingDetailsList)
        val orderDetailsLbl = if (container.orderDetailsLbl != null) container.orderDetailsLbl else ""
        val orderTotalLbl = if (container.orderTotalLbl != null) container.orderTotalLbl else ""
        val accountType = if (container.accountType != null) container.accountType else ""
        // The order total rows have the same label/detail shape as the shipping rows, so they go
        // through the same copy routine.
        val orderTotalList = copyShippingDetails(container.orderTotalList)

        // Both buttons are looked up by key through findAction. The add-another-line button is
        // stored from the "backToCartButton" entry.
        val seeDetailsButton = findAction(container, "seeDetailsButton")
        val addAnotherLineButton = findAction(container, "backToCartButton")

        val defaultSalesRepDetails = container.defaultSalesRepDetails
        var changeRepLink: Action? = null
        // A link is made only when the action map holds an entry under "changeRepLink". It takes
        // the title and page link, and its request info is set to null. If the entry holds some
        // type other than PromoAction, the cast throws.
        val changeRepPromoAction = container.getActionMap()?.get("changeRepLink") as PromoAction?
        if (changeRepPromoAction != null) {
            changeRepLink = Action()
            changeRepLink.setTitle(changeRepPromoAction.getTitle())
            changeRepLink.setResourceUrl(changeRepPromoAction.getPageLink())
            changeRepLink.setRequestInfo(null)
        }

        val safeTech = container.safeTech
        val tradeInFlag = if (container.tradeInFlag != null) container.tradeInFlag else ""
        val threedSecureReferenceId = if (container.threeDSecureReferenceId != null) container.threeDSecureReferenceId else ""

        var ispuKnowMore: KnowMoreModel? = null
        // The ispu policy comes from the response's userId2 map rather than from the container. It
        // becomes a KnowMoreModel only when present, and otherwise ispuKnowMore stays null.
        val ispuPolicy = response.userId2?.get("ispuPolicy") as GuidedPromoDetails?
        if (ispuPolicy != null) ispuKnowMore = toRequiredKnowMoreModel(ispuPolicy)

        val shopPopUpScreenModel = buildShopPopUpModel(response)
        val ispuPolicyLabel = if (container.ispuPolicyLabel != null) container.ispuPolicyLabel else ""
        val ispu = container.ispu
        val deviceProtectionFlag = if (container.deviceProtectionFlag != null) container.deviceProtectionFlag else ""
        val offerRecoveryFeeTAndCText = container.offerRecoveryFeeTAndCText ?: ""
        // A missing key defaults to the literal "terms and conditions", while a missing text
        // defaults to an empty string.
        val offerRecoveryFeeTnCkey = container.offerRecoveryFeeTnCkey ?: "terms and conditions"
        var offerRecoveryFeeTnCLink: KnowMoreModel? = null
        var offerRecoveryFeeTnCLinkFlag = false
        // The flag turns true exactly when userId2 holds an "offerRecoveryFeeTnC" entry, and only
        // then is the link built.
        val offerRecoveryFeeTnCModel = response.userId2?.get("offerRecoveryFeeTnC") as GuidedPromoDetails?
        if (offerRecoveryFeeTnCModel != null) {
            offerRecoveryFeeTnCLink = toKnowMoreModelOrNull(offerRecoveryFeeTnCModel)
            offerRecoveryFeeTnCLinkFlag = true
        }

        val textAboveSubmitButton = container.textAboveSubmitButton

        // This changes the container's own list items: each item's knowMoreModel is set from its
        // linkedUi, and a null linkedUi gives a null knowMoreModel. The same list object then goes
        // into the screen model.
        val termsAndConditionsList = container.termsAndConditionsList
        if (termsAndConditionsList != null) {
            for (i in termsAndConditionsList.indices) {
                val termsAndConditionsModel = toKnowMoreModelOrNull(termsAndConditionsList.get(i).linkedUi)
                termsAndConditionsList.get(i).knowMoreModel = termsAndConditionsModel
            }
        }

        // The arguments are positional, so their order must match the constructor's parameter
        // order exactly.
        val mixedOrderReviewScreenModel = MixedOrderReviewScreenModel(
            title, resourceId, deviceList, shippingInfoLbl, shippingDetailsList, orderDetailsLbl,
            orderTotalLbl, accountType, orderTotalList, seeDetailsButton, addAnotherLineButton,
            defaultSalesRepDetails, changeRepLink, safeTech, tradeInFlag, threedSecureReferenceId,
            ispuKnowMore, shopPopUpScreenModel, ispuPolicyLabel, ispu, deviceProtectionFlag,
            offerRecoveryFeeTAndCText, offerRecoveryFeeTnCkey, offerRecoveryFeeTnCLink,
            offerRecoveryFeeTnCLinkFlag, textAboveSubmitButton, termsAndConditionsList
        )
        // The field holds the same object that the calls below go on to change.
        model = mixedOrderReviewScreenModel

        applyCartIcon(if (headerInfo != null) headerInfo.getCart() else null, mixedOrderReviewScreenModel)
        mixedOrderReviewScreenModel.setUserId(if (container.getUserId() != null) container.getUserId() else "")
        mixedOrderReviewScreenModel.setjSession(if (container.jSessionIdMobileApp != null) container.jSessionIdMobileApp else "")

        applyHeader(container, mixedOrderReviewScreenModel)
        applyButtons(container, mixedOrderReviewScreenModel)
        // applyBanner is passed the whole response, not the container.
        applyBanner(response, mixedOrderReviewScreenModel)
        return mixedOrderReviewScreenModel
    }

    /**
     * Returns null when ispuToggleOnPopup or its uiContainer is missing. Each button is set only
     * when its key is non-empty and the action map has an entry for that key. Both buttons are
     * INACTIVE, carry JSON content and are not root actions.
     */
    private fun buildShopPopUpModel(screenResponse: OrderReviewScreenResponse): ShopPopUpScreenModel? {
        val baseModel = screenResponse.ispuToggleOnPopup ?: return null
        val popupContainers = baseModel.getUiContainer() ?: return null
        val primaryButton = Action()
        val secondaryButton = Action()
        val shopPopUpScreenModel = ShopPopUpScreenModel()
        shopPopUpScreenModel.setHeader(popupContainers.getUiTitle())
        shopPopUpScreenModel.setSubHeader(popupContainers.getUiSubTitle())

        if (!TextUtils.isEmpty(popupContainers.getPrimaryKey())) {
            val primaryPromoAction = popupContainers.getActionMap().get(popupContainers.getPrimaryKey()) as PromoAction?
            if (primaryPromoAction != null) {
                primaryButton.setTitle(primaryPromoAction.getTitle())
                primaryButton.setResourceUrl(primaryPromoAction.getPageLink())
                primaryButton.setButtonType(Action.ButtonType.INACTIVE)
                primaryButton.setRequestInfo(primaryPromoAction.getRequestInfo())
                primaryButton.setContentType("application/json")
                primaryButton.setIsRootAction(false)
                shopPopUpScreenModel.setPrimaryButton(primaryButton)
            }
        }

        if (!TextUtils.isEmpty(popupContainers.getSecondaryKey())) {
            val secondaryPromoAction = popupContainers.getActionMap().get(popupContainers.getSecondaryKey()) as PromoAction?
            if (secondaryPromoAction != null) {
                secondaryButton.setTitle(secondaryPromoAction.getTitle())
                secondaryButton.setResourceUrl(secondaryPromoAction.getPageLink())
                secondaryButton.setButtonType(Action.ButtonType.INACTIVE)
                secondaryButton.setRequestInfo(secondaryPromoAction.getRequestInfo())
                secondaryButton.setContentType("application/json")
                secondaryButton.setIsRootAction(false)
                shopPopUpScreenModel.setSecondaryButton(secondaryButton)
            }
        }
        return shopPopUpScreenModel
    }

    /**
     * Builds a new list and skips null entries. Null name, color and order type become empty
     * strings, while deviceInformation is passed on unchanged. For example, [null,
     * device(name=null, color="Black")] gives one device with name "" and color "Black".
     */
    private fun copyDevices(devices: ArrayList<PelnoLioDevice>?): ArrayList<PelnoLioDevice> {
        val list = ArrayList<PelnoLioDevice>()
        if (ListUtils.isNotEmpty(devices)) {
            for (source in devices!!) {
                if (source != null) {
                    val deviceName = if (source.deviceName != null) source.deviceName else ""
                    val deviceColor = if (source.deviceColor != null) source.deviceColor else ""
                    val orderType = if (source.orderType != null) source.orderType else ""
                    val deviceInformation = source.deviceInformation
                    list.add(PelnoLioDevice(deviceName, deviceColor, orderType, deviceInformation))
                }
            }
        }
        return list
    }

    /**
     * Same rules as copyDevices, applied to label and detail. A null or empty input gives an empty
     * list.
     */
    private fun copyShippingDetails(details: ArrayList<PelnoLioShippingDetails>?): ArrayList<PelnoLioShippingDetails> {
        val list = ArrayList<PelnoLioShippingDetails>()
        if (ListUtils.isNotEmpty(details)) {
            for (source in details!!) {
                if (source != null) {
                    val label = if (source.label != null) source.label else ""
                    val detail = if (source.detail != null) source.detail else ""
                    list.add(PelnoLioShippingDetails(label, detail))
                }
            }
        }
        return list
    }

    /**
     * Maps null to null and passes any other value to toKnowMoreModel.
     */
    private fun toKnowMoreModelOrNull(guidedPromoDetails: GuidedPromoDetails?): KnowMoreModel? {
        return if (guidedPromoDetails != null) toKnowMoreModel(guidedPromoDetails) else null
    }

    /**
     * Used where the caller has already checked for null, as with the ispu policy.
     */
    private fun toRequiredKnowMoreModel(guidedPromoDetails: GuidedPromoDetails): KnowMoreModel {
        return toKnowMoreModel(guidedPromoDetails)
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        // Whatever buildModel returns, including null, is cast unchecked to the type the caller
        // asks for.
        return buildModel(GsonUtils.fromJson(OrderReviewScreenResponse::class.java, json)) as T
    }

    companion object
}
