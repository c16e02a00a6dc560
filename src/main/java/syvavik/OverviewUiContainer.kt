/*
 * Groups the overview tab into one page response that Gson fills by key. The sections are monitor
 * details, 4G and 5G router configuration, product support and learn more. The 4G and 5G entries
 * use different types, RouterSettingsPage and RouterDetailsPage, so each router generation is read
 * into its own shape.
 */
package syvavik

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * class to hold the json response of the Manage Internet Device - overview tab
 */
data class OverviewUiContainer(
    @SerializedName(value = "monitorDetails") val monitorDetails: MonitorDetails? = null,

    @SerializedName(value = "configure4GRouter") val configure4GRouter: RouterSettingsPage? = null,

    @SerializedName(value = "configure5GRouter") val configure5GRouter: RouterDetailsPage? = null,

    @SerializedName(value = "productSupport") val productSupport: ProductSupport? = null,

    @SerializedName(value = "learnMore") val learnMore: LearnMoreSection? = null
) : BasePageResponse() {

    /**
     * Each nested section is printed through its own toString, under its JSON key.
     */
    override fun toString(): String {
        return "SyvaVikOverviewUIContainer(" +
                "monitorDetails=$monitorDetails, " +
                "configure4GRouter=$configure4GRouter, " +
                "configure5GRouter=$configure5GRouter, " +
                "productSupport=$productSupport, " +
                "learnMore=$learnMore)"
    }
}
