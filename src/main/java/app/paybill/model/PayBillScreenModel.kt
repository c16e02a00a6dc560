/*
 * Screen model for a bill summary, whose properties feed the screen that buildScreenSwitcherEvent
 * creates through NextBillSummaryFragment.create. The model travels between screens as a parcel:
 * writeToParcel writes the constructor strings, its own properties and four base-class values in a
 * fixed sequence, and the creator reads them back in exactly that sequence. Adding, removing or
 * reordering a property means changing both methods together, or every later value is read from
 * the wrong position.
 */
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
    /**
     * Rebuilt from a parcel as an ArrayList through createTypedArrayList; a null list is written
     * as a marker and read back as null, and an empty list stays empty.
     */
    var items: MutableList<ParentList?>? = null
    /**
     * Parcelled separately from items, so after unparcelling its elements are new objects, not
     * shared references to elements of items.
     */
    var selectedItems: List<ParentList?>? = null
    var learnMoreScreen: KnowMoreModel? = null
    var accountNo: String? = null
    var caption: String? = null
    var pageLink: String? = null
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(NextBillSummaryFragment.create(this), this, false)
    }

    /**
     * Rebuilds from title and resource ID, then the properties, read in the order writeToParcel
     * writes them.
     */
    class PayBillScreenModelCreator : Parcelable.Creator<PayBillScreenModel> {
        override fun createFromParcel(parcel: Parcel): PayBillScreenModel {
            return PayBillScreenModel(parcel.readString()!!, parcel.readString()!!).apply {
                // readParcelable returns null where null was written, so each optional Parcelable
                // property survives a round trip as null; the class loader resolves the class name
                // written with each value.
                headerInfo = parcel.readParcelable(ChartDataObject::class.java.classLoader)
                subtitle = parcel.readString()
                bodyText = parcel.readString()
                footerText = parcel.readString()
                primaryAction = parcel.readParcelable(Action::class.java.classLoader)
                secondaryAction = parcel.readParcelable(Action::class.java.classLoader)
                items = parcel.createTypedArrayList(ParentList.CREATOR)
                selectedItems = parcel.createTypedArrayList(ParentList.CREATOR)
                learnMoreScreen = parcel.readParcelable(KnowMoreModel::class.java.classLoader)
                accountNo = parcel.readString()
                caption = parcel.readString()
                pageLink = parcel.readString()
                // These four are inherited from ScreenBaseModel and are set after construction,
                // matching their position at the end of writeToParcel.
                header = parcel.readString()
                userId = parcel.readString()
                primaryButton = parcel.readParcelable(Action::class.java.classLoader)
                secondaryButton = parcel.readParcelable(Action::class.java.classLoader)
            }
        }

        override fun newArray(size: Int): Array<PayBillScreenModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the two constructor strings, the properties, then the base header, user ID and
     * buttons the screen reads.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // These two strings must stay first because the creator passes them straight to the
        // constructor before any property is set.
        out.writeString(scrTitle)
        out.writeString(resourceID)
        out.writeParcelable(headerInfo, flags)
        out.writeString(subtitle)
        out.writeString(bodyText)
        out.writeString(footerText)
        out.writeParcelable(primaryAction, flags)
        out.writeParcelable(secondaryAction, flags)
        out.writeTypedList(items)
        out.writeTypedList(selectedItems)
        out.writeParcelable(learnMoreScreen, flags)
        out.writeString(accountNo)
        out.writeString(caption)
        out.writeString(pageLink)
        out.writeString(header)
        out.writeString(userId)
        out.writeParcelable(primaryButton, flags)
        out.writeParcelable(secondaryButton, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayBillScreenModel> = PayBillScreenModelCreator()
    }
}
