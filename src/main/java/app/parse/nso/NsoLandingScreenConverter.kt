/*
 * Turns a JSON landing-screen response into an NsoLandingScreenModel. parseModel deserialises the
 * same text twice, once as the screen response and once as the sales-rep popup, and
 * buildLandingModel combines the two. The model gets defaulted screen strings, a help model from
 * buildHelpModel, a shared-cart dialog from buildDialogModel and a zip-code dialog from
 * buildEditTextDialogModel. It is stored in landingModel and then passed through the inherited
 * applyCartIcon, applyHeader and applyButtons. The class is open and is extended by
 * NsoLandingScreenConverterVariant.
 */
package app.parse.nso

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.feature.DeepDiveTab
import app.model.meta.EstimatedTax
import com.fenlato.data.accessories.nso.NsoDeviceIdHelpScreenModel
import com.fenlato.data.accessories.nso.NsoLandingHelpScreenModel
import com.fenlato.data.accessories.nso.NsoLandingScreenModel
import com.fenlato.data.accessories.nso.NsoSimIdHelpScreenModel
import com.fenlato.data.accessories.nso.OtherWaysDeviceIdHelpModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.CustomEditTextDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.BasePageResponse
import model.HelpDescText
import model.NsoHelpContent
import model.NsoHelpContentUiContainer
import nso.NsoLandingSalesRepPopup
import nso.NsoLandingScreenResponse
import util.ListUtils
import util.MapUtils
import util.StringUtils

open class NsoLandingScreenConverter : AbstractModelMapper<ScreenBaseModel>() {

    /**
     * Assigned in buildLandingModel before it is read, and each parse overwrites it.
     */
    private lateinit var landingModel: NsoLandingScreenModel

    /**
     * Returns null only when the response or its uiContainer is absent. A missing help content,
     * dialog or popup leaves just that part of the model null.
     */
    private fun buildLandingModel(response: NsoLandingScreenResponse?,
                                  popupResponse: NsoLandingSalesRepPopup?): NsoLandingScreenModel? {
        if (response == null) {
            return null
        }

        val uiContainer = response.uiContainer ?: return null

        var title = ""
        if (response.headerInfo != null && !TextUtils.isEmpty(response.headerInfo.title)) {
            title = response.headerInfo.title
        }

        val resourceId = response.resourceId ?: ""

        val deviceIdLabel = uiContainer.deviceIdLbl ?: ""

        val findDeviceIdLabel = uiContainer.findDeviceIdLbl ?: ""

        val deviceValidationPageLink = uiContainer.deviceValidationPageLink ?: ""

        val deviceValidationErrorText = uiContainer.deviceValidationErrorTxt ?: ""

        // simValidationErrorText and deepDivePageLink are not read from the response, so the model
        // gets empty strings for them. The eighth constructor argument is passed as null.
        var simValidationErrorText = ""

        val deepDivePageLink = ""
        val helpModel: NsoLandingHelpScreenModel? = buildHelpModel(title, resourceId, uiContainer.nsoHelpContent)

        // The dialog comes from the screen response and the edit-text dialog from the separately
        // parsed popup response. Either one can be null on its own.
        val dialogModel: CustomDialogModel? = buildDialogModel(response)
        val editTextDialogModel: CustomEditTextDialogModel? = buildEditTextDialogModel(popupResponse)

        val jSession = uiContainer.jSessionIdMobileApp ?: ""
        // A missing transType becomes "NA". It is set on the model after construction.
        val transType = uiContainer.transType ?: "NA"
        // Unlike the strings around it, skipIMEILink gets no fallback value.
        val skipImeiDetails = uiContainer.skipIMEILink
        val iKnowDeviceLabel = uiContainer.iKnowDeviceLabel ?: ""
        val accountType = uiContainer.accountType ?: ""

        val aboutYourDevicesLabel = uiContainer.aboutYourDeviceLabel ?: ""
        val skipImeiPageLink = uiContainer.skipImeiPageLink ?: ""

        // Arguments are positional and most are strings, so reordering them swaps values with no
        // compile error.
        landingModel = NsoLandingScreenModel(title, resourceId, deviceIdLabel, findDeviceIdLabel,
            deviceValidationPageLink, deviceValidationErrorText,
            helpModel, null, deepDivePageLink,
            simValidationErrorText, skipImeiDetails,
            dialogModel,editTextDialogModel, jSession, iKnowDeviceLabel, accountType, aboutYourDevicesLabel,
            skipImeiPageLink
            )

        val nsoCartIconPromoObj = response.headerInfo

        // applyCartIcon runs on both branches. It gets null when headerInfo or its cart is
        // missing.
        if (nsoCartIconPromoObj != null && nsoCartIconPromoObj.cart != null) {
            applyCartIcon(
                nsoCartIconPromoObj.cart,
                landingModel
            )
        } else {
            applyCartIcon(
                null,
                landingModel
            )
        }

        val userId = uiContainer.userId ?: ""
        landingModel.userId = userId
        // setjSession receives uiContainer.jsession, which is a different field from the
        // jSessionIdMobileApp passed to the constructor as jSession.
        val jSessionId = uiContainer.jsession ?: ""
        landingModel.setjSession(jSessionId)
        landingModel.transType = transType
        // Header and buttons are applied after userId, the session and transType are set.
        applyHeader(uiContainer, landingModel)
        applyButtons(uiContainer, landingModel)
        return landingModel
    }

