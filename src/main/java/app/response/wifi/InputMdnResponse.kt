/*
 * Data-class service response that maps UIContainer to an InputMdnUIContainer, null when absent.
 */
package app.response.wifi

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import wifidevices.InputMdnUIContainer

data class InputMdnResponse(
    @SerializedName("UIContainer")
    var uIContainer: InputMdnUIContainer? = null
) : ServiceResponse()
