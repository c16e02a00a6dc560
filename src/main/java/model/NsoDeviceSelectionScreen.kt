/*
 * Page response for device selection that Gson fills from JSON and the UI reads only through
 * getters. Every field has a private setter or none, so after parsing the values can change only
 * through reflection such as Gson's. A key absent from the JSON leaves its field null. equals and
 * hashCode cover the five fields declared here, in the same order, so equal screens hash alike,
 * and nothing inherited from BasePageResponse takes part.
 */
package model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class NsoDeviceSelectionScreen : BasePageResponse() {

    @SerializedName("jsessionid_mobileapp")
    private var jsessionId: String? = null
    val jSessionIdMobileApp: String? get() = jsessionId

    @SerializedName("findDeviceLbl")
    var findDeviceLabel: String? = null
        private set

    @SerializedName("nsoHelpContent")
    private var nsoHelpContent: NsoHelpContent? = null
    fun getNsoHelpContent(): NsoHelpContent? {
        return nsoHelpContent
    }

    @SerializedName("optionsList")
    var optionsList: List<OptionsList>? = null
        private set

    @SerializedName("accountType")
    var accountType: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NsoDeviceSelectionScreen) return false
        if (jsessionId != other.jsessionId) return false
        if (findDeviceLabel != other.findDeviceLabel) return false
        if (nsoHelpContent != other.nsoHelpContent) return false
        if (optionsList != other.optionsList) return false
        if (accountType != other.accountType) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with the usual multiplier of 31. A null field contributes 0, so a
        // screen whose five fields are all null hashes to 0.
        var result = jsessionId?.hashCode() ?: 0
        result = 31 * result + (findDeviceLabel?.hashCode() ?: 0)
        result = 31 * result + (nsoHelpContent?.hashCode() ?: 0)
        result = 31 * result + (optionsList?.hashCode() ?: 0)
        result = 31 * result + (accountType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NsoDeviceSelectionOptionScreenUiContainer(jSessionIdMobileApp=$jsessionId, findDeviceLbl=$findDeviceLabel, " +
                "nsoHelpContent=$nsoHelpContent, optionsList=$optionsList, accountType=$accountType)"
    }
}
