/*
 * Pairs a property name with its list of string values, both marked @Expose for Gson.
 */
package keyvalue

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PropertyValue {

    @Expose
    @SerializedName("property")
    var property: String? = null

    @Expose
    @SerializedName("value")
    var value: List<String>? = null

}
