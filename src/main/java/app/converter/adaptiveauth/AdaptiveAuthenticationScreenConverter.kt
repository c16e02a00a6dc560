/*
 * Converts a JSON screen payload into a PreLoginScreenModel. parseModel deserializes the text into
 * a ScreenUiContainerResponse through GsonUtils and passes it to buildScreen. buildScreen reads
 * the header title, the resource id and the appointment-slot container, and puts an empty string
 * in place of each missing text field. It then builds the model, caches it, and applies the user
 * id, header and buttons from the container. The result is null when the response or its container
 * is absent.
 */
package app.converter.adaptiveauth

import app.appointment.AppointmentSlotResponse
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.model.uicontainer.ScreenUiContainerResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.CartPromo
import screen.prelogin.PreLoginScreenModel

class AdaptiveAuthenticationScreenConverter : AbstractModelMapper<ScreenBaseModel>() {
    private var cachedScreen: PreLoginScreenModel? = null

    private fun buildScreen(screenResponse: ScreenUiContainerResponse?): PreLoginScreenModel? {
        if (screenResponse == null) {
            return null
        }
        val appointmentConfirmVO: AppointmentSlotResponse = screenResponse.uiContainer ?: return null
        val header: CartPromo? = screenResponse.uiHeaderTitle
        // A missing header gives an empty title, while a present header passes its title through
        // unchanged.
        val pageTitle =
            if (header != null) header.title else ""

        val umcSessionId =
            appointmentConfirmVO.jsessionId13 ?: ""

        // preLogin is passed on as it is, so an absent flag stays null instead of turning into
        // false.
        val preLogin: Boolean? = appointmentConfirmVO.preLogin

        val adaDateLabel = appointmentConfirmVO.dateTimeLabel ?: ""

        val dateLabel = appointmentConfirmVO.dateValue ?: ""

        val timeLabel = appointmentConfirmVO.timeValue ?: ""

        val recordLabel = appointmentConfirmVO.disclaimerLabel ?: ""

        val recordingLabel = appointmentConfirmVO.disclaimerQuestionLabel ?: ""

        val recordingValue = appointmentConfirmVO.recordingValue ?: ""

        val model = PreLoginScreenModel(
            pageTitle,
            screenResponse.resourceId,
            umcSessionId,
            preLogin,
            adaDateLabel,
            dateLabel,
            timeLabel,
            recordLabel,
            recordingLabel,
            recordingValue
        )

        // The model is cached before the user id, header and buttons are applied. cachedScreen
        // holds the same object, so those later changes show through it as well.
        cachedScreen = model
        val userId =
            appointmentConfirmVO.userId2 ?: ""
        model.setUserId(userId)
        applyHeader(appointmentConfirmVO, model)
        applyButtons(appointmentConfirmVO, model)
        return model

    }

    override fun <T : BaseModel> parseModel(json: String): T {
        val screenResponse: ScreenUiContainerResponse = GsonUtils.fromJson(
            ScreenUiContainerResponse::class.java,
            json
        )
        val model: ScreenBaseModel? = buildScreen(screenResponse)
        // The cast is unchecked, so the caller's type argument decides what T is.
        return model as T
    }

    companion object {
        var screenName: String = "userAdaptiveAuthenticationScreen"
    }
}
