/*
 * Holds a step value and a list of LineSelection entries for one screen. After a parcel round trip
 * only the title and resource id survive, so step is null and lineList is a new empty list.
 */
package app.screen3

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel

import app.model2.LineSelection

class LineListScreenModel(scrTitle: String, resourceID: String): ScreenBaseModel(scrTitle, resourceID) {
    var step: String? = null
    /**
     * Starts as an empty list rather than null, so readers can iterate it without a check unless
     * null is assigned later.
     */
    var lineList: List<LineSelection>? = arrayListOf()

    private val screenTitle: String = scrTitle
    private val resourceId: String = resourceID

    // Only the screen title and resource id are parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenTitle)
        out.writeString(resourceId)
    }

    class LineListScreenModelCreator : Parcelable.Creator<LineListScreenModel> {

        override fun createFromParcel(parcel: Parcel): LineListScreenModel {
            return LineListScreenModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LineListScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineListScreenModel> = LineListScreenModelCreator()
    }
}
