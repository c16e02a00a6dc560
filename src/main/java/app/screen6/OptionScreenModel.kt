/*
 * Screen model for the trade-in value screen. It holds device condition options, a condition
 * summary map, a know-more model, text, a popup dialog model and trade-in devices. Building its
 * switcher event opens TradeInValueFragment with this model. Only the title and resource ID pass
 * through a Parcel, so every other field returns to its default when the model is recreated.
 */
package app.screen6

import android.os.Parcel
import android.os.Parcelable
import app.collections.ListUtils
import app.device.DeviceCondition
import app.device.DeviceConditionMap
import app.device.TradeInDevice
import app.event.ScreenSwitcherEvent
import app.injection3.TradeInValueFragment
import com.fenlato.data.common.CustomDialogModelWithLearnMore
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel

open class OptionScreenModel(private val scrTitle: String, private val resourceID: String) : ScreenBaseModel(scrTitle,resourceID) {
	var options: List<DeviceCondition> = ListUtils.newList()
	var summary: DeviceConditionMap? = null
	var learnMoreScreen: KnowMoreModel? = null
	var text: String? = null

	// popup dialog
	var dialog: CustomDialogModelWithLearnMore? = null

	var items: List<TradeInDevice> = ListUtils.newList()

	override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
		return ScreenSwitcherEvent(TradeInValueFragment.newInstance(this), this, false)
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(scrTitle)
		parcel.writeString(resourceID)
	}

	companion object CREATOR : Parcelable.Creator<OptionScreenModel> {
		/**
		 * Reads the strings in write order, title first and then resource ID; the two orders must
		 * stay in step.
		 */
		override fun createFromParcel(parcel: Parcel): OptionScreenModel {
			return OptionScreenModel(
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<OptionScreenModel?> {
			return arrayOfNulls(size)
		}
	}
}
