/*
 * Carries a sales-rep search screen's title, resource id, confirm dialog, rep list, link action
 * and result labels, and flattens them into an Android Parcel and back. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
 * means changing both together. CREATOR is what the platform calls to rebuild an instance from a
 * Parcel.
 */
package com.fenlato.data.accessories.sales_rep

import android.os.Parcel
import android.os.Parcelable
import app.model.meta.SalesRep
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.net.tos.common.PromoAction

data class SalesRepListSearchModel(
    val title: String?,
    val resourceId1: String?,
    var confirmPopup: CustomDialogModel?,
    val salesRepList: java.util.ArrayList<SalesRep>? = null,
    val linkAction: PromoAction? = null
    , val resultsCountLbl: String? = null
    , val noResultsLbl: String? = null
) : ScreenBaseModel(title, resourceId1), Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SalesRepListSearchModel::class.java.classLoader),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<SalesRep>(size).apply {
                for (i in 0 until size)
                    add(parcel.readParcelable(SalesRepListSearchModel::class.java.classLoader))
            }
        },
        parcel.readSerializable() as PromoAction?,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeParcelable(confirmPopup, flags)
        // Inside apply, this is the possibly null list itself, which lets an empty list (written
        // 1, 0) come back empty instead of null.
        salesRepList.apply {
            if (this == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(this.size)
                this.forEach { parcel.writeParcelable(it, flags) }
            }
        }
        parcel.writeSerializable(linkAction)
        parcel.writeString(resultsCountLbl)
        parcel.writeString(noResultsLbl)
    }


    companion object CREATOR : Parcelable.Creator<SalesRepListSearchModel> {
        override fun createFromParcel(parcel: Parcel): SalesRepListSearchModel = SalesRepListSearchModel(parcel)


        override fun newArray(size: Int): Array<SalesRepListSearchModel?> = arrayOfNulls(size)
    }
}
