package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.TermsCheckbox

/**
 * Manage license content and each product details  - Purpose of this class is for UI
 */
data class BussManageIndividualLicenseUiContainer(

    @SerializedName("backBtnInd") val backBtnInd:String?,
    @SerializedName("accountNo") val accountNo:String?,
    @SerializedName("accountNoLbl") val accountNoLbl:String?,
    @SerializedName("subscriptionLbl") val subscriptionLbl:String?,
    @SerializedName("subLicenseLbl") val subLicenseLbl:String?,
    @SerializedName("subLicenseLblValue") val subLicenseLblValue:String?,
    @SerializedName("licenseLbl") val licenseLbl:String?,
    @SerializedName("licenseLblValue") val licenseLblValue:String?,
    @SerializedName("autoRenewalLbl") val autoRenewalLbl:String?,
    @SerializedName("autoRenewalLblValue") val autoRenewalLblValue:String?,
    @SerializedName("displayAutoRenewal") val displayAutoRenewal:String?,
    @SerializedName("autoRenewalSubLbl") val autoRenewalSubLbl:String?,
    @SerializedName("pageLink") val pageLink:String?,
    @SerializedName("productId") val productId:String?,
    @SerializedName("itemId") val itemId:String?,
    @SerializedName("qtyLabel") val qtyLabel:String?,
    @SerializedName("purchaseLineItemID") val purchaseLineItemID:String?,
    @SerializedName("PopUpMap") val cancelLicencePopUpMap:HashMap<String,TermsCheckbox>?,
    @SerializedName("cancelLicensesList") val cancelLicensesList:ArrayList<String>?,
    @SerializedName("bussItemList") val bussItemList:ArrayList<InfoItem>?


) : BasePageResponse()
