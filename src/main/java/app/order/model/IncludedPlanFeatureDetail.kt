/*
 * Holds one feature line with its name, price and userAction, all kept as JSON strings. It is
 * written to a Parcel as three strings that the creator reads back in the same order.
 * IncludedPlanFeature writes these items inside its own layout after a null marker, so changing
 * the order here also changes what that class reads.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IncludedPlanFeatureDetail(
    @SerializedName("featureName")
    val featureName: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("userAction")
    val userAction: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "MOIncludedPlanFeatureDetail(featureName=$featureName, price=$price, userAction=$userAction)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(featureName)
            writeString(price)
            writeString(userAction)
        }
    }

    class IncludedPlanFeatureDetailCreator :
        Parcelable.Creator<IncludedPlanFeatureDetail> {
        override fun createFromParcel(parcel: Parcel): IncludedPlanFeatureDetail =
            with(parcel) {
                IncludedPlanFeatureDetail(
                    readString(), readString(), readString()
                )
            }

        override fun newArray(size: Int): Array<IncludedPlanFeatureDetail?> =
            arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncludedPlanFeatureDetail> =
            IncludedPlanFeatureDetailCreator()
    }
}
