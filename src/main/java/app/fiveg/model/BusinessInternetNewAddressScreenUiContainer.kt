/*
 * Carries the labels and choice lists for the new-address form, filled by Gson from the JSON keys
 * named in each @SerializedName, and extends BasePageResponse.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * The two list properties default to emptyList() rather than null, so an object built without them
 * can be iterated at once; a JSON null for either key still makes Gson store null despite the
 * non-null type.
 */
data class BusinessInternetNewAddressScreenUiContainer(
    @SerializedName("locationTypeLbl")
    var locationTypeLbl: String? = null,

    @SerializedName("companyLbl")
    var companyLbl: String? = null,

    @SerializedName("cityLbl")
    var cityLbl: String? = null,

    @SerializedName("stateLbl")
    var stateLbl: String? = null,

    @SerializedName("zipCodeLbl")
    var zipCodeLbl: String? = null,

    @SerializedName("contactPhoneLbl")
    var contactPhoneLbl: String? = null,

    @SerializedName("locationType")
    var locationType: List<String> = emptyList(),

    @SerializedName("jsessionid_mobileapp")
    var jSessionIdMobileApp: String? = null,

    @SerializedName("addressOneLbl")
    var addressOneLbl: String? = null,

    @SerializedName("addressTwoLbl")
    var addressTwoLbl: String? = null,

    @SerializedName("addressTwoLblMand")
    var addressTwoLblMand: String? = null,

    @SerializedName("buildingLbl")
    var buildingLbl: String? = null,

    @SerializedName("stateArray")
    var stateArray: List<String> = emptyList(),

    @SerializedName("addNewAddressLbl")
    var addNewAddressLbl: String? = null,
) : BasePageResponse()
