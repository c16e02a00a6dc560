/*
 * Immutable order summary line that Gson fills by field name and that Android can pass between
 * components as a Parcelable. writeToParcel writes the four strings in constructor order, and
 * createFromParcel reads them back in the same order. The two methods must therefore change
 * together.
 */
package cart.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Model for order summary in the cart
 */

class OrderSummaryItem(
    @field:SerializedName("label") val label: String?,
    @field:SerializedName("colorCode") val colorCode: String?,
    @field:SerializedName("detail") val detail: String?,
    @field:SerializedName("pageLink") val pageLink: String?
) : Parcelable {

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(colorCode)
        out.writeString(detail)
        out.writeString(pageLink)
    }

    internal class OrderSummaryItemCreator : Parcelable.Creator<OrderSummaryItem> {
        override fun createFromParcel(parcel: Parcel): OrderSummaryItem {
            return OrderSummaryItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderSummaryItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderSummaryItem> = OrderSummaryItemCreator()
    }
}
