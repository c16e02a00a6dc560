/*
 * Screen model holding trade-in device rows, each a map keyed by Int, plus a step value; it uses
 * the base model's no-argument constructor. Parcelling writes one constant int and restores a
 * fresh, empty instance.
 */
package app.screen6

import android.os.Parcel
import android.os.Parcelable
import app.device.TradeInDeviceDetails
import com.fenlato.data.common.ScreenBaseModel

open class ListScreenModel : ScreenBaseModel() {
    val items: MutableList<HashMap<Int, TradeInDeviceDetails>> = ArrayList()
    var step: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant 1 so the write and read sides stay symmetric. The items and step are
        // not written.
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<ListScreenModel> {
        override fun createFromParcel(parcel: Parcel): ListScreenModel {
            // Consumes the int written by writeToParcel to keep the parcel position aligned,
            // discards it, and returns an empty model.
            parcel.readInt()
            return ListScreenModel()
        }

        override fun newArray(size: Int): Array<ListScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
