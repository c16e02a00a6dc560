/*
 * Carries an order's device, package, SKU, plan, telephone, area and protection choices as public
 * Gson-mapped properties that callers fill before serializing. Number-porting data is held twice:
 * once as a key-value list and once as a structured PortInInfo.
 */
package app.order2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderRequest {
    @SerializedName("deviceId")
    @Expose
    var deviceId: String? = null

    @SerializedName("packageId")
    @Expose
    var packageId: String? = null

    @SerializedName("skuId")
    @Expose
    var skuId: String? = null

    @SerializedName("telephone")
    @Expose
    var telephone: String? = null

    @SerializedName("plan")
    @Expose
    var plan: String? = null

    @SerializedName("deviceProtection")
    @Expose
    var deviceProtection: String? = null

    @SerializedName("deviceName")
    @Expose
    var deviceName: String? = null

    @SerializedName("colorCapacity")
    @Expose
    var colorCapacity: String? = null

    @SerializedName("numberType")
    @Expose
    var numberType: String? = null

    @SerializedName("areaCode")
    @Expose
    var areaCode: String? = null

    @SerializedName("areaKey")
    @Expose
    var areaKey: String? = null

    @SerializedName("portDetails")
    @Expose
    var portDetails: List<KeyValueItem>? = null

    @SerializedName("portInInfo")
    @Expose
    var portInInfo: PortInInfo? = null

    /**
     * ready has no SerializedName or Expose. A Gson instance set to require Expose skips it, while
     * default Gson settings still write it under its own name.
     */
    var ready: Boolean = false
}
