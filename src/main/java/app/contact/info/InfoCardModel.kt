/*
 * Carries the title, subtitle, link and edit label for one info card, plus a free-form requestInfo
 * map. Every field is nullable and is read or written directly by Gson.
 */
package app.contact.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InfoCardModel {
    @Expose
    @SerializedName("infoTitle")
    var infoTitle: String? = null

    @Expose
    @SerializedName("infoSubTitle")
    var infoSubTitle: String? = null

    @Expose
    @SerializedName("pageLink")
    var pageLink: String? = null

    @Expose
    @SerializedName("editLbl")
    var editLbl: String? = null

    /**
     * The values are untyped, so readers must cast what they take out.
     */
    @Expose
    @SerializedName("requestInfo")
    var requestInfo: HashMap<String?, Any?>? = null
}
