/*
 * Service response that maps the UIContainer JSON key to the appointment schedule landing
 * container, null if absent.
 */
package app.response.ui2

import app.base2.ServiceResponse
import appointment.model.AppointmentScheduleLandingUiContainer
import com.google.gson.annotations.SerializedName

class UiContainerTypedResponse(
    @SerializedName("UIContainer")
    val uiContainer: AppointmentScheduleLandingUiContainer? = null
): ServiceResponse()
