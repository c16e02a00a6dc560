/*
 * Holds a customer's name, business, contact and address fields as read from JSON by Gson, and
 * passes them between Android components as a Parcelable. All ten fields are private nullable
 * strings, so outside code only compares, hashes, prints or parcels an instance. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order, because a Parcel carries no
 * field names.
 */
package appointment.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AppointmentCustomer(
    @SerializedName("firstName") private val firstName: String?,
    @SerializedName("lastName") private val lastName: String?,
    @SerializedName("businessName") private val businessName: String?,
    @SerializedName("phoneNumber") private val phoneNumber: String?,
    @SerializedName("email") private val email: String?,
    @SerializedName("address1") private val address1: String?,
    @SerializedName("address2") private val address2: String?,
    @SerializedName("city") private val city: String?,
    @SerializedName("state") private val state: String?,
    @SerializedName("zip") private val zip: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two customers are equal when each of the ten fields matches, and two nulls count as a match;
     * the identity check comes first as a shortcut.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentCustomer) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (businessName != other.businessName) return false
        if (phoneNumber != other.phoneNumber) return false
        if (email != other.email) return false
        if (address1 != other.address1) return false
        if (address2 != other.address2) return false
        if (city != other.city) return false
        if (state != other.state) return false
        if (zip != other.zip) return false

        return true
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, with null as 0,
     * so equal customers hash alike; all nulls give 0, and only firstName = "A" gives 65 * 31^9,
     * which wraps around the Int range.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (businessName?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (address1?.hashCode() ?: 0)
        result = 31 * result + (address2?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (zip?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppointmentCustomerDetails(firstName=$firstName, lastName=$lastName, businessName=$businessName, phoneNumber=$phoneNumber, email=$email, address1=$address1, address2=$address2, city=$city, state=$state, zip=$zip)"
    }

    /**
     * Parcel.writeString accepts null and the matching readString returns null, so absent fields
     * survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(firstName)
            writeString(lastName)
            writeString(businessName)
            writeString(phoneNumber)
            writeString(email)
            writeString(address1)
            writeString(address2)
            writeString(city)
            writeString(state)
            writeString(zip)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppointmentCustomer> {
        override fun createFromParcel(parcel: Parcel): AppointmentCustomer {
            // Reads the ten strings back by position; adding, removing or reordering a field means
            // changing writeToParcel in step, or values shift into the wrong fields.
            return AppointmentCustomer(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AppointmentCustomer?> {
            return arrayOfNulls(size)
        }
    }

}
