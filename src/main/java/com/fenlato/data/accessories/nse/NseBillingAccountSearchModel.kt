/*
 * Carries the labels, paging text, user and step values for a billing-account search, plus the
 * filtered account list, across Android parcels. writeToParcel writes the seven strings in
 * declaration order and then the list, and Creator.createFromParcel reads them back in that same
 * order, so the two methods must change together. Every string may be null, and none is asserted
 * on read.
 */
package com.fenlato.data.accessories.nse

import android.os.Parcel
import android.os.Parcelable
import app.model6.AccountItem
import com.fenlato.data.common.BaseModel

data class NseBillingAccountSearchModel(
    var resourceId1: String?,
    var noResultsLbl: String?,
    var paginationInfo: String?,
    var itemClickAction: String?,
    var resultsCountLbl: String?,
    var userId: String?,
    val step: String?,
    var filterResults: ArrayList<AccountItem>? = null
) : BaseModel() {
    /**
     * Each string, including a null one, takes its own slot in the parcel, which keeps the
     * position of every following value fixed.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.resourceId1)
        out.writeString(this.noResultsLbl)
        out.writeString(this.paginationInfo)
        out.writeString(this.itemClickAction)
        out.writeString(this.resultsCountLbl)
        out.writeString(this.userId)
        out.writeString(this.step)

        // The list is written as a presence flag, then its size and items
        if (this.filterResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.filterResults?.size!!)

            for (i in 0 until this.filterResults?.size!!) {
                this.filterResults!![i].writeToParcel(out, flags)
            }
        }

    }

    class Creator : Parcelable.Creator<NseBillingAccountSearchModel> {
        override fun createFromParcel(parcel: Parcel): NseBillingAccountSearchModel {
            val resourceId1 = parcel.readString()
            val noResultsLbl = parcel.readString()
            val paginationInfo = parcel.readString()
            val itemClickAction = parcel.readString()
            val resultsCountLbl = parcel.readString()
            val userId = parcel.readString()
            val step = parcel.readString()

            val filterResults : ArrayList<AccountItem>?
            if(parcel.readInt() == 0){
                filterResults = null
            }else{
                // A zero flag restores null. Otherwise the size is read and that many AccountItem
                // records are rebuilt, so flag 1 with size 3 yields a three-item list.
                val filterResultSize = parcel.readInt()
                filterResults = ArrayList()
                for(i in 0 until filterResultSize){
                    filterResults.add(i, AccountItem.CREATOR.createFromParcel(parcel))
                }
            }
            return NseBillingAccountSearchModel(resourceId1, noResultsLbl, paginationInfo, itemClickAction, resultsCountLbl, userId, step, filterResults)

        }

        override fun newArray(size: Int): Array<NseBillingAccountSearchModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NseBillingAccountSearchModel> = Creator()
    }


}
