/*
 * Gson response that adds the UIContainer object, read as StepListContent, to the ServiceResponse
 * fields.
 */
package ui.model

import app.base2.ServiceResponse
import app.order2.StepListContent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SupportContainerModel : ServiceResponse() {
    @Expose
    @SerializedName("UIContainer")
    var uiContainer: StepListContent? = null

}
