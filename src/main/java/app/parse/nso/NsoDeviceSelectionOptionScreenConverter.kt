/*
 * Turns a JSON screen response into an NsoDeviceSelectionOptionScreenModel. parseModel
 * deserialises the text with GsonUtils, and buildScreenModel then reads headerInfo, resourceId and
 * uiContainer, giving each missing string a default. The nested help content goes through
 * buildHelpModel, which builds device-id, SIM-id and other-ways sub-models from lists filtered by
 * the copy helpers. The built model is stored in selectionOptionModel before the inherited
 * applyCartIcon, applyHeader and applyButtons calls receive it.
 */
package app.parse.nso

import android.text.TextUtils
import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import app.feature.DeepDiveTab
import com.fenlato.data.accessories.nso.NsoDeviceIdHelpScreenModel
import com.fenlato.data.accessories.nso.NsoDeviceSelectionOptionScreenModel
import com.fenlato.data.accessories.nso.NsoLandingHelpScreenModel
import com.fenlato.data.accessories.nso.NsoSimIdHelpScreenModel
import com.fenlato.data.accessories.nso.OtherWaysDeviceIdHelpModel
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import model.HelpDescText
import model.NsoHelpContent
import model.NsoHelpContentUiContainer
import nso.NsoDeviceSelectionOptionScreenResponse
import util.ListUtils
import util.StringUtils

class NsoDeviceSelectionOptionScreenConverter : AbstractModelMapper<ScreenBaseModel>() {

    /**
     * Assigned in buildScreenModel before it is read, and each parse overwrites it with the new
     * model.
     */
    private lateinit var selectionOptionModel: NsoDeviceSelectionOptionScreenModel

    /**
     * Returns null when the response or its uiContainer is absent. Otherwise each optional string
     * falls back to a default, mostly the empty string, so the constructor gets non-null text.
     */
    private fun buildScreenModel(response: NsoDeviceSelectionOptionScreenResponse?):
    NsoDeviceSelectionOptionScreenModel? {
        if (response == null) {
            return null
        }

        val uiContainer = response!!.uiContainer ?: return null

        var title = ""
        // TextUtils.isEmpty treats null and zero length alike, so a missing or empty title leaves
        // title as the empty string.
        if (response!!.headerInfo != null && !TextUtils.isEmpty(response!!.headerInfo.title)) {
            title = response!!.headerInfo.title
        }

        val resourceId = response!!.resourceId ?: ""

        val findDeviceIdLabel = uiContainer.findDeviceLabel ?: ""

        // The help model is null when the help content or its uiContainer is missing, and the
        // screen model is still built in that case.
        val helpModel: NsoLandingHelpScreenModel? = buildHelpModel(title, resourceId, uiContainer.getNsoHelpContent())

        val jSession = uiContainer.jSessionIdMobileApp ?: ""

        // A missing transType becomes the literal "NA" rather than an empty string. It is set on
        // the model after construction and is not passed to the constructor.
        val transType = uiContainer.transType ?: "NA"
        val accountType = uiContainer.accountType ?: ""

        // optionsList is copied into a new mutable list, or passed as null when the response has
        // none.
        selectionOptionModel = NsoDeviceSelectionOptionScreenModel(title, resourceId, findDeviceIdLabel, helpModel, jSession,
            accountType, uiContainer.optionsList?.toMutableList())

        // applyCartIcon runs on both branches. It gets null when the header or its cart is
        // missing.
        if (response!!.headerInfo != null && response!!.headerInfo.cart != null) {
            applyCartIcon(response!!.headerInfo.cart, selectionOptionModel)
        } else {
            applyCartIcon(null, selectionOptionModel)
        }


        val userId = uiContainer.userId ?: ""
        selectionOptionModel.userId = userId
        selectionOptionModel.transType = transType
        // Header and buttons are applied last, after userId and transType are set, and both read
        // from the same uiContainer.
        applyHeader(uiContainer, selectionOptionModel)
        applyButtons(uiContainer, selectionOptionModel)
        return selectionOptionModel
    }

    /**
     * Builds the help screen from the help content's uiContainer. The device-id part holds the
     * placeholder, the device types, the platforms and the other-ways sub-model; the SIM-id part
     * holds the label, the SIM types and the SIM platforms. The parent title and resourceId go on
     * top.
     */
    private fun buildHelpModel(parentTitle: String, parentResourceId: String,
                               nsoContentJson: NsoHelpContent?): NsoLandingHelpScreenModel? {
        if (nsoContentJson == null) {
            return null
        }

        val uiContainer : NsoHelpContentUiContainer = nsoContentJson!!.uiContainer ?: return null

        val fromJsonArray: ArrayList<DeepDiveTab> = copyTabs(uiContainer)

        val deviceTypePlaceHolder = uiContainer.deviceTypePlaceholder ?: ""

        val deviceTypes: List<String> = copyDeviceTypes(uiContainer)
        val map: List<HelpDescText> = copyDevicePlatforms(uiContainer)

        val findOtherWaysLabel = uiContainer.findOtherWayToDeviceIdLabel ?: ""
        val otherWaysList = uiContainer.otherWaysFindTitleLabel ?: ""
        val otherWaysName = otherWaysList

        // The other-ways sub-model gets the copied items, the title label as its header, and its
        // own applyButtons pass from the same uiContainer.
        val otherWaysItems: List<HelpDescText> = copyOtherWaysItems(uiContainer)
        val otherWaysModel: OtherWaysDeviceIdHelpModel = OtherWaysDeviceIdHelpModel(otherWaysItems)
        otherWaysModel.header = otherWaysName
        applyButtons(uiContainer, otherWaysModel)

        val deviceIdHelpModel: NsoDeviceIdHelpScreenModel = NsoDeviceIdHelpScreenModel(deviceTypePlaceHolder,
                deviceTypes.toMutableList(),
                map.toMutableList(),
                findOtherWaysLabel,
                otherWaysModel)

        val simIdTypeLabel = uiContainer.simIdTypeLabel ?: ""
        val simTypes: List<String> = copySimTypes(uiContainer)
        val simPlatforms: List<HelpDescText> = copySimPlatforms(uiContainer)
        val simIdHelpModel: NsoSimIdHelpScreenModel = NsoSimIdHelpScreenModel(simIdTypeLabel,
                simTypes,
                simPlatforms)
        val result = NsoLandingHelpScreenModel(parentTitle,
                parentResourceId,
                fromJsonArray,
                deviceIdHelpModel,
                simIdHelpModel)
        applyHeader(uiContainer, result)
        applyButtons(uiContainer, result)
        return result
    }

    /**
     * Keeps only the deviceTypeList entries that StringUtils.isNotEmpty accepts. A null or empty
     * source gives an empty list, never null.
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
     * Drops null entries, so [a, null, b] gives [a, b]. The other HelpDescText copies and copyTabs
     * filter the same way.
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
    /**
     * Returns a new ArrayList of the non-null tabs. An absent or empty tabList gives an empty one.
     */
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
     * The cast is unchecked, so the caller's T must be compatible with
     * NsoDeviceSelectionOptionScreenModel. buildScreenModel returns null for a missing response or
     * uiContainer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : BaseModel> parseModel(json: String): T {
        val selectionOption = GsonUtils.fromJson(
            NsoDeviceSelectionOptionScreenResponse::class.java,
            json)
        val buildScreenModel = buildScreenModel(selectionOption)
        return buildScreenModel as T
    }

    companion object {
    }
}
