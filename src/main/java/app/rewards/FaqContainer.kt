package app.rewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails

/**
 * FAQ Container
 *
 * Represents a container holding a list of frequently asked questions
 *
 * @param faqList List of FAQ items
 */
data class FaqContainer(
    @Expose
    @SerializedName("faqList")
    val faqList: ArrayList<FaqItem>?
) : PopupDetails() {

    /**
     * String representation
     * Provides a readable output of the FAQ list
     */
    override fun toString(): String {
        // faqList prints through ArrayList.toString, so each entry shows via FaqItem.toString. A
        // null list prints as "null".
        return "VBMCFaqScreenContainer(faqList=$faqList)"
    }
}
