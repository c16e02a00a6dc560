/*
 * Holds help content for finding device and SIM identifiers: a tab list, device type choices with
 * help for each platform, hints for other lookup routes, and SIM type choices with help for each
 * platform. Gson fills it from JSON, and all eleven properties have private setters, so other code
 * only reads them. equals and hashCode walk the same eleven fields in the same order, which keeps
 * equal containers hashing alike. List fields compare element by element, so HelpDescText entries,
 * being data classes, match by content.
 */
package model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import app.feature.DeepDiveTab

class NsoHelpContentUiContainer : BasePageResponse() {
    @SerializedName("tabList")
    var tabList: List<DeepDiveTab>? = null
        private set

    @SerializedName("deviceTypePlaceHolder")
    var deviceTypePlaceholder: String? = null
        private set

    @SerializedName("deviceTypeList")
    var deviceTypeList: List<String>? = null
        private set

    /**
     * Each HelpDescText here pairs a platform with its help title, value and type.
     */
    @SerializedName("devicePlatformList")
    var devicePlatformList: List<HelpDescText>? = null
        private set

    @SerializedName("findOtherWayToDeviceIdLbl")
    var findOtherWayToDeviceIdLabel: String? = null
        private set

    @SerializedName("otherWaysfindTitleLbl")
    var otherWaysFindTitleLabel: String? = null
        private set

    @SerializedName("otherWaysFindList")
    var otherWaysFindList: List<HelpDescText>? = null
        private set

    @SerializedName("simIdTypeLbl")
    var simIdTypeLabel: String? = null
        private set

    @SerializedName("simInfo")
    var simInfo: String? = null
        private set

    @SerializedName("simTypeList")
    var simTypeList: List<String>? = null
        private set

    @SerializedName("simPlatformList")
    var simPlatformList: List<HelpDescText>? = null
        private set

    /**
     * Returns false at the first field that differs. Properties inherited from BasePageResponse
     * are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NsoHelpContentUiContainer) return false
        if (tabList != other.tabList) return false
        if (deviceTypePlaceholder != other.deviceTypePlaceholder) return false
        if (deviceTypeList != other.deviceTypeList) return false
        if (devicePlatformList != other.devicePlatformList) return false
        if (findOtherWayToDeviceIdLabel != other.findOtherWayToDeviceIdLabel) return false
        if (otherWaysFindTitleLabel != other.otherWaysFindTitleLabel) return false
        if (otherWaysFindList != other.otherWaysFindList) return false
        if (simIdTypeLabel != other.simIdTypeLabel) return false
        if (simInfo != other.simInfo) return false
        if (simTypeList != other.simTypeList) return false
        if (simPlatformList != other.simPlatformList) return false
        return true
    }

    override fun hashCode(): Int {
        // Any field added to equals must also be folded in here, or equal containers could hash
        // differently.
        var result = tabList?.hashCode() ?: 0
        result = 31 * result + (deviceTypePlaceholder?.hashCode() ?: 0)
        result = 31 * result + (deviceTypeList?.hashCode() ?: 0)
        result = 31 * result + (devicePlatformList?.hashCode() ?: 0)
        result = 31 * result + (findOtherWayToDeviceIdLabel?.hashCode() ?: 0)
        result = 31 * result + (otherWaysFindTitleLabel?.hashCode() ?: 0)
        result = 31 * result + (otherWaysFindList?.hashCode() ?: 0)
        result = 31 * result + (simIdTypeLabel?.hashCode() ?: 0)
        result = 31 * result + (simInfo?.hashCode() ?: 0)
        result = 31 * result + (simTypeList?.hashCode() ?: 0)
        result = 31 * result + (simPlatformList?.hashCode() ?: 0)
        return result
    }

    /**
     * Some labels in this text differ from the property names, such as deviceHelpDescList for
     * devicePlatformList, so searches over logged output must use these labels.
     */
    override fun toString(): String {
        return "NsoHelpContentUiContainer(tabList=$tabList, deviceTypePlaceHolder=$deviceTypePlaceholder, " +
                "deviceTypeList=$deviceTypeList, deviceHelpDescList=$devicePlatformList, " +
                "findOtherWayToDeviceIdLbl=$findOtherWayToDeviceIdLabel, otherWaysFindTitleLbl=$otherWaysFindTitleLabel, " +
                "otherWaysFindList=$otherWaysFindList, simIdTypeLbl=$simIdTypeLabel, " +
                "simInfo=$simInfo, simTypeList=$simTypeList, simPlatformList=$simPlatformList)"
    }
}
