/*
 * Gson page model for a call-us screen: labels, a phone number, IVR detail entries and option
 * entries, all nullable, with private setters. equals, hashCode and toString cover the eight
 * declared fields only and never call super, so anything inherited from BasePageResponse is
 * ignored.
 */
package app.config

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class CallUsContainer : BasePageResponse() {

    @SerializedName("limitedAvailabilityTitle")
    var limitedAvailabilityTitle: String? = null
        private set
    @SerializedName("tipLbl")
    var tipLbl: String? = null
        private set
    @SerializedName("tipTxt")
    var tipTxt: String? = null
        private set
    @SerializedName("ivrDetails")
    var ivrDetails: List<IvrDetails>? = null
        private set
    @SerializedName("optionsList")
    var optionsList: List<CallUsOption>? = null
        private set
    @SerializedName("fromResourceId")
    var fromResourceId: String? = null
        private set
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null
        private set
    /**
     * The JSON key is all lower case while the property is camel case; toString reports the value
     * under the JSON spelling.
     */
    @SerializedName("usecommonreason")
    var useCommonReason: String? = null
        private set

    /**
     * List fields compare element by element, in order. IvrDetails does not override equals, so
     * two separately parsed ivrDetails lists differ even when their contents match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallUsContainer) return false
        if (limitedAvailabilityTitle != other.limitedAvailabilityTitle) return false
        if (tipLbl != other.tipLbl) return false
        if (tipTxt != other.tipTxt) return false
        if (ivrDetails != other.ivrDetails) return false
        if (optionsList != other.optionsList) return false
        if (fromResourceId != other.fromResourceId) return false
        if (phoneNumber != other.phoneNumber) return false
        if (useCommonReason != other.useCommonReason) return false
        return true
    }

    /**
     * Each null field adds 0 before the next multiply by 31, so a container with every field null
     * hashes to 0.
     */
    override fun hashCode(): Int {
        var result = limitedAvailabilityTitle?.hashCode() ?: 0
        result = 31 * result + (tipLbl?.hashCode() ?: 0)
        result = 31 * result + (tipTxt?.hashCode() ?: 0)
        result = 31 * result + (ivrDetails?.hashCode() ?: 0)
        result = 31 * result + (optionsList?.hashCode() ?: 0)
        result = 31 * result + (fromResourceId?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (useCommonReason?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CallUsScreenUiContainer(limitedAvailabilityTitle=$limitedAvailabilityTitle" +
                ", tipLbl=$tipLbl, tipTxt=$tipTxt, ivrDetails=$ivrDetails, optionsList=$optionsList, fromResourceId=$fromResourceId" +
                ", phoneNumber=$phoneNumber, usecommonreason=$useCommonReason)"
    }

}
