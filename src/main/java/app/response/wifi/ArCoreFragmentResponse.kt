/*
 * Data-class service response that maps UIContainer to a mutable CheckingSignalUIContainer, null
 * when absent.
 */
package app.response.wifi

import app.base2.ServiceResponse
import com.google.gson.annotations.SerializedName
import wifidevices.CheckingSignalUIContainer

data class ArCoreFragmentResponse(
    @SerializedName("UIContainer")
    var uIContainer: CheckingSignalUIContainer? = null
) : ServiceResponse()
