/*
 * Screen model for the trade-in credit screen, holding an optional know-more model, a title, an
 * expanded flag and credit options. Building its switcher event opens TradeInCreditFragment with
 * this model. Parcelling writes only the title and resource ID, so every other field resets when
 * the model is recreated.
 */
package app.screen6

import android.os.Parcel
import android.os.Parcelable
import app.collections.ListUtils
import app.device.TradeInCreditOption
import app.event.ScreenSwitcherEvent
import app.injection3.TradeInCreditFragment
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel

open class LearnMoreScreenModel(private val scrTitle: String, private val resourceID: String) : ScreenBaseModel(scrTitle, resourceID) {

	// spoc screen
	var learnMoreScreen: KnowMoreModel? = null

	var title: String? = null
	/**
	 * Not parcelled, so a recreated model starts with this flag false again.
	 */
	var expanded = false

	var items: List<TradeInCreditOption> = ListUtils.newList()

	override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
		return ScreenSwitcherEvent(TradeInCreditFragment.newInstance(this), this, false)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(scrTitle)
		parcel.writeString(resourceID)
	}

	companion object CREATOR : Parcelable.Creator<LearnMoreScreenModel> {
		/**
		 * Reads the title first and then the resource ID, matching the write order in
		 * writeToParcel.
		 */
		override fun createFromParcel(parcel: Parcel): LearnMoreScreenModel {
			return LearnMoreScreenModel(
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<LearnMoreScreenModel?> {
			return arrayOfNulls(size)
		}
	}
}
