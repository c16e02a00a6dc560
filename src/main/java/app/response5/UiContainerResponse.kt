/*
 * Adds one UIContainer property to ServiceResponse. Its setter is private, so it stays null unless
 * deserialization sets it.
 */
package app.response5

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import sim.preferences.OblaVik

class UiContainerResponse : ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: OblaVik? = null
        private set
}
