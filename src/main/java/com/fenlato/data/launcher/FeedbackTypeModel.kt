/*
 * Pairs an id with a type string and writes both to a Parcel, id first. FeedbackModel writes and
 * reads these records inline within its own list.
 */
package com.fenlato.data.launcher

import android.os.Parcel
import android.os.Parcelable

data class FeedbackTypeModel(
    var id: String?,
    var type: String?
) : Parcelable {
    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<FeedbackTypeModel> {
        override fun createFromParcel(parcel: Parcel): FeedbackTypeModel {


            return FeedbackTypeModel(

                id = parcel.readString(),
                type = parcel.readString(),

            )

        }



        override fun newArray(size: Int): Array<FeedbackTypeModel?> {
            return arrayOfNulls(size)
        }
    }
}
