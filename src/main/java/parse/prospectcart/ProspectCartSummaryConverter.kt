package parse.prospectcart

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.ui.container3.UiContainerModel
import cart.model.AccessoryItem
import cart.model.CartResponse
import cart.model.DeviceFeature
import cart.model.DeviceItem
import cart.model.OrderSummaryItem
import com.fenlato.data.common.Action
import com.fenlato.data.common.Banner
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.cart.ProspectCartSummaryScreenModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.BannerConfig
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.GuidedPromoDetails
import com.fenlato.net.tos.common.PopupInfo
import com.fenlato.ui.util.Utility
import textutil.StringUtils
import util.ListUtils
import util.MapUtils

/**
 * Maps the UiContainerModel JSON to a ProspectCartSummaryScreenModel. Each successful parse
 * overwrites cartSummaryModel.
 */
class ProspectCartSummaryConverter : AbstractModelMapper<ScreenBaseModel?>() {
    private var cartSummaryModel: ProspectCartSummaryScreenModel? = null
    /**
     * The !! makes a null Gson result throw. A null from buildCartSummary passes through the
     * erased cast to the caller unchanged.
     */
    override fun <T : BaseModel> parseModel(json: String): T {
        val uiContainerModel: UiContainerModel =
            GsonUtils.fromJson<UiContainerModel>(UiContainerModel::class.java, json)!!
        val cartSummaryScreenModel: ProspectCartSummaryScreenModel? =
            buildCartSummary(uiContainerModel)
        return cartSummaryScreenModel as T
    }

