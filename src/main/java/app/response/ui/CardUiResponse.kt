/*
 * Gson response with a read-only "UIContainer" property, annotated via @field so Gson reads the
 * backing field.
 */
package app.response.ui

import app.base2.ServiceResponse
import app.config.AccountAuthorizationContainer
import com.google.gson.annotations.SerializedName

class CardUiResponse(@field:SerializedName("UIContainer") val uiContainer: AccountAuthorizationContainer? = null): ServiceResponse()
