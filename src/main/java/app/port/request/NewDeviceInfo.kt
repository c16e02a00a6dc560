/*
 * Gson model with an exposed title and an isNewDevice flag that defaults to false.
 */
package app.port.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewDeviceInfo {
    @Expose
    @SerializedName("title")
    var title: String? = null
    @Expose
    @SerializedName("isNewDevice")
    var isNewDevice = false
}
