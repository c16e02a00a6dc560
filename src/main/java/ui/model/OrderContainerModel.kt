/*
 * Gson response that adds the UIContainer object, read as OtpContent, to the ServiceResponse
 * fields.
 */
package ui.model

import app.base2.ServiceResponse
import app.order2.OtpContent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderContainerModel : ServiceResponse() {
    @Expose
    @SerializedName("UIContainer")
    var uiContainer: OtpContent? = null

}
