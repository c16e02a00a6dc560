/*
 * Describes the UI container of a prospect category-list screen, deserialized by Gson. It holds a
 * pre-login flag, a session id, a list of DeviceType entries, promotion info and a category key.
 * equals, hashCode and toString are written by hand over these five fields and leave out anything
 * inherited from BasePageResponse.
 */
package app.device2

import app.promotion.PromotionPage
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class ProspectCategoryListScreenUiContainer : BasePageResponse() {
    /**
     * Properties are read-only and default to null; Gson fills them through their backing fields.
     */
    @SerializedName("preLogin")
    val preLogin: Boolean? = null

    @SerializedName("jsessionid_mobileapp")
    val jsessionIdMobileApp: String? = null

    @SerializedName("addDeviceList")
    val addDeviceList: ArrayList<DeviceType>? = null

    @SerializedName("promotionInfo")
    val promotionInfo: PromotionPage? = null

    @SerializedName("categoryKey")
    val categoryKey: String? = null

    /**
     * Equality compares only the five fields declared here. Lists compare element by element
     * through DeviceType's data-class equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProspectCategoryListScreenUiContainer) return false
        if (preLogin != other.preLogin) return false
        if (jsessionIdMobileApp != other.jsessionIdMobileApp) return false
        if (addDeviceList != other.addDeviceList) return false
        if (promotionInfo != other.promotionInfo) return false
        if (categoryKey != other.categoryKey) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier combination of the same five fields, with 0 for nulls, so it
     * stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = preLogin?.hashCode() ?: 0
        result = 31 * result + (jsessionIdMobileApp?.hashCode() ?: 0)
        result = 31 * result + (addDeviceList?.hashCode() ?: 0)
        result = 31 * result + (promotionInfo?.hashCode() ?: 0)
        result = 31 * result + (categoryKey?.hashCode() ?: 0)
        return result
    }

    /**
     * The label reads jSessionIdMobileApp, with different capitals from the property name.
     */
    override fun toString(): String {
        return "ProspectCategoryListScreenUiContainer(" +
                "preLogin=$preLogin, " +
                "jSessionIdMobileApp=$jsessionIdMobileApp, " +
                "addDeviceList=$addDeviceList, " +
                "promotionInfo=$promotionInfo, " +
                "categoryKey=$categoryKey" +
                ")"
    }
}
