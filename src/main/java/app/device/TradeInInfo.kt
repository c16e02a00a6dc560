/*
 * Gson model for one trade-in entry's text, device, quantity label and change-button flag. Outside
 * code cannot assign any of these because the setters are private, and title, skuId and mtn have
 * no public accessor here.
 */
package app.device

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TradeInInfo {

    @SerializedName("title")
    @Expose
    private var title: String? = null

    @SerializedName("details")
    @Expose
    var details: String? = null
        private set

    @SerializedName("deviceId")
    @Expose
    var deviceId: String? = null
        private set

    @SerializedName("productName")
    @Expose
    var productName: String? = null
        private set

    @SerializedName("skuId")
    @Expose
    private var skuId: String? = null

    @SerializedName("qtyLbl")
    @Expose
    var qtyLbl: String? = null
        private set

    /**
     * Stays false when the JSON omits the key, since that is the declared initial value.
     */
    @SerializedName("showChangeButton")
    @Expose
    var showChangeButton: Boolean = false
        private set

    @SerializedName("mtn")
    @Expose
    private var mtn: String? = null


}
