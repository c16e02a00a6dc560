/*
 * Gson model for a warning with an icon id, label, texts and a link, extending BasePageResponse;
 * each field is nullable with a null default, and the session id comes from the
 * "jsessionid_mobileapp" key, as in DeviceDetails.
 */
package app.device4

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

open class WarningInfo(
    @SerializedName("iconId")
    val iconId: String?=null,

    @SerializedName("warningLbl")
    val warningLbl: String?=null,

    @SerializedName("warningText")
    val warningText: String?=null,

    @SerializedName("moreInfoText")
    val moreInfoText: String?=null,

    @SerializedName("linkLbl")
    val linkLbl: String?=null,

    @SerializedName("linkText")
    val linkText: String?=null,

    @SerializedName("jsessionid_mobileapp")
    val sessionId: String? = null ) :BasePageResponse( ) {




}
