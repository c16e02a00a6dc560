/*
 * Maps an InputMdnResponse payload onto a new InputMdnModel, copying the enter-MDN label and
 * userId2 when they are present and leaving the defaults otherwise; a null parse still returns an
 * empty model.
 */
package converter3

import com.fenlato.data.common.BaseModel
import com.fenlato.data.wifi_analyser.InputMdnModel

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response.wifi.InputMdnResponse

/**
 *
 *
 * Converter for converting the InputMdnResponse from BE to Input Mdn Screen Data Model.
 */
class InputMdnConverter : AbstractModelMapper<InputMdnModel>() {
    override fun <R : BaseModel?> parseModel(payload: String?): R {
        val response = GsonUtils.fromJson(
            InputMdnResponse::class.java, payload
        )

        val model = InputMdnModel()

        response
            ?.uIContainer
            ?.enterMdnLabel
            ?.let {
                model.enterMdnLbl = it
            }

        response
            ?.uIContainer
            ?.userId2
            ?.let {
                model.userId = it
            }

        // Buttons are applied only when the container has an actionMap; otherwise no actions are
        // set on the model.
        response?.uIContainer?.let {
            if (it.actionMap != null)
                applyButtons(response.uIContainer, model)
        }

        return model as R
    }

    companion object
}
