/*
 * Carries a page's preLogin flag and its StepCard list; both are null when their keys are absent.
 */
package app.order2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class StepListContent : BasePageResponse() {
    @SerializedName("preLogin")
    val preLogin: Boolean? = null

    @SerializedName("stepList")
    val stepList: List<StepCard>? = null
}
