/*
 * Screen model holding an optional string array; buildScreenSwitcherEvent hands itself to
 * NbsDetailsFragment.newInstance, and parcelling saves and restores only the title and resource
 * ID, in that order.
 */
package app.paybill.model

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.nbs.NbsDetailsFragment
import com.fenlato.data.common.ScreenBaseModel

open class ArrayScreenModel(private var scrTitle: String, private var resourceID: String) : ScreenBaseModel(scrTitle, resourceID) {
    /**
     * Not written to the parcel, so a model rebuilt by the creator starts with values null.
     */
    var values: Array<String>? = null
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(
                NbsDetailsFragment.newInstance(this), this, false)
    }

    class ArrayScreenModelCreator : Parcelable.Creator<ArrayScreenModel> {
        override fun createFromParcel(parcel: Parcel): ArrayScreenModel {
            // Reads the two strings in the order writeToParcel wrote them; a null string fails the
            // non-null assertion and throws.
            return ArrayScreenModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ArrayScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scrTitle)
        out.writeString(resourceID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArrayScreenModel> = ArrayScreenModelCreator()
    }
}
