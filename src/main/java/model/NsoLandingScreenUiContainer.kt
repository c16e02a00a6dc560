/*
 * Holds the landing-screen data that Gson fills from JSON by the key in each @SerializedName, so a
 * property name may differ from its key, as skipIMEILink is read from "skipImeiDetails". Every
 * field is nullable and the class extends PopupDetails.
 */
package model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails
import com.fenlato.net.tos.common.PopupInfo

/**
 * The key "PopUpMap" starts with a capital letter and Gson matches keys by exact case, so renaming
 * it would leave popUpMap null.
 */
data class NsoLandingScreenUiContainer(
    @SerializedName(value= "jsessionid_mobileapp") val jSessionIdMobileApp: String?,
    @SerializedName(value= "deviceIdLbl") val deviceIdLbl: String?,
    @SerializedName(value= "deviceValidationPageLink") val deviceValidationPageLink: String?,
    @SerializedName(value= "deviceValidationErrorTxt") val deviceValidationErrorTxt: String?,
    @SerializedName(value= "findDeviceIdLbl") val findDeviceIdLbl: String?,
    @SerializedName(value = "nsoHelpContent") val nsoHelpContent: NsoHelpContent?,
    @SerializedName(value = "skipImeiDetails") val skipIMEILink: SkipIMEIObject?,
    @SerializedName(value= "PopUpMap") val popUpMap: HashMap<String, PopupInfo>?,
    @SerializedName(value= "iKnowDeviceLabel") val iKnowDeviceLabel: String?,
    @SerializedName(value= "accountType") val accountType: String?,
    @SerializedName(value= "aboutYourDeviceLabel") val aboutYourDeviceLabel: String?,
    @SerializedName(value= "skipImeiPageLink") val skipImeiPageLink: String?): PopupDetails()
