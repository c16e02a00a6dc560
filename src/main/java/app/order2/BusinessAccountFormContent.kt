/*
 * Carries the labels and validation messages of a business account form page, parsed by Gson from
 * JSON on top of BasePageResponse. It holds display text only: company fields, the authorized
 * signer's name, title and home address, contact fields, and several error strings. Any key the
 * payload omits leaves its property null, so each must be null-checked before use.
 */
package app.order2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class BusinessAccountFormContent : BasePageResponse() {

    @SerializedName("zipCodeLbl")
    val zipCodeLbl: String? = null

    @SerializedName("contactInfoLbl")
    val contactInfoLbl: String? = null

    @SerializedName("authFirstNameLbl")
    val authFirstNameLbl: String? = null

    @SerializedName("authLastNameLbl")
    val authLastNameLbl: String? = null

    @SerializedName("authSignerTitleLbl")
    val authSignerTitleLbl: String? = null

    @SerializedName("companyEmailAddressLbl")
    val companyEmailAddressLbl: String? = null

    @SerializedName("businessPhoneLbl")
    val businessPhoneLbl: String? = null

    @SerializedName("homeAddressLbl")
    val homeAddressLbl: String? = null

    @SerializedName("authSignerHomeAddressLine1Lbl")
    val authSignerHomeAddressLine1Lbl: String? = null

    @SerializedName("authSignerHomeAddressLine2Lbl")
    val authSignerHomeAddressLine2Lbl: String? = null

    @SerializedName("sameCompanyAddressLbl")
    val sameCompanyAddressLbl: String? = null

    @SerializedName("homeAddressCityLbl")
    val homeAddressCityLbl: String? = null

    @SerializedName("homeAddressStateLbl")
    val homeAddressStateLbl: String? = null

    @SerializedName("homeAddressZipCodeLbl")
    val homeAddressZipCodeLbl: String? = null

    @SerializedName("ssnLbl")
    val ssnLbl: String? = null

    @SerializedName("dobLbl")
    val dobLbl: String? = null

    @SerializedName("authorizationLbl")
    val authorizationLbl: String? = null

    /**
     * Holds only the message text; this class runs no check that decides when it applies.
     */
    @SerializedName("federalTaxIdValidationError")
    val federalTaxIdValidationError: String? = null

    @SerializedName("dobValidationError")
    val dobValidationError: String? = null

    @SerializedName("phoneNumberValidationError")
    val phoneNumberValidationError: String? = null

    @SerializedName("ssnValidationError")
    val ssnValidationError: String? = null

    /**
     * Text for the case where the SSN and federal tax ID entries are the same; the comparison
     * itself is not made in this class.
     */
    @SerializedName("ssnAndFederalIdIdenticalError")
    val ssnAndFederalIdIdenticalError: String? = null

    @SerializedName("captchaHeaderLbl")
    val captchaHeaderLbl: String? = null

    /**
     * Nullable Boolean: true, false, or null when the key is absent.
     */
    @SerializedName("preLogin")
    val preLogin: Boolean? = null

    @SerializedName("companyInfoLbl")
    val companyInfoLbl: String? = null

    @SerializedName("companyNameLbl")
    val companyNameLbl: String? = null

    @SerializedName("federalTaxIdLbl")
    val federalTaxIdLbl: String? = null

    @SerializedName("addressLine1Lbl")
    val addressLine1Lbl: String? = null

    @SerializedName("addressLine2Lbl")
    val addressLine2Lbl: String? = null

    @SerializedName("cityLbl")
    val cityLbl: String? = null

    @SerializedName("stateLbl")
    val stateLbl: String? = null

    /**
     * Gson fills this with strings in payload order, or leaves it null if the key is missing.
     */
    @SerializedName("stateList")
    val stateList: List<String>? = null

}
