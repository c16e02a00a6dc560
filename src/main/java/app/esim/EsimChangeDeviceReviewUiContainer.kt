/*
 * Models the eSIM change-device review page: account number, device rows, plan information, the
 * feature list with its labels, the mtn value and the current flow type, all filled by Gson from
 * the annotated keys. equals and hashCode both cover all ten fields in the same order, ending with
 * accountNo, and neither includes anything inherited from BasePageResponse.
 */
package app.esim

import app.feature.selection.ArfFeature
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class EsimChangeDeviceReviewUiContainer : BasePageResponse() {
    @SerializedName("accountNo")
    val accountNo: String? = null

    @SerializedName("deviceDetails")
    val deviceDetails: List<DeviceDetails>? = null

    @SerializedName("planInformation")
    val planInformation: PlanInformation? = null

    @SerializedName("changePlanLbl")
    val changePlanLabel: String? = null

    @SerializedName("changeButtonKey")
    val changeButtonKey: String? = null

    /**
     * Compared with List equality, so two lists match only when they hold equal ArfFeature items
     * in the same order.
     */
    @SerializedName("featuresList")
    val featuresList: List<ArfFeature>? = null

    @SerializedName("featuresLbl")
    val featuresLabel: String? = null

    @SerializedName("changeFeaturesLbl")
    val changeFeaturesLabel: String? = null

    @SerializedName("mtn")
    val mtn: String? = null

    /**
     * Kept as a plain string; no set of allowed flow types is enforced here.
     */
    @SerializedName("currentFlowType")
    val currentFlowType: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EsimChangeDeviceReviewUiContainer) return false

        return deviceDetails == other.deviceDetails && 
               planInformation == other.planInformation && 
               changePlanLabel == other.changePlanLabel && 
               changeButtonKey == other.changeButtonKey && 
               featuresList == other.featuresList && 
               featuresLabel == other.featuresLabel && 
               changeFeaturesLabel == other.changeFeaturesLabel && 
               mtn == other.mtn && 
               currentFlowType == other.currentFlowType && 
               accountNo == other.accountNo
    }

    override fun hashCode(): Int {
        var result = deviceDetails?.hashCode() ?: 0
        result = 31 * result + (planInformation?.hashCode() ?: 0)
        result = 31 * result + (changePlanLabel?.hashCode() ?: 0)
        result = 31 * result + (changeButtonKey?.hashCode() ?: 0)
        result = 31 * result + (featuresList?.hashCode() ?: 0)
        result = 31 * result + (featuresLabel?.hashCode() ?: 0)
        result = 31 * result + (changeFeaturesLabel?.hashCode() ?: 0)
        result = 31 * result + (mtn?.hashCode() ?: 0)
        result = 31 * result + (currentFlowType?.hashCode() ?: 0)
        // Each step multiplies by 31 before adding, so swapping the values of two fields usually
        // changes the hash.
        result = 31 * result + (accountNo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // changeFeaturesLabel prints as changeFeaturesBtnHeader, unlike its JSON key
        // changeFeaturesLbl.
        return "EsimChangeDeviceReviewUiContainer(deviceDetailsList=$deviceDetails, planInformation=$planInformation, changePlanLbl=$changePlanLabel, changeButtonKey=$changeButtonKey, featuresList=$featuresList, featuresLbl=$featuresLabel, changeFeaturesBtnHeader=$changeFeaturesLabel, mtn=$mtn, currentFlowType=$currentFlowType, accountNo=$accountNo)"
    }
}
