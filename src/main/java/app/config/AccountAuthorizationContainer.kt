/*
 * Gson page model for an authorization screen: an optional approval dialog plus five required text
 * values. The five strings are lateinit with private setters, so outside this class only Gson's
 * reflection fills them. If the JSON lacks one, equals, hashCode and toString throw
 * UninitializedPropertyAccessException when they read it, on either object.
 */
package app.config

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class AccountAuthorizationContainer : BasePageResponse() {

    @SerializedName("approvePopup")
    var approvePopup: ActionDialogData? = null
        private set
    @SerializedName("authTimeStampLbl")
    lateinit var authTimeStampLbl: String
        private set
    @SerializedName("authDate")
    lateinit var authDate: String
        private set
    @SerializedName("authTime")
    lateinit var authTime: String
        private set
    @SerializedName("authorizationMsg")
    lateinit var authorizationMsg: String
        private set
    @SerializedName("allowMsg")
    lateinit var allowMsg: String
        private set

    /**
     * Compares only the six fields declared here and never calls super, so state inherited from
     * BasePageResponse does not affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountAuthorizationContainer) return false
        if (approvePopup != other.approvePopup) return false
        if (authTimeStampLbl != other.authTimeStampLbl) return false
        if (authDate != other.authDate) return false
        if (authTime != other.authTime) return false
        if (authorizationMsg != other.authorizationMsg) return false
        if (allowMsg != other.allowMsg) return false
        return true
    }

    /**
     * Folds the fields in the same order equals checks them, using a multiplier of 31; a null
     * approvePopup starts at 0, so after the next step result is just authTimeStampLbl.hashCode().
     */
    override fun hashCode(): Int{
        var result = approvePopup?.hashCode() ?: 0
        result = 31 * result + authTimeStampLbl.hashCode()
        result = 31 * result + authDate.hashCode()
        result = 31 * result + authTime.hashCode()
        result = 31 * result + authorizationMsg.hashCode()
        result = 31 * result + allowMsg.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountAuthorizationScreenContainer(approvePopup=$approvePopup, authTimeStampLbl=$authTimeStampLbl, authDate=$authDate" +
                ", authTime=$authTime, authorizationMsg=$authorizationMsg, allowMsg=$allowMsg)"
    }

}
