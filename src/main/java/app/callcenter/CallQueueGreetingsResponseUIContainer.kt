/*
 * Gson-mapped page response for queue greeting settings: each property is read from the JSON key
 * in its annotation, and any may be null. The is...Active flags and number-like values such as
 * defaultTimeBetweenMessages are held as strings, so comparisons here are textual. A data class
 * compares Array properties by reference, so equals and hashCode are overridden to compare
 * secondsList, defaultHandlingTimeList and supportedFileFormatList by content. The two methods
 * must cover the same properties, and neither considers anything inherited from BasePageResponse.
 */
package app.callcenter

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * Every property is a var, so changing one after the object is stored in a hash-based set or map
 * changes its hash, and lookups using the old hash then fail.
 */
data class CallQueueGreetingsResponseUIContainer(@SerializedName("estimatedWaitMessageLbl") var estimatedWaitMessageLbl: String?,
                                                 @SerializedName("estimatedWaitMessageSubtitleLbl") var estimatedWaitMessageSubtitleLbl: String?,
                                                 @SerializedName("playEstimatedWaitMsgLbl") var playEstimatedWaitMsgLbl: String?,
                                                 @SerializedName("isEstimatedWaitMessageActive") var isEstimatedWaitMessageActive: String?,
                                                 @SerializedName("timeBetweenMessagesLbl") var timeBetweenMessagesLbl: String?,
                                                 @SerializedName("defaultTimeBetweenMessages") var defaultTimeBetweenMessages: String?,
                                                 @SerializedName("secondsList") var secondsList: Array<String>?,
                                                 @SerializedName("announceQueuePositionLbl") var announceQueuePositionLbl: String?,
                                                 @SerializedName("isAnnounceQueuePositionActive") var isAnnounceQueuePositionActive: String?,
                                                 @SerializedName("announceWaitTimeLbl") var announceWaitTimeLbl: String?,
                                                 @SerializedName("isAnnounceWaitTimeActive") var isAnnounceWaitTimeActive: String?,
                                                 @SerializedName("defaultHandlingTimeLbl") var defaultHandlingTimeLbl: String?,
                                                 @SerializedName("cgdefaultHandlingTimeinMinutes") var cgdefaultHandlingTimeinMinutes: String?,
                                                 @SerializedName("defaultHandlingTimeList") var defaultHandlingTimeList: Array<String>?,
                                                 @SerializedName("supportedFileFormatList") var supportedFileFormatList: Array<String>?,
                                                 @SerializedName("uploadFileSizeErr") var uploadFileSizeErr: String?,
                                                 @SerializedName("greetingsList") var greetingsList: ArrayList<GreetingsList>?,
                                                 @SerializedName("uploadKey") var uploadKey: String?,
                                                 @SerializedName("groupId") var groupId: String?) :BasePageResponse() {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime-class match: null and subclass instances are rejected here, so the cast on
        // the next step cannot fail.
        if (javaClass != other?.javaClass) return false

        other as CallQueueGreetingsResponseUIContainer

        // Plain != on String? uses String equality and treats two nulls as equal.
        if (estimatedWaitMessageLbl != other.estimatedWaitMessageLbl) return false
        if (estimatedWaitMessageSubtitleLbl != other.estimatedWaitMessageSubtitleLbl) return false
        if (playEstimatedWaitMsgLbl != other.playEstimatedWaitMsgLbl) return false
        if (isEstimatedWaitMessageActive != other.isEstimatedWaitMessageActive) return false
        if (timeBetweenMessagesLbl != other.timeBetweenMessagesLbl) return false
        if (defaultTimeBetweenMessages != other.defaultTimeBetweenMessages) return false
        // Same null rules for each array: both null match, one null differs, else a pairwise
        // element comparison; ["a","b"] equals a separate array ["a","b"] but not ["b","a"].
        if (secondsList != null) {
            if (other.secondsList == null) return false
            if (!secondsList.contentEquals(other.secondsList)) return false
        } else if (other.secondsList != null) return false
        if (announceQueuePositionLbl != other.announceQueuePositionLbl) return false
        if (isAnnounceQueuePositionActive != other.isAnnounceQueuePositionActive) return false
        if (announceWaitTimeLbl != other.announceWaitTimeLbl) return false
        if (isAnnounceWaitTimeActive != other.isAnnounceWaitTimeActive) return false
        if (defaultHandlingTimeLbl != other.defaultHandlingTimeLbl) return false
        if (cgdefaultHandlingTimeinMinutes != other.cgdefaultHandlingTimeinMinutes) return false
        // Handled like secondsList; the order of these checks only affects which mismatch returns
        // first.
        if (defaultHandlingTimeList != null) {
            if (other.defaultHandlingTimeList == null) return false
            if (!defaultHandlingTimeList.contentEquals(other.defaultHandlingTimeList)) return false
        } else if (other.defaultHandlingTimeList != null) return false
        if (supportedFileFormatList != null) {
            if (other.supportedFileFormatList == null) return false
            if (!supportedFileFormatList.contentEquals(other.supportedFileFormatList)) return false
        } else if (other.supportedFileFormatList != null) return false
        if (uploadFileSizeErr != other.uploadFileSizeErr) return false
        // ArrayList equality checks size and then each element's equals in order, so it relies on
        // the equals of GreetingsList.
        if (greetingsList != other.greetingsList) return false
        if (uploadKey != other.uploadKey) return false
        if (groupId != other.groupId) return false

        return true
    }

    // Folds every property in declaration order as result = 31 * result + fieldHash, covering the
    // same fields as equals so that equal objects give equal hashes.
    override fun hashCode(): Int {
        // Null fields add 0, so if all nineteen properties are null the result is 0; Int overflow
        // wraps, so large results can turn negative.
        var result = estimatedWaitMessageLbl?.hashCode() ?: 0
        result = 31 * result + (estimatedWaitMessageSubtitleLbl?.hashCode() ?: 0)
        result = 31 * result + (playEstimatedWaitMsgLbl?.hashCode() ?: 0)
        result = 31 * result + (isEstimatedWaitMessageActive?.hashCode() ?: 0)
        result = 31 * result + (timeBetweenMessagesLbl?.hashCode() ?: 0)
        result = 31 * result + (defaultTimeBetweenMessages?.hashCode() ?: 0)
        // contentHashCode pairs with contentEquals in equals; a plain hashCode here would differ
        // between two arrays holding the same elements.
        result = 31 * result + (secondsList?.contentHashCode() ?: 0)
        result = 31 * result + (announceQueuePositionLbl?.hashCode() ?: 0)
        result = 31 * result + (isAnnounceQueuePositionActive?.hashCode() ?: 0)
        result = 31 * result + (announceWaitTimeLbl?.hashCode() ?: 0)
        result = 31 * result + (isAnnounceWaitTimeActive?.hashCode() ?: 0)
        result = 31 * result + (defaultHandlingTimeLbl?.hashCode() ?: 0)
        result = 31 * result + (cgdefaultHandlingTimeinMinutes?.hashCode() ?: 0)
        result = 31 * result + (defaultHandlingTimeList?.contentHashCode() ?: 0)
        result = 31 * result + (supportedFileFormatList?.contentHashCode() ?: 0)
        result = 31 * result + (uploadFileSizeErr?.hashCode() ?: 0)
        // ArrayList.hashCode combines its element hashes, so each GreetingsList entry contributes
        // its own hashCode.
        result = 31 * result + (greetingsList?.hashCode() ?: 0)
        result = 31 * result + (uploadKey?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        return result
    }
}
