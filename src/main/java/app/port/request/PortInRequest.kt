/*
 * Gson request body naming the device, package, SKU and area for a port-in, plus nested
 * PortInInfo. Every field is exposed and null until set.
 */
package app.port.request

import app.order2.PortInInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PortInRequest {
    @Expose
    @SerializedName("deviceId")
    var deviceId: String? = null
    @Expose
    @SerializedName("packageId")
    var packageId: String? = null
    @Expose
    @SerializedName("skuId")
    var skuId: String? = null
    @Expose
    @SerializedName("areaCode")
    var areaCode: String? = null
    @Expose
    @SerializedName("areaKey")
    var areaKey: String? = null
    /**
     * With Gson's default settings a null portInInfo is left out of the JSON.
     */
    @Expose
    @SerializedName("portInInfo")
    var portInInfo: PortInInfo? = null
}
