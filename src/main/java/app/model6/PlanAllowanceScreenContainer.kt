/*
 * Holds a plan allowance screen response. It carries the current plan's charge, id and labels, the
 * session id, account details, flow and refresh values, and a list of PlanAllowanceItem entries.
 * Gson fills all fifteen fields from the JSON keys in their SerializedName annotations. The
 * private setters leave the object read-only to other code after parsing. equals, hashCode and
 * toString each cover the same fifteen fields in the same order. Fields inherited from
 * BasePageResponse are not included in any of them.
 */
package app.model6

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class PlanAllowanceScreenContainer : BasePageResponse() {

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

    @SerializedName("selectAllowance")
    var selectAllowance: String? = null
        private set

    @SerializedName("promoEligibleTitle")
    var promoEligibleTitle: String? = null
        private set

    /**
     * Flag-like values such as this one are typed as String, so whatever text the JSON contains is
     * kept as-is rather than converted to a Boolean.
     */
    @SerializedName("hasSharePlan")
    var hasSharePlan: String? = null
        private set

    @SerializedName("currentPlanLbl")
    var currentPlanLbl: String? = null
        private set

    @SerializedName("pageLink")
    var pageLink: String? = null
        private set

    @SerializedName("mtn")
    var mtn: String? = null
        private set

    @SerializedName("currentFlowType")
    var currentFlowType: String? = null
        private set

    /**
     * Each element is a Parcelable PlanAllowanceItem, so plans can be passed on individually
     * through Android Parcels.
     */
    @SerializedName("planList")
    var planList: ArrayList<PlanAllowanceItem>? = null
        private set

    @SerializedName("linePackageId")
    var linePackageId: String? = null
        private set

    /**
     * As with the other values here, this is a String and is stored exactly as sent. If the key is
     * missing it stays null.
     */
    @SerializedName("refreshScreenRequired")
    var refreshScreenRequired: String? = null
        private set

    /**
     * The checks run in declaration order and return false at the first mismatch. Two containers
     * with every field null are therefore equal, whatever their inherited state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlanAllowanceScreenContainer) {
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
        if (selectAllowance != other.selectAllowance) {
            return false
        }
        if (promoEligibleTitle != other.promoEligibleTitle) {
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
        if (mtn != other.mtn) {
            return false
        }
        if (currentFlowType != other.currentFlowType) {
            return false
        }
        // Compares the lists element by element using PlanAllowanceItem.equals, which also checks
        // each nested allowance list.
        if (planList != other.planList) {
            return false
        }
        if (linePackageId != other.linePackageId) {
            return false
        }
        if (refreshScreenRequired != other.refreshScreenRequired) {
            return false
        }
        return true
    }

    /**
     * The hash is folded over fifteen fields. With only refreshScreenRequired set to hash h, the
     * result is simply h, because it is added last and never multiplied. With every field null,
     * the result is 0.
     */
    override fun hashCode(): Int {
        var _hashcode = currentPlanMonthlyCharge?.hashCode() ?: 0
        _hashcode = _hashcode * 31 + (currentPlanId?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (priceLbl?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (jSessionIdMobileApp?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (accountNo?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (selectAllowance?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (promoEligibleTitle?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (hasSharePlan?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (currentPlanLbl?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (pageLink?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (mtn?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (currentFlowType?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (planList?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (linePackageId?.hashCode() ?: 0)
        _hashcode = _hashcode * 31 + (refreshScreenRequired?.hashCode() ?: 0)
        return _hashcode
    }

    /**
     * Adding a field means extending this string, equals and hashCode together.
     */
    override fun toString(): String {
        return "NsePlanAllowanceScreenUiContainer(currentPlanMonthlyCharge=$currentPlanMonthlyCharge, currentPlanId=$currentPlanId, priceLbl=$priceLbl, jSessionIdMobileApp=$jSessionIdMobileApp, accountNo=$accountNo, selectAllowance=$selectAllowance, promoEligibleTitle=$promoEligibleTitle, hasSharePlan=$hasSharePlan, currentPlanLbl=$currentPlanLbl, pageLink=$pageLink, mtn=$mtn, currentFlowType=$currentFlowType, planList=$planList, linePackageId=$linePackageId, refreshScreenRequired=$refreshScreenRequired)"
    }

}
