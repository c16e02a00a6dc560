/*
 * Turns a JSON shipping delivery list screen response into a ShippingDeliveryListScreenModel.
 * buildModel falls back to "" for missing labels and copies saved addresses and delivery methods
 * into new objects through mapStores and mapTimeSlots. It takes an "addNewAddressButton" action
 * from the action map, constructs the model and stores it in a field. addPickupPopup then reads
 * that field to attach a pop-up built from the response's ispuToggleOnPopup block, so it must run
 * after the assignment. The cart icon, ids, header, buttons and banner are applied last.
 */
package app.pelnolio.summary

import android.annotation.SuppressLint
import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.mixed_orders.ShippingDeliveryListScreenModel
import com.fenlato.net.tos.common.PromoAction
import app.action2.ShippingAddress
import app.action2.ShippingOption
import screenresponse.ShippingDeliveryListScreenResponse
import util.ListUtils

/****************************************************************************
 * ShippingDeliveryListConverter,
 * converts the mixed order shipping delivery list screen response
 */
class ShippingDeliveryListConverter : AbstractModelMapper<ScreenBaseModel?>() {
    /**
     * Shared between buildModel and addPickupPopup; addPickupPopup only sees the model because
     * buildModel assigns it first.
     */
    private var shippingDeliveryListModel: ShippingDeliveryListScreenModel? = null

    @SuppressLint("NewApi")
    private fun buildModel(response: ShippingDeliveryListScreenResponse?):
            ShippingDeliveryListScreenModel? {
        if (response == null) {
            return null
        }
        // Returns null without building anything when the response or its uiContainer is missing.
        val uiContainer = response.uiContainer ?: return null
        val headerInfo = response.headerInfo
        val headerTitle =
            if (headerInfo != null && !TextUtils.isEmpty(headerInfo.title)) headerInfo.title else ""
        val subTitle = if (response.pageType != null) response.pageType else ""
        val shippingAddressLabel =
            if (uiContainer.shippingAddressLabel != null) uiContainer.shippingAddressLabel else ""
        val shippingMethodLabel =
            if (uiContainer.shippingMethodLabel != null) uiContainer.shippingMethodLabel else ""
        var savedAddresses: ArrayList<ShippingAddress> = arrayListOf()
        if (ListUtils.isNotEmpty(uiContainer.savedAddresses)) {
            savedAddresses = mapStores(uiContainer.savedAddresses)
        }
        // Stays null unless the action map exists and has an "addNewAddressButton" key, in which
        // case the inherited createAction builds the button from that entry.
        var addressButton: Action? = null
        if (uiContainer.actionMap != null &&
            uiContainer.actionMap.containsKey("addNewAddressButton")
        ) {
            addressButton = createAction(uiContainer.actionMap, "addNewAddressButton")
        }
        var deliveryMethods: ArrayList<ShippingOption> = arrayListOf()
        if (ListUtils.isNotEmpty(uiContainer.deliveryMethods)) {
            deliveryMethods = mapTimeSlots(uiContainer.deliveryMethods)
        }
        // The last argument, the select address page link, falls back to "" when it is missing.
        shippingDeliveryListModel = ShippingDeliveryListScreenModel(
            headerTitle, subTitle, shippingAddressLabel,
            addressButton, shippingMethodLabel, savedAddresses, deliveryMethods,
            if (uiContainer.selectAddressPageLink != null) uiContainer.selectAddressPageLink else ""
        )
        // Has to follow the assignment above; called earlier, the pop-up would go to the previous
        // model or be dropped.
        addPickupPopup(response)

        //Add cart icon
        if (headerInfo != null && headerInfo.cart != null) {
            super.applyCartIcon(headerInfo.cart, shippingDeliveryListModel)
        } else {
            super.applyCartIcon(null, shippingDeliveryListModel)
        }
        shippingDeliveryListModel!!.userId =
            if (uiContainer.userId2 != null) uiContainer.userId2 else ""
        // The session value for this screen comes from sessionId, and "" is used when it is
        // missing.
        shippingDeliveryListModel!!.setjSession(
            if (uiContainer.sessionId != null) uiContainer.sessionId else "")
        applyHeader(uiContainer, shippingDeliveryListModel)
        applyButtons(uiContainer, shippingDeliveryListModel)
        applyBanner(response, shippingDeliveryListModel)
        return shippingDeliveryListModel
    }

