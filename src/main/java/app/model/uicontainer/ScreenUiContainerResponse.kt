/*
 * Gson model mapping the UIContainer JSON key to an AppointmentSlotResponse; @Expose includes it
 * under expose-only serialization.
 */
package app.model.uicontainer

import app.appointment.AppointmentSlotResponse
import app.base2.ServiceResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScreenUiContainerResponse() :ServiceResponse() {
    @SerializedName("UIContainer")
    @Expose
    var uiContainer: AppointmentSlotResponse? = null
}
