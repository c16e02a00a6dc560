/*
 * Gson model for one accessory line in the cart. Prices, quantities and stock values stay strings
 * exactly as the JSON sends them.
 */
package cart.model

import com.google.gson.annotations.SerializedName

/**
 * Model for accessory item in the cart
 */
class AccessoryItem {
    @SerializedName("sku")
    var sku: String? = null

    @SerializedName("productName")
    var productName: String? = null

    @SerializedName("bestPrice")
    var bestPrice: String? = null

    @SerializedName("retailPrice")
    var retailPrice: String? = null

    @SerializedName("quantity")
    var quantity: String? = null

    @SerializedName("quantityLbl")
    var quantityLbl: String? = null


    @SerializedName("qtyLbl")
    var qtyLbl: String? = null

    @SerializedName("criticalInventoryLevel")
    var criticalInventoryLevel: String? = null

    @SerializedName("productId")
    var productId: String? = null


    @SerializedName("packageId")
    var packageId: String? = null

    @SerializedName("outOfStock")
    var outOfStock: String? = null

    /**
     * Keeps its false initializer when the JSON omits the key.
     */
    @SerializedName("isEditable")
    var isEditable: Boolean = false

    /**
     * This and textColor are lateinit, so reading either before Gson or other code assigns it
     * throws UninitializedPropertyAccessException.
     */
    @SerializedName("quantityToModify")
    lateinit var quantityToModify: String

    @SerializedName("textColor")
    lateinit var textColor: String

}
