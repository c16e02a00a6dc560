/*
 * Holds the state of a billing-account selection screen and carries it across Android parcels.
 * buildScreenSwitcherEvent hands this model to a new NSESelectBillingAccountScreenFragment.
 * writeToParcel and Creator.createFromParcel mirror each other field by field in one fixed order:
 * six header values, the accounts list, the filtered list, then the search count, the
 * invalid-search flag and the no-results label. Any field that is added or moved must change at
 * the same position in both methods, or every later read takes the wrong bytes.
 */
package com.fenlato.data.accessories.nse

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import app.model6.AccountItem
import app.order.OrderSearchInfo
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.nse.NSESelectBillingAccountScreenFragment

data class NseBillingAccountScreenModel(
    var title: String,
    var resourceId1: String,
    var linePackageId: String?,
    var searchInfo: OrderSearchInfo? = null,
    var itemClickEndPoint: String?,
    var jSessionIdMobileApp: String?,
    var accountsList: ArrayList<AccountItem>? = null,
    var filterResults: ArrayList<AccountItem>? = null,
    var searchCount: String? = "",
    var isInvalidSearch: Boolean = false,
    var noResultsLbl: String? = ""
) : ScreenBaseModel(title, resourceId1) {

    /**
     * Builds the event that shows a selection fragment created from this model, and passes the
     * model itself with false as the remaining arguments.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent((NSESelectBillingAccountScreenFragment.Companion).newInstance(this), this, false)
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.resourceId1)
        out.writeString(this.linePackageId)
        out.writeParcelable(this.searchInfo, flags)
        out.writeString(this.itemClickEndPoint)
        out.writeString(this.jSessionIdMobileApp)

        // Each list is written as a presence flag, then its size and items
        if (this.accountsList == null) {
            // For example, two accounts give 1, 2, then two AccountItem payloads, while null gives
            // a lone 0. An empty list gives 1, 0, so an empty list and a null list stay distinct
            // after reading.
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.accountsList?.size!!)

            for (i in 0 until this.accountsList?.size!!) {
                this.accountsList!![i].writeToParcel(out, flags)
            }
        }

        if (this.filterResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.filterResults?.size!!)

            for (i in 0 until this.filterResults?.size!!) {
                this.filterResults!![i].writeToParcel(out, flags)
            }
        }
        out.writeString(this.searchCount)
        // The reader treats any nonzero int as true.
        out.writeInt(if (isInvalidSearch) 1 else 0)
        out.writeString(this.noResultsLbl)

    }

    class Creator : Parcelable.Creator<NseBillingAccountScreenModel> {
        override fun createFromParcel(parcel: Parcel): NseBillingAccountScreenModel {
            val title = parcel.readString()
            val resourceId = parcel.readString()
            val linePackageId = parcel.readString()
            val searchInfo = parcel.readParcelable<OrderSearchInfo>(NseBillingAccountScreenModel::class.java.classLoader)

            val itemClickEndPoint = parcel.readString()
            val jSessionIdMobileApp = parcel.readString()

            val accountsList: ArrayList<AccountItem>?
            if (parcel.readInt() == 0) {
                accountsList = null
            } else {
                // Items are rebuilt in order through AccountItem.CREATOR. It must consume exactly
                // the bytes that AccountItem.writeToParcel produced, or the filtered list and
                // later fields are misread.
                val listSize = parcel.readInt()
                accountsList = ArrayList()
                for (i in 0 until listSize) {
                    accountsList.add(i, AccountItem.CREATOR.createFromParcel(parcel))
                }
            }

            val filterResults: ArrayList<AccountItem>?
            if (parcel.readInt() == 0) {
                filterResults = null
            } else {
                val filterResultSize = parcel.readInt()
                filterResults = ArrayList()
                for (i in 0 until filterResultSize) {
                    filterResults.add(i, AccountItem.CREATOR.createFromParcel(parcel))
                }
            }

            val searchCount = parcel.readString()
            val isInvalidSearch = parcel.readInt() != 0
            val noResultsLbl = parcel.readString()

            // title and resourceId are asserted non-null because the constructor requires them,
            // and writeToParcel writes them from non-null properties.
            return NseBillingAccountScreenModel(title!!, resourceId!!, linePackageId, searchInfo, itemClickEndPoint, jSessionIdMobileApp, accountsList, filterResults, searchCount, isInvalidSearch, noResultsLbl)

        }

        override fun newArray(size: Int): Array<NseBillingAccountScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NseBillingAccountScreenModel> = Creator()
    }

}
