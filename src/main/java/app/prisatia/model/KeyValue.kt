/*
 * Maps one key and value pair from JSON. Both are strings and stay null when their keys are
 * missing.
 */
package app.prisatia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class KeyValue {
    @SerializedName("key")
    @Expose
    val key: String? = null

    @SerializedName("value")
    @Expose
    val value: String? = null
}
