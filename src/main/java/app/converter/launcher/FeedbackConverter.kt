/*
 * Converts a feedback screen response, decoded as a ToolbarUiResponse, into a FeedbackModel.
 * toFeedbackModel returns null for a missing uiContainer or an empty action map. Otherwise it
 * picks a header label, turns the container's feedbackType entries into FeedbackTypeModel objects
 * and builds the model with hints, labels and the character limit. The user id, the inherited
 * header and button setup, and the session id are then applied to the stored feedbackModel in that
 * order.
 */
package app.converter.launcher

import app.base3.AbstractModelMapper
import app.config.FeedbackContainer
import app.converter.GsonUtils
import app.response.ui.ToolbarUiResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.launcher.FeedbackModel
import com.fenlato.data.launcher.FeedbackTypeModel
import text.StringUtils
import util.ListUtils
import util.MapUtils

class FeedbackConverter : AbstractModelMapper<ScreenBaseModel>() {

    /**
     * Replaced by every successful toFeedbackModel call and read back by the setup steps that
     * follow construction.
     */
    private var feedbackModel: FeedbackModel? = null

    override fun <T : BaseModel> parseModel(json: String): T {
        val response = GsonUtils.fromJson(ToolbarUiResponse::class.java, json)
        val feedbackScreenModel = toFeedbackModel(response!!)
        return feedbackScreenModel as T
    }

    private fun toFeedbackModel(response: ToolbarUiResponse): FeedbackModel? {
        val container = response.uiContainer ?: return null

        // The negations cancel, so an empty action map ends the conversion with null.
        if (!MapUtils.isEmpty(container.actionMap).not()) return null
        val promo = response.cartPromo
        // Three-step fallback: a non-empty promo title, else a non-empty feedbackTitle, else the
        // fixed Feedback. Example: no promo and an empty feedbackTitle give Feedback.
        var headerLabel = if (promo != null && StringUtils.isNotEmpty(promo.title)) promo.title else ""
        if (StringUtils.isEmpty(headerLabel)) headerLabel =
            container.feedbackTitle.takeIf { StringUtils.isNotEmpty(it) } ?: "Feedback"
        val feedbackTypes = toFeedbackTypes(container)
        feedbackModel = FeedbackModel(
            headerLabel,
            response.resourceId,
            container.hintFeedback,
            container.hintAction,
            container.tellUsLbl,
            container.timestamp,
            feedbackTypes,
            container.emailLbl,
            container.emailMsg,
            container.userIdLbl,
            container.maxCharLimit
        )
        feedbackModel?.setUserId(container.userId)
        applyHeader(container, feedbackModel)
        applyButtons(container, feedbackModel)
        // The !! relies on feedbackModel having been assigned just above; the session id is set
        // last, after the header and buttons are applied.
        feedbackModel!!.setjSession(container.jsessionId)
        return feedbackModel
    }

    /**
     * Always returns a new list, empty when ListUtils reports no identifiers. Otherwise it holds
     * one FeedbackTypeModel per identifier, in the same order, built from that identifier's itemId
     * and type.
     */
    private fun toFeedbackTypes(container: FeedbackContainer): ArrayList<FeedbackTypeModel> {
        val typedIdentifiers = container.feedbackType
        val feedbackTypes = ArrayList<FeedbackTypeModel>()
        feedbackTypes.clear()
        if (ListUtils.isEmpty(typedIdentifiers)) return feedbackTypes
        for (identifier in typedIdentifiers) {
            feedbackTypes.add(FeedbackTypeModel(identifier.itemId, identifier.type))
        }
        return feedbackTypes
    }

    companion object
}