    /**
     * Follows the same steps as the help builder in NsoDeviceSelectionOptionScreenConverter,
     * taking tabs, the device-id part and the SIM-id part from the help content's uiContainer.
     * Returns null when the help content or its uiContainer is missing.
     */
    private fun buildHelpModel(parentTitle: String, parentResourceId: String,
                                 nsoContentJson: NsoHelpContent?): NsoLandingHelpScreenModel? {

        if (nsoContentJson == null) {
            return null
        }

        val uiContainer : NsoHelpContentUiContainer = nsoContentJson.uiContainer ?: return null

        val fromJsonArray: ArrayList<DeepDiveTab> = copyTabs(uiContainer)

        val deviceTypePlaceHolder = uiContainer.deviceTypePlaceholder ?: ""

        val deviceTypes: List<String> = copyDeviceTypes(uiContainer)
        val map: List<HelpDescText> = copyDevicePlatforms(uiContainer)

        val findOtherWaysLabel = uiContainer.findOtherWayToDeviceIdLabel ?: ""
        val otherWaysList = uiContainer.otherWaysFindTitleLabel ?: ""
        val otherWaysName = otherWaysList

        val otherWaysItems: List<HelpDescText> = copyOtherWaysItems(uiContainer)
        val otherWaysModel: OtherWaysDeviceIdHelpModel = OtherWaysDeviceIdHelpModel(otherWaysItems)
        otherWaysModel.header = otherWaysName
        // The other-ways sub-model and the help result each get their own applyButtons pass from
        // the same uiContainer.
        applyButtons(uiContainer, otherWaysModel)

        val deviceIdHelpModel: NsoDeviceIdHelpScreenModel = NsoDeviceIdHelpScreenModel(
                deviceTypePlaceHolder,
                deviceTypes.toMutableList(),
                map.toMutableList(),
                findOtherWaysLabel,
                otherWaysModel
        )

        val simIdTypeLabel = uiContainer.simIdTypeLabel ?: ""
        val simTypes: List<String> = copySimTypes(uiContainer)
        val simPlatforms: List<HelpDescText> = copySimPlatforms(uiContainer)
        val simIdHelpModel: NsoSimIdHelpScreenModel = NsoSimIdHelpScreenModel(
            simIdTypeLabel,
            simTypes,
            simPlatforms
        )
        val result = NsoLandingHelpScreenModel(
            parentTitle,
            parentResourceId,
            fromJsonArray,
            deviceIdHelpModel,
            simIdHelpModel
        )
        applyHeader(uiContainer, result)
        applyButtons(uiContainer, result)
        return result
    }

