/*
 * Carries the eSIM change-device help page content as parsed by Gson: SIM and device type lists,
 * platform help texts, deep-dive tabs, labels, other ways to find a device ID and a private SIM
 * info string. equals, hashCode and toString each walk all eleven fields, but in an order
 * different from the declarations, starting with tabs and ending with the two SIM lists.
 */
package app.esim

import app.feature.DeepDiveTab
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import model.HelpDescText

class EsimChangeDeviceHelpContentUiContainer : BasePageResponse() {
    @SerializedName("simTypeList")
    val simTypes: List<String>? = null

    @SerializedName("simPlatformList")
    val simPlatforms: List<HelpDescText>? = null

    @SerializedName("tabList")
    val tabs: List<DeepDiveTab>? = null

    @SerializedName("deviceTypePlaceHolder")
    val deviceTypePlaceholder: String? = null

    @SerializedName("deviceTypeList")
    val deviceTypes: List<String>? = null

    @SerializedName("devicePlatformList")
    val devicePlatforms: List<EsimHelpDescTextObj>? = null

    @SerializedName("findOtherWayToDeviceIdLbl")
    val findOtherWayLabel: String? = null

    /**
     * The JSON key has a lowercase f in otherWaysfindTitleLbl, unlike otherWaysFindList; Gson
     * matches keys case-sensitively, so the spelling must stay as the server sends it.
     */
    @SerializedName("otherWaysfindTitleLbl")
    val otherWaysFindTitleLabel: String? = null

    @SerializedName("otherWaysFindList")
    val otherWaysFindList: List<HelpDescText>? = null

    @SerializedName("simIdTypeLbl")
    val simIdTypeLabel: String? = null

    /**
     * Private with no accessor, so outside this class it only affects equality, hashing and
     * toString.
     */
    @SerializedName("simInfo")
    private val simInfo: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EsimChangeDeviceHelpContentUiContainer) return false

        return tabs == other.tabs && 
               deviceTypePlaceholder == other.deviceTypePlaceholder && 
               deviceTypes == other.deviceTypes && 
               devicePlatforms == other.devicePlatforms && 
               findOtherWayLabel == other.findOtherWayLabel && 
               otherWaysFindTitleLabel == other.otherWaysFindTitleLabel && 
               otherWaysFindList == other.otherWaysFindList && 
               simIdTypeLabel == other.simIdTypeLabel && 
               simInfo == other.simInfo && 
               simTypes == other.simTypes && 
               simPlatforms == other.simPlatforms
    }

    /**
     * The field order here matches equals; a field added to one must be added to the other so that
     * equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = tabs?.hashCode() ?: 0
        result = 31 * result + (deviceTypePlaceholder?.hashCode() ?: 0)
        result = 31 * result + (deviceTypes?.hashCode() ?: 0)
        result = 31 * result + (devicePlatforms?.hashCode() ?: 0)
        result = 31 * result + (findOtherWayLabel?.hashCode() ?: 0)
        result = 31 * result + (otherWaysFindTitleLabel?.hashCode() ?: 0)
        result = 31 * result + (otherWaysFindList?.hashCode() ?: 0)
        result = 31 * result + (simIdTypeLabel?.hashCode() ?: 0)
        result = 31 * result + (simInfo?.hashCode() ?: 0)
        result = 31 * result + (simTypes?.hashCode() ?: 0)
        result = 31 * result + (simPlatforms?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // devicePlatforms prints as deviceHelpDescList, so the log text does not echo the JSON key
        // devicePlatformList.
        return "EsimChangeDeviceHelpContentUiContainer(tabList=$tabs, deviceTypePlaceHolder=$deviceTypePlaceholder, deviceTypeList=$deviceTypes, deviceHelpDescList=$devicePlatforms, findOtherWayToDeviceIdLbl=$findOtherWayLabel, otherWaysFindTitleLbl=$otherWaysFindTitleLabel, otherWaysFindList=$otherWaysFindList, simIdTypeLbl=$simIdTypeLabel, simInfo=$simInfo, simTypeList=$simTypes, simPlatformList=$simPlatforms)"
    }
}
