/*
 * Turns a rewards screen JSON payload into a RewardsScreenModel. parseModel deserializes the text
 * into a RewardsScreenResponse and returns null if that gives null. Otherwise buildScreen reads
 * the container, reduces a blank title or resource id to an empty string, and looks up two actions
 * by key. It also copies the recent activity list, builds the model, caches it, and applies the
 * user id, header and buttons. copyFaqItems gives the model newly built activity objects instead
 * of the parsed ones.
 */
package app.converter.paymentlist

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.screen.RewardsScreenResponse
import app.rewards.VerizonRewardsContainer
import app.rewards.VzBizCard
import app.rewards.VzRewardsActivity
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import textutil.StringUtils
import screen.faq.RewardsScreenModel
import util.ListUtils

/**
 * Maps a rewards screen response into a [RewardsScreenModel].
 */
class FaqFnboConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var cachedScreen: RewardsScreenModel? = null

    /**
     * Builds the rewards screen model; returns null when the response has no UI container.
     */
    private fun buildScreen(screenResponse: RewardsScreenResponse): RewardsScreenModel? {
        val faq: VerizonRewardsContainer = screenResponse.uiContainer ?: return null
        val header = screenResponse.uiHeaderTitle
        // The title is used only when the header exists and hasText accepts its title; any other
        // case falls back to an empty string.
        val title =
            if (header != null && StringUtils.hasText(header.title)) header.title else ""
        val resourceId =
            if (!TextUtils.isEmpty(screenResponse.resourceId)) screenResponse.resourceId else ""
        val vzBizCard: VzBizCard? = faq.vzBizCard
        val recentActivity = faq.recentActivity
        val jsessionId = faq.jSessionId

        // Each action is looked up by its own literal key, so a key that is absent from the
        // container leaves the matching model argument null.
        val faqLinkAction: Action? = findAction(faq, "visitFaqLink")

        val fnboLinkAction: Action? = findAction(faq, "visitFnboLink")
        val recentFaqList: ArrayList<VzRewardsActivity>? = copyFaqItems(faq.recentActivityList)
        val model = RewardsScreenModel(
            title, resourceId, faqLinkAction, vzBizCard, fnboLinkAction,
            recentActivity, recentFaqList, jsessionId
        )
        // Caching happens before setUserId, applyHeader and applyButtons run, so the cached
        // reference sees their changes too.
        cachedScreen = model
        model.setUserId(faq.userId2)
        applyHeader(faq, model)
        applyButtons(faq, model)
        return model
    }

    /**
     * Null and empty input both return null, never an empty list. Null entries are skipped, so an
     * input of [a, null, b] gives a two-item list. Each missing text field in a kept entry becomes
     * an empty string, so the copies never carry a null field.
     */
    private fun copyFaqItems(items: MutableList<VzRewardsActivity>?): ArrayList<VzRewardsActivity>? {
        if (ListUtils.isNullOrEmpty(items)) {
            return null
        }
        val clones = ArrayList<VzRewardsActivity>()
        for (src in items!!) {
            if (src == null) {
                continue
            }
            // The locals are declared String?, but the elvis fallback means each one is always
            // non-null here.
            val accountNumberLabel: String? = src.accountNumberLabel ?: ""
            val accountNumber: String? = src.accountNumber ?: ""
            val dateLabel: String? = src.dateLabel ?: ""
            val date: String? = src.date ?: ""
            val transactionTypeLabel: String? = src.transactionTypeLabel ?: ""
            val transactionType: String? = src.transactionType ?: ""
            val amountLabel: String? = src.amountLabel ?: ""
            val amount: String? = src.amount ?: ""
            val pageLink: String? = src.pageLink ?: ""
            clones.add(
                VzRewardsActivity(
                    accountNumberLabel,
                    accountNumber,
                    dateLabel,
                    date,
                    transactionTypeLabel,
                    transactionType,
                    amountLabel,
                    amount,
                    pageLink
                )
            )
        }
        return clones
    }

    /**
     * A null result from deserialization stops here with null before buildScreen is reached.
     */
    override fun <R : BaseModel?> parseModel(data: String?): R? {
        val screenResponse: RewardsScreenResponse = GsonUtils.fromJson<RewardsScreenResponse?>(
            RewardsScreenResponse::class.java,
            data
        ) ?: return null
        return buildScreen(screenResponse) as R?
    }

    companion object {
    }
}
