/*
 * Carries headline, body, action, list and chart data for one screen and opens ZenveZaFragment2 on
 * it through buildScreenSwitcherEvent. Parceling writes the title and then the resource id, and
 * LearnMoreScreenModelCreator reads them back in the same order to call the constructor. Any other
 * field set before parceling must therefore be filled in again afterwards.
 */
package app.screen3

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel

import app.event.ScreenSwitcherEvent

import app.model2.MultiAccountDetails
import app.model2.ParentList

import app.chart.model.ChartDataObject

import app.zenveza.ZenveZaFragment2

/**
 * Model for ZenveZaFragment2. After a parcel round trip every field except title and
 * resource id is back at its default: null, false or 0.
 */
class LearnMoreScreenModel(scrTitle: String, resourceID: String): ScreenBaseModel(scrTitle, resourceID) {
    var headline: String? = null
    var subtitle: String? = null
    var body: String? = null
    var buttonText: String? = null
    var footnote: String? = null
    var showIcon: Boolean = false
    var showBanner: Boolean = false
    var expanded: Boolean = false
    var detail: ChartDataObject? = null
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var tertiaryAction: Action? = null
    /**
     * Unlike extraItems, this list is mutable and its elements may be null, so code reading it has
     * to handle null entries.
     */
    var items: MutableList<ParentList?>? = null
    var extraItems: List<ParentList>? = null
    var info: MultiAccountDetails? = null
    var learnMoreScreen: KnowMoreModel? = null
    var code: String? = null
    var accountNo: String? = null
    var note: String? = null
    var caption: String? = null
    var count: Int = 0

    private val screenTitle: String = scrTitle
    private val resourceId: String = resourceID

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        // Hands this model both to ZenveZaFragment2.newInstance and to the event, with false as
        // the third argument.
        return ScreenSwitcherEvent(ZenveZaFragment2.newInstance(this), this, false)
    }

    // Only the screen title and resource id are parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenTitle)
        out.writeString(resourceId)
    }

    class LearnMoreScreenModelCreator : Parcelable.Creator<LearnMoreScreenModel> {

        override fun createFromParcel(parcel: Parcel): LearnMoreScreenModel {
            // Both strings come from a parcel written by writeToParcel; a null read reaches a
            // non-null String parameter and throws.
            return LearnMoreScreenModel(parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<LearnMoreScreenModel?> {
            // Returns size null slots, as the Creator contract expects for typed arrays.
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LearnMoreScreenModel> = LearnMoreScreenModelCreator()
    }
}
