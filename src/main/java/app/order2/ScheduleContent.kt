/*
 * Carries a scheduling page: contact text, appointment details, info sections and an untyped
 * contact list.
 */
package app.order2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class ScheduleContent : BasePageResponse() {

    @SerializedName("preLogin")
    val preLogin: Boolean? = null

    @SerializedName("contactMessage")
    val contactMessage: String? = null

    /**
     * Typed Any, so Gson builds maps, lists, strings or Doubles from the raw JSON.
     */
    @SerializedName("contactList")
    val contactList: List<Any>? = null

    @SerializedName("scheduleDetails")
    val scheduleDetails: AppointmentInfo? = null

    @SerializedName("infoList")
    val infoList: List<InfoSection>? = null
}