    /**
     * Returns null when the container or its cart is missing. Most absent strings fall back to "".
     * The title becomes "" only when the header is missing.
     */
    private fun buildCartSummary(uiContainer: UiContainerModel?): ProspectCartSummaryScreenModel? {
        if (uiContainer != null) {
            val cart: CartResponse? = uiContainer.container
            if (cart != null) {
                val header = uiContainer.getHeaderInfo()
                val title: String? = if (header != null) header.getTitle() else ""
                val preLogin: Boolean = cart.preLogin ?: false
                val addMoreAccessoriesPageLink: String = cart.addMoreAccessoriesPageLink ?: ""
                val addMoreAccessoriesLabel: String = cart.addMoreAccessoriesLabel ?: ""
                val incorrectQtyErrorMessage: String = cart.incorrectQtyErrorMessage ?: ""
                val userId: String = cart.getUserId() ?: ""
                val itemQuantityWarning: String = cart.itemQuantityWarning ?: ""
                val maxDeviceCount: String = cart.maxDeviceCount ?: ""
                val jsessionId14: String = cart.jsessionId ?: ""
                val accessoriesLabel: String = cart.accessoriesLabel ?: ""
                val maxAccessoryCount: String = cart.maxAccessoryCount ?: ""
                val accountLevelLabel: String = cart.accountLevelLabel ?: ""
                val accountLevelProtection: DeviceFeature? = cart.accountLevelProtection
                val devices: List<DeviceItem>? = cart.devices
                // Sets expanded to false on the cart's own device objects in place, before they
                // are handed to the model.
                resetItemFlags(devices)
                val accessories: List<AccessoryItem>? = cart.accessories
                // Mutates the accessory items in place so quantityToModify is filled before the
                // model is built.
                normalizeItems(accessories)
                val orderSummaryItems: List<OrderSummaryItem>? = cart.orderSummaries
                val startOverLink: String = cart.startOverLabel ?: ""
                val displayLabel: String = cart.emptyCartLabel ?: ""
                val emptyCartPopUp: CustomDialogModel? = buildDialog(cart, "emptyCartPopup")
                val removeDevicePopUp: CustomDialogModel? = buildDialog(cart, "removeDevicePopup")
                val editPlanPopUp: CustomDialogModel? = buildDialog(cart, "editPlanPopup")
                val editDeviceProtectionPopUp: CustomDialogModel? =
                    buildDialog(cart, "editDeviceProtectionPopup")
                val accessoriesBanner: Banner? = buildBanner(cart.bannerInfoMap, "accessoryBannerInfo")
                val jalleTro: Banner? = buildBanner(cart.bannerInfoMap, "jalleTroInfo")
                val screenName: String? = uiContainer.getPageType()
                val uiMap: MutableMap<String, GuidedPromoDetails> = uiContainer.getUiSubTitle()
                val knowMoreModel: KnowMoreModel? = getKnowMoreModel(uiMap)
                val btnEditDevice: Action? = findAction(cart, "deviceEditButton")
                val btnRemoveDevice: Action? = findAction(cart, "deviceRemoveButton")
                val btnEditPlan: Action? = findAction(cart, "editPlanButton")
                val btnEditDeviceProtection: Action? = findAction(cart, "editDeviceProtectionButton")
                val btnRemoveAccessory: Action? = findAction(cart, "accessoryRemoveButton")
                val btnEditAccessory: Action? = findAction(cart, "editAccessoryButton")
                val btnUpdateAccessory: Action? = findAction(cart, "updateAccessoryButton")
                // Arguments are positional, and many neighbours are Strings. A swapped pair still
                // compiles, so the order must track the constructor.
                cartSummaryModel = ProspectCartSummaryScreenModel(
                    title,
                    screenName,
                    jsessionId14,
                    preLogin,
                    addMoreAccessoriesPageLink,
                    addMoreAccessoriesLabel,
                    incorrectQtyErrorMessage,
                    itemQuantityWarning,
                    maxDeviceCount,
                    accessoriesLabel,
                    orderSummaryItems,
                    devices,
                    accessories,
                    maxAccessoryCount,
                    accountLevelLabel,
                    accountLevelProtection,
                    knowMoreModel,
                    emptyCartPopUp,
                    removeDevicePopUp,
                    editPlanPopUp,
                    editDeviceProtectionPopUp,
                    accessoriesBanner,
                    jalleTro,
                    btnEditDevice,
                    btnRemoveDevice,
                    btnEditPlan,
                    btnEditDeviceProtection,
                    btnRemoveAccessory,
                    btnEditAccessory,
                    btnUpdateAccessory,
                    startOverLink,
                    displayLabel
                )
                // The following steps mutate the stored model, so they must run after the
                // assignment above.
                applyHeader(cart, cartSummaryModel)
                applyButtons(cart, cartSummaryModel)
                cartSummaryModel!!.setUserId(userId)
                applyBanner(uiContainer, cartSummaryModel)
                // Checked after applyBanner. Any banner present ends with defaultShow and
                // oneTimeShown both false.
                if (cartSummaryModel!!.getBanner() != null) {
                    cartSummaryModel!!.getBanner().setDefaultShow(false)
                    cartSummaryModel!!.getBanner().setOneTimeShown(false)
                }
                // Without a header, null is passed, so applyCartIcon runs on every successful
                // build.
                if (header != null) {
                    applyCartIcon(header.getCartIcon(), cartSummaryModel)
                } else {
                    applyCartIcon(null, cartSummaryModel)
                }
                return cartSummaryModel
            }
        }
        return null
    }

    private fun getKnowMoreModel(uiMap: Map<String, GuidedPromoDetails>): KnowMoreModel? {
        // Only the "businessDetails" entry feeds the know-more model; other keys are ignored. A
        // present key with a null value also yields null.
        if (MapUtils.isNotEmpty(uiMap) && uiMap.get("businessDetails") != null) {
            return createKnowMoreModel(uiMap.get("businessDetails"))
        }
        return null
    }

