/*
 * Gson page model for a feedback form: hint and label strings, a list of TypedIdentifier feedback
 * types, a character limit and an optional title. Eight fields are lateinit, so if any of their
 * keys is missing from the JSON, the first read of that property throws, including the reads
 * inside equals, hashCode or toString.
 */
package app.config

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class FeedbackContainer : BasePageResponse() {

    @SerializedName("hintFeedback")
    lateinit var hintFeedback: String
        private set
    @SerializedName("hintAction")
    lateinit var hintAction: String
        private set
    @SerializedName("feedbackType")
    lateinit var feedbackType: List<TypedIdentifier>
        private set
    @SerializedName("tellUsLbl")
    lateinit var tellUsLbl: String
        private set
    @SerializedName("timestamp")
    lateinit var timestamp: String
        private set
    @SerializedName("emailLbl")
    lateinit var emailLbl: String
        private set
    @SerializedName("emailMsg")
    lateinit var emailMsg: String
        private set
    @SerializedName("userIdLbl")
    lateinit var userIdLbl: String
        private set
    /**
     * Stays 0 when the key is absent, because Gson keeps the initializer's value; a missing limit
     * therefore looks the same as a limit of 0.
     */
    @SerializedName("maxCharLimit")
    var maxCharLimit: Int = 0
        private set
    /**
     * The only nullable field, and the one left out of equals, hashCode and toString, so
     * containers that differ only in title compare equal.
     */
    @SerializedName("feedbackTitle")
    var feedbackTitle: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackContainer) return false
        if (hintFeedback != other.hintFeedback) return false
        if (hintAction != other.hintAction) return false
        if (feedbackType != other.feedbackType) return false
        if (tellUsLbl != other.tellUsLbl) return false
        if (timestamp != other.timestamp) return false
        if (emailLbl != other.emailLbl) return false
        if (emailMsg != other.emailMsg) return false
        if (userIdLbl != other.userIdLbl) return false
        if (maxCharLimit != other.maxCharLimit) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hintFeedback.hashCode()
        result = 31 * result + hintAction.hashCode()
        result = 31 * result + feedbackType.hashCode()
        result = 31 * result + tellUsLbl.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + emailLbl.hashCode()
        result = 31 * result + emailMsg.hashCode()
        result = 31 * result + userIdLbl.hashCode()
        // maxCharLimit is already an Int, so it is added directly as its own hash.
        result = 31 * result + maxCharLimit
        return result
    }

    override fun toString(): String {
        return "FeedbackContainer(hintFeedback=$hintFeedback, hintAction=$hintAction, feedbackType=$feedbackType, tellUsLbl=$tellUsLbl" +
                ", timestamp=$timestamp, emailLbl=$emailLbl, emailMsg=$emailMsg, userIdLbl=$userIdLbl, maxCharLimit=$maxCharLimit)"
    }

}
