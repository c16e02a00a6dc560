/*
 * Bundles a service address with phone, account number, authorized signer and PIN for a request
 * body. All fields are private without getters, so they are set only through the constructor and
 * read by Gson's reflection.
 */
package app.request.account

import com.google.gson.annotations.SerializedName

class ServiceAccountInfo(
    @SerializedName("address1") private var address1: String,
    @SerializedName("address2") private var address2: String?,
    @SerializedName("city") private var city: String,
    @SerializedName("state") private var state: String,
    @SerializedName("zipCode") private var zipCode: String,
    @SerializedName("phoneNumber") private var phoneNumber: String,
    @SerializedName("accountNumber") private var accountNumber: String,
    @SerializedName("authorizedSigner") private var authorizedSigner: String,
    @SerializedName("accountPin") private var accountPin: String
)
