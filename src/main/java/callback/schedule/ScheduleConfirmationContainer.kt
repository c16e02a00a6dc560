/*
 * Holds the JSON-mapped content of a callback confirmation page, with the number, start and end
 * date-time strings, several texts and keys, and a PopupInfo, on top of BasePageResponse. As in
 * the other page containers, equality, hashing and text form are hand-written over the nine
 * declared fields and must change together.
 */
package callback.schedule

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse
import com.fenlato.net.tos.common.PopupInfo

class ScheduleConfirmationContainer(
    @SerializedName("mtn")
    val mtn:String? = null,
    @SerializedName("endDateTime")
    val endDateTime:String? = null,
    @SerializedName("startDateTime")
    val startDateTime:String? = null,
    @SerializedName("reasonPageLink")
    val reasonPageLink:String? = null,
    @SerializedName("saveNumberTxt")
    val saveNumberText:String? = null,
    @SerializedName("authenticationTxt")
    val authenticationText:String? = null,
    @SerializedName("addToContactsKey")
    val addToContactsKey:String? = null,
    @SerializedName("callBackCancelPopup")
    val callBackCancelPopup:PopupInfo? = null,
    @SerializedName("phoneNumber")
    val phoneNumber:String? = null) : BasePageResponse() {

    /**
     * The callBackCancelPopup check defers to PopupInfo's own equals, so the result depends on how
     * that class defines equality.
     */
    override fun equals(other:Any?):Boolean {
        if(this === other) return true
        if(other !is ScheduleConfirmationContainer) return false
        if(mtn != other.mtn) return false
        if(endDateTime != other.endDateTime) return false
        if(startDateTime != other.startDateTime) return false
        if(reasonPageLink != other.reasonPageLink) return false
        if(saveNumberText != other.saveNumberText) return false
        if(authenticationText != other.authenticationText) return false
        if(addToContactsKey != other.addToContactsKey) return false
        if(callBackCancelPopup != other.callBackCancelPopup) return false
        if(phoneNumber != other.phoneNumber) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold in the same field order as equals; with mtn null and
     * endDateTime "b", result is 0 and then 98, and each following field multiplies by 31 and adds
     * its hash or 0.
     */
    override fun hashCode():Int {
        var result = mtn?.hashCode() ?: 0
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (reasonPageLink?.hashCode() ?: 0)
        result = 31 * result + (saveNumberText?.hashCode() ?: 0)
        result = 31 * result + (authenticationText?.hashCode() ?: 0)
        result = 31 * result + (addToContactsKey?.hashCode() ?: 0)
        result = 31 * result + (callBackCancelPopup?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels in the text follow the JSON names such as saveNumberTxt, and the date-time strings
     * are printed exactly as received.
     */
    override fun toString():String {
        return "ScheduleConfirmationUIContainer(mtn=$mtn, endDateTime=$endDateTime," +
                " startDateTime=$startDateTime, reasonPageLink=$reasonPageLink," +
                " saveNumberTxt=$saveNumberText, authenticationTxt=$authenticationText," +
                " addToContactsKey=$addToContactsKey, callBackCancelPopup=$callBackCancelPopup" +
                ", phoneNumber=$phoneNumber)"
    }
}