    // Seeds the editable quantity with the current one, or "0" when none is set
    private fun normalizeItems(accessories: List<AccessoryItem?>?) {
        if (ListUtils.isNotEmpty(accessories)) {
            for (i in accessories!!.indices) {
                val item: AccessoryItem? = accessories.get(i)
                if (item != null) {
                    val quantity: String? = item.quantity
                    if (quantity != null) {
                        item.quantityToModify = quantity
                    } else {
                        item.quantityToModify = "0"
                    }
                }
            }
        }
    }

    private fun createKnowMoreModel(linkedUi: GuidedPromoDetails?): KnowMoreModel? {
        val model: KnowMoreModel? = toKnowMoreModel(linkedUi)
        return if (model == null) null else model
    }

    /**
     * Null when the cart has no pop-up map, the key is null or empty, or the map has no usable
     * entry for it.
     */
    private fun buildDialog(cart: CartResponse, key: String?): CustomDialogModel? {
        var dialog: CustomDialogModel? = null
        val popUpMap: Map<String, PopupInfo?>? = cart.popUpMap
        if (!MapUtils.isEmpty(popUpMap) && !StringUtils.isEmpty(key)
        ) {
            dialog = buildDialogModel(popUpMap!!, key!!)
        }
        return dialog
    }

    private fun buildDialogModel(
        popup: Map<String, PopupInfo?>,
        key: String
    ): CustomDialogModel? {
        // Only a non-null page produces a dialog. Buttons are added just for non-empty primary or
        // secondary keys, so either may stay unset.
        if (!popup.isEmpty() && popup.containsKey(key)) {
            val page: BasePageResponse? = popup.get(key)
            if (page != null) {
                val dialogModel: CustomDialogModel = CustomDialogModel()
                dialogModel.setHeader(page.getUiTitle())
                dialogModel.setMessage(page.getUiSubTitle())
                if (!TextUtils.isEmpty(page.getPrimaryKey())) {
                    dialogModel.setPrimaryButton(createAction(page.getActionMap(), page.getPrimaryKey()))
                }
                if (!TextUtils.isEmpty(page.getSecondaryKey())) {
                    dialogModel.setSecondaryButton(createAction(page.getActionMap(), page.getSecondaryKey()))
                }
                return dialogModel
            }
        }
        return null
    }

    private fun resetItemFlags(devices: List<DeviceItem?>?) {
        if (ListUtils.isNotEmpty(devices)) {
            for (device in devices!!) {
                if (device != null) {
                    device.isExpanded = false
                }
            }
        }
    }

    /**
     * Null when the map is empty, lacks the key, or maps it to null. An empty icon name falls back
     * to "alert". "#BED8F1" and "#000000" are passed as the colour fallbacks for background and
     * font.
     */
    fun buildBanner(bannerInfoMap: Map<String, BannerConfig?>?, key: String): Banner? {
        if (MapUtils.isNotEmpty(bannerInfoMap)) {
            if (bannerInfoMap!!.containsKey(key)) {
                val bannerInfo: BannerConfig? = bannerInfoMap.get(key)
                if (bannerInfo == null) {
                    return null
                }
                val icon: String? = if (StringUtils.isEmpty(bannerInfo.getIconInfo())
                ) "alert"
                else bannerInfo.getIconInfo()
                return Banner(
                    Utility.getDrawableId(icon),
                    bannerInfo.getTitle(),
                    bannerInfo.getSubTitle(),
                    Utility.parseStringColor(bannerInfo.getBannerColorCode(), "#BED8F1"),
                    Utility.parseStringColor(bannerInfo.getFontColorCode(), "#000000"),
                    bannerInfo.getErrorCode(),
                    bannerInfo.getLearnMoreLabel(),
                    bannerInfo.getLearnMoreType(),
                    bannerInfo.getPageLink(),
                    bannerInfo.getShowClose(),
                    toKnowMoreModel(bannerInfo.getGuidedPromoDetails())
                )
            }
        }
        return null
    }

    companion object {
        @JvmField
        var SCREEN_NAME: String = "prospectCartSummaryScreen"
    }
}
