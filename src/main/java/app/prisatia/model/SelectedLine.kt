/*
 * Maps one selected line from JSON as a phone number and a user name, both null when absent.
 */
package app.prisatia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SelectedLine {

    @SerializedName("phoneNumber")
    @Expose
    val phoneNumber: String? = null

    @SerializedName("userName")
    @Expose
    val userName: String? = null
}
