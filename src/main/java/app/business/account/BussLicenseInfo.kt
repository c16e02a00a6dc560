/*
 * Gson page model on top of BasePageResponse that adds an account number, a back-button indicator
 * string, a license page link and a list of BussSubProductList groups read from "productList".
 */
package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class BussLicenseInfo : BasePageResponse() {

    @SerializedName("accountNo")
    val accountNo: String? = null

    @SerializedName("backBtnInd")
    val backBtnInd: String? = null

    @SerializedName("licenseInfopageLink")
    val licenseInfopageLink: String? = null

    @SerializedName("productList")
    val productList: ArrayList<BussSubProductList>? = null

}
