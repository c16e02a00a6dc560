package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * Product Confirmation content - Purpose of this class is for UI
 */
data class BussProductConfirmationFragmentContainer(

    @SerializedName("headerTitle") val headerTitle:String?,
    @SerializedName("confirmationNumberLbl") val confirmationNumberLbl:String?,
    @SerializedName("confirmationNumber") val confirmationNumber:String?,
    @SerializedName("orderNumberLbl") val orderNumberLbl:String?,
    @SerializedName("orderNumberList") val orderNumberList:Array<String>?,
    @SerializedName("bussAcctLink") val bussAcctLink:String?,
    @SerializedName("productId") val productId:String?,
    @SerializedName("accountNo") val accountNo:String?


    ) : BasePageResponse()
