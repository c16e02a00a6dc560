/*
 * A pair of key and value strings parsed by Gson; each is null when its JSON key is absent.
 */
package app.order2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KeyValueItem {
    @SerializedName("value")
    @Expose
    val value: String? = null

    @SerializedName("key")
    @Expose
    val key: String? = null
}
