/*
 * Gson deserialization target for the call-us data reply, sharing the common service fields
 * through its ServiceResponse base.
 */
package callus.response

import app.base2.ServiceResponse
import callback.schedule.ScheduleCallbackContainer
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Envelope carrying a [ScheduleCallbackContainer] under "UIContainer".
 */
class CallUsDataResponse : ServiceResponse() {

    @Expose
    @SerializedName("UIContainer")
    var uiContainer: ScheduleCallbackContainer? = null
        /**
         * Outside code can read the payload but cannot assign it; Gson writes the field
         * reflectively.
         */
        private set
}
