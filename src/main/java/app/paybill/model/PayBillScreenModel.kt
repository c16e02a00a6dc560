package app.paybill.model

import android.os.Parcel
import android.os.Parcelable
import app.chart.model.ChartDataObject
import app.event.ScreenSwitcherEvent
import app.nbs.NextBillSummaryFragment
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.mvb_redesign.net.tos.paybill.ParentList

open class PayBillScreenModel(private var scrTitle: String, private var resourceID: String) : ScreenBaseModel(scrTitle, resourceID) {
    var headerInfo: ChartDataObject? = null
    var subtitle: String? = null
    var bodyText: String? = null
    var footerText: String? = null
    var primaryAction: Action? = null
    var secondaryAction: Action? = null
    var items: MutableList<ParentList?>? = null
    var selectedItems: List<ParentList?>? = null
    var learnMoreScreen: KnowMoreModel? = null
    var accountNo: String? = null
    var caption: String? = null
    var pageLink: String? = null
    /**
     * The event carries this model, so the resolved screen reads every property set on it.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(NextBillSummaryFragment.create(this), this, false)
    }

    /**
     * Rebuilds from title and resource ID only, read in the order writeToParcel writes them.
     */
    class PayBillScreenModelCreator : Parcelable.Creator<PayBillScreenModel> {
        override fun createFromParcel(parcel: Parcel): PayBillScreenModel {
            return PayBillScreenModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PayBillScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only the two constructor strings are written; headerInfo, items, selectedItems, actions and
     * the other properties are null after unparcelling.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scrTitle)
        out.writeString(resourceID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayBillScreenModel> = PayBillScreenModelCreator()
    }
}
