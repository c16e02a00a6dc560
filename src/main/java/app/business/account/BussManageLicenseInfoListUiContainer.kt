/*
 * Holds the license info list page data, which Gson fills from the JSON keys named in each
 * SerializedName on top of BasePageResponse. Every field is nullable, so a key missing from the
 * response leaves that field null.
 */
package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class BussManageLicenseInfoListUiContainer(

    @SerializedName("bussItemList") val bussItemList:ArrayList<InfoItem>?,
    @SerializedName("backBtnInd") val backBtnInd:String?,
    @SerializedName("productDetailsLbl") val productDetailsLbl:String?,
    @SerializedName("accountNo") val accountNo:String?,
    @SerializedName("manageButtonLbl") val manageButtonLbl:String?,
    @SerializedName("manageLicensePageLink") val manageLicensePageLink: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("viewParam") val viewParam: String?,
    @SerializedName("ecpdId") val ecpdId: String?,
    @SerializedName("viewId") val viewId: String?


) : BasePageResponse()
