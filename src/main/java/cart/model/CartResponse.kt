package cart.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BannerConfig
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PopupInfo

class CartResponse : BasePageResponse() {
    @SerializedName("acctLevelLbl")
    var accountLevelLabel: String? = null

    @SerializedName("acctLevelProtection")
    var accountLevelProtection: DeviceFeature? = null

    /**
     * The JSON key "jsessionid_mobileapp" differs from the property name.
     */
    @SerializedName("jsessionid_mobileapp")
    var jsessionId: String? = null

    @SerializedName("deviceList")
    var devices: List<DeviceItem>? = null

    /**
     * Both the list and its individual elements may be null.
     */
    @SerializedName("accessoriesList")
    var accessories: List<AccessoryItem>? = null

    @SerializedName("accessoriesLbl")
    var accessoriesLabel: String? = null

    /**
     * The count arrives as text and needs parsing before it is compared against the accessory list
     * size.
     */
    @SerializedName("maxAccessoryCount")
    var maxAccessoryCount: String? = null

    @SerializedName("startOverLbl")
    var startOverLabel: String? = null

    @SerializedName("emptyCartLbl")
    var emptyCartLabel: String? = null

    @SerializedName("preLogin")
    var preLogin: Boolean? = null

    @SerializedName("addMoreAccPageLink")
    var addMoreAccessoriesPageLink: String? = null

    @SerializedName("addMoreAccLbl")
    var addMoreAccessoriesLabel: String? = null

    /**
     * The JSON key is "PopUpMap" with capitals, and map values may be null.
     */
    @SerializedName("PopUpMap")
    var popUpMap: Map<String, PopupInfo?>? = null

    @SerializedName("bannerInfoMap")
    var bannerInfoMap: Map<String, BannerConfig?>? = null

    @SerializedName("orderSummaryList")
    var orderSummaries: List<OrderSummaryItem>? = null

    @SerializedName("incorrectQtyErrMsg")
    var incorrectQtyErrorMessage: String? = null

    @SerializedName("itemQuantityWarning")
    var itemQuantityWarning: String? = null

    /**
     * The count arrives as text, like maxAccessoryCount.
     */
    @SerializedName("maxDeviceCount")
    var maxDeviceCount: String? = null
}
