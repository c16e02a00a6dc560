package wifidevices

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * Maps/transforms the json response of the app services onto the properties of this class.
 * The @SerializedName annotations give the json keys.
 */
class InputMdnUIContainer : BasePageResponse() {


    @SerializedName("jsessionid_mobileapp")
    val jsessionIdMobileApp: String? = null

    @SerializedName("enterMdnLbl")
    val enterMdnLabel: String? = null

    /**
     * Compares only the two fields declared here. Inherited BasePageResponse state is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputMdnUIContainer) return false

        if (jsessionIdMobileApp != other.jsessionIdMobileApp) return false
        if (enterMdnLabel != other.enterMdnLabel) return false

        return true
    }

    /**
     * Kept in step with equals. Two nulls give 31*0 + 0 = 0.
     */
    override fun hashCode(): Int {
        var result = jsessionIdMobileApp?.hashCode() ?: 0
        result = 31 * result + (enterMdnLabel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InputMdnUIContainer(jSessionIdMobileApp=$jsessionIdMobileApp, enterMdnLbl=$enterMdnLabel)"
    }

}
