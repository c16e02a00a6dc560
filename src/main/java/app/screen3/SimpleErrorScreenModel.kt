/*
 * Carries one error message for ZenveZaValidationFragment and opens that fragment on itself
 * through buildScreenSwitcherEvent. Parceling stores the title and resource id in that order, and
 * the creator reads them back the same way.
 */
package app.screen3

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel

import app.event.ScreenSwitcherEvent

import app.zenveza.ZenveZaValidationFragment

/**
 * Model for ZenveZaValidationFragment. errorMsg is not parceled, so it is null on a
 * recreated instance.
 */
class SimpleErrorScreenModel(scrTitle: String, resourceID: String) : ScreenBaseModel(scrTitle, resourceID) {

    /**
     * Copies of the constructor arguments, held so writeToParcel can write them; they stay fixed
     * for the life of the instance.
     */
    private val screenTitle: String = scrTitle
    private val resourceId: String = resourceID
    var errorMsg: String? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(ZenveZaValidationFragment.newInstance(this), this, false)
    }

    // Only the screen title and resource id are parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenTitle)
        out.writeString(resourceId)
    }

    class SimpleErrorScreenModelCreator : Parcelable.Creator<SimpleErrorScreenModel> {

        override fun createFromParcel(parcel: Parcel): SimpleErrorScreenModel {
            return SimpleErrorScreenModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SimpleErrorScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleErrorScreenModel> = SimpleErrorScreenModelCreator()
    }
}
