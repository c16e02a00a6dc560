/*
 * Holds a plan selection screen response: the current plan's charge, id and labels, the session
 * id, the account number, a share-plan value, a page link and a list of PlanItem options. Gson
 * fills the nine fields from their SerializedName keys, and the private setters leave them
 * read-only to other code afterwards. equals, hashCode and toString cover exactly these nine
 * fields in the same order. State inherited from BasePageResponse is ignored by all of them.
 */
package app.model6

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class SelectPlanScreenContainer : BasePageResponse() {

    @SerializedName("currentPlanMonthlyCharge")
    var currentPlanMonthlyCharge: String? = null
        private set

    @SerializedName("currentPlanId")
    var currentPlanId: String? = null
        private set

    @SerializedName("priceLbl")
    var priceLbl: String? = null
        private set

    @SerializedName("jsessionid_mobileapp")
    var jSessionIdMobileApp: String? = null
        private set

    @SerializedName("accountNo")
    var accountNo: String? = null
        private set

    @SerializedName("hasSharePlan")
    var hasSharePlan: String? = null
        private set

    @SerializedName("currentPlanLbl")
    var currentPlanLbl: String? = null
        private set

    @SerializedName("pageLink")
    var pageLink: String? = null
        private set

    /**
     * Elements are PlanItem, whose selected is non-null in Kotlin. Gson sets fields by reflection,
     * so it does not check that.
     */
    @SerializedName("planList")
    var planList: ArrayList<PlanItem>? = null
        private set

    /**
     * Compares the nine fields in declaration order and returns false at the first difference.
     * planList is compared element by element using PlanItem.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SelectPlanScreenContainer) {
            return false
        }
        if (currentPlanMonthlyCharge != other.currentPlanMonthlyCharge) {
            return false
        }
        if (currentPlanId != other.currentPlanId) {
            return false
        }
        if (priceLbl != other.priceLbl) {
            return false
        }
        if (jSessionIdMobileApp != other.jSessionIdMobileApp) {
            return false
        }
        if (accountNo != other.accountNo) {
            return false
        }
        if (hasSharePlan != other.hasSharePlan) {
            return false
        }
        if (currentPlanLbl != other.currentPlanLbl) {
            return false
        }
        if (pageLink != other.pageLink) {
            return false
        }
        if (planList != other.planList) {
            return false
        }
        return true
    }

    /**
     * With only currentPlanMonthlyCharge set to hash h and everything else null, h is multiplied
     * by 31 eight times, once for each later field. Overflow wraps silently.
     */
    override fun hashCode(): Int {
        var _hashcode = currentPlanMonthlyCharge?.hashCode() ?: 0
        _hashcode = _hashcode * 31 + (currentPlanId?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (priceLbl?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (jSessionIdMobileApp?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (accountNo?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (hasSharePlan?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (currentPlanLbl?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (pageLink?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (planList?.hashCode() ?: 0)
        return _hashcode
    }

    override fun toString(): String {
        return "NseSelectPlanScreenUiContainer(currentPlanMonthlyCharge=$currentPlanMonthlyCharge, currentPlanId=$currentPlanId, priceLbl=$priceLbl, jSessionIdMobileApp=$jSessionIdMobileApp, accountNo=$accountNo, hasSharePlan=$hasSharePlan, currentPlanLbl=$currentPlanLbl, pageLink=$pageLink, planList=$planList)"
    }

}
