/*
 * Holds an allowance screen response as Gson parses it: an account number, a session id, a page
 * link and a list of allowance items, added to whatever BasePageResponse carries. Gson assigns the
 * fields by reflection, so the private setters only stop other Kotlin code from changing them
 * after parsing.
 */
package app.model6

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AllowanceScreenContainer : BasePageResponse() {

    @SerializedName("accountNo")
    var accountNo: String? = null
        private set

    @SerializedName("jsessionid_mobileapp")
    var jSessionIdMobileApp: String? = null
        private set

    @SerializedName("pageLink")
    var pageLink: String? = null
        private set

    @SerializedName("allowanceList")
    var allowanceList: ArrayList<AllowanceItem>? = null
        private set

    /**
     * Only the four fields declared here are compared, because super.equals is never called, so
     * fields inherited from BasePageResponse have no effect on equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AllowanceScreenContainer) {
            return false
        }
        if (accountNo != other.accountNo) {
            return false
        }
        if (jSessionIdMobileApp != other.jSessionIdMobileApp) {
            return false
        }
        if (pageLink != other.pageLink) {
            return false
        }
        if (allowanceList != other.allowanceList) {
            return false
        }
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next hash, with 0 for null. With only accountNo set
     * to hash h, the result is h * 31 * 31 * 31 = h * 29791. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        var _hashcode = accountNo?.hashCode() ?: 0
        _hashcode = _hashcode * 31 + (jSessionIdMobileApp?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (pageLink?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (allowanceList?.hashCode() ?: 0)
        return _hashcode
    }

    override fun toString(): String {
        return "NseAllowanceScreenUiContainer(accountNo=$accountNo, jSessionIdMobileApp=$jSessionIdMobileApp, pageLink=$pageLink, allowanceList=$allowanceList)"
    }

}
