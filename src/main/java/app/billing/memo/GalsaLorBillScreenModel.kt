/*
 * Carries the data for a bill memo screen between screens by flattening itself into a Parcel and
 * rebuilding itself from one. writeToParcel emits each field in a fixed sequence.
 * GalsaLorBillScreenModelCreator, exposed through CREATOR, reads that same sequence back into the
 * constructor. Nullable lists are framed by a presence flag and a count. Single nested objects go
 * through writeParcelable and are resolved on read with this class's class loader.
 * buildScreenSwitcherEvent hands the whole model to the alerts fragment it opens.
 */
package app.billing.memo

import android.os.Parcel
import android.os.Parcelable
import app.galmelio.AlertThreshold
import app.galmelio.BillChart
import app.syvavia.SyvaViaAlertsFragment
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.data.transactions.change_memo_bill.GalsaLorBillEmailObject

/**
 * Screen model passed between screens inside a Parcel. The write order in writeToParcel must match
 * the read order in GalsaLorBillScreenModelCreator exactly. If it does not, every later field is
 * read from the wrong position.
 */
class GalsaLorBillScreenModel(
    private val title: String,
    private val resourceId: String,
    
    val emailList: ArrayList<GalsaLorBillEmailObject>?,
    private val secondaryEmailList: ArrayList<GalsaLorBillEmailObject>?,

    val billSummary: BillChart?,
    val memoDate: String?,
    val memoText: String?,
    private val memoHeader: String?,
    val memoFooter: String?,
    val lineItems: ArrayList<AlertThreshold>?,
    private val memoStatus: String?,
    val memoLabel: String?,
    val dueAmount: String?,
    val accountNo: String?,
    val phoneNumber: String?,
    val helpText: String?,
    private val memoCode: String?,
    val statusText: String?,

    var paymentDueText: String?,
    val notice: String?,
    var footnote: String?,
    val subtitle: String?,
    val learnMoreScreen: KnowMoreModel?
) : ScreenBaseModel(title, resourceId) {

    /**
     * Opens SyvaViaAlertsFragment for this model, and passes this model along with it.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(SyvaViaAlertsFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId)

        // A null list is written as a single 0, and a non-null list as 1, then its size, then each
        // item. For example, a two-item list writes 1, 2 and two item bodies, while an empty list
        // writes 1, 0 and is read back as an empty list, not null.
        if (emailList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(emailList.size)
            // Items are written with no per-item null marker or class name, so the reader has to
            // call GalsaLorBillEmailObject.CREATOR directly.
            for (_i in emailList) {
                (_i).writeToParcel(out, flags)
            }
        }

        // Same framing as emailList, and these items are also written with no per-item marker.
        if (secondaryEmailList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(secondaryEmailList.size)
            for (_i in secondaryEmailList) {
                (_i).writeToParcel(out, flags)
            }
        }

        // writeParcelable stores the concrete class name before the object and encodes null
        // itself, so the reader needs a class loader but no separate presence flag.
        out.writeParcelable(billSummary, flags)
        out.writeString(memoDate)
        out.writeString(memoText)
        out.writeString(memoHeader)
        out.writeString(memoFooter)
        // Unlike the email lists, each item here goes through writeParcelable, so it carries its
        // own class name and must be read with readParcelable rather than a CREATOR.
        if (lineItems == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lineItems.size)
            for (_i in lineItems) {
                out.writeParcelable(_i, flags)
            }
        }
        out.writeString(memoStatus)
        out.writeString(memoLabel)
        out.writeString(dueAmount)
        out.writeString(accountNo)
        out.writeString(phoneNumber)
        out.writeString(helpText)
        out.writeString(memoCode)
        out.writeString(statusText)
        out.writeString(paymentDueText)
        out.writeString(notice)
        out.writeString(footnote)
        out.writeString(subtitle)
        out.writeParcelable(learnMoreScreen, flags)

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GalsaLorBillScreenModel> =
            GalsaLorBillScreenModelCreator()
    }

}

/**
 * Creates instances of the GalsaLorBillScreenModel class from a Parcel.
 */
class GalsaLorBillScreenModelCreator : Parcelable.Creator<GalsaLorBillScreenModel> {


    /**
     * Create a new instance of the GalsaLorBillScreenModel from a Parcel.
     */
    override fun createFromParcel(`in`: Parcel): GalsaLorBillScreenModel {
        // The constructor takes non-null title and resourceId, so a null read here falls back to
        // an empty string.
        val title = `in`.readString() ?: ""
        val resourceId = `in`.readString() ?: ""

        var emailList: ArrayList<GalsaLorBillEmailObject>? = null
        // A nonzero flag means a list follows, and 0 leaves the list null. The size is read first
        // so the ArrayList is allocated with that capacity.
        if (!(`in`.readInt() == 0)) {
            val _size = `in`.readInt()
            emailList = ArrayList(_size)
            for (i in 0 until _size) {
                val item = GalsaLorBillEmailObject.CREATOR.createFromParcel(`in`)
                emailList.add(item)
            }
        }

        var secondaryEmailList: ArrayList<GalsaLorBillEmailObject>? = null
        if (!(`in`.readInt() == 0)) {
            val _size = `in`.readInt()
            secondaryEmailList = ArrayList(_size)
            for (i in 0 until _size) {
                val item = GalsaLorBillEmailObject.CREATOR.createFromParcel(`in`)
                secondaryEmailList.add(item)
            }
        }

        // The class loader lets Parcel resolve the class name that writeParcelable stored.
        val summary = `in`.readParcelable<BillChart?>(
            GalsaLorBillScreenModel::class.java.classLoader
        )
        val memoDate = `in`.readString()
        val memoText = `in`.readString()
        val memoHeader = `in`.readString()
        val memoFooter = `in`.readString()

        var lineItems: ArrayList<AlertThreshold>? = null
        if (!(`in`.readInt() == 0)) {
            val _size = `in`.readInt()
            lineItems = ArrayList(_size)
            for (i in 0 until _size) {
                val item = `in`.readParcelable<AlertThreshold>(
                    GalsaLorBillScreenModel::class.java.classLoader
                )
                lineItems.add(item)
            }
        }

        val memoStatus = `in`.readString()
        val memoLabel = `in`.readString()
        val dueAmount = `in`.readString()
        val accountNo = `in`.readString()
        val phoneNumber = `in`.readString()
        val helpText = `in`.readString()
        val memoCode = `in`.readString()
        val statusText = `in`.readString()
        // This value is read into paymentDue and passed to the paymentDueText parameter, because
        // its position in the sequence, not its name, decides where it lands.
        val paymentDue = `in`.readString()
        val notice = `in`.readString()
        val footnote = `in`.readString()

        val subtitle = `in`.readString()
        val learnMoreScreen = `in`.readParcelable<KnowMoreModel?>(
            GalsaLorBillScreenModel::class.java.classLoader
        )

        // The arguments follow the constructor's parameter order, which is also the order
        // writeToParcel uses.
        return GalsaLorBillScreenModel(
            title, resourceId,
            emailList, secondaryEmailList,
            summary, memoDate, memoText, memoHeader, memoFooter, lineItems,
            memoStatus, memoLabel, dueAmount, accountNo, phoneNumber, helpText,
            memoCode, statusText, paymentDue, notice, footnote,
            subtitle, learnMoreScreen
        )
    }

    /**
     * Create a new array of GalsaLorBillScreenModel objects.
     */
    override fun newArray(size: Int): Array<GalsaLorBillScreenModel?> {
        // Parcel uses this to allocate typed arrays, and every slot starts as null.
        return arrayOfNulls(size)
    }
}
