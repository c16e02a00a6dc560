/*
 * Carries the data for one screen and turns itself into a switch event that opens ZenveZaFragment
 * on it. The nested creator and CREATOR rebuild it from a parcel that holds only the two
 * constructor strings.
 */
package app.screen3

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel

import app.event.ScreenSwitcherEvent

import app.model2.MonthOption
import app.model2.ParentList
import app.model2.SelectedLinesList

import app.zenveza.ZenveZaFragment

/**
 * Model for ZenveZaFragment. Its lists, flags and texts are not parceled: a recreated
 * instance has enabled false, count 0 and every other field null.
 */
class DetailScreenModel(scrTitle: String, resourceID: String): ScreenBaseModel(scrTitle, resourceID) {

    var enabled: Boolean = false
    var badges: List<SelectedLinesList>? = null
    var title: String? = null
    var errorMsg: String? = null
    var count: Int = 0
    var headers: List<MonthOption>? = null
    var rows: MutableList<ParentList>? = null
    var footerRows: List<ParentList>? = null
    var accountNo: String? = null
    var badgeText: String? = null
    var hint: String? = null
    var label: String? = null
    var footnote: String? = null
    var tooltip: String? = null
    var badgeText2: String? = null
    var caption: String? = null

    /**
     * Copies of the constructor arguments, kept here so writeToParcel can write them out in the
     * order createFromParcel reads them.
     */
    private val screenTitle: String = scrTitle
    private val resourceId: String = resourceID

    /**
     * Passes this model both to ZenveZaFragment.newInstance and to the event, so each call builds
     * a new fragment.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(ZenveZaFragment.newInstance(this), this, false)
    }

    // Only the screen title and resource id are parceled.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(screenTitle)
        out.writeString(resourceId)
    }
    class DetailScreenModelCreator : Parcelable.Creator<DetailScreenModel> {

        override fun createFromParcel(parcel: Parcel): DetailScreenModel {
            // Reads the title first, then the resource id, mirroring writeToParcel; changing the
            // order on only one side swaps the two values.
            return DetailScreenModel(parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<DetailScreenModel?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailScreenModel> = DetailScreenModelCreator()
    }
}
