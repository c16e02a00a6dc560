/*
 * Holds everything the appointment-scheduling landing screen shows: labels, the store, a calendar
 * range, disabled days, one itinerary per weekday and the values picked so far. It turns itself
 * into a ScreenSwitcherEvent that opens AppointmentScheduleLandingFragment with this same
 * instance. It is a Parcelable: writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in that order to rebuild the model. Nullable
 * itineraries and the appointment list carry a 0/1 presence flag before their own data.
 */
package com.fenlato.data.bravano.appointmentschedule

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.store.Store
import appointment.model.AppointmentItinerary
import appointment.model.AppointmentsList
import com.fenlato.data.common.Action
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleLandingFragment

/**
 * Constructor parameters are positional, so their order must match the read order in
 * Creator.createFromParcel. Only title and resourceId1 are handed to ScreenBaseModel. The trailing
 * parameters default to null, so a model built from screen labels alone starts with those fields
 * empty.
 */
data class AppointmentScheduleLandingModel(
    var title: String?,
    var resourceId1: String?,
    var mapButtonRequest: Action?,

    var appointmentText: String?,

    var appointmentType: List<String>?,
    var storeDetail: Store?,
    var purposeLbl: String?,
    var purpose: List<String>?,
    var appointmentTypeLbl: String?,
    var calenderLbl: String?,
    var unavailableLbl: String?,
    var calenderPlaceHolder: String?,
    var calenderStartDate: String?,
    var calenderEndDate: String?,
    var timePeriodLbl: String?,
    var timeSlotLbl: String?,
    var additionalCommentsLbl: String?,
    var storeAvailabilityLbl: String?,
    var disableDays: List<String>?,

    var monday: AppointmentItinerary?,
    var tuesday: AppointmentItinerary?,
    var wednesday: AppointmentItinerary?,
    var thursday: AppointmentItinerary?,
    var friday: AppointmentItinerary?,
    var saturday: AppointmentItinerary?,
    var sunday: AppointmentItinerary?,
    var customDialogModel: CustomDialogModel,

    var appointTypeValue: String? = null,
    var reasonValue: String? = null,
    var appointmentDate: String? = null,

    var appointmentData:AppointmentsList?=null,
    var appointItnery: AppointmentItinerary?=null,

    var requestTimeSlotList : List<String>?=null,
    var timeSlotValue:String?=null,
    var timePeriodValue:String?=null,
    var additionalComment:String?=null

) : ScreenBaseModel(title, resourceId1) {
    /**
     * The fragment gets this instance, so changes it makes to the var fields are seen by anything
     * else holding the model.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
            AppointmentScheduleLandingFragment.newInstance(this),
            this, false
        )
    }


    /**
     * The write order here is the parcel format. A field added or moved must change at the same
     * position in createFromParcel, or every later read is shifted onto the wrong field.
     * writeStringList records a null list as -1, and createStringArrayList turns that back into
     * null, so null lists round-trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeParcelable(mapButtonRequest, flags)
        parcel.writeString(appointmentText)
        parcel.writeStringList(appointmentType)
        parcel.writeParcelable(storeDetail, flags)
        parcel.writeString(purposeLbl)
        parcel.writeStringList(purpose)
        parcel.writeString(appointmentTypeLbl)
        parcel.writeString(calenderLbl)
        parcel.writeString(unavailableLbl)
        parcel.writeString(calenderPlaceHolder)
        parcel.writeString(calenderStartDate)
        parcel.writeString(calenderEndDate)
        parcel.writeString(timePeriodLbl)
        parcel.writeString(timeSlotLbl)
        parcel.writeString(additionalCommentsLbl)
        parcel.writeString(storeAvailabilityLbl)
        parcel.writeStringList(disableDays)

        // Presence flag: 0 means null and nothing else is written, while 1 is followed by the
        // itinerary's own fields. The reader checks readInt() == 0. Example: monday null and
        // tuesday set writes 0, then 1 and tuesday's data. The days go Monday to Sunday in both
        // methods.
        if (monday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            monday?.writeToParcel(parcel, flags)
        }

        if (tuesday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tuesday?.writeToParcel(parcel, flags)
        }
        if (wednesday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            wednesday?.writeToParcel(parcel, flags)
        }

        if (thursday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thursday?.writeToParcel(parcel, flags)
        }

        if (friday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            friday?.writeToParcel(parcel, flags)
        }

        if (saturday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            saturday?.writeToParcel(parcel, flags)
        }

        if (sunday == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sunday?.writeToParcel(parcel, flags)
        }

        // customDialogModel has a non-null type. writeParcelable stores its class name with it,
        // and the reader applies !! to the result, so a null read there throws.
        parcel.writeParcelable(customDialogModel, flags)
        parcel.writeString(appointTypeValue)
        parcel.writeString(reasonValue)
        parcel.writeString(appointmentDate)

        // The same 0/1 flag scheme is used here. On read, AppointmentsList.CREATOR rebuilds
        // appointmentData and AppointmentItinerary.CREATOR rebuilds appointItnery.
        if (appointmentData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appointmentData?.writeToParcel(parcel, flags)
        }

        if (appointItnery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            appointItnery?.writeToParcel(parcel, flags)
        }

        // These four fields are read last, in this order, by the final four arguments in
        // createFromParcel.
        parcel.writeStringList(requestTimeSlotList)
        parcel.writeString(timeSlotValue)
        parcel.writeString(timePeriodValue)
        parcel.writeString(additionalComment)

    }

    /**
     * Kotlin evaluates call arguments left to right, so each read here lands on the constructor
     * parameter at the same position as its write.
     */
    class Creator : Parcelable.Creator<AppointmentScheduleLandingModel> {
        override fun createFromParcel(parcel: Parcel): AppointmentScheduleLandingModel {
            // This class's class loader is passed for the nested Parcelables mapButtonRequest,
            // storeDetail and customDialogModel, so Parcel can load their classes by the names
            // written with them.
            return AppointmentScheduleLandingModel(
                parcel.readString(), parcel.readString(),
                parcel.readParcelable(AppointmentScheduleLandingModel::class.java.classLoader),
                parcel.readString(), parcel.createStringArrayList(),
                parcel.readParcelable(AppointmentScheduleLandingModel::class.java.classLoader),
                parcel.readString(), parcel.createStringArrayList(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.createStringArrayList(),

                if (parcel.readInt() == 0) null else AppointmentItinerary.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else AppointmentItinerary.CREATOR.createFromParcel(
                    parcel
                ),

                if (parcel.readInt() == 0) null else AppointmentItinerary.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else AppointmentItinerary.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else AppointmentItinerary.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else AppointmentItinerary.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else AppointmentItinerary.CREATOR.createFromParcel(
                    parcel
                ),

                parcel.readParcelable<CustomDialogModel>(AppointmentScheduleLandingModel::class.java.classLoader)!!,

                parcel.readString(), parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() == 0) null else AppointmentsList.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else AppointmentItinerary.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null. Parcel fills it when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<AppointmentScheduleLandingModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelables.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentScheduleLandingModel> = Creator()
    }
}
