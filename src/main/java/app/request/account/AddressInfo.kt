/*
 * Postal address for a request body; Gson writes the private fields under their @SerializedName
 * keys, and only address2 accepts null.
 */
package app.request.account

import com.google.gson.annotations.SerializedName

class AddressInfo(
    @SerializedName("address1") private var address1: String,
    @SerializedName("address2") private var address2: String?,
    @SerializedName("city") private var city: String,
    @SerializedName("state") private var state: String,
    @SerializedName("zipCode") private var zipCode: String
)
