/*
 * Service response for the alternate 911 address screen; Gson reads its payload from key
 * UIContainer, otherwise null.
 */
package selnevel

import app.address911.Alternate911AddressScreenResponseUiContainer
import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName

data class Alternate911AddressScreenResponse(
    @SerializedName("UIContainer")
    var uiContainer: Alternate911AddressScreenResponseUiContainer?=null
): ServiceResponse() {

}
