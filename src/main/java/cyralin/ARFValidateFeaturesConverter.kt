/*
 * Converts the ARF validate-features JSON into an ARFValidateFeaturesScreenModel. The model holds
 * the effective-date choices, a lower and upper date bound in milliseconds, the subscriber and
 * account numbers and the business details. buildScreen returns null when uiContainer is missing
 * or its action map is empty. Otherwise it marks the first effective date active, converts the
 * bounds, sets userId and transType, and applies the inherited header and button helpers to the
 * stored model.
 */
package cyralin

import android.text.TextUtils
import app.arf2.ArfValidateFeaturesScreenResponse
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.plan3.KeyValueParcel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFValidateFeaturesScreenModel
import com.fenlato.ui.util.Utility
import util.ListUtils
import util.MapUtils
import text.StringUtils

class ARFValidateFeaturesConverter() :
    AbstractModelMapper<ScreenBaseModel>() {
    private var model: ARFValidateFeaturesScreenModel? = null


    private fun buildScreen(response: ArfValidateFeaturesScreenResponse): ARFValidateFeaturesScreenModel? {
        val uiContainer = response.uiContainer ?: return null
        if (MapUtils.isEmpty(uiContainer.actionMap)) {
            return null
        }
        var title = ""
        if (response.headerInfo != null) {
            if (StringUtils.isNotEmpty(response.headerInfo.title)) {
                title = response.headerInfo.title
            }
        }
        var message = ""
        if (!TextUtils.isEmpty(response.uiSubTitle2)) {
            message = response.uiSubTitle2
        }

        val effectiveDates: ArrayList<KeyValueParcel>? = uiContainer.effectiveDates
        // Marks only the first date as active. The change is made on the response's own list
        // object, which is then handed to the model. A null or empty list is left unchanged.
        if (!ListUtils.isEmpty(effectiveDates)) {
            val firstElement = effectiveDates?.get(0)
            firstElement?.setActive(true)
        }
        // Each bound stays 0 when its source string is null or empty. Otherwise
        // Utility.getMillisecFromDtString converts the string to milliseconds.
        var lowerBoundDay: Long = 0
        var upperBoundDay: Long = 0
        if (!TextUtils.isEmpty(uiContainer.lowerBoundDay)) lowerBoundDay =
            Utility.getMillisecFromDtString(uiContainer.lowerBoundDay)
        if (!TextUtils.isEmpty(uiContainer.upperBoundDay)) upperBoundDay =
            Utility.getMillisecFromDtString(uiContainer.upperBoundDay)
        val transType = uiContainer.getTransType()
        val mobileSubNo = uiContainer.mobileNumber
        val billingAccNo = uiContainer.accountNumber
        model = ARFValidateFeaturesScreenModel(
            title,
            message,
            effectiveDates,
            lowerBoundDay,
            upperBoundDay,
            mobileSubNo,
            billingAccNo,
            uiContainer.businessDetails
        )

        model!!.userId = uiContainer.userId
        // A null transType is stored as "NA".
        if (model != null) model!!.transType =
            if (transType == null) "NA" else transType
        applyHeader(uiContainer, model)
        applyButtons(uiContainer, model)
        return model
    }


    /**
     * A null deserialization result skips buildScreen and returns null.
     */
    override fun <T : BaseModel> parseModel(json: String): T? {
        val response = GsonUtils.fromJson(
            ArfValidateFeaturesScreenResponse::class.java,
            json
        )
        return response?.let { buildScreen(it) } as T?
    }

    companion object
}
