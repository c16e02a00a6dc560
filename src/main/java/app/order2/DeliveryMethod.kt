/*
 * Describes one shipping option parsed by Gson: its name, description, code and whether it is the
 * default.
 */
package app.order2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeliveryMethod {
    @SerializedName("name")
    @Expose
    val name: String? = null

    @SerializedName("description")
    @Expose
    val description: String? = null

    @SerializedName("shippingCode")
    @Expose
    val shippingCode: String? = null

    /**
     * The only mutable property in the class; stays false when the key is absent.
     */
    @SerializedName("defaultShipping")
    @Expose
    var isDefaultShipping: Boolean = false

}
