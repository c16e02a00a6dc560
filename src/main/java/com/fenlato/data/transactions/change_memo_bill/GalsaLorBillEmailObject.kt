/*
 * Describes one email entry in the model's lists and flattens it into a Parcel in a fixed order:
 * id, four strings, maxNumber, then isValid stored as an int. Creator reads the fields back in
 * that exact order. The model calls writeToParcel and CREATOR for each list item, so any change
 * here shifts every field the model reads after the lists.
 */
package com.fenlato.data.transactions.change_memo_bill

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GalsaLorBillEmailObject(
    var id:Int,
    var emailLabel: String?,
    var inLineError: String?,
    var addLabel: String?,
    var email: String?,
    var maxNumber: Int,
    var isValid:Boolean
):Parcelable
{

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalsaLorBillEmailObject> = Creator()
    }

    class Creator : Parcelable.Creator<GalsaLorBillEmailObject> {
        override fun createFromParcel(parcel: Parcel): GalsaLorBillEmailObject {
            // The final readInt turns back into isValid as true for any nonzero value, so a
            // written 1 becomes true and a 0 becomes false.
            return GalsaLorBillEmailObject(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0


            )
        }

        override fun newArray(size: Int): Array<GalsaLorBillEmailObject?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(emailLabel)
        parcel.writeString(inLineError)
        parcel.writeString(addLabel)
        parcel.writeString(email)
        parcel.writeInt(maxNumber)
        // The Boolean is written as the int 1 or 0 because it is stored with writeInt.
        parcel.writeInt(if(isValid)1 else 0)
    }

    // Returning 0 sets no flags in the Parcelable contents bitmask.
    override fun describeContents(): Int {
        return 0
    }
}
