/*
 * Holds one contact entry parsed by Gson, with display fields, an edit link and free-form request
 * data.
 */
package app.order2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactDetail {
    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("value")
    @Expose
    val value: String? = null

    @SerializedName("phoneNumber")
    @Expose
    val phoneNumber: String? = null

    @SerializedName("mailId")
    @Expose
    val mailId: String? = null

    @SerializedName("role")
    @Expose
    val role: String? = null

    /**
     * Private with no accessor, so only reflection reads it; stays false when the key is absent.
     */
    @SerializedName("isEdit")
    @Expose
    private val isEdit = false

    @SerializedName("editTitle")
    @Expose
    private val editTitle: String? = null

    @SerializedName("editPageLink")
    @Expose
    val editPageLink: String? = null

    @SerializedName("requestInfo")
    @Expose
    val requestInfo: HashMap<String?, Any?>? = null

}
