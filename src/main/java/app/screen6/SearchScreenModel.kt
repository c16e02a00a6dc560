/*
 * Screen model for choosing a trade-in device by search. It holds search info, result rows keyed
 * by Int, hint and no-results labels, two actions, a step, a title and filter settings. Building
 * its switcher event opens TradeInChooseDeviceFragment with this model. Only the title and
 * resource ID survive parcelling; everything else resets to its default.
 */
package app.screen6

import android.os.Parcel
import android.os.Parcelable
import app.device.TradeInDeviceDetails
import app.event.ScreenSwitcherEvent
import app.filters.model.FilterInfo
import app.injection3.TradeInChooseDeviceFragment
import app.order.OrderSearchInfo
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel

open class SearchScreenModel(private val scrTitle: String, private val resourceID: String) : ScreenBaseModel(scrTitle, resourceID) {


    var searchInfo: OrderSearchInfo? = null
    /**
     * A val holding a mutable list, so callers change the results by adding or clearing entries
     * rather than replacing the list. It is empty after unparcelling.
     */
    val searchResults: MutableList<HashMap<Int, TradeInDeviceDetails>> = ArrayList()
    var searchHint: String? = null
    var noResultsLbl: String? = null
    var action: Action? = null
    var selectAction: Action? = null
    var step: String? = null
    var searchTitle: String? = null
    var filter: String? = null
    var filterInfo: FilterInfo? = null

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(TradeInChooseDeviceFragment.newInstance(this), this, false)
    }

    companion object CREATOR : Parcelable.Creator<SearchScreenModel> {
        /**
         * The read order must match writeToParcel below: title first, then resource ID.
         */
        override fun createFromParcel(parcel: Parcel): SearchScreenModel {
            return SearchScreenModel(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scrTitle)
        parcel.writeString(resourceID)
    }
}
