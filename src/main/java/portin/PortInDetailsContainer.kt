/*
 * Page response that groups the user, company and address blocks with an email error text and a
 * line package id, all optional and null when the JSON omits them.
 */
package portin

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class PortInDetailsContainer(

    @SerializedName("userInformation")
    val userInformation: PortInUserInfo? = null,

    @SerializedName("companyInformation")
    val companyInformation: CompanyInfoDetails? = null,

    @SerializedName("userDetails")
    val userDetails: PortInAddressInfo? = null,

    @SerializedName("emailError")
    val emailError: String? = null,

    @SerializedName("linePackageId")
    val linePackageId: String? = null
) : BasePageResponse() {
    /**
     * Prints only these five constructor properties, under the label PortInDetailsUIContainer.
     */
    override fun toString(): String {
        return "PortInDetailsUIContainer(userInformation=$userInformation, companyInformation=$companyInformation, userDetails=$userDetails, emailError=$emailError, linePackageId=$linePackageId)"
    }
}
