package callus.response

import app.base2.ServiceResponse
import callback.schedule.CallUsInputMdnContainer
import com.google.gson.annotations.SerializedName

/**
 * Parsed envelope for the call-us input-MDN response; the payload sits under "UIContainer".
 */
data class CallUsInputMdnResponse(
    @SerializedName("UIContainer")
    val uiContainer: CallUsInputMdnContainer? = null
) : ServiceResponse()
