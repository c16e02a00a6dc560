/*
 * Holds a postal address read by Gson. All five fields are private with no accessors, so only
 * reflection such as Gson's reads or writes them.
 */
package app.order2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddressInfo {
    @SerializedName("addressLine1")
    @Expose
    private val addressLine1: String? = null

    @SerializedName("addressLine2")
    @Expose
    private val addressLine2: String? = null

    @SerializedName("state")
    @Expose
    private val state: String? = null

    @SerializedName("city")
    @Expose
    private val city: String? = null

    @SerializedName("zip")
    @Expose
    private val zip: String? = null
}
