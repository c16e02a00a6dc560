/*
 * Screen model for a trade-in option list; building its switcher event opens
 * TradeInLandingFragment with this model. Only the title and resource ID go through a Parcel. As a
 * result, itemList and jSessionIdMobileApp come back at their defaults after the model is
 * recreated from one.
 */
package app.screen6

import android.os.Parcel
import android.os.Parcelable
import app.collections.ListUtils
import app.device.TradeInOption
import app.event.ScreenSwitcherEvent
import app.injection3.TradeInLandingFragment
import com.fenlato.data.common.ScreenBaseModel

open class ItemListScreenModel(private val scrTitle: String, private val resourceID: String) : ScreenBaseModel(scrTitle,resourceID) {

	var itemList: List<TradeInOption> = ListUtils.newList()
	var jSessionIdMobileApp: String? = ""

	override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
		return ScreenSwitcherEvent(TradeInLandingFragment.newInstance(this), this, false)
	}

	companion object CREATOR : Parcelable.Creator<ItemListScreenModel> {
		/**
		 * Reads the two strings in the same order writeToParcel writes them. Changing either order
		 * would swap the title and resource ID.
		 */
		override fun createFromParcel(parcel: Parcel): ItemListScreenModel {
			return ItemListScreenModel(
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ItemListScreenModel?> {
			return arrayOfNulls(size)
		}
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(scrTitle)
		parcel.writeString(resourceID)
	}
}
