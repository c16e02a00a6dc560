/*
 * Holds the screen's texts and two lists of email entries, and builds a ScreenSwitcherEvent that
 * opens GalsaLorBillEmailFragment with this model. For Parcelable support, writeToParcel writes
 * the fields in one fixed order and Creator reads them back in that same order: three strings,
 * then emailList, then backupEmailList, then nine more strings. Each list starts with a presence
 * int. When the list is present, a count and each item's own record follow. Adding, removing or
 * moving a field means changing both sides identically, or every later read picks up the wrong
 * value.
 */
package com.fenlato.data.transactions.change_memo_bill

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.transactions.change_memo_bill.GalsaLorBillEmailFragment

@Keep
data class GalsaLorBillEmailModel(
    var title:String?,
    var resourceId1:String?,
    var memoeBillTitle:String?,
    var emailList : ArrayList<GalsaLorBillEmailObject>?,
    var backupEmailList : ArrayList<GalsaLorBillEmailObject>?,
    var uiSubTitleValue:String?,
    var uiSubTitle1Value:String?,
    var uiSubTitle1:String?,
    var emailLabel:String?,
    var addLabel:String?,
    var mtn:String?,
    var accountNo:String?,
    var maxNumber:String?,
    var inLineError:String?

):ScreenBaseModel(title,resourceId1), Parcelable {
    /**
     * The same model instance goes both to the fragment factory and to the event itself.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(GalsaLorBillEmailFragment.newInstance(this),this,false)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalsaLorBillEmailModel> = Creator()
    }

    class Creator : Parcelable.Creator<GalsaLorBillEmailModel> {
        override fun createFromParcel(parcel: Parcel): GalsaLorBillEmailModel {
            return GalsaLorBillEmailModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading int tells whether the list was written at all
                if (parcel.readInt() != 0) {
                    // The count is only read when the presence flag was nonzero. For example, a
                    // two-item list is read as 1, 2 and then two item records, while a null list
                    // is read as a single 0.
                    val itemCount: Int = parcel.readInt()
                    val list: ArrayList<GalsaLorBillEmailObject> = ArrayList(itemCount)
                    for (i in 0 until itemCount) {
                        list += GalsaLorBillEmailObject.CREATOR.createFromParcel(parcel)
                    }
                    list
                } else {
                    null
                },
                if (parcel.readInt() != 0) {
                    val itemCount: Int = parcel.readInt()
                    val list: ArrayList<GalsaLorBillEmailObject> = ArrayList(itemCount)
                    for (i in 0 until itemCount) {
                        list += GalsaLorBillEmailObject.CREATOR.createFromParcel(parcel)
                    }
                    list
                } else {
                    null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()

            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<GalsaLorBillEmailModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(memoeBillTitle)
        // A null list writes only the 0 flag with no count. An empty list writes 1 and then 0, so
        // it reads back as an empty list rather than null.
        if (emailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(emailList!!.size)
            for (_item in emailList!!) {
                _item.writeToParcel(parcel,flags)
            }
        }
        if (backupEmailList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(backupEmailList!!.size)
            for (_item in backupEmailList!!) {
                _item.writeToParcel(parcel,flags)
            }
        }
        // The trailing strings come after both lists, so their position depends on the list
        // records having been read in full.
        parcel.writeString(uiSubTitleValue)
        parcel.writeString(uiSubTitle1Value)
        parcel.writeString(uiSubTitle1)
        parcel.writeString(emailLabel)
        parcel.writeString(addLabel)
        parcel.writeString(mtn)
        parcel.writeString(accountNo)
        parcel.writeString(maxNumber)
        parcel.writeString(inLineError)
    }
}
