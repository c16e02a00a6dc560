/*
 * Turns a JSON payload into an ArCoreFragmentModel for a signal-check screen. parseModel parses
 * the payload into an ArCoreFragmentResponse and hands it to buildModel, which returns null when
 * either the response or its uIContainer is missing. buildModel reads the text fields from the
 * container, using empty-string defaults, and builds the done-button popup first. It then
 * constructs the model and only afterwards passes that instance to applyHeader and applyButtons.
 * The result is cast unchecked to the caller's R.
 */
package converter3

import com.fenlato.data.common.BaseModel
import com.fenlato.data.digital_prospect.PopUpModel
import com.fenlato.data.wifi_analyser.ArCoreFragmentModel
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.response.wifi.ArCoreFragmentResponse
import text.StringUtils
import wifidevices.CheckingSignalUIContainer

/**
 *
 *
 * Converter class that converts ArCoreFragmentResponse to ArCoreFragmentModel
 * to show the data in the UI.
 *
 */
class ArCoreFragmentConverter : AbstractModelMapper<ArCoreFragmentModel?>() {

    override fun <R : BaseModel?> parseModel(json: String?): R {
        val getCheckSignalStrengthResponse = GsonUtils.fromJson(ArCoreFragmentResponse::class.java, json)
        return buildModel(getCheckSignalStrengthResponse) as R
    }

    private fun buildModel(response: ArCoreFragmentResponse?): ArCoreFragmentModel? {
        response ?: return null

        val checkingSignalUIContainer: CheckingSignalUIContainer? = response.uIContainer
        checkingSignalUIContainer ?: return null

        var errorMsg = ""
        // errorMsg takes the secondaryKey map's "title" entry only when its string form is
        // non-empty; for example {"title": "Retry"} yields "Retry", while a missing map or a blank
        // title keeps "".
        if (response.secondaryKey != null && StringUtils.isNotEmpty(response.secondaryKey?.get("title")?.toString())) {
            errorMsg = response.secondaryKey?.get("title")?.toString() ?: ""
        }

        val jSessionId: String = checkingSignalUIContainer.jsessionIdMobileApp.orEmpty()
        val doneButtonTitle: String = checkingSignalUIContainer.doneButtonTitle.orEmpty()
        val headerTitle: String = checkingSignalUIContainer.headerTitle.orEmpty()
        val title: String = checkingSignalUIContainer.checkingSignalStrengthLabel.orEmpty()
        val mdn: String = checkingSignalUIContainer.mdn.orEmpty()
        // A missing nativeWifiManager flag falls back to "N" rather than to an empty string.
        val nativeWifiManager: String = checkingSignalUIContainer.nativeWifiManager ?: "N"

        val popUp = buildPopUp(checkingSignalUIContainer)
        val model = ArCoreFragmentModel(
            errorMsg,
            response.resourceId,
            title,
            doneButtonTitle,
            headerTitle,
            nativeWifiManager,
            mdn
        ).apply {
            userId = checkingSignalUIContainer.userId2
            setjSession(jSessionId)
            doneButtonPopUp = popUp
        }

        applyHeader(checkingSignalUIContainer, model)
        applyButtons(checkingSignalUIContainer, model)
        return model
    }

    private fun buildPopUp(container: CheckingSignalUIContainer): PopUpModel {
        val popUp = PopUpModel()

        // Without a doneButtonPopUp the PopUpModel is returned as constructed, and the two button
        // actions are looked up only when the popup's actionMap is non-null.
        container.doneButtonPopUp?.let { doneButton ->
            popUp.headerPopUp = doneButton.uiTitle
            popUp.subHeaderPopUp = doneButton.uiSubTitle
            val actionMap = container.doneButtonPopUp
            if (doneButton.actionMap != null) {
                popUp.primaryButtonPopUp = findAction(actionMap, doneButton.primaryKey)
                popUp.secondaryButtonPopUp = findAction(actionMap, doneButton.secondaryKey)
            }
        }
        return popUp
    }

    companion object
}
