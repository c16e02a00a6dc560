/*
 * Gson model for one device line in the cart. Pricing, quantity, stock and payment values stay as
 * the JSON's strings, and the line carries a nested list of DeviceFeature entries.
 */
package cart.model

import com.google.gson.annotations.SerializedName

/**
 * Model for device properties and specifications in the cart
 * It provides information about device and its associated meta-information
 */
class DeviceItem {
    @SerializedName("sku")
    var sku: String? = null

    @SerializedName("productName")
    var productName: String? = null

    @SerializedName("productColor")
    var productColor: String? = null

    @SerializedName("bestPrice")
    var bestPrice: String? = null

    @SerializedName("retailPrice")
    var retailPrice: String? = null

    @SerializedName("quantity")
    var quantity: String? = null

    @SerializedName("criticalInventoryLevel")
    var criticalInventoryLevel: String? = null

    @SerializedName("qtyLbl")
    var qtyLbl: String? = null

    @SerializedName("quantityLbl")
    var quantityLbl: String? = null

    @SerializedName("productId")
    var productId: String? = null

    @SerializedName("capacity")
    var capacity: String? = null

    /**
     * Null, not empty, when the JSON omits the list.
     */
    @SerializedName("deviceFeatureList")
    var deviceFeatureList: List<DeviceFeature>? = null

    @SerializedName("packageId")
    var packageId: String? = null

    @SerializedName("paymentCode")
    var paymentCode: String? = null

    @SerializedName("preBackOrderInfo")
    var preBackOrderInfo: String? = null

    @SerializedName("deviceId")
    var deviceId: String? = null

    @SerializedName("outOfStock")
    var outOfStock: String? = null

    /**
     * Both flags keep their false initializer when the JSON lacks them. This holds because the
     * class has a no-argument constructor that Gson can use.
     */
    @SerializedName("isExpanded")
    var isExpanded: Boolean = false

    @SerializedName("isEditable")
    var isEditable: Boolean = false
}
