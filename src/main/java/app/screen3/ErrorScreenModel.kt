package app.screen3

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel

import app.event.ScreenSwitcherEvent

import app.model2.MonthOption

import app.chart.model.ChartDataObject

import app.zenveza.ZenveZaMonthSelectionFragment

/**
 * Model for ZenveZaMonthSelectionFragment. A recreated instance keeps only title and
 * resource id, so entries, detail, errorMsg and the other fields come back null, and count comes
 * back as 0.
 */
class ErrorScreenModel(scrTitle: String, resourceID: String): ScreenBaseModel(scrTitle, resourceID) {
    var title: String? = null
    var category: String? = null
    var entries: List<MonthOption>? = null
    var detail: ChartDataObject? = null
    var pageLink: String? = null
    var accountNo: String? = null
    var footer: String? = null
    var errorMsg: String? = null
    var count: Int = 0

    private val screenTitle: String = scrTitle
    private val resourceId: String = resourceID

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(ZenveZaMonthSelectionFragment.newInstance(this), this, false)
    }

    // Only the screen title and resource id are parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenTitle)
        out.writeString(resourceId)
    }

    class ErrorScreenModelCreator : Parcelable.Creator<ErrorScreenModel> {

        override fun createFromParcel(parcel: Parcel): ErrorScreenModel {
            // Argument order must match the write order above: title, then resource id.
            return ErrorScreenModel(parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<ErrorScreenModel?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        /**
         * Android requires CREATOR to be a static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorScreenModel> = ErrorScreenModelCreator()
    }
}
