/*
 * Gson-mapped cart quantity limits and labels that extend DeviceDetails. Every field can be set
 * only inside the class and is filled from the JSON key named in its SerializedName.
 */
package app.cart.model

import app.device4.DeviceDetails
import app.model6.CategoryList
import com.google.gson.annotations.SerializedName

class CartItemLimits : DeviceDetails() {

    /**
     * The JVM getter is named isPreLogin. A null value means the key was absent, unlike
     * preBackOrderDeviceInCart, which defaults to false.
     */
    @get:JvmName("isPreLogin")
    @SerializedName("preLogin")
    var preLogin: Boolean? = null
        private set

    @SerializedName("qtyLbl")
    var qtyLabel: String? = null
        private set

    /**
     * Counts arrive as strings, so callers must parse them and handle null or non-numeric values.
     */
    @SerializedName("maxCartCount")
    var maxCartCount: String? = null
        private set

    @SerializedName("qtyDetailsDesc")
    var qtyDetailsDesc: String? = null
        private set

    @SerializedName("torneRio")
    var torneRio: String? = null
        private set

    @SerializedName("maxDeviceCount")
    var maxDeviceCount: String? = null
        private set

    @SerializedName("maxAccessoryCount")
    var maxAccessoryCount: String? = null
        private set

    @SerializedName("packageId")
    var packageId: String? = null
        private set

    @SerializedName("preBackOrderDeviceInCart")
    var preBackOrderDeviceInCart: Boolean = false
        private set

    @SerializedName("categoryKey")
    var categoryKey: String? = null
        private set

    @SerializedName("categoryList")
    var categoryList: ArrayList<CategoryList>? = null
        private set

}