    /**
     * Does nothing when the response has no pop-up block or that block has no uiContainer.
     * Otherwise it builds a ShopPopUpScreenModel with the header and subheader. It fills up to two
     * buttons from PromoAction entries, which it looks up in the pop-up's action map by primaryKey
     * and secondaryKey.
     */
    private fun addPickupPopup(response: ShippingDeliveryListScreenResponse) {
        val ispuToggleOnPopUp = response.ispuToggleOnPopup
        if (ispuToggleOnPopUp != null) {
            val uiContainer = ispuToggleOnPopUp.uiContainer
            if (uiContainer != null) {
                val primaryAction = Action()
                val secondaryAction = Action()
                val shopPopUpScreenModel = ShopPopUpScreenModel()
                shopPopUpScreenModel.header = uiContainer.uiHeaderTitle
                shopPopUpScreenModel.subHeader = uiContainer.uiSubTitle
                // The primary button is set only when the key is non-empty and maps to a non-null
                // entry; otherwise the pop-up has no primary button.
                if (!TextUtils.isEmpty(uiContainer.primaryKey)) {
                    val primaryPromoAction: PromoAction? =
                        uiContainer.actionMap[uiContainer.primaryKey] as PromoAction?
                    if (primaryPromoAction != null) {
                        // Copies the title, page link and request info. Every pop-up button is
                        // marked INACTIVE, non-root and "application/json".
                        primaryAction.setTitle(primaryPromoAction.getTitle())
                        primaryAction.setResourceUrl(primaryPromoAction.getPageLink())
                        primaryAction.setButtonType(Action.ButtonType.INACTIVE)
                        primaryAction.setRequestInfo(primaryPromoAction.getRequestInfo())
                        primaryAction.setContentType("application/json")
                        primaryAction.setIsRootAction(false)
                        shopPopUpScreenModel.setPrimaryButton(primaryAction)
                    }
                }
                // The secondary button follows the same rules as the primary, using the secondary
                // key.
                if (!TextUtils.isEmpty(uiContainer.secondaryKey)) {
                    val secondaryPromoAction = uiContainer.actionMap[uiContainer
                        .secondaryKey] as PromoAction?
                    if (secondaryPromoAction != null) {
                        secondaryAction.title = secondaryPromoAction.title
                        secondaryAction.resourceUrl = secondaryPromoAction.pageLink
                        secondaryAction.buttonType = Action.ButtonType.INACTIVE
                        secondaryAction.requestInfo = secondaryPromoAction.requestInfo
                        secondaryAction.contentType = "application/json"
                        secondaryAction.setIsRootAction(false)
                        shopPopUpScreenModel.setSecondaryButton(secondaryAction)
                    }
                }
                // In the buildModel flow the model is already assigned, so the pop-up is always
                // attached there.
                if (null != shippingDeliveryListModel) shippingDeliveryListModel!!
                    .ispuPopupModel = shopPopUpScreenModel
            }
        }
    }

    /*****************************************************************
     * Function will parse and add the saved addresses items in a list
     */
    private fun mapStores(offersList: ArrayList<ShippingAddress>?): ArrayList<ShippingAddress> {
        // Copies each non-null saved address into a new ShippingAddress. A missing default flag
        // text, addressId, name or address becomes "", and isDisableButton is copied unchanged.
        // Null entries are skipped.
        val tempList: ArrayList<ShippingAddress> = ArrayList()
        if (ListUtils.isNotEmpty(offersList)) {
            for (item in offersList!!) {
                if (item != null) {
                    val listAlias: ShippingAddress = ShippingAddress()
                    listAlias.defaultShipAddr =
                        if (item.defaultShipAddr != null) item.defaultShipAddr else ""
                    listAlias.isDisableButton = item.isDisableButton
                    listAlias.addressId = if (item.addressId != null) item.addressId else ""
                    listAlias.name = if (item.name != null) item.name else ""
                    listAlias.address = if (item.address != null) item.address else ""
                    tempList.add(listAlias)
                }
            }
        }
        return tempList
    }

    /****************************************************************
     * Function will parse and add shipping options items in a list
     */
    private fun mapTimeSlots(deliveryMethodsList: ArrayList<ShippingOption>?)
    : ArrayList<ShippingOption> {
        // Copies each non-null delivery option into a new ShippingOption. A missing name,
        // description or shippingCode becomes "", and isDefaultShipping is copied unchanged. Null
        // entries are skipped, so [option, null, option] yields two items.
        val tempList: ArrayList<ShippingOption> = ArrayList()
        if (ListUtils.isNotEmpty(deliveryMethodsList)) {
            for (item in deliveryMethodsList!!) {
                if (item != null) {
                    val listAlias = ShippingOption()
                    listAlias.name = if (item.name != null) item.name else ""
                    listAlias.description = if (item.description != null) item.description else ""
                    listAlias.shippingCode =
                        if (item.shippingCode != null) item.shippingCode else ""
                    listAlias.isDefaultShipping = item.isDefaultShipping
                    tempList.add(listAlias)
                }
            }
        }
        return tempList
    }

    /**
     * Deserializes the JSON and returns the built model, which may be null, cast to the caller's
     * requested type.
     */
    override fun <T : BaseModel> parseModel(json: String): T {
        val responseObject =
            GsonUtils.fromJson(ShippingDeliveryListScreenResponse::class.java, json)
        @Suppress("UNCHECKED_CAST")
        return buildModel(responseObject) as T
    }
}
