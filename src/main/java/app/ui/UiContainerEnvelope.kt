package app.ui

import app.base2.ServiceResponse
import app.protection.OffersResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wrapper envelope whose [OffersResponse] payload is nested under a "UIContainer" key.
 */
class UiContainerEnvelope : ServiceResponse() {

    @Expose
    @SerializedName("UIContainer")
    var uiContainer: OffersResponse? = null
        /**
         * Only Gson assigns this. It stays null when the JSON has no "UIContainer" key.
         */
        private set
}
