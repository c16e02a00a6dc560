package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PromoAction

/**
 * Product landing page main parsing class  - Purpose of this class is for UI
 */

data class BussProductsLandingFragmentContainer(

    @SerializedName("accountNo") val accountNo:String?,
    @SerializedName("textLink") val textLink:PromoAction?,
    @SerializedName("productList") val productList:ArrayList<BussProductsProductListItem>?
) : BasePageResponse()
