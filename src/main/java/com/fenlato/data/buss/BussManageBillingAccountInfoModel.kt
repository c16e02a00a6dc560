/*
 * Models a billing account screen as thirteen nullable strings and opens
 * BussManageBillingAccountInfoFragment with itself when asked for its screen-switch event. It
 * travels through a Parcel: writeToParcel writes every string in constructor order, and Creator
 * reads them back by position into the same constructor.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussManageBillingAccountInfoFragment

data class BussManageBillingAccountInfoModel(
        var title: String?,
        var resourceId1: String?,
        var paymentMethodLbl: String?,
        var paymentLbl: String?,
        var b2accountLbl: String?,
        var accountNumberLbl: String?,
        var autorenewalLbl: String?,
        var accountNo: String?,
        var backBtnInd: String?,
        var productId: String?,
        var itemId: String?,
        var purchaseLineItemID: String?,
        var autoRenewal: String?
) : ScreenBaseModel(title, resourceId1) {

    override fun buildScreenSwitcherEvent() = ScreenSwitcherEvent(BussManageBillingAccountInfoFragment.newInstance(this), this, false)

    /**
     * No field carries a tag, so the position of each writeString is its only identity. Swapping
     * two lines here, or in the reader, would put one value into the other field on restore
     * without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.resourceId1)
        out.writeString(this.paymentMethodLbl)
        out.writeString(this.paymentLbl)
        out.writeString(this.b2accountLbl)
        out.writeString(this.accountNumberLbl)
        out.writeString(this.autorenewalLbl)
        out.writeString(this.accountNo)
        out.writeString(this.backBtnInd)
        out.writeString(this.productId)
        out.writeString(this.itemId)
        out.writeString(this.purchaseLineItemID)
        out.writeString(this.autoRenewal)
    }

    class Creator : Parcelable.Creator<BussManageBillingAccountInfoModel> {

        override fun createFromParcel(parcel: Parcel): BussManageBillingAccountInfoModel {
            // Arguments follow the constructor order, which matches the write order above. A
            // string written as null reads back as null.
            return BussManageBillingAccountInfoModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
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

        override fun newArray(size: Int): Array<BussManageBillingAccountInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BussManageBillingAccountInfoModel> = Creator()
    }

}
