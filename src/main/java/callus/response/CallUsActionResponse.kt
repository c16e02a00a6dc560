package callus.response

import app.base2.ServiceResponse
import callback.schedule.ScheduleConfirmationContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Envelope carrying a [ScheduleConfirmationContainer] under "UIContainer"; the
 * [ServiceResponse] base holds the common service fields.
 */
class CallUsActionResponse : ServiceResponse() {

    /**
     * Gson fills this by reflection despite the private setter. It remains null when the response
     * omits "UIContainer".
     */
    @Expose
    @SerializedName("UIContainer")
    var uiContainer: ScheduleConfirmationContainer? = null
        private set
}