    /**
     * Builds the shared-cart dialog from the "nsoSharedCartPopup" entry of the response's userId2
     * map. Returns null when the response, the map or that entry is missing.
     */
    private fun buildDialogModel(response: NsoLandingScreenResponse?): CustomDialogModel? {
        if (response == null || response.userId2 == null) {
            return null
        }
        val dialogModel: CustomDialogModel = CustomDialogModel()
        val dialogResponse: BasePageResponse? = response.userId2!!["nsoSharedCartPopup"]
        if (dialogResponse != null) {
            // A missing title or subtitle becomes a single space, not an empty string. For
            // example, a null uiTitle gives the header " ".
            dialogModel.header = if (dialogResponse!!.uiTitle != null) dialogResponse!!.uiTitle else " "
            dialogModel.message = if (dialogResponse!!.uiSubTitle != null) dialogResponse!!.uiSubTitle else " "
            // Both buttons are looked up in the entry's actionMap through the inherited
            // createAction, using primaryKey for the primary button and secondaryKey for the
            // secondary.
            dialogModel.primaryButton = this.createAction(dialogResponse!!.actionMap, dialogResponse!!.primaryKey)
            dialogModel.secondaryButton = this.createAction(dialogResponse!!.actionMap, dialogResponse!!.secondaryKey)
        } else {
            return null
        }
        return dialogModel
    }
    /**
     * Builds the zip-code dialog from the "salesRepPopup" entry of popUpMap. Returns null at the
     * first missing link: the response, a popUpMap that MapUtils.isNotEmpty rejects, the entry,
     * its uiContainer or its actionMap.
     */
    private fun buildEditTextDialogModel(response: NsoLandingSalesRepPopup?): CustomEditTextDialogModel? {
        val estimatedTax: EstimatedTax?
        if (response == null ) {
            return null
        } else if (!MapUtils.isNotEmpty(response.popUpMap)) {
            return null
        }
        else{
            estimatedTax = response.popUpMap?.get("salesRepPopup")
        }
        if (estimatedTax == null) {
            return null
        } else if (estimatedTax.uiContainer == null) {
            return null
        } else if (estimatedTax.uiContainer!!.actionMap == null) {
            return null
        } else {
            val model = CustomEditTextDialogModel()
            // Title, subtitle and zipCodeLbl each fall back to a single space when null.
            model.header = if (estimatedTax.uiContainer!!.uiTitle != null) estimatedTax.uiContainer!!.uiTitle else " "
            model.message = if (estimatedTax.uiContainer!!.uiSubTitle != null) estimatedTax.uiContainer!!.uiSubTitle else " "
            model.label = if (estimatedTax.uiContainer!!.zipCodeLbl != null) estimatedTax.uiContainer!!.zipCodeLbl else " "
            // Buttons are resolved from actionMap, checked non-null above, by primaryKey and
            // secondaryKey.
            model.primaryButton = createAction(estimatedTax.uiContainer!!.actionMap,
                    estimatedTax.uiContainer!!.primaryKey)
            model.secondaryButton = createAction(estimatedTax.uiContainer!!.actionMap,
                    estimatedTax.uiContainer!!.secondaryKey)
            return model
        }
    }


