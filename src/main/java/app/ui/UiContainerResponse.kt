/*
 * Gson model in which the "UIContainer" JSON key fills an EzTrackerOffersResponse payload,
 * alongside the fields of the ServiceResponse base.
 */
package app.ui

import app.base2.ServiceResponse
import app.protection.EzTrackerOffersResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UiContainerResponse : ServiceResponse() {

    @Expose
    @SerializedName("UIContainer")
    var uiContainer: EzTrackerOffersResponse? = null
        private set
}
