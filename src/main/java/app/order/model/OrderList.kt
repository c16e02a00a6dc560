/*
 * Wraps a list of OrderPaymentSummary items from JSON and carries it in a Parcel as a null marker,
 * then the size and each item's own parcel form.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OrderList(
    @SerializedName("orderList")
    @Expose
    val orderList: List<OrderPaymentSummary>? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null list, 1 is followed by the size and the items
        if (orderList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderList.size)
            for (orderPaymentSummary in orderList) {
                orderPaymentSummary.writeToParcel(parcel, flags)
            }
        }
    }

    class OrderListCreator : Parcelable.Creator<OrderList> {
        override fun createFromParcel(parcel: Parcel): OrderList {
            return OrderList(
                if(parcel.readInt() == 0) {
                    null
                } else {
                    // MutableList calls its lambda once per index in order, so each call reads the
                    // next item from the parcel. Items carry no null marker because the list type
                    // does not allow null items.
                    MutableList(parcel.readInt()) {OrderPaymentSummary.CREATOR.createFromParcel(parcel)}
                }
            )
        }

        override fun newArray(size: Int): Array<OrderList?> {
            return arrayOfNulls(size)
        }
    }


    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OrderList> = OrderListCreator()
    }
}
