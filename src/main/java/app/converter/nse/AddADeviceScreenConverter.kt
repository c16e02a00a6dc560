/*
 * Turns the add-a-device JSON into an AddADeviceScreenModel. parseModel deserializes it with
 * GsonUtils, and buildModel copies the fields across. buildModel returns null when the response or
 * its uiContainer is missing. Otherwise it first assigns the addDeviceScreenModel field and then
 * runs the private apply helpers, which all write into that field, so the model has to exist
 * before any of them is called. Besides filling the model, a non-empty cart page link is also
 * pushed into the AccountsMaintCache singleton as the view-cart action.
 */
package app.converter.nse

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model6.AddADeviceScreenUiContainer
import app.model6.TitledCategoryItem
import app.response.nse.AddADeviceScreenResponse
import com.fenlato.data.accessories.nse.AddADeviceScreenModel
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.CustomEditTextDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.PopupInfo
import util.ListUtils

class AddADeviceScreenConverter : AbstractModelMapper<ScreenBaseModel?>() {
    /**
     * Replaced on every buildModel call. The private helpers read this field instead of taking the
     * model as an argument, so one instance should convert one response at a time.
     */
    private lateinit var addDeviceScreenModel: AddADeviceScreenModel

    private fun buildModel(response: AddADeviceScreenResponse?): AddADeviceScreenModel? {
        if (response == null) {
            return null
        }

        val uiContainer = response.uiContainer ?: return null

        val jSession = uiContainer.jSessionIdMobileApp ?: ""
        val transType = uiContainer.transType ?: "NA"

        var title: String = ""
        var cartCount: String = ""

        val header = response.headerInfo
        if (header != null) {
            // A null or empty header title becomes "", so the model title is never null.
            title = if (!TextUtils.isEmpty(header.title)) header.title else ""
            addDeviceScreenModel = AddADeviceScreenModel(
                title = title,
                resourceId1 = response.resourceId,
                deviceTypesList = copyCartItems(uiContainer),
                jSessionIdMobileApp = jSession
            )

            // Only this branch reads the cart. cartCount stays "" when count is null or empty. A
            // non-empty pageLink becomes an Action whose resourceUrl is stored in the shared cache
            // rather than on the model.
            header.cart?.let { cart ->
                cartCount = cart.count.takeIf { !it.isNullOrEmpty() } ?: ""
                cart.pageLink?.takeIf { !it.isNullOrEmpty() }?.let { link ->
                    val action = Action().apply {
                        resourceUrl = link
                    }
                    AccountsMaintCache.getAccountsMaintCacheInstance()
                        .setViewCartAction(action)
                }
            }
        } else {
            addDeviceScreenModel = AddADeviceScreenModel(
                title = "",
                resourceId1 = response.resourceId,
                deviceTypesList = copyCartItems(uiContainer),
                jSessionIdMobileApp = jSession
            )
            // Without a header, applyCartIcon receives null; the header branch above does not call
            // it at all.
            applyCartIcon(null, addDeviceScreenModel)
        }

        // Set after construction, so a missing header or cart leaves cartCount as "".
        addDeviceScreenModel.cartCount = cartCount
        applyUserId(uiContainer)
        addDeviceScreenModel.setTransType(transType)

        uiContainer.let {
            applyHeader(it, addDeviceScreenModel)
            applyButtons(it, addDeviceScreenModel)
            applySession(it)
        }

        // Each popup is optional: its helper returns or skips without touching the model when its
        // source is absent, leaving that popup field unset.
        applyAalPopup(response)
        applySalesRepPopup(response)
        applySavedCartPopup(uiContainer)

        return addDeviceScreenModel
    }

    private fun copyCartItems(
        uiContainer: AddADeviceScreenUiContainer
    ): ArrayList<TitledCategoryItem> {
        val list = ArrayList<TitledCategoryItem>()

        // Null entries in addDeviceList are dropped, and a null or empty list yields an empty
        // ArrayList, never null.
        if (ListUtils.isNotEmpty(uiContainer.addDeviceList)) {
            uiContainer.addDeviceList!!.forEach { item ->
                if (item != null) list.add(item)
            }
        }

        return list
    }

    private fun applySession(uiContainer: AddADeviceScreenUiContainer) {
        // Uses the container's jsessionId, a different field from the jSessionIdMobileApp passed
        // to the constructor.
        addDeviceScreenModel.setjSession(uiContainer.jsessionId)
    }

    private fun applyAalPopup(response: AddADeviceScreenResponse) {
        val aal = response.aalErrorPopup ?: return

        val model = CustomDialogModel().apply {
            // A missing title or message falls back to a single space rather than "". Both buttons
            // come from createAction, using the popup's actionMap with its primary or secondary
            // key.
            setHeader(aal.uiTitle ?: " ")
            setMessage(aal.resetCampaignId ?: " ")
            setPrimaryButton(createAction(aal.actionMap, aal.primaryKey))
            setSecondaryButton(createAction(aal.actionMap, aal.secondaryKey))
        }

        addDeviceScreenModel.aalErrorPopup = model
    }

    private fun applySalesRepPopup(response: AddADeviceScreenResponse) {
        val salesRep = response.salesRepPopup?.uiContainer ?: return

        val model = CustomEditTextDialogModel().apply {
            setHeader(salesRep.uiTitle ?: " ")
            setMessage(salesRep.uiSubTitle ?: " ")
            setLabel(salesRep.zipCodeLbl ?: " ")
            setPrimaryButton(createAction(salesRep.actionMap, salesRep.primaryKey))
            setSecondaryButton(createAction(salesRep.actionMap, salesRep.secondaryKey))
        }

        addDeviceScreenModel.salesRepPopup = model
    }

    private fun applySavedCartPopup(uiContainer: AddADeviceScreenUiContainer) {
        if (uiContainer.popUpMap != null) {
            // Only the "checkoutPopUp" entry is read, and it must be a PopupInfo or null because
            // the cast throws for any other type. savedCartPopup is set only when that entry
            // exists, and it gets a primary button but no secondary one.
            val model = CustomDialogModel()
            (uiContainer.popUpMap!!["checkoutPopUp"] as PopupInfo?)?.let { popup ->
                model.setHeader(popup.uiTitle ?: " ")
                model.setMessage(popup.resetCampaignId ?: " ")
                model.setPrimaryButton(createAction(popup.actionMap, popup.primaryKey))
                addDeviceScreenModel.savedCartPopup = model
            }
        }
    }

    private fun applyUserId(uiContainer: AddADeviceScreenUiContainer) {
        val userId = uiContainer.userId ?: ""
        addDeviceScreenModel.setUserId(userId)
    }

    /**
     * The cast to T is unchecked, so a null from buildModel reaches the caller as null.
     */
    override fun <T : BaseModel> parseModel(json: String): T =
        buildModel(GsonUtils.fromJson<AddADeviceScreenResponse?>(AddADeviceScreenResponse::class.java, json)) as T

    companion object
}
