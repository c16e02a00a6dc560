/*
 * Carries a title, field labels, mandatory flags and a company structure tree that Gson fills from
 * JSON keys, and lets them pass between Android components as a Parcelable. writeToParcel writes
 * eight values in a fixed order, and CREATOR.createFromParcel reads them back in that same order
 * into a fresh instance, so any added field must go into both at the same position. The private
 * setters leave the filling to the companion reader and to Gson.
 */
package portin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CompanyInfoDetails() : Parcelable {

    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("costCenterLbl")
    var costCenterLabel: String? = null
        private set


    @SerializedName("userIdLbl")
    var userIdLabel: String? = null
        private set


    @SerializedName("companyInfoLbl")
    var companyInfoLabel: String? = null
        private set


    @SerializedName("companyInfo")
    var companyInfo: StructureLevel? = null
        private set




    @SerializedName("optionalLbl")
    var optionalLabel : String? = null
        private set



    @SerializedName("costCenterMandatory")
    var costCenterMandatory : Boolean? = true
        private set

    /**
     * Initialized from costCenterMandatory, which is declared above and so already holds true at
     * this point; after that the two flags change independently.
     */
    @SerializedName("userIdMandatory")
    var userIdMandatory : Boolean? = costCenterMandatory
        private set



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(costCenterLabel)
        parcel.writeString(userIdLabel)
        parcel.writeString(companyInfoLabel)
        // The structure tree, with its nested subStructure lists, goes through Java serialization
        // instead of separate Parcel fields.
        parcel.writeSerializable(companyInfo)
        parcel.writeString(optionalLabel)
        // writeValue records the value's type along with it, so a null flag survives and readValue
        // below gives back null rather than false.
        parcel.writeValue(costCenterMandatory)
        parcel.writeValue(userIdMandatory)
    }

    companion object CREATOR : Parcelable.Creator<CompanyInfoDetails> {
        /**
         * Reads back the fields that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): CompanyInfoDetails {
            val details = CompanyInfoDetails()
            details.title = parcel.readString()
            details.costCenterLabel = parcel.readString()
            details.userIdLabel = parcel.readString()
            details.companyInfoLabel = parcel.readString()
            details.companyInfo = parcel.readSerializable() as StructureLevel?
            details.optionalLabel = parcel.readString()
            details.costCenterMandatory = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            details.userIdMandatory = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            return details
        }

        override fun newArray(size: Int): Array<CompanyInfoDetails?> {
            return arrayOfNulls(size)
        }
    }
}
