package app.order2

import com.google.gson.annotations.SerializedName

/**
 * One device of the cart summary: its header, sub-header and colour as shown on the confirmation
 * screen. Each is null when its key is absent.
 */
class DeviceItem {

    @SerializedName("headerLabel")
    private val header: String? = null

    @SerializedName("subHeaderLabel")
    private val subHeader: String? = null

    @SerializedName("colorValue")
    private val color: String? = null

    fun headerLabel(): String? = header

    fun subHeaderLabel(): String? = subHeader

    fun colorValue(): String? = color
}
