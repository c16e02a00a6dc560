/*
 * Holds one titled info block with a link, an edit label, its ContactDetail rows and untyped
 * request data.
 */
package app.order2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InfoSection {
    @SerializedName("infoTitle")
    @Expose
    val infoTitle: String? = null

    @SerializedName("infoSubTitle")
    @Expose
    val infoSubTitle: String? = null

    @SerializedName("pageLink")
    @Expose
    val pageLink: String? = null

    @SerializedName("editLbl")
    @Expose
    val editLbl: String? = null

    @SerializedName("infoDetail")
    @Expose
    val infoDetail: ArrayList<ContactDetail>? = null

    /**
     * Gson's default handling of Any turns JSON numbers into Double and objects into maps, so
     * {"id": 5} gives 5.0.
     */
    @SerializedName("requestInfo")
    @Expose
    val requestInfo: HashMap<String?, Any?>? = null

}
