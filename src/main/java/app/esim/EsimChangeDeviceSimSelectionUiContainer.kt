/*
 * Holds the text, links and option data for an eSIM device and SIM selection screen, which Gson
 * fills from JSON through the @SerializedName keys. Every field is nullable and starts as null, so
 * a key missing from the response stays null and readers must handle that. Nested values use the
 * Parcelable types EsimContractTermObj, EsimOblaVik and OrderNewSim. The equals, hashCode and
 * toString methods are written by hand over the same twenty fields declared here.
 */
package app.esim

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.PopupDetails
import com.fenlato.net.tos.common.PromoAction

/**
 * None of equals, hashCode or toString is generated, so a new field has to be added to all three
 * by hand; a field left out is silently ignored by comparisons and logs.
 */
class EsimChangeDeviceSimSelectionUiContainer : PopupDetails() {

    @SerializedName("jsessionid_mobileapp")
    var jSessionIdMobileApp: String? = null

    @SerializedName("deviceIdLbl")
    var deviceIdLbl: String? = null

    @SerializedName("findDeviceIdLbl")
    var findDeviceIdLbl: String? = null

    @SerializedName("deviceNameLbl")
    var deviceNameLbl: String? = null

    @SerializedName("deviceName")
    var deviceName: String? = null

    @SerializedName("contractTermLbl")
    var contractTermLbl: String? = null

    /**
     * equals compares this list element by element, which relies on the value-based equals of
     * EsimContractTermObj.
     */
    @SerializedName("contractTermList")
    var contractTermList: List<EsimContractTermObj>? = null

    /**
     * This is the only val among these properties, so Kotlin code cannot reassign it and its value
     * has to come from deserialization.
     */
    @SerializedName("oblaVik")
    val oblaVik: EsimOblaVik? = null

    @SerializedName("simIdLbl")
    var simIdLbl: String? = null

    @SerializedName("psimLbl")
    var psimLbl: String? = null

    @SerializedName("simValidationErrorTxt")
    var simValidationErrorTxt: String? = null

    @SerializedName("orderSimLbl")
    var orderSimLbl: String? = null

    @SerializedName("eSimActivationTxt")
    var eSimActivationTxt: String? = null

    @SerializedName("deviceValidationPageLink")
    var deviceValidationPageLink: String? = null

    /**
     * This nested object repeats psimLbl, orderSimLbl and newSimOption under the same JSON key
     * names; Gson fills the top-level fields and these nested ones separately, each from its own
     * level of the JSON.
     */
    @SerializedName("orderNewSim")
    var orderNewSim: OrderNewSim? = null

    @SerializedName("orderSimTxt")
    var orderSimTxt: String? = null

    @SerializedName("newSimOption")
    var newSimOption: String? = null

    /**
     * This is kept as a String exactly as received, so any numeric use must parse it and cope with
     * null or non-numeric text.
     */
    @SerializedName("maxSimLength")
    var maxSimLength: String? = null

    @SerializedName("generalLinks")
    var generalLinks: List<PromoAction>? = null

    @SerializedName("deviceBackupLbl")
    var deviceBackupLbl: String? = null


    /**
     * Value equality covers only the twenty fields declared here and does not call super.equals,
     * so two containers that differ only in state inherited from PopupDetails compare equal. The
     * is check also accepts subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is EsimChangeDeviceSimSelectionUiContainer) return false
        if (jSessionIdMobileApp != other.jSessionIdMobileApp) return false
        if (deviceIdLbl != other.deviceIdLbl) return false
        if (findDeviceIdLbl != other.findDeviceIdLbl) return false
        if (deviceNameLbl != other.deviceNameLbl) return false
        if (deviceName != other.deviceName) return false
        if (contractTermLbl != other.contractTermLbl) return false
        if (contractTermList != other.contractTermList) return false
        if (oblaVik != other.oblaVik) return false
        if (simIdLbl != other.simIdLbl) return false
        if (psimLbl != other.psimLbl) return false
        if (simValidationErrorTxt != other.simValidationErrorTxt) return false
        if (orderSimLbl != other.orderSimLbl) return false
        if (eSimActivationTxt != other.eSimActivationTxt) return false
        if (deviceValidationPageLink != other.deviceValidationPageLink) return false
        if (orderNewSim != other.orderNewSim) return false
        if (orderSimTxt != other.orderSimTxt) return false
        if (newSimOption != other.newSimOption) return false
        if (maxSimLength != other.maxSimLength) return false
        if (generalLinks != other.generalLinks) return false
        if (deviceBackupLbl != other.deviceBackupLbl) return false

        return true
    }

    /**
     * Folds each field with a multiplier of 31 and counts null as 0, over the same fields as
     * equals, so equal objects hash alike. Example: if every field is null except deviceBackupLbl
     * = "A", each earlier step stays 0 and the result is "A".hashCode() = 65. Larger values
     * overflow Int and wrap.
     */
    override fun hashCode(): Int {
        var result = jSessionIdMobileApp?.hashCode() ?: 0
        result = 31 * result + (deviceIdLbl?.hashCode() ?: 0)
        result = 31 * result + (findDeviceIdLbl?.hashCode() ?: 0)
        result = 31 * result + (deviceNameLbl?.hashCode() ?: 0)
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + (contractTermLbl?.hashCode() ?: 0)
        result = 31 * result + (contractTermList?.hashCode() ?: 0)
        result = 31 * result + (oblaVik?.hashCode() ?: 0)
        result = 31 * result + (simIdLbl?.hashCode() ?: 0)
        result = 31 * result + (psimLbl?.hashCode() ?: 0)
        result = 31 * result + (simValidationErrorTxt?.hashCode() ?: 0)
        result = 31 * result + (orderSimLbl?.hashCode() ?: 0)
        result = 31 * result + (eSimActivationTxt?.hashCode() ?: 0)
        result = 31 * result + (deviceValidationPageLink?.hashCode() ?: 0)
        result = 31 * result + (orderNewSim?.hashCode() ?: 0)
        result = 31 * result + (orderSimTxt?.hashCode() ?: 0)
        result = 31 * result + (newSimOption?.hashCode() ?: 0)
        result = 31 * result + (maxSimLength?.hashCode() ?: 0)
        result = 31 * result + (generalLinks?.hashCode() ?: 0)
        result = 31 * result + (deviceBackupLbl?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field in declaration order; nested objects and lists are rendered through their
     * own toString.
     */
    override fun toString(): String {
        return "EsimChangeDeviceSimSelectionUiContainer(" +
                "jSessionIdMobileApp=$jSessionIdMobileApp, " +
                "deviceIdLbl=$deviceIdLbl, " +
                "findDeviceIdLbl=$findDeviceIdLbl, " +
                "deviceNameLbl=$deviceNameLbl, " +
                "deviceName=$deviceName, " +
                "contractTermLbl=$contractTermLbl, " +
                "contractTermList=$contractTermList, " +
                "oblaVik=$oblaVik, " +
                "simIdLbl=$simIdLbl, " +
                "psimLbl=$psimLbl, " +
                "simValidationErrorTxt=$simValidationErrorTxt, " +
                "orderSimLbl=$orderSimLbl, " +
                "eSimActivationTxt=$eSimActivationTxt, " +
                "deviceValidationPageLink=$deviceValidationPageLink, " +
                "orderNewSim=$orderNewSim, " +
                "orderSimTxt=$orderSimTxt, " +
                "newSimOption=$newSimOption, " +
                "maxSimLength=$maxSimLength, " +
                "generalLinks=$generalLinks, " +
                "deviceBackupLbl=$deviceBackupLbl)"
    }
}
