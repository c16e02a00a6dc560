/*
 * Maps an appointment-selection payload through Gson: labels for date, appointment, time range and
 * preferred number, plus the date and time-range choices. All fields are private and the class
 * declares no accessors, so they are set and read only through reflection, as Gson does.
 */
package app.order2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AppointmentInfo {

    @SerializedName("selectDateLbl")
    @Expose
    private var selectDateLbl: String? = null

    @SerializedName("dateList")
    @Expose
    private var dateList: List<String>? = null

    @SerializedName("appointmentLbl")
    @Expose
    private var appointmentLbl: String? = null

    @SerializedName("timeRangeLbl")
    @Expose
    private var timeRangeLbl: String? = null

    @SerializedName("timeRangeList")
    @Expose
    private var timeRangeList: ArrayList<String>? = null

    @SerializedName("preferredNumberLbl")
    @Expose
    private var preferredNumberLbl: String? = null
}
