/*
 * Gson model of four nullable strings under the keys value, keyId, keyId_Hexa and phaseId, nested
 * in BusinessProfile as pieProtectFederalId.
 */
package app.billing.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PieProtectFederalId {

    @Expose
    @SerializedName("value")
    var value: String? = null
    @Expose
    @SerializedName("keyId")
    var keyId: String? = null
    @Expose
    @SerializedName("keyId_Hexa")
    var keyIdHexa: String? = null
    @Expose
    @SerializedName("phaseId")
    var phaseId: String? = null

}
