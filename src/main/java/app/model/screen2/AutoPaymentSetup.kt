/*
 * Gson model of an automatic payment setup page response that extends BasePageResponse. Each
 * nullable field is bound to a JSON key by @SerializedName, and any key missing from the payload
 * leaves its field null.
 */
package app.model.screen2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AutoPaymentSetup : BasePageResponse() {
    /**
     * A property may be renamed without affecting parsing, but its SerializedName string must
     * match the payload key exactly.
     */
    @SerializedName("paymentAmountLbl")
    val paymentAmountLabel: String? = null

    @SerializedName("paymentDateLbl")
    val paymentDateLabel: String? = null

    @SerializedName("accountNicknameLbl")
    val accountNicknameLabel: String? = null

    @SerializedName("bankNameLbl")
    val bankNameLabel: String? = null

    @SerializedName("routingLbl")
    val routingLabel: String? = null

    @SerializedName("bankAcctNbrLbl")
    val bankAcctNbrLabel: String? = null

    @SerializedName("cnfBankAcctNbrLbl")
    val cnfBankAcctNbrLabel: String? = null

    /**
     * pastDueFlag is a nullable Boolean, so an absent key stays null rather than false.
     */
    @SerializedName("pastDueFlag")
    val pastDueFlag: Boolean? = null

    /**
     * Both payment dates stay raw strings, and nothing here parses or checks them.
     */
    @SerializedName("pmtEndDate")
    val pmtEndDate: String? = null

    @SerializedName("pmtStartDate")
    val pmtStartDate: String? = null

    @SerializedName("agreementTxt")
    val agreementText: String? = null

    @SerializedName("linkText")
    val linkText: String? = null

    @SerializedName("link")
    val link: String? = null

    @SerializedName("jsessionid_mobileapp")
    val jsessionidMobileapp: String? = null

    @SerializedName("accountNoLbl")
    val accountNoLabel: String? = null

    @SerializedName("accountNo")
    val accountNo: String? = null

    @SerializedName("dueAmountTxt")
    val dueAmountText: String? = null

    @SerializedName("dueAmount")
    val dueAmount: String? = null

    @SerializedName("dueDateTxt")
    val dueDateText: String? = null

    @SerializedName("dueDate")
    val dueDate: String? = null

    @SerializedName("confirmEmailTxt")
    val confirmEmailText: String? = null

    @SerializedName("email")
    val email: String? = null
}