    /**
     * Keeps the deviceTypeList entries that StringUtils.isNotEmpty accepts. A null or empty source
     * gives an empty list.
     */
    private fun copyDeviceTypes(uiContainer: NsoHelpContentUiContainer): List<String> {
        val dest: MutableList<String>? = ArrayList<String>()
        if (ListUtils.isNotEmpty(uiContainer.deviceTypeList)) {
            val eachValue: List<String> = uiContainer.deviceTypeList!!
            for (x in 0..< eachValue.size) {
                val eachValue1: String? = eachValue.get(x)
                if (StringUtils.isNotEmpty(eachValue1)) {
                    dest?.add(eachValue1!!)
                }
            }
        }
        return dest!!
    }
    /**
     * Drops null entries, so [a, null, b] gives [a, b]. copyOtherWaysItems, copyDevicePlatforms
     * and copyTabs filter the same way.
     */
    private fun copySimPlatforms(uiContainer: NsoHelpContentUiContainer): List<HelpDescText> {
        val dest: MutableList<HelpDescText>? = ArrayList<HelpDescText>()
        if (ListUtils.isNotEmpty(uiContainer.simPlatformList)) {
            val eachValue: List<HelpDescText> = uiContainer.simPlatformList!!
            for (x in 0..< eachValue.size) {
                val eachValue1: HelpDescText? = eachValue.get(x)
                if (eachValue1 != null) {
                    dest?.add(eachValue1)
                }
            }
        }
        return dest!!
    }
    /**
     * Uses the same filtering as copyDeviceTypes, applied to simTypeList.
     */
    private fun copySimTypes(uiContainer: NsoHelpContentUiContainer): List<String> {
        val dest: MutableList<String>? = ArrayList<String>()
        if (ListUtils.isNotEmpty(uiContainer.simTypeList)) {
            val eachValue: List<String> = uiContainer.simTypeList!!
            for (x in 0..< eachValue.size) {
                val eachValue1: String? = eachValue.get(x)
                if (StringUtils.isNotEmpty(eachValue1)) {
                    dest?.add(eachValue1!!)
                }
            }
        }
        return dest!!
    }
    private fun copyOtherWaysItems(uiContainer: NsoHelpContentUiContainer): List<HelpDescText> {
        val dest: MutableList<HelpDescText>? = ArrayList<HelpDescText>()
        if (ListUtils.isNotEmpty(uiContainer.otherWaysFindList)) {
            val eachValue: List<HelpDescText> = uiContainer.otherWaysFindList!!
            for (x in 0..< eachValue.size) {
                val eachValue1: HelpDescText? = eachValue.get(x)
                if (eachValue1 != null) {
                    dest?.add(eachValue1)
                }
            }
        }
        return dest!!
    }
    private fun copyDevicePlatforms(uiContainer: NsoHelpContentUiContainer): List<HelpDescText> {
        val dest: MutableList<HelpDescText>? = ArrayList<HelpDescText>()
        if (ListUtils.isNotEmpty(uiContainer.devicePlatformList)) {
            val eachValue: List<HelpDescText> = uiContainer.devicePlatformList!!
            for (x in 0..< eachValue.size) {
                val eachValue1: HelpDescText? = eachValue.get(x)
                if (eachValue1 != null) {
                    dest?.add(eachValue1)
                }
            }
        }
        return dest!!
    }
    private fun copyTabs(uiContainer: NsoHelpContentUiContainer): ArrayList<DeepDiveTab> {
        val dest = ArrayList<DeepDiveTab>()
        if (ListUtils.isNotEmpty(uiContainer.tabList)) {
            val eachValue: List<DeepDiveTab> = uiContainer.tabList!!
            for (x in 0..<eachValue.size) {
                val eachValue1: DeepDiveTab? = eachValue.get(x)
                if (eachValue1 != null) {
                    dest.add(eachValue1)
                }
            }
        }
        return dest
    }

    /**
     * The cast is unchecked, so T must be compatible with NsoLandingScreenModel. buildLandingModel
     * returns null for a missing response or uiContainer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseModel> parseModel(json: String): T {
        // The screen data and the sales rep popup are both read from the same JSON
        val response = GsonUtils.fromJson(
            NsoLandingScreenResponse::class.java,
            json)

        // This second parse feeds buildEditTextDialogModel through popUpMap. The screen parse
        // above supplies everything else.
        val responsePopupMap : NsoLandingSalesRepPopup = GsonUtils.fromJson(
            NsoLandingSalesRepPopup::class.java,
            json)

        val buildModel = buildLandingModel(response, responsePopupMap)
        return buildModel as T
    }
    companion object {
    }
}
