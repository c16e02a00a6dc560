/*
 * Response body that Gson fills with a product list, a back-button indicator and an account
 * number, beyond what BasePageResponse holds. The private setters make these fields read-only to
 * other code.
 */
package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class ProductListResponse : BasePageResponse(){
    @SerializedName(value = "productList")
    var productList: ArrayList<BussSubProductList>? = null
        private set

    @SerializedName(value = "backBtnInd")
    var backButtonIndicator: String? = null
        private set

    @SerializedName(value = "accountNo")
    var accountNo: String? = null
        private set
}
