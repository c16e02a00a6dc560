/*
 * Holds a titled group of plan features, read from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the same values in
 * the same order: two strings, a null marker for the list, its size, and a null marker before each
 * item. Each item's own fields are written and read by IncludedPlanFeatureDetail. As a data class,
 * it takes equals and hashCode from the three constructor values, and only toString is replaced.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IncludedPlanFeature(
    @SerializedName("title")
    val title: String?,
    @SerializedName("deviceName")
    val deviceName: String?,
    @SerializedName("childList")
    val childList: ArrayList<IncludedPlanFeatureDetail?>?

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "MixedOrderSummaryIncludedPlanFeature(title=$title, deviceName=$deviceName, childList=$childList)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(deviceName)
        }
        // Both the list and each of its items are prefixed by a 0/1 null marker
        if (childList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a childList of [a, null] is written as 1, 2, 1, a's three strings, then 0.
            parcel.writeInt(childList.size)
            for (child in childList) {
                if (child == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    child.writeToParcel(parcel, flags)
                }
            }
        }

    }


    class IncludedPlanFeatureCreator :
        Parcelable.Creator<IncludedPlanFeature> {
        /**
         * Reads back in the exact write order. Items are read through
         * IncludedPlanFeatureDetail.CREATOR, so this layout depends on that class's layout.
         */
        override fun createFromParcel(parcel: Parcel): IncludedPlanFeature =
            with(parcel) {
                IncludedPlanFeature(
                    readString(), readString(),
                    if (readInt() != 0) {
                        val size = readInt()
                        ArrayList<IncludedPlanFeatureDetail?>(size).apply {
                            repeat(size) {
                                add(
                                    if (parcel.readInt() == 0) {
                                        null
                                    } else {
                                        IncludedPlanFeatureDetail.CREATOR.createFromParcel(parcel)
                                    }
                                )
                            }
                        }
                    } else {
                        null
                    }
                )
            }

        override fun newArray(size: Int): Array<IncludedPlanFeature?> =
            arrayOfNulls(size)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IncludedPlanFeature> =
            IncludedPlanFeatureCreator()
    }
}
