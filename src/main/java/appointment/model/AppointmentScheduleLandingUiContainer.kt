/*
 * Holds the labels and schedule data for the appointment landing screen, parsed by Gson from a
 * JSON page response, on top of whatever BasePageResponse carries. Every property is nullable and
 * has a private setter, so only deserialization fills the values, since Gson writes fields
 * directly, and the rest of the app only reads them. Seven per-weekday AppointmentItinerary
 * entries sit beside a disableDays list, start and end dates, captions, purposes and a Store.
 * equals, hashCode and toString all cover the same 23 fields declared here.
 */
package appointment.model

import app.store.Store
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AppointmentScheduleLandingUiContainer : BasePageResponse() {
    /**
     * The JSON key is spelled "calender", here and in the other calender keys. Gson matches key
     * text exactly, so the annotation must keep that spelling even though the Kotlin property name
     * differs.
     */
    @SerializedName("calenderStartDate")
    var calendarStartDate: String? = null
        private set

    @SerializedName("calenderEndDate")
    var calendarEndDate: String? = null
        private set

    @SerializedName("timePeriodLbl")
    var timePeriodLabel: String? = null
        private set

    @SerializedName("timeSlotLbl")
    var timeSlotLabel: String? = null
        private set

    @SerializedName("additionalCommentsLbl")
    var additionalCommentsLabel: String? = null
        private set

    @SerializedName("storeAvailabilityLbl")
    var storeAvailabilityLabel: String? = null
        private set

    /**
     * These are raw strings as sent in the payload; nothing in this class parses them into dates
     * or weekdays.
     */
    @SerializedName("disableDays")
    var disableDays: List<String>? = null
        private set

    /**
     * Weekday keys are capitalized day names. A day missing from the payload stays null.
     */
    @SerializedName("Monday")
    var monday: AppointmentItinerary? = null
        private set

    @SerializedName("Tuesday")
    var tuesday: AppointmentItinerary? = null
        private set

    @SerializedName("Wednesday")
    var wednesday: AppointmentItinerary? = null
        private set

    @SerializedName("Thursday")
    var thursday: AppointmentItinerary? = null
        private set

    @SerializedName("Friday")
    var friday: AppointmentItinerary? = null
        private set

    @SerializedName("Saturday")
    var saturday: AppointmentItinerary? = null
        private set

    @SerializedName("Sunday")
    var sunday: AppointmentItinerary? = null
        private set

    @SerializedName("appointmentText")
    var appointmentText: String? = null
        private set

    /**
     * A singular JSON key maps to a plural list property; toString prints it under the singular
     * key name.
     */
    @SerializedName("appointmentType")
    var appointmentTypes: List<String>? = null
        private set

    @SerializedName("storeDetail")
    var storeDetail: Store? = null
        private set

    @SerializedName("purposeLbl")
    var purposeLabel: String? = null
        private set

    @SerializedName("purpose")
    var purposes: List<String>? = null
        private set

    @SerializedName("appointmentTypeLbl")
    var appointmentTypeLabel: String? = null
        private set

    @SerializedName("calenderLbl")
    var calendarLabel: String? = null
        private set

    @SerializedName("unavailableLbl")
    var unavailableLabel: String? = null
        private set

    @SerializedName("calenderPlaceHolder")
    var calendarPlaceholder: String? = null
        private set

    /**
     * Compares only the fields declared in this class, one by one. State inherited from
     * BasePageResponse takes no part, so two responses that differ only there count as equal.
     * Lists compare element by element, and Store and AppointmentItinerary compare through their
     * own equals. A new property must be added here and in hashCode to keep the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentScheduleLandingUiContainer) return false

        if (appointmentText != other.appointmentText) return false
        if (appointmentTypes != other.appointmentTypes) return false
        if (storeDetail != other.storeDetail) return false
        if (purposeLabel != other.purposeLabel) return false
        if (purposes != other.purposes) return false
        if (appointmentTypeLabel != other.appointmentTypeLabel) return false
        if (calendarLabel != other.calendarLabel) return false
        if (unavailableLabel != other.unavailableLabel) return false
        if (calendarPlaceholder != other.calendarPlaceholder) return false
        if (calendarStartDate != other.calendarStartDate) return false
        if (calendarEndDate != other.calendarEndDate) return false
        if (timePeriodLabel != other.timePeriodLabel) return false
        if (timeSlotLabel != other.timeSlotLabel) return false
        if (additionalCommentsLabel != other.additionalCommentsLabel) return false
        if (storeAvailabilityLabel != other.storeAvailabilityLabel) return false
        if (disableDays != other.disableDays) return false
        if (monday != other.monday) return false
        if (tuesday != other.tuesday) return false
        if (wednesday != other.wednesday) return false
        if (thursday != other.thursday) return false
        if (friday != other.friday) return false
        if (saturday != other.saturday) return false
        if (sunday != other.sunday) return false

        return true
    }

    override fun hashCode(): Int {
        // This compiles on a nullable String because Kotlin's Any?.hashCode() extension returns 0
        // for null, which matches the ?: 0 used on the lines below.
        var result = appointmentText.hashCode()
        // Each step multiplies the running value by 31 and adds the next field's hash, so field
        // order changes the result. With every field null, the result stays 0 through all 23
        // steps.
        result = 31 * result + (appointmentTypes?.hashCode() ?: 0)
        result = 31 * result + (storeDetail?.hashCode() ?: 0)
        result = 31 * result + (purposeLabel?.hashCode() ?: 0)
        result = 31 * result + (purposes?.hashCode() ?: 0)
        result = 31 * result + (appointmentTypeLabel?.hashCode() ?: 0)
        result = 31 * result + (calendarLabel?.hashCode() ?: 0)
        result = 31 * result + (unavailableLabel?.hashCode() ?: 0)
        result = 31 * result + (calendarPlaceholder?.hashCode() ?: 0)
        result = 31 * result + (calendarStartDate?.hashCode() ?: 0)
        result = 31 * result + (calendarEndDate?.hashCode() ?: 0)
        result = 31 * result + (timePeriodLabel?.hashCode() ?: 0)
        result = 31 * result + (timeSlotLabel?.hashCode() ?: 0)
        result = 31 * result + (additionalCommentsLabel?.hashCode() ?: 0)
        result = 31 * result + (storeAvailabilityLabel?.hashCode() ?: 0)
        result = 31 * result + (disableDays?.hashCode() ?: 0)
        result = 31 * result + (monday?.hashCode() ?: 0)
        result = 31 * result + (tuesday?.hashCode() ?: 0)
        result = 31 * result + (wednesday?.hashCode() ?: 0)
        result = 31 * result + (thursday?.hashCode() ?: 0)
        result = 31 * result + (friday?.hashCode() ?: 0)
        result = 31 * result + (saturday?.hashCode() ?: 0)
        result = 31 * result + (sunday?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Names each value by its JSON key (calenderLbl, appointmentType, and so on) rather than
        // its property name, and follows the order used in equals, not the order of declaration.
        return "AppointmentScheduleLandingUiContainer(appointmentText=$appointmentText, appointmentType=$appointmentTypes, storeDetail=$storeDetail, purposeLbl=$purposeLabel, purpose=$purposes, appointmentTypeLbl=$appointmentTypeLabel, calenderLbl=$calendarLabel, unavailableLbl=$unavailableLabel, calenderPlaceHolder=$calendarPlaceholder, calenderStartDate=$calendarStartDate, calenderEndDate=$calendarEndDate, timePeriodLbl=$timePeriodLabel, timeSlotLbl=$timeSlotLabel, additionalCommentsLbl=$additionalCommentsLabel, storeAvailabilityLbl=$storeAvailabilityLabel, disableDays=$disableDays, monday=$monday, tuesday=$tuesday, wednesday=$wednesday, thursday=$thursday, friday=$friday, saturday=$saturday, sunday=$sunday)"
    }
}
