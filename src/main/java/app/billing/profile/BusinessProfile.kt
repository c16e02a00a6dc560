/*
 * Mutable Gson model of business details: name and tax id strings plus nested ContactAddress and
 * PieProtectFederalId objects, each left null when its JSON key is missing.
 */
package app.billing.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BusinessProfile {

    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("federalTaxId")
    var federalTaxId: String? = null
    @Expose
    @SerializedName("address")
    var address: ContactAddress? = null
    @Expose
    @SerializedName("pieProtectFederalId")
    var pieProtectFederalId: PieProtectFederalId? = null

}
