/*
 * Gson-mapped page response for editing one queue: each property is read from the JSON key in its
 * annotation, and any may be null. A data class compares Array properties by reference, so equals
 * and hashCode are written by hand to compare timeZoneList by content. Two responses parsed from
 * the same JSON therefore compare equal. Neither method looks at state inherited from
 * BasePageResponse.
 */
package app.callcenter

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class CallQueueEditDetailsResponseUIContainer(@SerializedName("timeZoneList") var timeZoneList: Array<String>?,
                                                   @SerializedName("callQueuePlanLbl") var callQueuePlanLbl: String?,
                                                   @SerializedName("groupId") var groupId: String?,
                                                   @SerializedName("callQueuePlan") var callQueuePlan: String?,
                                                   @SerializedName("callQueueNameLbl") var callQueueNameLbl: String?,
                                                   @SerializedName("timeZone") var timeZone: String?,
                                                   @SerializedName("callQueueName") var callQueueName: String?,
                                                   @SerializedName("timeZoneLbl") var timeZoneLbl: String?,
                                                   @SerializedName("callerIdNameLbl") var callerIdNameLbl: String?,
                                                   @SerializedName("callerIdName") var callerIdName: String?) :BasePageResponse() {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so null and subclass instances are rejected
        // before the cast below.
        if (javaClass != other?.javaClass) return false

        other as CallQueueEditDetailsResponseUIContainer

        // Two null arrays match and a null and a non-null array differ; otherwise elements are
        // compared pairwise, so a different length or order makes them unequal.
        if (timeZoneList != null) {
            if (other.timeZoneList == null) return false
            if (!timeZoneList.contentEquals(other.timeZoneList)) return false
        } else if (other.timeZoneList != null) return false
        if (callQueuePlanLbl != other.callQueuePlanLbl) return false
        if (groupId != other.groupId) return false
        if (callQueuePlan != other.callQueuePlan) return false
        if (callQueueNameLbl != other.callQueueNameLbl) return false
        if (timeZone != other.timeZone) return false
        if (callQueueName != other.callQueueName) return false
        if (timeZoneLbl != other.timeZoneLbl) return false
        if (callerIdNameLbl != other.callerIdNameLbl) return false
        if (callerIdName != other.callerIdName) return false

        return true
    }

    /**
     * Mirrors equals field for field so equal objects hash alike; a property added to one method
     * must be added to the other.
     */
    override fun hashCode(): Int {
        // contentHashCode matches contentEquals above; a null field adds 0, so the result is 0
        // when every property is null, and Int overflow wraps, so results can be negative.
        var result = timeZoneList?.contentHashCode() ?: 0
        result = 31 * result + (callQueuePlanLbl?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (callQueuePlan?.hashCode() ?: 0)
        result = 31 * result + (callQueueNameLbl?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        result = 31 * result + (callQueueName?.hashCode() ?: 0)
        result = 31 * result + (timeZoneLbl?.hashCode() ?: 0)
        result = 31 * result + (callerIdNameLbl?.hashCode() ?: 0)
        result = 31 * result + (callerIdName?.hashCode() ?: 0)
        return result
    }
}
