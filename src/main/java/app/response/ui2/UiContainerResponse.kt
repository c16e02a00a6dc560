/*
 * Service response that keeps the UIContainer appointment confirmation private and exposes it
 * read-only through uIContainer.
 */
package app.response.ui2

import app.base2.ServiceResponse
import appointment.model.AppointmentScheduleConfirmation
import com.google.gson.annotations.SerializedName

class UiContainerResponse(
    @SerializedName("UIContainer")
    private val uiContainer: AppointmentScheduleConfirmation? = null
): ServiceResponse() {


    val uIContainer: AppointmentScheduleConfirmation?
        get() = uiContainer
}
