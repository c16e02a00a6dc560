/*
 * Carries the SIM selection cart data that Gson fills from the JSON keys named in each
 * @SerializedName. As a data class it gets equals, hashCode, copy and toString from these
 * constructor fields.
 */
package model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails

/**
 * maxSimLength arrives as a String, so any length check must parse it first, and
 * "orderNewSimselected" must keep its lowercase s to match.
 */
data class NsoSimSelectionCartUiContainer(
    @SerializedName(value = "jsessionid_mobileapp") val jSessionIdMobileApp: String?,
    @SerializedName(value = "physicalSimId") val physicalSimId: String?,
    @SerializedName(value= "orderNewSimselected") val orderNewSimSelected: String?,
    @SerializedName(value = "oblaVikList") val oblaVikList: ArrayList<OblaVikListObject>?,
    @SerializedName(value= "simIdLbl") val simIdLbl: String?,
    @SerializedName(value= "orderSimLbl") val orderSimLbl: String?,
    @SerializedName(value= "newSimOption") val newSimOption: String?,
    @SerializedName(value = "eSimActivationTxt") val eSimActivationTxt: String?,
    @SerializedName(value = "simValidationErrorTxt") val simValidationErrorTxt: String?,
    @SerializedName(value = "maxSimLength") val maxSimLength: String?): PopupDetails()
