/*
 * Turns a JSON order total details screen response into an OrderTotalDetailsScreenModel.
 * parseModel deserializes the JSON with GsonUtils and passes the result to buildModel. buildModel
 * replaces missing text fields with empty strings and flattens the nested device totals through
 * mapItems. It then stores the new model in a field and decorates it with the inherited cart icon,
 * header, button and banner helpers before returning it. Each parse reassigns that field, so the
 * converter holds only the latest model.
 */
package app.pelnolio.summary

import android.annotation.SuppressLint
import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.mixed_orders.OrderTotalDetailsScreenModel
import devices.DeviceTotalList
import devices.DevicesTotalListItem
import screenresponse.OrderTotalDetailsScreenResponse
import util.ListUtils

/************************************************************************
 * OrderTotalDetailsConverter,
 * converts the mixed order total details screen response
 */
class OrderTotalDetailsConverter : AbstractModelMapper<ScreenBaseModel?>() {
    /**
     * Holds the model from the latest successful buildModel call; it is read back for decoration
     * after the constructor runs and is not cleared when a parse returns null.
     */
    private var orderTotalDetailsModel: OrderTotalDetailsScreenModel? = null

    @SuppressLint("NewApi")
    private fun buildModel(response: OrderTotalDetailsScreenResponse?):
            OrderTotalDetailsScreenModel? {
        if (response == null) {
            return null
        }
        // No model is built without a uiContainer, so null is returned and the field keeps
        // whatever it held before.
        val uiContainer = response.uiContainer ?: return null
        val headerInfo = response.headerInfo
        // The header title is used only when it is non-empty; a null or empty title becomes "".
        val headerTitle =
            if (headerInfo != null && !TextUtils.isEmpty(headerInfo.title)) headerInfo.title else ""
        val subTitle = if (response.pageType != null) response.pageType else ""
        val dueMonthlyLbl =
            if (uiContainer.dueMonthlyLbl != null) uiContainer.dueMonthlyLbl else ""
        val dueTodayLable =
            if (uiContainer.dueTodayLbl != null) uiContainer.dueTodayLbl else ""
        val dueMonthly = uiContainer.dueMonthly ?: ""
        val dueToday = if (uiContainer.dueToday != null) uiContainer.dueToday else ""
        val promotionPolicy =
            if (uiContainer.promotionPolicy != null) uiContainer.promotionPolicy else ""
        var totalListAlias: ArrayList<DevicesTotalListItem?>? = null
        // mapItems runs only for a non-empty device list, so with no devices the model receives
        // null rather than an empty list.
        if (ListUtils.isNotEmpty(uiContainer.deviceList)) {
            totalListAlias = mapItems(uiContainer.deviceList)
        }
        orderTotalDetailsModel = OrderTotalDetailsScreenModel(
            headerTitle,
            subTitle,
            dueMonthlyLbl,
            dueTodayLable,
            dueMonthly,
            dueToday,
            promotionPolicy,
            totalListAlias
        )

        //Add cart icon
        if (headerInfo != null && headerInfo.cart != null) {
            // The cart icon helper is called in both branches, with null when the header or its
            // cart is missing.
            super.applyCartIcon(headerInfo.cart, orderTotalDetailsModel)
        } else {
            super.applyCartIcon(null, orderTotalDetailsModel)
        }
        // The "!!" holds because the field was assigned just above; userId2 from the container
        // becomes the model's userId.
        orderTotalDetailsModel!!.userId =
            if (uiContainer.userId2 != null) uiContainer.userId2 else ""
        orderTotalDetailsModel!!.setjSession(
            if (uiContainer.jSessionIdMobileApp != null) uiContainer.jSessionIdMobileApp else "")
        // The header, buttons and banner are applied last, after the constructor and the user and
        // session values have filled the model.
        applyHeader(uiContainer, orderTotalDetailsModel)
        applyButtons(uiContainer, orderTotalDetailsModel)
        applyBanner(response, orderTotalDetailsModel)
        return orderTotalDetailsModel
    }

    /*****************************************************************
     * Function will parse the device total payment list items
     */
    private fun mapItems(deviceTotalList: ArrayList<DeviceTotalList>?):
            ArrayList<DevicesTotalListItem?>? {
        // Flattens two levels into one list of rows. Each device with a title first gives a header
        // row carrying the title and deviceId, with every other field empty. Each non-null inner
        // item then gives a detail row with its title, due today, due monthly, chargeable feature
        // and subtitle. A titled device with two inner items yields three rows. The result stays
        // null for an empty input.
        var tempDatalist: ArrayList<DevicesTotalListItem?>? = null
        if (ListUtils.isNotEmpty(deviceTotalList)) {
            tempDatalist = ArrayList()
            for (item in deviceTotalList!!) {
                if (item != null) {
                    // A device without a title gets no header row, but its inner items are still
                    // added.
                    if (!TextUtils.isEmpty(item.title)) {
                        tempDatalist.add(
                            DevicesTotalListItem(
                                "", "",
                                "", "",
                                if (item.title != null) item.title else "", item.deviceId, ""
                            )
                        )
                    }
                    if (ListUtils.isNotEmpty(item.deviceTotalList)) {
                        for (innerItem in item.deviceTotalList!!) {
                            if (innerItem != null) {
                                tempDatalist.add(
                                    DevicesTotalListItem(
                                        if (innerItem.title != null) innerItem.title else "",
                                        if (innerItem.dueTodayTotal != null)
                                            innerItem.dueTodayTotal else "",
                                        if (innerItem.dueMonthlyTotal != null)
                                            innerItem.dueMonthlyTotal else "",
                                        if (innerItem.chargeableFeature != null)
                                            innerItem.chargeableFeature else "",
                                        "", "",
                                        if (innerItem.subTitle != null) innerItem.subTitle else ""
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        return tempDatalist
    }

    /**
     * Deserializes the JSON and hands the built model, which may be null, back as the caller's
     * requested type.
     */
    override fun <T : BaseModel> parseModel(json: String): T {
        val responseObject =
            GsonUtils.fromJson(OrderTotalDetailsScreenResponse::class.java, json)
        return uncheckedCast(buildModel(responseObject))
    }

    /**
     * Casts to R without a runtime check of the target type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <R> uncheckedCast(value: Any?): R = value as R
}
