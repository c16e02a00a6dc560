/*
 * Request profile whose name and email come through the constructor, while costCenter, userId and
 * companyInfo are optional mutable properties set afterwards and left null when unset.
 */
package app.request.account

import com.google.gson.annotations.SerializedName
import portin.StructureLevel

class UserProfile2 (
    @SerializedName("firstName") private var firstName : String,
    @SerializedName("lastName") private var lastName : String,
    @SerializedName("email") private var email : String
) {
    @SerializedName ("costCenter")
     var costCenter: String? = null
    @SerializedName ("userId")
     var userId: String? = null
    @SerializedName ("companyInfo")
     var companyInfo: StructureLevel? = null

}
