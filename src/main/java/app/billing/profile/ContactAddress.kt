/*
 * Mutable Gson model of an address with contact details, nested by both BusinessProfile and
 * PersonalProfile. Every field is a nullable string with no format checks, so zip codes, phone
 * numbers and emails stay exactly as received. @Expose only matters when Gson is built to skip
 * unannotated fields.
 */
package app.billing.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactAddress {

    @Expose
    @SerializedName("addressLine1")
    var addressLine1: String? = null
    @Expose
    @SerializedName("addressLine2")
    var addressLine2: String? = null
    @Expose
    @SerializedName("homeAddress2")
    var homeAddress2: String? = null
    @Expose
    @SerializedName("city")
    var city: String? = null
    @Expose
    @SerializedName("state")
    var state: String? = null
    @Expose
    @SerializedName("zipCode")
    var zipCode: String? = null
    @Expose
    @SerializedName("emailAddress")
    var emailAddress: String? = null
    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

}
