/*
 * Service response for the 911 address edit screen; Gson fills uiContainer from UIContainer or
 * leaves null.
 */
package selnevel

import app.address911.EditAddress911InitScreenContainer
import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName

data class EditAddress911InitScreenResponse(
        @SerializedName("UIContainer")
        var uiContainer:EditAddress911InitScreenContainer?=null

):ServiceResponse(){

}
