/*
 * Service response that maps the UIContainer JSON key to appointment schedule user details, null
 * if absent.
 */
package app.response.ui2

import app.base2.ServiceResponse
import appointment.model.AppointmentScheduleUserDetailsUiContainer
import com.google.gson.annotations.SerializedName

class UiContainerItemResponse(
    @SerializedName("UIContainer")
    val uiContainer: AppointmentScheduleUserDetailsUiContainer? = null
): ServiceResponse()
