package portin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CompanyInfoDetails() : Parcelable {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("costCenterLbl")
    val costCenterLabel: String? = null


    @SerializedName("userIdLbl")
    val userIdLabel: String? = null


    @SerializedName("companyInfoLbl")
    val companyInfoLabel: String? = null


    @SerializedName("companyInfo")
    val companyInfo: StructureLevel? = null




    @SerializedName("optionalLbl")
    val optionalLabel : String? = null



    /**
     * Gson builds this class through its no-arg constructor, so this true default stays when the
     * key is absent.
     */
    @SerializedName("costCenterMandatory")
    val costCenterMandatory : Boolean? = true

    /**
     * This copies costCenterMandatory's default when the object is built, before Gson fills
     * fields, so a parsed costCenterMandatory does not reach it. Keep it declared after that
     * field.
     */
    @SerializedName("userIdMandatory")
    val userIdMandatory : Boolean? = costCenterMandatory



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<CompanyInfoDetails> {
        /**
         * Reads back the single int that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): CompanyInfoDetails {
            parcel.readInt()
            return CompanyInfoDetails()
        }

        override fun newArray(size: Int): Array<CompanyInfoDetails?> {
            return arrayOfNulls(size)
        }
    }
}
