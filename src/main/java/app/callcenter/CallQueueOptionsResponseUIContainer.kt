/*
 * Carries call-queue option data as Kotlin properties on top of BasePageResponse, with Gson's
 * SerializedName binding each property to its JSON key. The data includes labels, string option
 * lists, default values, current settings and an OrderSearchInfo. Every property is nullable with
 * a null default, so a key absent from the JSON leaves that property null. equals and hashCode are
 * written by hand so that the four Array properties are compared and hashed by content. The two
 * methods walk the same properties in the same order, so a property added to one must be added to
 * the other.
 */
package app.callcenter

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import app.order.OrderSearchInfo

/**
 * JSON keys come from the SerializedName values, not the property names: isforwardAfterTimeout
 * reads and writes the key forwardAfterTimeout, so renaming a property leaves the wire format
 * unchanged, while editing an annotation changes it.
 */
data class CallQueueOptionsResponseUIContainer(
    @SerializedName("queueSizeLbl") var queueSizeLbl: String? = null,
    @SerializedName("queueSizeList") var queueSizeList: Array<String?>? = null,
    @SerializedName("advToNextNumLbl") var advToNextNumLbl: String? = null,
    @SerializedName("ringsList") var ringsList: Array<String?>? = null,
    @SerializedName("allowCallWaitingForAgentsTxt") var allowCallWaitingForAgentsTxt: String? = null,
    @SerializedName("allowCallWaitingForAgents") var allowCallWaitingForAgents: String? = null,
    @SerializedName("forwardAfterTimeoutTxt") var forwardAfterTimeoutTxt: String? = null,
    @SerializedName("forwardAfterTimeout") var isforwardAfterTimeout: String? = null,
    @SerializedName("secondsLbl") var secondsLbl: String? = null,
    @SerializedName("secondsList") var secondsList: Array<String?>? = null,
    @SerializedName("forwardToPhoneNumberLbl") var forwardToPhoneNumberLbl: String? = null,
    @SerializedName("forwardToPhoneNumber") var forwardToPhoneNumber: String? = null,
    @SerializedName("escQueueLbl") var escQueueLbl: String? = null,
    @SerializedName("isEscapeQueue") var isEscapeQueue: String? = null,
    @SerializedName("userDialtoEscLbl") var userDialtoEscLbl: String? = null,
    @SerializedName("escapeList") var escapeList: Array<String?>? = null,
    @SerializedName("groupId") var groupId: String? = null,
    @SerializedName("defaultUserNumberDialToEscapeQ") var defaultUserNumberDialToEscapeQ: String? = null,
    @SerializedName("defaultForwardAfterTimeout") var defaultForwardAfterTimeout: String? = null,
    @SerializedName("defaultQueueSize") var defaultQueueSize: String? = null,
    @SerializedName("defaultAdvanceToNextNumberAfterRings") var defaultAdvanceToNextNumberAfterRings: String? = null,
    @SerializedName("searchTxtLbl") var searchTxtLbl: String? = null,
    @SerializedName("searchInfo") var searchInfo: OrderSearchInfo? = null,
    @SerializedName("sendToVoiceMailTxt") var sendToVoiceMailTxt: String? = null,
    @SerializedName("sendToVoiceMailLbl") var sendToVoiceMailLbl: String? = null,
    @SerializedName("isSendToVoiceMail") var isSendToVoiceMail: String? = null,
    @SerializedName("forwardToPhoneNumberErrMsg") var forwardToPhoneNumberErrMsg: String? = null

) : BasePageResponse() {

    // Array properties are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        // The same instance is equal at once, without walking all the fields.
        if (this === other) return true
        // Requires exactly the same runtime class; a null other gives a null class here and so
        // returns false.
        if (javaClass != other?.javaClass) return false

        // This cast cannot fail after the class check above, and it lets the rest of the method
        // read other's properties directly.
        other as CallQueueOptionsResponseUIContainer

        // Scalar properties use Kotlin's null-safe ==, where two nulls match and one null against
        // a value does not.
        if (queueSizeLbl != other.queueSizeLbl) return false
        // Each array follows this pattern: both null counts as equal and exactly one null as
        // unequal. Two arrays match only with the same length and equal elements in the same
        // order, so ["5","10"] and ["10","5"] differ.
        if (queueSizeList != null) {
            if (other.queueSizeList == null) return false
            if (!queueSizeList.contentEquals(other.queueSizeList)) return false
        } else if (other.queueSizeList != null) return false
        if (advToNextNumLbl != other.advToNextNumLbl) return false
        if (ringsList != null) {
            if (other.ringsList == null) return false
            if (!ringsList.contentEquals(other.ringsList)) return false
        } else if (other.ringsList != null) return false
        if (allowCallWaitingForAgentsTxt != other.allowCallWaitingForAgentsTxt) return false
        if (allowCallWaitingForAgents != other.allowCallWaitingForAgents) return false
        if (forwardAfterTimeoutTxt != other.forwardAfterTimeoutTxt) return false
        if (isforwardAfterTimeout != other.isforwardAfterTimeout) return false
        if (secondsLbl != other.secondsLbl) return false
        if (secondsList != null) {
            if (other.secondsList == null) return false
            if (!secondsList.contentEquals(other.secondsList)) return false
        } else if (other.secondsList != null) return false
        if (forwardToPhoneNumberLbl != other.forwardToPhoneNumberLbl) return false
        if (forwardToPhoneNumber != other.forwardToPhoneNumber) return false
        if (escQueueLbl != other.escQueueLbl) return false
        if (isEscapeQueue != other.isEscapeQueue) return false
        if (userDialtoEscLbl != other.userDialtoEscLbl) return false
        if (escapeList != null) {
            if (other.escapeList == null) return false
            if (!escapeList.contentEquals(other.escapeList)) return false
        } else if (other.escapeList != null) return false
        if (groupId != other.groupId) return false
        if (defaultUserNumberDialToEscapeQ != other.defaultUserNumberDialToEscapeQ) return false
        if (defaultForwardAfterTimeout != other.defaultForwardAfterTimeout) return false
        if (defaultQueueSize != other.defaultQueueSize) return false
        if (defaultAdvanceToNextNumberAfterRings != other.defaultAdvanceToNextNumberAfterRings) return false
        if (searchTxtLbl != other.searchTxtLbl) return false
        // searchInfo is compared with OrderSearchInfo's own equals, so that class's idea of
        // equality carries into this one.
        if (searchInfo != other.searchInfo) return false
        if (sendToVoiceMailTxt != other.sendToVoiceMailTxt) return false
        if (sendToVoiceMailLbl != other.sendToVoiceMailLbl) return false
        if (isSendToVoiceMail != other.isSendToVoiceMail) return false
        if (forwardToPhoneNumberErrMsg != other.forwardToPhoneNumberErrMsg) return false

        // Reached only when all 27 properties matched; any state held by BasePageResponse plays no
        // part in the comparison.
        return true
    }

    // Folds the same 27 properties as equals, in the same order, by multiplying the running value
    // by 31 before adding each one. A null adds 0, and arrays use contentHashCode, so objects that
    // equals calls equal get equal hashes, as HashMap and HashSet need.
    override fun hashCode(): Int {
        // Worked case: with only queueSizeLbl set, to a string whose hash is h, each of the 26
        // later steps just multiplies by 31, giving h times 31 to the 26th wrapped to 32-bit Int;
        // with every property null the result is 0.
        var result = queueSizeLbl?.hashCode() ?: 0
        result = 31 * result + (queueSizeList?.contentHashCode() ?: 0)
        result = 31 * result + (advToNextNumLbl?.hashCode() ?: 0)
        result = 31 * result + (ringsList?.contentHashCode() ?: 0)
        result = 31 * result + (allowCallWaitingForAgentsTxt?.hashCode() ?: 0)
        result = 31 * result + (allowCallWaitingForAgents?.hashCode() ?: 0)
        result = 31 * result + (forwardAfterTimeoutTxt?.hashCode() ?: 0)
        result = 31 * result + (isforwardAfterTimeout?.hashCode() ?: 0)
        result = 31 * result + (secondsLbl?.hashCode() ?: 0)
        result = 31 * result + (secondsList?.contentHashCode() ?: 0)
        result = 31 * result + (forwardToPhoneNumberLbl?.hashCode() ?: 0)
        result = 31 * result + (forwardToPhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (escQueueLbl?.hashCode() ?: 0)
        result = 31 * result + (isEscapeQueue?.hashCode() ?: 0)
        result = 31 * result + (userDialtoEscLbl?.hashCode() ?: 0)
        result = 31 * result + (escapeList?.contentHashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (defaultUserNumberDialToEscapeQ?.hashCode() ?: 0)
        result = 31 * result + (defaultForwardAfterTimeout?.hashCode() ?: 0)
        result = 31 * result + (defaultQueueSize?.hashCode() ?: 0)
        result = 31 * result + (defaultAdvanceToNextNumberAfterRings?.hashCode() ?: 0)
        result = 31 * result + (searchTxtLbl?.hashCode() ?: 0)
        result = 31 * result + (searchInfo?.hashCode() ?: 0)
        result = 31 * result + (sendToVoiceMailTxt?.hashCode() ?: 0)
        result = 31 * result + (sendToVoiceMailLbl?.hashCode() ?: 0)
        result = 31 * result + (isSendToVoiceMail?.hashCode() ?: 0)
        result = 31 * result + (forwardToPhoneNumberErrMsg?.hashCode() ?: 0)
        return result
    }
}
