/*
 * Label, color code, detail and page link strings read from JSON, with @Expose marking each field
 * for Gson setups that require it.
 */
package app.device

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LabelInfo {

    @Expose
    @SerializedName("label")
    val label: String? = null

    @Expose
    @SerializedName("colorCode")
    val colorCode: String? = null

    @Expose
    @SerializedName("detail")
    val detail: String? = null

    @Expose
    @SerializedName("pageLink")
    val pageLink: String? = null

}
