/*
 * Maps a `CallUsDataResponse` JSON to a `ScheduleCallbackModel`. `parseModel` deserializes the
 * string and hands the response to `buildModel`. `buildModel` copies the labels, lists and
 * callback settings out of `uiContainer` into one positional constructor call. It then sets
 * `userId` and applies the shared header and buttons. Eight string settings are defaulted to "",
 * while the labels and lists keep whatever Gson produced, null included.
 */
package app.screen.callflow

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.text.StringUtils
import callus.response.CallUsDataResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.launcher.contactus.ScheduleCallbackModel

/**
 * Parser for Schedule Callback screen.
 *
 */
class ScheduleCallbackParser : AbstractModelMapper<ScreenBaseModel>() {

    companion object

    private fun buildModel(response: CallUsDataResponse?): ScheduleCallbackModel? {
        // Returns null when either the response or its `uiContainer` is missing.
        val container = response?.uiContainer ?: return null

        // The title is "" unless a header exists and `StringUtils.isNotEmpty` accepts its title.
        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle!!.title))
            response.uiHeaderTitle!!.title else ""

        val reasonForCallLabel = container.reasonForCallLabel
        val relatingToLabel = container.relatingToLabel
        val reasonList = container.reasonList
        val callbackNumberLabel = container.callbackNumberLabel
        val callbackNumberList = container.callbackNumberList
        val pickACallTimeLabel = container.pickACallTimeLabel
        val dateLabel = container.dateLabel
        val timeLabel = container.timeLabel
        val reasonPageLink = container.reasonPageLink
        val callTimeOptions = container.callTimeOptions
        // Each of these eight values becomes "" when the JSON omits it. For example, a missing
        // `scheduleType` reaches the model as "", not null.
        val category = if (container.category != null) container.category!! else ""
        val subCategory = if (container.subCategory != null) container.subCategory!! else ""
        val fromResourceId = if (container.fromResourceId != null) container.fromResourceId!! else ""
        val requestType = if (container.requestType != null) container.requestType!! else ""
        val mtn = if (container.mtn != null) container.mtn!! else ""
        val accountType = if (container.accountType != null) container.accountType!! else ""
        val useCommonReason = if (container.useCommonReason != null) container.useCommonReason!! else ""
        val scheduleType = if (container.scheduleType != null) container.scheduleType!! else ""

        // The arguments are positional and must follow the constructor's order. The literal
        // `false` fills the slot between `callTimeOptions` and `category`.
        val scm = ScheduleCallbackModel(
            title, response.resourceId,
            reasonForCallLabel, relatingToLabel, reasonList,
            callbackNumberLabel, callbackNumberList,
            pickACallTimeLabel, dateLabel, timeLabel,
            reasonPageLink, callTimeOptions,
            false,
            category, subCategory, fromResourceId,
            requestType, mtn, accountType,
            useCommonReason, scheduleType
        )
        // Unlike `CallUsInputMdnParser`, this parser passes `userId` through without a "" default.
        scm.userId = container.userId

        applyHeader(container, scm)
        applyButtons(container, scm)

        return scm
    }

    override fun <R : BaseModel> parseModel(json: String): R {
        val response = GsonUtils.fromJson(CallUsDataResponse::class.java, json)
        // The `!!` throws a NullPointerException when the JSON does not deserialize, so this
        // parser does not return null for bad input the way the selnevel parsers do.
        return buildModel(response!!) as R
    }
}
