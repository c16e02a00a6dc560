/*
 * Holds the data for a license information list screen: labels, account and product identifiers,
 * an optional list of info items and an optional nested KnowMoreModel. It also builds the event
 * that opens BussManageLicenceInfoListFragment with itself. writeToParcel writes thirteen values
 * in declaration order, and createFromParcel reads them back in exactly that order. Adding,
 * removing or reordering a field means changing both methods together, or every later field is
 * read from the wrong position.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.buss.BussManageLicenceInfoListFragment

import app.event.ScreenSwitcherEvent

import app.business.account.InfoItem

data class BussManageLicenseInfoListModel(
        var title: String?,
        var resourceId1: String?,
        var backBtnInd: String?,
        var accountNo: String?,
        var bussItemList: ArrayList<InfoItem>?,
        var productDetailsLbl: String?,
        var manageButtonLbl: String?,
        var learnMoreScreen: KnowMoreModel?,
        var productId: String?,
        var viewParam: String?,
        var ecpdId: String?,
        var viewId: String?,
        var manageLicensePageLink: String?
) : ScreenBaseModel(title, resourceId1) {

    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return (ScreenSwitcherEvent(BussManageLicenceInfoListFragment.newInstance(this), this, false))
    }

    internal class Creator : Parcelable.Creator<BussManageLicenseInfoListModel> {
        /**
         * Reads four strings, then the flagged list, then the rest, and each readString returns
         * null wherever a null was written.
         */
        override fun createFromParcel(parcel: Parcel): BussManageLicenseInfoListModel {
            val title = parcel.readString()
            val resourceId1 = parcel.readString()
            val backBtnInd = parcel.readString()
            val accountNo = parcel.readString()
            // presence flag, then size and items
            var bussItemList: ArrayList<InfoItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // A negative size read from a damaged parcel makes this constructor throw
                // IllegalArgumentException.
                bussItemList = ArrayList(size)
                repeat(size) {
                    bussItemList.add(InfoItem.CREATOR.createFromParcel(parcel))
                }
            }
            val productDetailsLbl = parcel.readString()
            val manageButtonLbl = parcel.readString()
            // The class loader of this model's class resolves the nested class name that
            // writeParcelable stored, and a learnMoreScreen that was written as null comes back as
            // null.
            val learnMoreScreen = parcel.readParcelable<KnowMoreModel>(BussManageLicenseInfoListModel::class.java.classLoader)
            val productId = parcel.readString()
            val viewParam = parcel.readString()
            val ecpdId = parcel.readString()
            val viewId = parcel.readString()
            val manageLicensePageLink = parcel.readString()
            return BussManageLicenseInfoListModel(title, resourceId1, backBtnInd, accountNo,
                    bussItemList, productDetailsLbl, manageButtonLbl, learnMoreScreen, productId, viewParam, ecpdId, viewId, manageLicensePageLink)
        }

        override fun newArray(size: Int): Array<BussManageLicenseInfoListModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.resourceId1)
        out.writeString(this.backBtnInd)
        out.writeString(this.accountNo)
        // presence flag, then size and items
        val bussItemList = this.bussItemList
        // A null list writes only 0, while a list writes 1, its size and then each InfoItem, so
        // three items give 1, 3 and then three item bodies.
        if (bussItemList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bussItemList.size)
            for (item in bussItemList) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeString(this.productDetailsLbl)
        out.writeString(this.manageButtonLbl)
        // Writes the nested model's class name and contents, or a null marker, which
        // readParcelable in Creator decodes.
        out.writeParcelable(this.learnMoreScreen, flags)
        out.writeString(this.productId)
        out.writeString(this.viewParam)
        out.writeString(this.ecpdId)
        out.writeString(this.viewId)
        out.writeString(this.manageLicensePageLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BussManageLicenseInfoListModel> = Creator()
    }
}
