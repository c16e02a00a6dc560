/*
 * Holds the JSON-mapped content for a schedule-a-callback page, with labels, a reason list,
 * callback numbers and call-time options, on top of the common BasePageResponse fields. It is not
 * a data class, so equals, hashCode and toString are written out by hand and must be updated
 * together whenever a field is added or removed. Equality and hash use only the eighteen fields
 * declared here.
 */
package callback.schedule

import app.config.CallReasonOption

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * Every constructor parameter defaults to null, so an instance can be built with any subset of
 * fields named and nothing checks that a field is present.
 */
class ScheduleCallbackContainer(
    @SerializedName("requestType")
    val requestType:String? = null,
    @SerializedName("mtn")
    val mtn:String? = null,
    @SerializedName("accountType")
    val accountType:String? = null,
    @SerializedName("useCommonReason")
    val useCommonReason:String? = null,
    @SerializedName("scheduleType")
    val scheduleType:String? = null,
    @SerializedName("reasonForCallLbl")
    val reasonForCallLabel:String? = null,
    @SerializedName("relatingToLbl")
    val relatingToLabel:String? = null,
    @SerializedName("reasonList")
    val reasonList:ArrayList<CallReasonOption>? = null,
    @SerializedName("callbackNumberLbl")
    val callbackNumberLabel:String? = null,
    @SerializedName("callbackNumberList")
    val callbackNumberList:ArrayList<String>? = null,
    @SerializedName("pickACallTimeLbl")
    val pickACallTimeLabel:String? = null,
    @SerializedName("callTimeOptions")
    val callTimeOptions:ArrayList<CallTimeOptions>? = null,
    @SerializedName("dateLbl")
    val dateLabel:String? = null,
    @SerializedName("timeLbl")
    val timeLabel:String? = null,
    @SerializedName("reasonPageLink")
    val reasonPageLink:String? = null,
    @SerializedName("category")
    val category:String? = null,
    @SerializedName("subCategory")
    val subCategory:String? = null,
    @SerializedName("fromResourceId")
    val fromResourceId:String? = null) : BasePageResponse() {

    /**
     * Fields are compared one by one in declaration order and the first mismatch returns false;
     * lists use ArrayList equality, which checks size and then each element in order with its own
     * equals, so callTimeOptions compares structurally down to each DateList.
     */
    override fun equals(other:Any?):Boolean {
        if(this === other) return true
        if(other !is ScheduleCallbackContainer) return false
        if(requestType != other.requestType) return false
        if(mtn != other.mtn) return false
        if(accountType != other.accountType) return false
        if(useCommonReason != other.useCommonReason) return false
        if(scheduleType != other.scheduleType) return false
        if(reasonForCallLabel != other.reasonForCallLabel) return false
        if(relatingToLabel != other.relatingToLabel) return false
        // Two lists holding the same reasons in a different order count as unequal.
        if(reasonList != other.reasonList) return false
        if(callbackNumberLabel != other.callbackNumberLabel) return false
        if(callbackNumberList != other.callbackNumberList) return false
        if(pickACallTimeLabel != other.pickACallTimeLabel) return false
        if(callTimeOptions != other.callTimeOptions) return false
        if(dateLabel != other.dateLabel) return false
        if(timeLabel != other.timeLabel) return false
        if(reasonPageLink != other.reasonPageLink) return false
        if(category != other.category) return false
        if(subCategory != other.subCategory) return false
        if(fromResourceId != other.fromResourceId) return false

        return true
    }

    /**
     * Folds each field into the running hash as 31 * result plus the field's hash, with a null
     * field adding 0, in the same order equals checks them so equal instances hash alike. With
     * requestType null and mtn "a", result is 0 and then 97; each later field multiplies by 31
     * again, and Int overflow simply wraps.
     */
    override fun hashCode():Int {
        var result = requestType?.hashCode() ?: 0
        result = 31 * result + (mtn?.hashCode() ?: 0)
        result = 31 * result + (accountType?.hashCode() ?: 0)
        result = 31 * result + (useCommonReason?.hashCode() ?: 0)
        result = 31 * result + (scheduleType?.hashCode() ?: 0)
        result = 31 * result + (reasonForCallLabel?.hashCode() ?: 0)
        result = 31 * result + (relatingToLabel?.hashCode() ?: 0)
        result = 31 * result + (reasonList?.hashCode() ?: 0)
        result = 31 * result + (callbackNumberLabel?.hashCode() ?: 0)
        result = 31 * result + (callbackNumberList?.hashCode() ?: 0)
        result = 31 * result + (pickACallTimeLabel?.hashCode() ?: 0)
        result = 31 * result + (callTimeOptions?.hashCode() ?: 0)
        result = 31 * result + (dateLabel?.hashCode() ?: 0)
        result = 31 * result + (timeLabel?.hashCode() ?: 0)
        result = 31 * result + (reasonPageLink?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (subCategory?.hashCode() ?: 0)
        result = 31 * result + (fromResourceId?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed names are the JSON spellings such as reasonForCallLbl rather than the Kotlin
     * property names, and lists render through their elements' own toString.
     */
    override fun toString():String {
        return "ScheduleCallbackUIContainer(requestType=$requestType, mtn=$mtn, accountType=$accountType," +
                " useCommonReason=$useCommonReason, scheduleType=$scheduleType, reasonForCallLbl=$reasonForCallLabel, relatingToLbl=$relatingToLabel," +
                " reasonList=$reasonList, callbackNumberLbl=$callbackNumberLabel, callbackNumberList=$callbackNumberList," +
                " pickACallTimeLbl=$pickACallTimeLabel, callTimeOptions=$callTimeOptions, dateLbl=$dateLabel, timeLbl=$timeLabel," +
                " reasonPageLink=$reasonPageLink, category=$category, subCategory=$subCategory, fromResourceId=$fromResourceId)"
    }
}
