/*
 * Converts the ARF submit-line-level JSON into an ARFSubmitLineLevelScreenModel. The model carries
 * the confirmation number, effective date, email labels, subscriber and account numbers, status
 * message and feedback action. parseModel returns null for a null deserialized response, and
 * buildScreen returns null when uiContainer is missing or its action map is empty. After building
 * the model, buildScreen sets userId and transType and runs the inherited header and button
 * helpers on it.
 */
package cyralin

import android.text.TextUtils
import app.arf2.ArfSubmitLineLevelScreenResponse
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFSubmitLineLevelScreenModel
import util.MapUtils
import text.StringUtils

class ARFSubmitLineLevelConverter() :
    AbstractModelMapper<ScreenBaseModel>() {
    private var model: ARFSubmitLineLevelScreenModel? = null

    private fun buildScreen(response: ArfSubmitLineLevelScreenResponse): ARFSubmitLineLevelScreenModel? {
        val response1 = response.uiContainer ?: return null
        // Without actions there is no screen: an empty or null map returns null.
        if (MapUtils.isEmpty(response1.actionMap)) {
            return null
        }
        var title = ""
        // The title stays "" unless headerInfo exists and has a non-empty title. The message below
        // follows the same rule for uiSubTitle2.
        if (response.headerInfo != null) {
            if (StringUtils.isNotEmpty(response.headerInfo.title)) {
                title = response.headerInfo.title
            }
        }
        var message = ""
        if (!TextUtils.isEmpty(response.uiSubTitle2)) {
            message = response.uiSubTitle2
        }
        val confirmNo = response1.confirmationNumber
        val effectiveDate = response1.effectiveDate
        val headerTitle = response1.headerTitle
        val confirmEmail = response1.confirmEmail
        val confirmEmailLabel = response1.confirmEmailLabel
        val confirmationLabel = response1.confirmationLabel
        val mobileSubNo = response1.mobileNumber
        val billingAccNo = response1.accountNumber
        val statusMessage = response1.statusMessage
        val transType = response1.getTransType()
        // The action is looked up by the "feedBackButton" key and may be null when that key is
        // absent.
        val feedBackAction: Action? = this.findAction(response1, "feedBackButton")

        model = ARFSubmitLineLevelScreenModel(
            title, message, confirmNo, effectiveDate, headerTitle, confirmEmail,
            confirmEmailLabel, confirmationLabel, mobileSubNo, billingAccNo, statusMessage, feedBackAction
        )

        this.model!!.userId = response1.userId
        // A null transType is stored as "NA".
        if (model != null) this.model!!.transType = if (transType == null) "NA" else transType
        applyHeader(response1, model)
        applyButtons(response1, model)
        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T? {
        val response = GsonUtils.fromJson(
            ArfSubmitLineLevelScreenResponse::class.java,
            json
        )
        return response?.let { buildScreen(it) } as T?
    }

    companion object
}
