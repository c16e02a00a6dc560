package app.oblavik

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response5.UiContainerResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.esim.OblaVikScreenModel
import sim.preferences.OblaVik
import oblavik.SimPreferenceItem

open class OblaVikResponseParser : AbstractModelMapper<OblaVikScreenModel>() {
    /**
     * The result is always a OblaVikScreenModel, so the unchecked cast fails where a caller
     * expects any other model type.
     */
    override fun <R : BaseModel> parseModel(json: String): R {
        val response =
            GsonUtils.fromJson(UiContainerResponse::class.java, json)
        return buildModel(response) as R
    }

    protected fun buildModel(response: UiContainerResponse): BaseModel {
        // A missing promo or title gives an empty title rather than null.
        val cartPromoTitle = response.cartPromo?.title ?: ""
        val model = OblaVikScreenModel(cartPromoTitle, response.resourceId)
        // uiContainer must be null or a OblaVik. Any other type makes the cast below throw
        // ClassCastException.
        response.uiContainer?.userId2?.let { userId ->
            model.setUserId(userId)
        }
        (response.uiContainer as OblaVik?)?.oblaVik?.let { list ->
            model.oblaVikList = list
            // The last item marked "Y" becomes the default preference.
            for (item: SimPreferenceItem? in list) {
                // The match is case-sensitive and null-safe: only the exact string "Y" counts.
                // With no match, defaultSimPreferenceKey keeps the constructor's value.
                if (item != null && "Y".equals(item.selected)) {
                    model.defaultSimPreferenceKey = item.key
                }
            }
        }
        applyHeader(response.uiContainer, model)
        applyButtons(response.uiContainer, model)
        return model
    }

    companion object
}
