/*
 * Maps a `CallUsActionResponse` JSON to a `ScheduleConfirmationModel`. `buildModel` copies the
 * text and date fields from `uiContainer` and builds a cancel dialog from `callBackCancelPopup`.
 * It also looks up the add-to-contacts action in the container's `actionMap`. Then it constructs
 * the model, sets `userId` and applies the shared header and buttons. The cancel popup is
 * required: the parse throws when it is absent.
 */
package app.screen.callflow

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.text.StringUtils
import callus.response.CallUsActionResponse
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.launcher.contactus.ScheduleConfirmationModel

/**
 * Parser for Schedule Confirmation screen.
 *
 */
class ScheduleConfirmationParser : AbstractModelMapper<ScreenBaseModel>() {

    companion object

    private fun buildModel(response: CallUsActionResponse?): ScheduleConfirmationModel? {
        val container = response?.uiContainer ?: return null

        val title = if (response.uiHeaderTitle != null && StringUtils.isNotEmpty(response.uiHeaderTitle!!.title))
            response.uiHeaderTitle!!.title else ""

        val saveNumberText = container.saveNumberText
        val authenticationText = container.authenticationText
        val addToContactKey = container.addToContactsKey
        val mtn = container.mtn
        val endDateTime = container.endDateTime
        val startDateTime = container.startDateTime
        val reasonPageLink = container.reasonPageLink
        val phoneNumber = container.phoneNumber

        // The dialog is built before the model because the constructor takes it as an argument.
        val popupModel = CustomDialogModel()
            // The `!!` throws when the container has no `callBackCancelPopup`, which aborts the
            // whole parse.
            val popupResponse = container.callBackCancelPopup!!
            popupModel.header = popupResponse.uiTitle
            popupModel.message = popupResponse.uiSubTitle

        // `TextUtils.isEmpty` is true for both null and "", so each button is created only when
        // its key has text; otherwise the dialog keeps its default button.
        if (!TextUtils.isEmpty(popupResponse.primaryKey))
            popupModel.primaryButton = createAction(popupResponse.actionMap, popupResponse.primaryKey)

        if (!TextUtils.isEmpty(popupResponse.secondaryKey))
            popupModel.secondaryButton = createAction(popupResponse.actionMap, popupResponse.secondaryKey)


        // This reads the container's `actionMap`, not the popup's. A key that is not in the map
        // gives a null action.
        val action = container.actionMap[container.addToContactsKey]

        val scm = ScheduleConfirmationModel(
            title, response.resourceId,
            saveNumberText, authenticationText, addToContactKey,
            popupModel, action, mtn,
            endDateTime, startDateTime, reasonPageLink, phoneNumber
        )
        scm.userId = container.userId

        applyHeader(container, scm)
        applyButtons(container, scm)

        return scm
    }

    override fun <R : BaseModel> parseModel(json: String): R {
        val response = GsonUtils.fromJson(CallUsActionResponse::class.java, json)
        // The `!!` throws when the JSON does not deserialize.
        return buildModel(response!!) as R
    }
}
