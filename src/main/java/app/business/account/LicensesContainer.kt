/*
 * Page response with ten nullable string fields and a list of LicenseListItem, all filled by Gson
 * under their annotated keys and readable only from outside the class. Equality, hashing and the
 * text form cover these eleven fields and ignore anything inherited.
 */
package app.business.account

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class LicensesContainer : BasePageResponse() {
    @SerializedName("maximumQuantityLbl")
    var maximumQuantityLbl: String? = null
        private set

    /**
     * Stays null if the JSON has no such key; equality compares it element by element through the
     * items' own equals.
     */
    @SerializedName("licensesList")
    var licensesList: ArrayList<LicenseListItem>? = null
        private set

    @SerializedName("curUnabLbl")
    var curUnabLbl: String? = null
        private set

    /**
     * Held as text, so any numeric use must parse it and handle null or non-numeric input.
     */
    @SerializedName("maxCartCount")
    var maxCartCount: String? = null
        private set

    @SerializedName("accountNo")
    var accountNo: String? = null
        private set

    @SerializedName("productId")
    var productId: String? = null
        private set

    @SerializedName("planDetailsText")
    var planDetailsText: String? = null
        private set

    @SerializedName("closeBtnTitle")
    var closeBtnTitle: String? = null
        private set

    @SerializedName("termsAndConditionLink")
    var termsAndConditionLink: String? = null
        private set

    @SerializedName("termsAndConditionsLbl")
    var termsAndConditionsLbl: String? = null
        private set

    /**
     * Holds a string, so a check on it must compare text rather than a Boolean.
     */
    @SerializedName("isLicenseMandatory")
    var isLicenseMandatory: String? = null
        private set

    /**
     * Fields are checked in a different order from their declaration; the order only affects how
     * soon a mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LicensesContainer) return false

        if (curUnabLbl != other.curUnabLbl) return false
        if (maxCartCount != other.maxCartCount) return false
        if (accountNo != other.accountNo) return false
        if (productId != other.productId) return false
        if (planDetailsText != other.planDetailsText) return false
        if (closeBtnTitle != other.closeBtnTitle) return false
        if (termsAndConditionLink != other.termsAndConditionLink) return false
        if (termsAndConditionsLbl != other.termsAndConditionsLbl) return false
        if (isLicenseMandatory != other.isLicenseMandatory) return false
        if (maximumQuantityLbl != other.maximumQuantityLbl) return false
        if (licensesList != other.licensesList) return false

        return true
    }

    /**
     * Folds the same eleven fields in the same order as equals. With every field null except
     * licensesList as an empty ArrayList, the result is 1, because an empty list hashes to 1 and
     * comes last.
     */
    override fun hashCode(): Int {
        var result = curUnabLbl?.hashCode() ?: 0
        result = 31 * result + (maxCartCount?.hashCode() ?: 0)
        result = 31 * result + (accountNo?.hashCode() ?: 0)
        result = 31 * result + (productId?.hashCode() ?: 0)
        result = 31 * result + (planDetailsText?.hashCode() ?: 0)
        result = 31 * result + (closeBtnTitle?.hashCode() ?: 0)
        result = 31 * result + (termsAndConditionLink?.hashCode() ?: 0)
        result = 31 * result + (termsAndConditionsLbl?.hashCode() ?: 0)
        result = 31 * result + (isLicenseMandatory?.hashCode() ?: 0)
        result = 31 * result + (maximumQuantityLbl?.hashCode() ?: 0)
        result = 31 * result + (licensesList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussLicensesFragmentContainer(curUnabLbl=$curUnabLbl, maxCartCount=$maxCartCount, accountNo=$accountNo, productId=$productId, planDetailsText=$planDetailsText, closeBtnTitle=$closeBtnTitle, termsAndConditionLink=$termsAndConditionLink, termsAndConditionsLbl=$termsAndConditionsLbl, isLicenseMandatory=$isLicenseMandatory, maximumQuantityLbl=$maximumQuantityLbl, licensesList=$licensesList)"
    }
}
