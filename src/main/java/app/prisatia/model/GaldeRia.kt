/*
 * Maps one named entry with a phone number from JSON, plus a selected flag that starts false.
 */
package app.prisatia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GaldeRia {
    @SerializedName("galdeRiaName")
    @Expose
    val galdeRiaName: String? = null

    @SerializedName("phoneNumber")
    @Expose
    val phoneNumber: String? = null

    var selected: Boolean? = false
}
