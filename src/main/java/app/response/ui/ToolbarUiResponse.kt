/*
 * Gson response whose read-only "UIContainer" annotation is placed on the backing field via
 * @field.
 */
package app.response.ui

import app.base2.ServiceResponse
import app.config.FeedbackContainer
import com.google.gson.annotations.SerializedName

class ToolbarUiResponse( @field:SerializedName("UIContainer") val uiContainer: FeedbackContainer? = null): ServiceResponse()
