/*
 * Holds the action, account, search tag and line data for a line selection screen and opens
 * LineSelectionFragment on it. A parcel round trip keeps only the title and resource id. It leaves
 * action, step, accountNo, searchTag, note and searchInfo null, searchOptions a new MtnList() and
 * lines a new empty list.
 */
package app.screen3

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel

import app.event.ScreenSwitcherEvent

import app.model2.LineSelection
import app.model2.MtnList

import app.order.OrderSearchInfo

import app.zenveza.LineSelectionFragment

class SearchScreenModel(scrTitle: String, resourceID: String): ScreenBaseModel(scrTitle, resourceID) {
    var action: Action? = null
    var step: String? = null
    var accountNo: String? = null
    var searchTag: String? = null
    var note: String? = null
    /**
     * Both defaults are created fresh for each instance, so two models never share one options
     * object or list at creation.
     */
    var searchOptions: MtnList? = MtnList()
    var lines: List<LineSelection?>? = arrayListOf()
    var searchInfo: OrderSearchInfo? = null

    private val screenTitle: String = scrTitle
    private val resourceId: String = resourceID

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(LineSelectionFragment.newInstance(this), this, false)
    }

    // Only the screen title and resource id are parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenTitle)
        out.writeString(resourceId)
    }

    class SearchScreenModelCreator : Parcelable.Creator<SearchScreenModel> {

        override fun createFromParcel(parcel: Parcel): SearchScreenModel {
            // The order of reads matches writeToParcel: title first, then resource id.
            return SearchScreenModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SearchScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchScreenModel> = SearchScreenModelCreator()
    }
}
