/*
 * Maps a JSON maintenance-landing response to a BussMaintLandingFragmentModel holding the header
 * title, the resource id and the container's screen options. The inherited applyHeader and
 * applyButtons then receive that model. A missing uiContainer yields null, and parseModel turns
 * that into a NullPointerException.
 */
package app.business.accounts

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.business.account.MaintLandingContainer
import app.converter.GsonUtils
import app.model.response.BussMaintLandingFragmentResponse
import com.fenlato.data.buss.BussMaintLandingFragmentModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import text.StringUtils
import java.util.Objects

class BussMaintLandingFragmentConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var model: BussMaintLandingFragmentModel? = null

    /**
     * Title and resource id fall back to "" when absent or empty; only a missing container stops
     * the build.
     */
    private fun buildModel(response: BussMaintLandingFragmentResponse): BussMaintLandingFragmentModel? {
        var title = ""
        var rsc_id = ""
        val uiContainer: MaintLandingContainer? = response.uiContainer
        if (uiContainer == null) {
            return null
        }
        val uiHeaderTitle = response.uiHeaderTitle
        if (uiHeaderTitle != null) {
            if (StringUtils.isNotEmpty(uiHeaderTitle.title)) title = uiHeaderTitle.title
        }
        if (!TextUtils.isEmpty(response.resourceId)) rsc_id = response.resourceId
        val maintModels = uiContainer.screenOptions
        // screenOptions are passed through unchanged, so a null list reaches the model as null.
        model = BussMaintLandingFragmentModel(title, rsc_id, maintModels)
        model!!.userId = uiContainer.userId2

        applyHeader(uiContainer, model)

        applyButtons(uiContainer, model)
        return model
    }

    /**
     * The unchecked cast lets a null through, and requireNonNull then throws with the message
     * below.
     */
    override fun <T : BaseModel?> parseModel(response: String): T {
        var result: T = buildModel(
            GsonUtils.fromJson<BussMaintLandingFragmentResponse>(
                BussMaintLandingFragmentResponse::class.java, response
            )!!
        ) as T
        return Objects.requireNonNull<T>(
            result,
            "null cannot be cast to non-null type T of com.fenlato.parse.converter.buss.BussMaintLandingFragmentConverter.convert"
        )
    }
}
