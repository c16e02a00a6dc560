/*
 * Turns a JSON screen response into an NsoSimSelectionScreenModel. parseModel deserializes the
 * JSON with GsonUtils, and buildScreen then copies the header title, the uiContainer labels, the
 * contract terms, the oblaVik features and an optional pop-up dialog into the model, turning
 * missing strings into empty ones. After the constructor runs, the inherited cart icon, header,
 * button and banner helpers each modify that same instance, which is kept in the model field. The
 * field is overwritten on every successful parse, so one converter holds only the latest screen.
 */
package app.parse.nso

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.accessories.nso.NsoSimSelectionScreenModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.net.tos.common.PopUpResponse
import model.ContractTerm
import model.NsoSimSelectionScreenUiContainer
import model.OblaVikListObject
import nso.NsoSimSelectionScreenResponse
import util.ListUtils
import util.MapUtils

class NsoSimSelectionConverter(
) : AbstractModelMapper<ScreenBaseModel>() {
    /**
     * Assigned by buildScreen before the apply helpers run, because they change this instance. An
     * early null return leaves the previous parse's value in place.
     */
    private var model: NsoSimSelectionScreenModel? = null

    private fun buildScreen(
        response: NsoSimSelectionScreenResponse?,
    ): NsoSimSelectionScreenModel? {
        // A null response or a missing uiContainer gives null instead of a model, and parseModel
        // passes that straight through its cast.
        if (response == null) {
            return null
        }
        val uiContainer = response.uiContainer ?: return null

        val cart = response.headerInfo
        // Stays "" when headerInfo is absent or its title is null or empty.
        var title = ""
        if (cart != null) {
            if (!TextUtils.isEmpty(cart.title)) {
                title = cart.title
            }
        }
        // Each orEmpty turns a null field into "", so these constructor arguments are never null.
        val message = response.uiSubTitle2.orEmpty()
        val deviceIdLbl = uiContainer.deviceIdLbl.orEmpty()
        val findDeviceIdLbl = uiContainer.findDeviceIdLbl.orEmpty()
        val deviceNameLbl = uiContainer.deviceNameLbl.orEmpty()
        val deviceName = uiContainer.deviceName.orEmpty()
        val contractTermLbl = uiContainer.contractTermLbl.orEmpty()
        val accList = buildAccessories(uiContainer)

        var oblaVikTitle = ""
        var oblaVikText = ""
        var knowMoreModel: KnowMoreModel? = null
        // Starts as an empty list so the model gets an empty list, not null, when oblaVik
        // is absent.
        var isOblaVikList: ArrayList<OblaVikListObject> = ArrayList()

        val oblaVik = uiContainer.oblaVik
        if (oblaVik != null) {
            oblaVikTitle = oblaVik.title.orEmpty()
            oblaVikText = oblaVik.description.orEmpty()
            // Replaces the empty default with the converted entries. A null or empty oblaVikList
            // still gives an empty list.
            isOblaVikList = this.buildFeatures(oblaVik.oblaVikList)
            val buttons = oblaVik.linkedUI
            // The know-more link is built only when linkedUI has entries, and it is read from the
            // "knowMore" key. If that key is missing, toKnowMoreModel receives null.
            if (MapUtils.isNotEmpty(buttons)) {
                knowMoreModel = toKnowMoreModel(buttons?.get("knowMore"))
            }
        }
        
        val simIdLbl = uiContainer.simIdLbl.orEmpty()
        val psimLbl = uiContainer.psimLbl.orEmpty()
        val orderSimText = uiContainer.orderSimTxt.orEmpty()
        val simValidationErrorText = uiContainer.simValidationErrorTxt.orEmpty()
        val orderSimLbl = uiContainer.orderSimLbl.orEmpty()
        // Fixed at false here, whatever the response contains.
        val isEsim = false
        val eSimActivationText = uiContainer.eSimActivationTxt.orEmpty()
        val deviceValidationPageLink = uiContainer.deviceValidationPageLink.orEmpty()
        val newSimOption = uiContainer.newSimOption.orEmpty()
        val maxSimLength = uiContainer.maxSimLength.orEmpty()

        val popUp = buildPopUp(response)

        model = NsoSimSelectionScreenModel(
            title,
            message,
            deviceIdLbl,
            findDeviceIdLbl,
            deviceNameLbl,
            deviceName,
            contractTermLbl,
            accList,
            oblaVikTitle,
            oblaVikText,
            isOblaVikList,
            knowMoreModel,
            simIdLbl,
            psimLbl,
            orderSimText,
            simValidationErrorText,
            orderSimLbl,
            isEsim,
            eSimActivationText,
            deviceValidationPageLink,
            newSimOption,
            maxSimLength,
            popUp,

            )

        // These calls run after construction because they set properties on the model that was
        // just built.
        applyCartIcon(response.headerInfo?.cart, this.model)

        // userId and the session id come from uiContainer and are set as properties, not through
        // the constructor.
        this.model!!.userId = uiContainer.userId.orEmpty()
        this.model!!.setjSession(uiContainer.jSessionIdMobileApp.orEmpty())
        applyHeader(uiContainer, this.model)
        applyButtons(uiContainer, this.model)
        applyBanner(response, this.model)
        // Banner should not be shown by default
        if (this.model!!.banner != null) {
            this.model!!.banner.isDefaultShow = false
            this.model!!.banner.isOneTimeShown = false
        }

        return this.model
    }

    /**
     * Reads the "nsoZubieDevicePopUp" entry from the response's userId2 map and casts it to
     * PopUpResponse. Returns null when the map is empty, the key is absent or its value is null.
     * Otherwise the header and message default to "". The primary button comes from the
     * "yesButton" action and the secondary from "noButton", each set only when the action map is
     * present.
     */
    private fun buildPopUp(response: NsoSimSelectionScreenResponse): CustomDialogModel? {
        val popUpMap = response.userId2

        if (MapUtils.isNotEmpty(popUpMap)) {
            if (popUpMap.containsKey("nsoZubieDevicePopUp")) {
                val detailsResponse =
                    popUpMap["nsoZubieDevicePopUp"] as PopUpResponse?
                if (detailsResponse != null) {
                    val details = CustomDialogModel()
                    details.header = detailsResponse.uiTitle.orEmpty()
                    details.message = detailsResponse.uiSubTitle.orEmpty()
                    if (detailsResponse.getActionMap() != null) {
                        details.primaryButton = createAction(
                            (detailsResponse.getActionMap()),
                            "yesButton"
                        )
                    }
                    if (detailsResponse.getActionMap() != null) {
                        details.secondaryButton = createAction(
                            (detailsResponse.getActionMap()),
                            "noButton"
                        )
                    }
                    return details
                }
            }
        }
        return null
    }

    /**
     * Skips null entries and replaces a null title or term with "". For example, a source of three
     * entries with one null gives a two-element list. A null or empty source gives an empty list.
     */
    private fun buildAccessories(uiContainer: NsoSimSelectionScreenUiContainer): List<ContractTerm> {
        val list: MutableList<ContractTerm> = ArrayList()
        if (ListUtils.isNotEmpty(uiContainer.contractTermList)) {
            for (res in uiContainer.contractTermList!!) {
                if (res != null) {
                    list.add(
                        ContractTerm(
                            res.title ?: "",
                            res.contractTerm ?: ""
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * Copies each non-null feature, turning null strings into "" and a missing defaultOption into
     * "N". Null or empty input gives an empty list, never null.
     */
    private fun buildFeatures(features: java.util.ArrayList<OblaVikListObject?>?): java.util.ArrayList<OblaVikListObject> {
        val list: ArrayList<OblaVikListObject> = ArrayList()
        if (ListUtils.isNotEmpty(features)) {
            for (res in features!!) {
                if (res != null) {
                    list.add(
                        OblaVikListObject(
                            res.name.orEmpty(),
                            res.description.orEmpty(),
                            res.selected.orEmpty(),
                            res.key.orEmpty(),
                            res.simOption.orEmpty(),
                            res.defaultOption ?: "N"
                        )
                    )
                }
            }
        }
        return list
    }

    /**
     * The built screen, or null, is returned through an unchecked cast to the caller's T.
     */
    override fun <T : BaseModel> parseModel(json: String): T {
        val response =
            GsonUtils.fromJson(NsoSimSelectionScreenResponse::class.java, json)
        return buildScreen(response) as T
    }

    companion object
}
