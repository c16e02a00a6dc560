/*
 * Page response with the labels, state list, terms text and links for the port-in landing form.
 * Flags such as checkboxSelected and duplicateOrderFlow arrive as strings and are kept as raw
 * text, so any check has to test their text instead of reading a Boolean. As a data class, its
 * equality, hashing and copy use only these constructor properties and nothing inherited from
 * BasePageResponse.
 */
package portin

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class PortInLandingContainer(

    @SerializedName("pageTitle")
    val pageTitle: String? = null,

    @SerializedName("stateArray")
    val states: ArrayList<String>? = null,

    @SerializedName("phoneNbrLbl")
    val phoneNumberLabel: String? = null,

    @SerializedName("accountNbrLbl")
    val accountNumberLabel: String? = null,

    @SerializedName("cityLbl")
    val cityLabel: String? = null,

    @SerializedName("stateLbl")
    val stateLabel: String? = null,

    @SerializedName("zipCodeLbl")
    val zipCodeLabel: String? = null,

    @SerializedName("addressOneLbl")
    val addressOneLabel: String? = null,

    @SerializedName("addressTwoLbl")
    val addressTwoLabel: String? = null,

    @SerializedName("authorizedSignerNameLbl")
    val authorizedSignerNameLabel: String? = null,

    @SerializedName("accountPinLbl")
    val accountPinLabel: String? = null,

    @SerializedName("isCheckboxSelected")
    val checkboxSelected: String? = null,

    @SerializedName("termsAndCondition")
    val termsAndCondition: String? = null,

    @SerializedName("portInEligibiltyPageLink")
    val portInEligibilityPageLink: String? = null,

    @SerializedName("linePackageId")
    val linePackageId: String? = null,

    @SerializedName("isDuplicateOrderflow")
    val duplicateOrderFlow: String? = null
) : BasePageResponse() {

    /**
     * Replaces the generated toString and prints most properties under their JSON key names, such
     * as phoneNbrLbl and stateLbl, instead of their Kotlin names, with the label
     * PortInLandingUIContainer; a null states list prints as null.
     */
    override fun toString(): String {
        return "PortInLandingUIContainer(pageTitle=$pageTitle, " +
                "states=$states, " +
                "phoneNbrLbl=$phoneNumberLabel, " +
                "accountNbrLbl=$accountNumberLabel, " +
                "cityLbl=$cityLabel, " +
                "stateLbl=$stateLabel, " +
                "zipCodeLbl=$zipCodeLabel, " +
                "addressOneLbl=$addressOneLabel, " +
                "addressTwoLbl=$addressTwoLabel, " +
                "authorizedSignerNameLbl=$authorizedSignerNameLabel, " +
                "accountPinLbl=$accountPinLabel, " +
                "isCheckboxSelected=$checkboxSelected, " +
                "termsAndCondition=$termsAndCondition, " +
                "portInEligibiltyPageLink=$portInEligibilityPageLink, " +
                "linePackageId=$linePackageId, " +
                "isDuplicateOrderFlow=$duplicateOrderFlow)"
    }
}
