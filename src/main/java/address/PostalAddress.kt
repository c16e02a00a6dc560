/*
 * Holds a postal address that Gson fills from the JSON keys addressLine1, addressLine2, city,
 * state and zipCode; only addressLine2 may be null.
 */
package address

import com.google.gson.annotations.SerializedName

class PostalAddress(
    @SerializedName("addressLine1")
    private var address1: String,
    @SerializedName("addressLine2")
    private var addressLine2: String?,
    @SerializedName("city")
    private var city: String,
    @SerializedName("state")
    private var state: String,
    @SerializedName("zipCode")
    private var zipCode: String
) {

}
