/*
 * Gson model for one labelled detail line. CartResponse uses it for account level protection, and
 * DeviceItem uses it for each device's feature list.
 */
package cart.model

import com.google.gson.annotations.SerializedName

/**
 * Model for device feature properties in the cart
 */
class DeviceFeature {
    @SerializedName("label")
    var label: String? = null

    @SerializedName("colorCode")
    var colorCode: String? = null

    @SerializedName("detail")
    var detail: String? = null

    @SerializedName("editLbl")
    var editLabel: String? = null

    @SerializedName("pageLink")
    var pageLink: String? = null

    @SerializedName("originalPrice")
    var originalPrice: String? = null
}
