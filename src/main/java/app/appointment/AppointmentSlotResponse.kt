/*
 * Page response read by Gson that carries an appointment slot's date, time, recording and
 * disclaimer values, a pre-login flag and a session id, on top of what BasePageResponse supplies.
 */
package app.appointment

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AppointmentSlotResponse : BasePageResponse() {
    /**
     * Each field keeps its null default when the JSON lacks its key.
     */
    @SerializedName("dateTimeLbl")
    val dateTimeLabel: String? = null

    @SerializedName("preLogin")
    val preLogin: Boolean? = null

    @SerializedName("dateValue")
    val dateValue: String? = null

    @SerializedName("timeValue")
    val timeValue: String? = null

    @SerializedName("disclaimerLbl")
    val disclaimerLabel: String? = null

    @SerializedName("disclaimerQuestionLbl")
    val disclaimerQuestionLabel: String? = null

    @SerializedName("recordingValue")
    val recordingValue: String? = null

    @SerializedName("jsessionid_mobileapp")
    val jsessionId13: String? = null


}
