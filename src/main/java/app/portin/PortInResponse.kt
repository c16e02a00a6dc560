/*
 * Holds the port-in details container parsed from the "UIContainer" JSON key, null when absent.
 */
package app.portin

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import portin.PortInDetailsContainer

class PortInResponse(@SerializedName("UIContainer") val uiContainer: PortInDetailsContainer? = null) : ServiceResponse()
