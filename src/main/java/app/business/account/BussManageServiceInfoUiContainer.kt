package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * Service info content - Purpose of this class is for UI
 */
data class BussManageServiceInfoUiContainer(

    @SerializedName("adminInfoList") val adminInfoList:ArrayList<BussAdminInfoItem>?,
    @SerializedName("backBtnInd") val backBtnInd:String?,
    @SerializedName("accountNo") val accountNo:String?,
    @SerializedName("productId") val productId:String?,
    @SerializedName("purchaseLineItemID") val purchaseLineItemID:String?,
    @SerializedName("itemId") val itemId:String?,
    @SerializedName("accountNoLbl") val accountNoLbl:String?,
    @SerializedName("serviceInfoLbl") val serviceInfoLbl:String?



) : BasePageResponse()
