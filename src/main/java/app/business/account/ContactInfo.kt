/*
 * Holds a contact's first name, last name, email and phone number as nullable strings that Gson
 * fills by their JSON names. Instances compare by value and can be sent through a Parcel, where
 * writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package app.business.account

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ContactInfo(@SerializedName("firstName") val firstName: String?,
                                @SerializedName("lastName") val lastName: String?,
                                @SerializedName("emailAddress") val emailAddress: String?,
                                @SerializedName("contactNumber") val contactNumber: String?) : Parcelable {
    /**
     * Two instances are equal when all four strings match, with null equal only to null. hashCode
     * folds the same fields, so equal contacts hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactInfo) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (emailAddress != other.emailAddress) return false
        if (contactNumber != other.contactNumber) return false

        return true
    }

    /**
     * If only contactNumber is set, the result is contactNumber.hashCode(). If all four fields are
     * null, the result is 0.
     */
    override fun hashCode(): Int {
        var result = firstName?.hashCode() ?: 0
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (emailAddress?.hashCode() ?: 0)
        result = 31 * result + (contactNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BussAdminInformation(firstName=$firstName, lastName=$lastName, emailAddress=$emailAddress, contactNumber=$contactNumber)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(emailAddress)
        dest.writeString(contactNumber)
    }

    companion object CREATOR : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(parcel: Parcel): ContactInfo {
            // Kotlin evaluates arguments left to right, so the four reads fill firstName,
            // lastName, emailAddress and contactNumber in the order they were written.
            return ContactInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ContactInfo?> {
            return arrayOfNulls(size)
        }
    }

}
