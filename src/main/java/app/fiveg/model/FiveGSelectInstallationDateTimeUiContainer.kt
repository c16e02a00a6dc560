/*
 * Data class carrying the labels, appointment list and plan fields for picking an installation
 * date and time, filled by Gson through the annotated keys. Its generated equals and copy cover
 * only these constructor properties.
 */
package app.fiveg.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * The keys selecteDate, selecteDatePlaceholder, resheduleLabel and reshedulepageLink are matched
 * exactly as written in the annotations, so the property names differ from their wire names and
 * the annotation strings must stay in step with the JSON.
 */
data class FiveGSelectInstallationDateTimeUiContainer(

    @SerializedName("jsessionid_mobileapp")
    var jSessionIdMobileApp:String?= null,

    @SerializedName("selecteDate")
    var selectedDate:String?= null,

    @SerializedName("selectLbl")
    var selectLbl:String?= null,

    @SerializedName("timeslotTitle")
    var timeSlotTitle:String?= null,

    @SerializedName("charLengthLbl")
    var charLengthLbl:String?= null,

    @SerializedName("appointmentList")
    var appointmentList:List<TimeSlotSelection>?= null,

    @SerializedName("optionalLbl")
    var optionalLbl:String?= null,

    @SerializedName("selecteDatePlaceholder")
    var selectedDatePlaceholder:String?= null,

    @SerializedName("installationTimeLbl")
    var installationTimeLbl:String?= null,

    @SerializedName("notesLbl")
    var notesLbl:String?= null,

    @SerializedName("planType")
    var planType:String?= null,

    @SerializedName("planBillingCode")
    var planBillingCode:String?= null,

    @SerializedName("accountType")
    var accountType:String?= null,

    @SerializedName("resheduleLabel")
    var rescheduleLabel:String?= null,

    @SerializedName("reshedulepageLink")
    var reschedulePageLink:String?= null

):BasePageResponse() {
    }
