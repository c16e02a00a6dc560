/*
 * Turns a JSON screen response into a ProspectCategoryListScreenModel. parseModel deserialises it
 * with GsonUtils and passes the result to buildModel. buildModel returns null when there is no
 * response or UI container. Otherwise it reads the titles and flags, and delegates the device
 * list, promotion items and upgrade popup to the build helpers. The finished model is stored in
 * the model field, then passed to applyCartIcon with the header's cart data.
 */
package app.prospect.converter

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.device2.DeviceType
import app.device2.ProspectCategoryListScreenUiContainer
import app.promotion.PromotionDetail
import app.promotion.PromotionPage
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.category_list.ProspectCategoryListScreenModel
import com.fenlato.net.tos.common.CartPromo
import com.fenlato.net.tos.common.BasePageResponse
import text.StringUtils
import prospect.ProspectCategoryListScreenResponse
import util.ListUtils
import util.MapUtils

class ProspectCategoryListConverter : AbstractModelMapper<ScreenBaseModel>() {

    companion object{
        @JvmField
        var screenName = "prospectCategoryListScreen"
    }

    /**
     * Holds the model from the most recent buildModel call; each parse overwrites it.
     */
    private var model: ProspectCategoryListScreenModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {
        val response = GsonUtils.fromJson(ProspectCategoryListScreenResponse::class.java, json)

        return buildModel(response) as T
    }

    private fun buildModel(response: ProspectCategoryListScreenResponse?): ProspectCategoryListScreenModel? {
        if (response == null)
            return null

        val container: ProspectCategoryListScreenUiContainer =
            response.uiContainer ?: return null

        val headerInfo: CartPromo? = response.getHeaderInfo()
        // A null headerInfo and a null or empty title both fall back to an empty string.
        val headerTitle = if (!TextUtils.isEmpty(headerInfo?.title)
        ) {
            headerInfo?.title
        } else {
            ""
        }
        val isPrelogin = container.preLogin ?: false
        val subTitle = response.uiSubTitle2
        val prospectDevices = buildCategories(container)

        var promotionImageUrl = ""
        var promotionItems: ArrayList<PromotionDetail>? = null
        // Without promotionInfo the image URL stays empty and the item list stays null rather than
        // empty. buildPromotionItems depends on this check to keep its !! from failing.
        if(container.promotionInfo != null) {
            promotionImageUrl = container.promotionInfo.pageLink
            promotionItems = buildPromotionItems(container)
        }
        val categoryKey = container.categoryKey
        val popupDialog = buildDialog(response)

        model = ProspectCategoryListScreenModel(
            isPrelogin, headerTitle, subTitle, prospectDevices, promotionImageUrl, promotionItems, categoryKey, popupDialog
        )

        // Runs after construction because it needs the model instance; a null cart is passed
        // through unchanged.
        applyCartIcon(headerInfo?.cart, model!!)

        return model
    }

    private fun buildDialog(response: ProspectCategoryListScreenResponse): CustomDialogModel? {
        val popUpDetails: BasePageResponse? = response.upgradeErrorPopup
        var dialog: CustomDialogModel? = null
        if (popUpDetails != null) {
            dialog = CustomDialogModel()
            dialog.setHeader(popUpDetails.getUiTitle() ?: "")
            dialog.setMessage(popUpDetails.getUiSubTitle() ?: "")
            // A primary button is added only when both the action map and the primary key are
            // non-empty, so a popup can have a header and message but no button.
            if (MapUtils.isNotEmpty(popUpDetails.actionMap) && StringUtils.isNotEmpty(popUpDetails.primaryKey)) {
                val primaryAction =
                    createAction(popUpDetails.actionMap, popUpDetails.primaryKey)
                dialog.setPrimaryButton(primaryAction)
            }
        }
        return dialog
    }

    private fun buildCategories(container: ProspectCategoryListScreenUiContainer): ArrayList<DeviceType> {
        val prospectDeviceList = ArrayList<DeviceType>()
        val addDeviceList = container.addDeviceList
        // Null entries are dropped, so [a, null, b] becomes [a, b]. A null or empty addDeviceList
        // gives an empty list, never null.
        if (ListUtils.isNotEmpty(addDeviceList)) {
            addDeviceList!!.forEach {
                if (it != null)
                    prospectDeviceList.add(it)
            }
        }

        return prospectDeviceList
    }

    private fun buildPromotionItems(container: ProspectCategoryListScreenUiContainer): ArrayList<PromotionDetail> {
        val promotionItems = ArrayList<PromotionDetail>()
        // Precondition: promotionInfo must be non-null, which buildModel checks before calling.
        val promotionData: PromotionPage = container.promotionInfo!!
        val promotionDetails = promotionData.promotionList
        if(ListUtils.isNotEmpty(promotionDetails)) {
            promotionDetails.forEach {
                if (it != null)
                    promotionItems.add(it)
            }
        }
        return promotionItems
    }
}
