/*
 * Holds a header text, session id and image link. Gson sets each one from the JSON key given in
 * its annotation.
 */
package app.compass

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class CompassImageResponse : BasePageResponse() {

    @SerializedName("headerText")
    val headerText: String? = null

    @SerializedName("jsessionid_mobileapp")
    val jSessionIdMobileApp: String? = null

    @SerializedName("imageLink")
    val imageLink: String? = null
}
