/*
 * Holds page labels, disclaimer texts, a point list and TimeSlot entries that Gson fills from JSON
 * by each SerializedName key; any absent key leaves its property null.
 */
package app.action2

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * Equality and copy cover only these eight properties, not any state inherited from
 * BasePageResponse.
 */
data class SameDayDeliveryMethodUIContainer(
        @SerializedName("selectSlotLbt") var selectSlotLbl : String? = null,
        @SerializedName("selectApocLbl") var selectApocLbl : String? = null,
        @SerializedName("spocDisclaimerTxt") var spocDisclaimerTxt : String? = null,
        @SerializedName("disclaimersLbl") var disclaimersLbl: String? = null,
        @SerializedName("disclaimerTxt") var disclaimerTxt : String? = null,
        @SerializedName("pocList") var pocList: ArrayList<String>? = null,
        @SerializedName("timeSlotList") var timeSlotList : ArrayList<TimeSlot>? = null,
        @SerializedName("jsessionid_mobileapp") var jSessionIdMobileApp: String? = null
) : BasePageResponse()
