package model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails

/**
 * Every field is nullable because Gson leaves it null when the key is absent. maxSimLength is a
 * String, not a number. oblaVik is Parcelable, so it can be passed on by Parcel.
 */
data class NsoSimSelectionScreenUiContainer(
    @SerializedName(value = "jsessionid_mobileapp") val jSessionIdMobileApp: String?,
    @SerializedName(value= "deviceIdLbl") val deviceIdLbl: String?,
    @SerializedName(value= "findDeviceIdLbl") val findDeviceIdLbl: String?,
    @SerializedName(value = "deviceNameLbl") val deviceNameLbl: String?,
    @SerializedName(value = "deviceName") val deviceName: String?,
    @SerializedName(value= "contractTermLbl") val contractTermLbl: String?,
    @SerializedName(value= "contractTermList") val contractTermList: List<ContractTerm>?,
    @SerializedName(value= "oblaVik") val oblaVik: OblaVik?,
    @SerializedName(value= "simIdLbl") val simIdLbl: String?,
    @SerializedName(value= "psimLbl") val psimLbl: String?,
    @SerializedName(value= "simValidationErrorTxt") val simValidationErrorTxt: String?,
    @SerializedName(value= "orderSimLbl") val orderSimLbl: String?,
    @SerializedName(value = "eSimActivationTxt") val eSimActivationTxt: String?,
    @SerializedName(value= "deviceValidationPageLink") val deviceValidationPageLink: String?,
    @SerializedName(value= "orderSimTxt") val orderSimTxt: String?,
    @SerializedName(value= "newSimOption") val newSimOption: String?,
    @SerializedName(value= "maxSimLength") val maxSimLength: String?): PopupDetails()
