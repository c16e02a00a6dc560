/*
 * Holds the landing screen's page data as Gson reads it: each property maps to the JSON key in its
 * @SerializedName, and a key missing from the response leaves that property at its null default.
 * Because every parameter has a default, Kotlin also emits a no-argument constructor for the
 * class. It extends BasePageResponse, so it carries that type's members as well.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class BusinessInternetLandingScreenUiContainer(

    @SerializedName("jsessionid_mobileapp")
    var jSessionIdMobileApp: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("accountNo")
    var accountNo: String? = null,

    @SerializedName("exploreLbl")
    var exploreLbl: String? = null,

    @SerializedName("mbtLineUserDetailsPageLink")
    var mbtLineUserDetailsPageLink: String? = null,

    @SerializedName("mbtLineDeviceDetailsPageLink")
    var mbtLineDeviceDetailsPageLink: String? = null,

    @SerializedName("mbtLinePlanAndFeatureDetailsPageLink")
    var mbtLinePlanAndFeatureDetailsPageLink: String? = null,

    @SerializedName("supportedSkusLte")
    var supportedSkusLte: List<String>? = null,

    @SerializedName("fiveGDescription")
    var fiveGDescription: String? = null,

    @SerializedName("fiveGTitle")
    var fiveGTitle: String? = null,

    @SerializedName("explore5gLbl")
    var explore5gLbl: String? = null,

    @SerializedName("lteTitle")
    var lteTitle: String? = null,

    ) : BasePageResponse()
