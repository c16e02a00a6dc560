/*
 * Data class holding plan-selection values that Gson reads from each annotated key, on top of what
 * BasePageResponse carries. Its generated equals, hashCode, copy and toString use only these
 * constructor properties and ignore inherited BasePageResponse state.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class FiveGPlanSelectionScreenUiContainer(
    @SerializedName("jsessionid_mobileapp")
    var jSessionIdMobileApp:String?=null,
    @SerializedName("accountType")
    var accountType:String?=null,
    @SerializedName("planSelectedLbl")
    var planSelectedLbl:String?=null,
    @SerializedName("planSelectedColorCode")
    var planSelectedColorCode:String?=null,
    @SerializedName("skuId")
    var skuId:String?=null,
    @SerializedName("businessInternetPlanDetailsList")
    var businessInternetPlanDetailsList:List<InternetPlan>?=null,
    @SerializedName("ltePlansList")
    var ltePlansList:List<BusinessInternetPlanTabList>?=null,
    @SerializedName("subTransType")
    var subTransType:String?=null,
    @SerializedName("selectedColorCode")
    var selectedColorCode:String?=null,

):BasePageResponse() {

}
