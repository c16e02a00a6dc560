/*
 * Mutable Gson model of a person's details. All values, including ssn and dob, are kept as
 * unparsed nullable strings. The address and PieProtectSsn parts are nested objects that stay null
 * when their keys are absent.
 */
package app.billing.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PersonalProfile {

    @Expose
    @SerializedName("firstName")
    var firstName: String? = null
    @Expose
    @SerializedName("lastName")
    var lastName: String? = null
    @Expose
    @SerializedName("title")
    var title: String? = null
    @Expose
    @SerializedName("ssn")
    var ssn: String? = null
    @Expose
    @SerializedName("dob")
    var dob: String? = null
    @Expose
    @SerializedName("address")
    var address: ContactAddress? = null
    @Expose
    @SerializedName("pieProtectSsn")
    var pieProtectSsn: PieProtectSsn? = null

}
