/*
 * Holds the page data for an alerts screen as Gson reads it from JSON: display texts, an account
 * number, default and listed email addresses, a bill chart and AlertThreshold options, on top of
 * BasePageResponse. No code here assigns the fields, so Gson sets them through reflection, and a
 * key missing from the JSON leaves its field null. equals, hashCode and toString each cover all
 * twenty fields declared here and none from BasePageResponse.
 */
package app.galmelio

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class SyvaViaAlertsUIContainer : BasePageResponse() {

    @SerializedName("defaultEmail")
    val defaultEmail: String? = null
    @SerializedName("accountNo")
    val accountNo: String? = null
    /**
     * Kept as the raw JSON string; nothing here converts it to a Boolean.
     */
    @SerializedName("isFirstTime")
    val isFirstTime: String? = null
    @SerializedName("selectGalmeLioDesc")
    val selectGalmeLioDesc: String? = null
    /**
     * Stays text; nothing here parses it into a number.
     */
    @SerializedName("maxEmailCount")
    val maxEmailCount: String? = null
    @SerializedName("defaultEmailDesc")
    val defaultEmailDesc: String? = null
    @SerializedName("galmeLioToggle")
    val galmeLioToggle: String? = null
    @SerializedName("enterEmailDesc")
    val enterEmailDesc: String? = null
    @SerializedName("billAlertAmt")
    val billAlertAmt: String? = null
    @SerializedName("nbsEstimateDesc")
    val nbsEstimateDesc: String? = null
    /**
     * Private, so code outside this class cannot read it, yet it still takes part in equals,
     * hashCode and toString.
     */
    @SerializedName("invalidEmailError")
    private val invalidEmailError: String?=null

    /**
     * A null list and an empty list are not equal here, and they hash differently: null counts as
     * 0 while an empty ArrayList hashes to 1.
     */
    @SerializedName("emailList")
    val emailList: ArrayList<String>? = null

    /**
     * BillChart does not override equals, so this field compares by reference, and two containers
     * parsed separately from the same JSON differ here unless both charts are null.
     */
    @SerializedName("lineChart")
    val lineChart: BillChart? = null

    @SerializedName("galmeLioLbl")
    val galmeLioLbl: String? = null

    @SerializedName("whoToAlert")
    val whoToAlert: String? = null

    @SerializedName("addEmailAddressDesc")
    val addEmailAddressDesc: String? = null

    @SerializedName("sixMonthsVerbiage")
    val sixMonthsVerbiage: String? = null

    /**
     * AlertThreshold does not override equals, so the list comparison matches elements by
     * reference, and two separately parsed lists are equal only when both are empty or both null.
     */
    @SerializedName("selectGalmeLioList")
    val selectGalmeLioList: ArrayList<AlertThreshold>? = null

    @SerializedName("invalidEmailMsg")
    val invalidEmailMsg: String? = null

    @SerializedName("enterDollarAmtDesc")
    val enterDollarAmtDesc: String? = null

    /**
     * Uses == on each field, which compares strings by text and lists element by element in order,
     * and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyvaViaAlertsUIContainer) return false

        if (emailList != other.emailList) return false
        if (lineChart != other.lineChart) return false
        if (galmeLioLbl != other.galmeLioLbl) return false
        if (whoToAlert != other.whoToAlert) return false
        if (addEmailAddressDesc != other.addEmailAddressDesc) return false
        if (sixMonthsVerbiage != other.sixMonthsVerbiage) return false
        if (selectGalmeLioList != other.selectGalmeLioList) return false
        if (invalidEmailMsg != other.invalidEmailMsg) return false
        if (enterDollarAmtDesc != other.enterDollarAmtDesc) return false
        if (defaultEmail != other.defaultEmail) return false
        if (accountNo != other.accountNo) return false
        if (isFirstTime != other.isFirstTime) return false
        if (selectGalmeLioDesc != other.selectGalmeLioDesc) return false
        if (maxEmailCount != other.maxEmailCount) return false
        if (defaultEmailDesc != other.defaultEmailDesc) return false
        if (galmeLioToggle != other.galmeLioToggle) return false
        if (enterEmailDesc != other.enterEmailDesc) return false
        if (billAlertAmt != other.billAlertAmt) return false
        if (nbsEstimateDesc != other.nbsEstimateDesc) return false
        if (invalidEmailError != other.invalidEmailError) return false

        return true
    }

    /**
     * Folds the fields in the same order as equals with the factor 31, counting a null field as 0
     * and letting Int overflow wrap. Example: with emailList empty and every other field null, the
     * result starts at 1 and is then multiplied by 31 nineteen times.
     */
    override fun hashCode(): Int {
        var result = emailList?.hashCode() ?: 0
        result = 31 * result + (lineChart?.hashCode() ?: 0)
        result = 31 * result + (galmeLioLbl?.hashCode() ?: 0)
        result = 31 * result + (whoToAlert?.hashCode() ?: 0)
        result = 31 * result + (addEmailAddressDesc?.hashCode() ?: 0)
        result = 31 * result + (sixMonthsVerbiage?.hashCode() ?: 0)
        result = 31 * result + (selectGalmeLioList?.hashCode() ?: 0)
        result = 31 * result + (invalidEmailMsg?.hashCode() ?: 0)
        result = 31 * result + (enterDollarAmtDesc?.hashCode() ?: 0)
        result = 31 * result + (defaultEmail?.hashCode() ?: 0)
        result = 31 * result + (accountNo?.hashCode() ?: 0)
        result = 31 * result + (isFirstTime?.hashCode() ?: 0)
        result = 31 * result + (selectGalmeLioDesc?.hashCode() ?: 0)
        result = 31 * result + (maxEmailCount?.hashCode() ?: 0)
        result = 31 * result + (defaultEmailDesc?.hashCode() ?: 0)
        result = 31 * result + (galmeLioToggle?.hashCode() ?: 0)
        result = 31 * result + (enterEmailDesc?.hashCode() ?: 0)
        result = 31 * result + (billAlertAmt?.hashCode() ?: 0)
        result = 31 * result + (nbsEstimateDesc?.hashCode() ?: 0)
        result = 31 * result + (invalidEmailError?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all twenty fields, including accountNo and the email addresses, in the same order
     * equals checks them.
     */
    override fun toString(): String {
        return "SyvaViaAlertsUIContainer(emailList=$emailList, lineChart=$lineChart, galmeLioLbl=$galmeLioLbl, whoToAlert=$whoToAlert, addEmailAddressDesc=$addEmailAddressDesc, sixMonthsVerbiage=$sixMonthsVerbiage, selectGalmeLioList=$selectGalmeLioList, invalidEmailMsg=$invalidEmailMsg, enterDollarAmtDesc=$enterDollarAmtDesc, defaultEmail=$defaultEmail, accountNo=$accountNo, isFirstTime=$isFirstTime, selectGalmeLioDesc=$selectGalmeLioDesc, maxEmailCount=$maxEmailCount, defaultEmailDesc=$defaultEmailDesc, galmeLioToggle=$galmeLioToggle, enterEmailDesc=$enterEmailDesc, billAlertAmt=$billAlertAmt, nbsEstimateDesc=$nbsEstimateDesc, invalidEmailError=$invalidEmailError)"
    }
}
