/*
 * Holds a page response that Gson fills from JSON with a list of KeyValueParcel effective dates,
 * the account and mtn values, lower and upper bound day strings, and a BusinessDetails object.
 * Callers can read the properties, but only the class can assign them. Equality, hashing and
 * toString span these six fields and not BasePageResponse state.
 */
package app.feature.selection

import app.cart.BusinessDetails
import app.plan3.KeyValueParcel
import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

class ValidateFeaturesContainer : BasePageResponse() {
    @SerializedName("effectiveDates")
    var effectiveDates: ArrayList<KeyValueParcel>? = null
        private set

    @SerializedName("mtn")
    var mobileNumber: String? = null
        private set

    @SerializedName("accountNo")
    var accountNumber: String? = null
        private set

    /**
     * Both bound days stay as the strings from the JSON keys lowerBoundDateDay and
     * upperBoundDateDay; nothing here parses or compares them.
     */
    @SerializedName("lowerBoundDateDay")
    var lowerBoundDay: String? = null
        private set

    @SerializedName("upperBoundDateDay")
    var upperBoundDay: String? = null
        private set

    @SerializedName("bussDetails")
    var businessDetails: BusinessDetails? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValidateFeaturesContainer) return false

        // effectiveDates and businessDetails are compared through the equals of KeyValueParcel and
        // BusinessDetails; the dates are compared element by element in list order.
        if (effectiveDates != other.effectiveDates) return false
        if (mobileNumber != other.mobileNumber) return false
        if (accountNumber != other.accountNumber) return false
        if (lowerBoundDay != other.lowerBoundDay) return false
        if (upperBoundDay != other.upperBoundDay) return false
        if (businessDetails != other.businessDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = effectiveDates?.hashCode() ?: 0
        result = 31 * result + (mobileNumber?.hashCode() ?: 0)
        result = 31 * result + (accountNumber?.hashCode() ?: 0)
        result = 31 * result + (lowerBoundDay?.hashCode() ?: 0)
        result = 31 * result + (upperBoundDay?.hashCode() ?: 0)
        result = 31 * result + (businessDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ARFValidateFeaturesScreenContainer(effectiveDates=$effectiveDates, mtn=$mobileNumber, accountNo=$accountNumber, lowerBoundDateDay=$lowerBoundDay, upperBoundDateDay=$upperBoundDay, bussDetails=$businessDetails)"
    }
}
