/*
 * Holds the labels, choices and entered values for an appointment-schedule details screen, carries
 * them across Android Parcels, and builds the event that opens the matching fragment. The parcel
 * constructor and writeToParcel form one round trip: each reads or writes the same fields in the
 * same order. Reordering or adding a field on only one side corrupts every field after it. The
 * model itself is handed to the fragment and to the event.
 */
package com.fenlato.data.bravano.appointmentschedule

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import appointment.model.VisitPurposeDetails
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleUserDetailsFragment

/**
 * title and resourceId1 are also passed up to ScreenBaseModel, and the trailing value fields
 * default to null so callers can build the model from labels alone.
 */
data class AppointmentScheduleUserDetailsModel(
    var title: String?,
    var resourceId1: String?,

    var requestedDateLbl: String?,
    var requestedDateValue: String?,
    var requestedTimeLbl: String?,
    var requestedTimeValue: String?,
    var firstNameLbl: String?,
    var lastNameLbl: String?,
    var businessNameLbl: String?,
    var appointmentType: String?,
    var phoneNumberLbl: String?,
    var emailLbl: String?,
    var addressLine1Lbl: String?,
    var addressLine2Lbl: String?,
    var cityLbl: String?,
    var stateLbl: String?,
    var stateList: List<String>?,
    var zipCodeLbl: String?,
    var visitPurposeDetails: VisitPurposeDetails?,

    var firstNameValue: String? = null,
    var lastNameValue: String? = null,
    var businessNameValue: String? = null,
    var address1Value: String? = null,
    var address2Value: String? = null,
    var cityValue: String? = null,
    var zipcodeValue: String? = null,
    var contactValue: String? = null,
    var emailValue: String? = null
) : ScreenBaseModel(title, resourceId1), Parcelable {
    /**
     * Reads values strictly by position, mirroring writeToParcel; there are no keys, so the order
     * is the only contract.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        // a leading int flag tells whether the details follow
        if (parcel.readInt() == 0) null else VisitPurposeDetails.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Field order here must match the parcel constructor one-for-one, including where the list and
     * the details flag sit.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        out.writeString(requestedDateLbl)
        out.writeString(requestedDateValue)
        out.writeString(requestedTimeLbl)
        out.writeString(requestedTimeValue)
        out.writeString(firstNameLbl)
        out.writeString(lastNameLbl)
        out.writeString(businessNameLbl)
        out.writeString(appointmentType)
        out.writeString(phoneNumberLbl)
        out.writeString(emailLbl)
        out.writeString(addressLine1Lbl)
        out.writeString(addressLine2Lbl)
        out.writeString(cityLbl)
        out.writeString(stateLbl)
        out.writeStringList(stateList)
        out.writeString(zipCodeLbl)
        // Copying the mutable property into a local val lets the compiler smart-cast it to
        // non-null for the call below.
        val visitPurposeDetails = this.visitPurposeDetails
        if (visitPurposeDetails == null)
            // A 0 flag means nothing else is written for the details, so the reader returns null
            // and moves on to the next string.
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The details are written inline and read back by VisitPurposeDetails.CREATOR, so they
            // must consume exactly what they write.
            visitPurposeDetails.writeToParcel(out, flags)
        }
        out.writeString(firstNameValue)
        out.writeString(lastNameValue)
        out.writeString(businessNameValue)
        out.writeString(address1Value)
        out.writeString(address2Value)
        out.writeString(cityValue)
        out.writeString(zipcodeValue)
        out.writeString(contactValue)
        out.writeString(emailValue)
    }

    /**
     * Wraps a fragment built from this model, together with the model itself, in a
     * ScreenSwitcherEvent.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            AppointmentScheduleUserDetailsFragment.newInstance(this),
            this,
            false
        )
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<AppointmentScheduleUserDetailsModel> {
        override fun createFromParcel(parcel: Parcel): AppointmentScheduleUserDetailsModel {
            return AppointmentScheduleUserDetailsModel(parcel)
        }

        override fun newArray(size: Int): Array<AppointmentScheduleUserDetailsModel?> {
            // Returns a null-filled array that Parcel fills when reading typed arrays.
            return arrayOfNulls(size)
        }
    }
}
