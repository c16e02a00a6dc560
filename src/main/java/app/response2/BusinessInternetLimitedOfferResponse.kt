/*
 * Gson model for the limited-offer reply: the plan selection container under UIContainer and a
 * popup page under limitedOfferPopUp, each null when absent.
 */
package app.response2

import app.action2.UiPageResponse
import app.base2.ServiceResponse
import app.fiveg.model.FiveGPlanSelectionContainer
import com.google.gson.annotations.SerializedName

class BusinessInternetLimitedOfferResponse : ServiceResponse() {
    @SerializedName("UIContainer")
    var uiContainer: FiveGPlanSelectionContainer? = null
        private set

    @SerializedName("limitedOfferPopUp")
    var limitedOfferPopUp: UiPageResponse? = null
        private set
}
