/*
 * Turns a FAQ screen JSON payload into a FaqScreenModel. parseModel deserializes the text into a
 * FaqScreenResponse and returns null on a null result. buildScreen reduces a blank title or
 * resource id to an empty string and rebuilds the FAQ list as new items. It then constructs and
 * caches the model before the user id, header and buttons are applied.
 */
package app.converter.paymentlist

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.screen.FaqScreenResponse
import app.rewards.FaqContainer
import app.rewards.FaqItem
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import textutil.StringUtils
import screen.faq.FaqScreenModel
import util.ListUtils

/**
 * Maps a FAQ screen response into a [FaqScreenModel].
 */
class PaymentListConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var cachedScreen: FaqScreenModel? = null

    /**
     * Builds a FaqScreenModel; returns null when the response has no UI container.
     */
    private fun buildScreen(screenResponse: FaqScreenResponse): FaqScreenModel? {
        val paymentList: FaqContainer = screenResponse.uiContainer ?: return null
        val header = screenResponse.uiHeaderTitle
        val pageTitle =
            if (header != null && StringUtils.hasText(header.title)) header.title else ""
        val resourceId =
            if (!TextUtils.isEmpty(screenResponse.resourceId)) screenResponse.resourceId else ""
        val faqs: ArrayList<FaqItem>? = copyPaymentItems(paymentList.faqList)
        val model = FaqScreenModel(pageTitle, resourceId, faqs)
        cachedScreen = model
        model.setUserId(paymentList.userId2)
        applyHeader(paymentList, model)
        applyButtons(paymentList, model)
        return model
    }

    /**
     * Null or empty input returns null. Null entries are dropped, so [q1, null] gives one item.
     */
    private fun copyPaymentItems(items: ArrayList<FaqItem>?): ArrayList<FaqItem>? {
        if (ListUtils.isNullOrEmpty(items)) {
            return null
        }
        val clones = ArrayList<FaqItem>()
        for (src in items!!) {
            if (src == null) {
                continue
            }
            val question = src.question ?: ""
            val answer = src.answer ?: ""
            // A missing question or answer becomes an empty string, and every copy is built with
            // false as its third argument.
            clones.add(FaqItem(question, answer, false))
        }
        return clones
    }

    override fun <R : BaseModel?> parseModel(data: String?): R? {
        val screenResponse: FaqScreenResponse = GsonUtils.fromJson(
            FaqScreenResponse::class.java,
            data
        ) ?: return null
        return buildScreen(screenResponse) as R?
    }

    companion object {
    }
}
