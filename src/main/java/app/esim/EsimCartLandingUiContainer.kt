/*
 * Models the eSIM cart landing page response. Gson fills the device rows, edit-order trade-in
 * entries, the default sales rep, a title banner, a change-rep link and three 3-D Secure values on
 * top of whatever BasePageResponse carries. Equality and hashing cover only these eight fields, in
 * the same order, and never call the superclass, so two responses that differ only in inherited
 * data compare equal.
 */
package app.esim

import app.action2.TitleBanner
import app.action2.TradeInInfo
import app.model.meta.SalesRep
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class EsimCartLandingUiContainer : BasePageResponse() {
    @SerializedName("deviceDetails")
    val deviceDetails: List<DeviceDetails>? = null

    @SerializedName("editOrderDetails")
    val editOrderDetails: List<TradeInInfo>? = null

    @SerializedName("defaultSalesRepDetails")
    val defaultSalesRepDetails: SalesRep? = null

    @SerializedName("changeRepLink")
    private val changeRepLink: String? = null

    @SerializedName("titleInfo")
    val titleInfo: TitleBanner? = null

    /**
     * The three 3-D Secure values are parsed independently and nothing here checks them against
     * each other, so any one can be null while the others are set.
     */
    @SerializedName("threeDSecureJwtToken")
    val threeDSecureJwtToken: String? = null

    @SerializedName("threeDSecureEnabled")
    val threeDSecureEnabled: Boolean? = null

    @SerializedName("threeDSecureReferenceId")
    val threeDSecureReferenceId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EsimCartLandingUiContainer) return false

        return deviceDetails == other.deviceDetails && 
               editOrderDetails == other.editOrderDetails && 
               defaultSalesRepDetails == other.defaultSalesRepDetails && 
               changeRepLink == other.changeRepLink && 
               titleInfo == other.titleInfo && 
               threeDSecureJwtToken == other.threeDSecureJwtToken && 
               threeDSecureEnabled == other.threeDSecureEnabled && 
               threeDSecureReferenceId == other.threeDSecureReferenceId
    }

    /**
     * Each null field contributes 0, so a response with all eight fields absent hashes to 0.
     */
    override fun hashCode(): Int {
        var result = deviceDetails?.hashCode() ?: 0
        result = 31 * result + (editOrderDetails?.hashCode() ?: 0)
        result = 31 * result + (defaultSalesRepDetails?.hashCode() ?: 0)
        result = 31 * result + (changeRepLink?.hashCode() ?: 0)
        result = 31 * result + (titleInfo?.hashCode() ?: 0)
        result = 31 * result + (threeDSecureJwtToken?.hashCode() ?: 0)
        result = 31 * result + (threeDSecureEnabled?.hashCode() ?: 0)
        result = 31 * result + (threeDSecureReferenceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The device list is labelled deviceInfo here rather than deviceDetails, and the JWT value
        // is printed in full.
        return "EsimCartLandingUiContainer(deviceInfo=$deviceDetails, editOrderDetails=$editOrderDetails, defaultSalesRepDetails=$defaultSalesRepDetails, changeRepLink=$changeRepLink, titleInfo=$titleInfo, threeDSecureJwtToken=$threeDSecureJwtToken, threeDSecureEnabled=$threeDSecureEnabled, threeDSecureReferenceId=$threeDSecureReferenceId)"
    }
}
