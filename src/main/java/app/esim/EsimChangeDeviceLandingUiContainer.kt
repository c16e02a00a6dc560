package app.esim

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * Container of the eSIM change-device landing page: its labels and the nested help content. Gson
 * fills these vals reflectively, so any key absent from the response leaves its field null.
 */
class EsimChangeDeviceLandingUiContainer : BasePageResponse() {
    @SerializedName("deviceTypes")
    val deviceTypes: String? = null

    @SerializedName("otherWaysFindTitleLabel")
    val otherWaysFindTitleLabel: String? = null

    @SerializedName("simIdTypeLabel")
    val simIdTypeLabel: String? = null

    @SerializedName("findOtherWayLabel")
    val findOtherWayLabel: String? = null

    @SerializedName("deviceTypePlaceholder")
    val deviceTypePlaceholder: String? = null

    @SerializedName("simPlatforms")
    val simPlatforms: String? = null

    @SerializedName("devicePlatforms")
    val devicePlatforms: String? = null

    @SerializedName("otherWaysFindList")
    val otherWaysFindList: EsimChangeDeviceHelpContent? = null
}
