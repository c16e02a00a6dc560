/*
 * Gson billing address nested in AccountInfo. All five fields are exposed, nullable strings that
 * start as null, and zip is kept as a string.
 */
package app.port.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BillingAddress {
    @Expose
    @SerializedName("addressLine1")
    var addressLine1: String? = null
    @Expose
    @SerializedName("addressLine2")
    var addressLine2: String? = null
    @Expose
    @SerializedName("state")
    var state: String? = null
    @Expose
    @SerializedName("city")
    var city: String? = null
    @Expose
    @SerializedName("zip")
    var zip: String? = null
}
