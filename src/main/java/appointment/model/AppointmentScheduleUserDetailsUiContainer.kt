/*
 * Holds the captions and prefilled values for the appointment user-details form, parsed by Gson
 * from a JSON page response on top of BasePageResponse. Properties are nullable with private
 * setters, so only deserialization fills them. Most strings are captions whose JSON keys end in
 * Lbl. requestedDateValue and requestedTimeValue hold values beside their captions, stateList is a
 * list of strings, and visitPurposeDetails nests a VisitPurposeDetails object. equals, hashCode
 * and toString cover the same 17 fields.
 */
package appointment.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AppointmentScheduleUserDetailsUiContainer : BasePageResponse() {

    @SerializedName("emailLbl")
    var emailLabel: String? = null
        private set

    @SerializedName("addressLine1Lbl")
    var addressLine1Label: String? = null
        private set

    @SerializedName("addressLine2Lbl")
    var addressLine2Label: String? = null
        private set

    @SerializedName("cityLbl")
    var cityLabel: String? = null
        private set

    @SerializedName("stateLbl")
    var stateLabel: String? = null
        private set

    @SerializedName("stateList")
    var stateList: List<String>? = null
        private set

    @SerializedName("zipCodeLbl")
    var zipCodeLabel: String? = null
        private set

    /**
     * VisitPurposeDetails is a data class, so equality below compares its five strings.
     */
    @SerializedName("visitPurposeDetails")
    var visitPurposeDetails: VisitPurposeDetails? = null
        private set

    @SerializedName("requestedDateLbl")
    var requestedDateLabel: String? = null
        private set

    @SerializedName("requestedDateValue")
    var requestedDateValue: String? = null
        private set

    @SerializedName("requestedTimeLbl")
    var requestedTimeLabel: String? = null
        private set

    @SerializedName("requestedTimeValue")
    var requestedTimeValue: String? = null
        private set

    @SerializedName("firstNameLbl")
    var firstNameLabel: String? = null
        private set

    @SerializedName("lastNameLbl")
    var lastNameLabel: String? = null
        private set

    @SerializedName("businessNameLbl")
    var businessNameLabel: String? = null
        private set

    /**
     * This is a single string here, whereas the landing response maps the same JSON key to a list.
     */
    @SerializedName("appointmentType")
    var appointmentType: String? = null
        private set

    @SerializedName("phoneNumberLbl")
    var phoneNumberLabel: String? = null
        private set

    /**
     * Only fields declared in this class are compared; base-class state is ignored. The order
     * differs from declaration but matches hashCode, which must list the same fields so that equal
     * objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentScheduleUserDetailsUiContainer) return false

        if (requestedDateLabel != other.requestedDateLabel) return false
        if (requestedDateValue != other.requestedDateValue) return false
        if (requestedTimeLabel != other.requestedTimeLabel) return false
        if (requestedTimeValue != other.requestedTimeValue) return false
        if (firstNameLabel != other.firstNameLabel) return false
        if (lastNameLabel != other.lastNameLabel) return false
        if (businessNameLabel != other.businessNameLabel) return false
        if (appointmentType != other.appointmentType) return false
        if (phoneNumberLabel != other.phoneNumberLabel) return false
        if (emailLabel != other.emailLabel) return false
        if (addressLine1Label != other.addressLine1Label) return false
        if (addressLine2Label != other.addressLine2Label) return false
        if (cityLabel != other.cityLabel) return false
        if (stateLabel != other.stateLabel) return false
        if (stateList != other.stateList) return false
        if (zipCodeLabel != other.zipCodeLabel) return false
        if (visitPurposeDetails != other.visitPurposeDetails) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from requestedDateLabel through Kotlin's nullable hashCode extension, which
        // returns 0 for null. Each later step is 31 times the running value plus the next field's
        // hash, or 0 if that field is null.
        var result = requestedDateLabel.hashCode()
        result = 31 * result + (requestedDateValue?.hashCode() ?: 0)
        result = 31 * result + (requestedTimeLabel?.hashCode() ?: 0)
        result = 31 * result + (requestedTimeValue?.hashCode() ?: 0)
        result = 31 * result + (firstNameLabel?.hashCode() ?: 0)
        result = 31 * result + (lastNameLabel?.hashCode() ?: 0)
        result = 31 * result + (businessNameLabel?.hashCode() ?: 0)
        result = 31 * result + (appointmentType?.hashCode() ?: 0)
        result = 31 * result + (phoneNumberLabel?.hashCode() ?: 0)
        result = 31 * result + (emailLabel?.hashCode() ?: 0)
        result = 31 * result + (addressLine1Label?.hashCode() ?: 0)
        result = 31 * result + (addressLine2Label?.hashCode() ?: 0)
        result = 31 * result + (cityLabel?.hashCode() ?: 0)
        result = 31 * result + (stateLabel?.hashCode() ?: 0)
        result = 31 * result + (stateList?.hashCode() ?: 0)
        result = 31 * result + (zipCodeLabel?.hashCode() ?: 0)
        // VisitPurposeDetails has var properties, so changing one after this object sits in a
        // hashed collection changes this hash too.
        result = 31 * result + (visitPurposeDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints each caption under its JSON key name ending in Lbl, in the same order as equals.
        return "AppointmentScheduleUserDetailsUiContainer(requestedDateLbl=$requestedDateLabel, requestedDateValue=$requestedDateValue, requestedTimeLbl=$requestedTimeLabel, requestedTimeValue=$requestedTimeValue, firstNameLbl=$firstNameLabel, lastNameLbl=$lastNameLabel, businessNameLbl=$businessNameLabel, appointmentType=$appointmentType, phoneNumberLbl=$phoneNumberLabel, emailLbl=$emailLabel, addressLine1Lbl=$addressLine1Label, addressLine2Lbl=$addressLine2Label, cityLbl=$cityLabel, stateLbl=$stateLabel, stateList=$stateList, zipCodeLbl=$zipCodeLabel, visitPurposeDetails=$visitPurposeDetails)"
    }
}
