/*
 * Gson page model for choosing a call reason: labels, a link, a category pair and a list of
 * CallReasonOption entries, each nullable. Its equals, hashCode and toString cover these six
 * fields only.
 */
package app.config

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class CallUsOptionsContainer : BasePageResponse() {

    @SerializedName("reasonForCallLbl")
    var reasonForCallLbl: String? = null
        private set
    @SerializedName("reasonPageLink")
    var reasonPageLink: String? = null
        private set
    /**
     * Typed as ArrayList, so holders of the returned reference can add or remove entries after
     * parsing, which changes this container's equality and hash.
     */
    @SerializedName("reasonList")
    var reasonList: ArrayList<CallReasonOption>? = null
        private set
    @SerializedName("relatingToLbl")
    var relatingToLbl: String? = null
        private set
    @SerializedName("category")
    var category: String? = null
        private set
    @SerializedName("subCategory")
    var subCategory: String? = null
        private set

    /**
     * reasonList equality depends on CallReasonOption.equals, applied element by element in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallUsOptionsContainer) return false
        if (reasonForCallLbl != other.reasonForCallLbl) return false
        if (reasonPageLink != other.reasonPageLink) return false
        if (reasonList != other.reasonList) return false
        if (relatingToLbl != other.relatingToLbl) return false
        if (category != other.category) return false
        if (subCategory != other.subCategory) return false
        return true
    }

    /**
     * Nulls count as 0. With only category set, result stays 0 until category.hashCode() is added,
     * and the subCategory step then multiplies it by 31 and adds 0.
     */
    override fun hashCode(): Int {
        var result = reasonForCallLbl?.hashCode() ?: 0
        result = 31 * result + (reasonPageLink?.hashCode() ?: 0)
        result = 31 * result + (reasonList?.hashCode() ?: 0)
        result = 31 * result + (relatingToLbl?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (subCategory?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CallUsOptionsScreenUiContainer(reasonForCallLbl=$reasonForCallLbl, reasonPageLink=$reasonPageLink, reasonList=$reasonList, " +
                "relatedToLbl=$relatingToLbl, category=$category, subCategory=$subCategory)"
    }

}
