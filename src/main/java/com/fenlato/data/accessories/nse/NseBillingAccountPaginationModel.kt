/*
 * Parcels a page of account results together with session, user and step values. The optional
 * account list sits between resourceId1 and the trailing strings. createFromParcel must therefore
 * consume the whole list before it reads jSessionIdMobileApp, userId and step.
 */
package com.fenlato.data.accessories.nse

import android.os.Parcel
import android.os.Parcelable

import app.model6.AccountItem
import com.fenlato.data.common.BaseModel

data class NseBillingAccountPaginationModel(
    var resourceId1: String,
    var accountListResults : ArrayList<AccountItem>? = null,
    var jSessionIdMobileApp: String?,
    var userId: String?,
    val step: String?
) : BaseModel() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resourceId1)
        // The null list is encoded as 0, and a present list as 1, then its size, then each
        // account. An empty list therefore round-trips as empty rather than null.
        if (accountListResults == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountListResults!!.size)
            for(account  in accountListResults!!) {
                account.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(jSessionIdMobileApp)
        parcel.writeString(userId)
        parcel.writeString(step)
    }

    companion object CREATOR : Parcelable.Creator<NseBillingAccountPaginationModel> {
        override fun createFromParcel(parcel: Parcel): NseBillingAccountPaginationModel {
            // resourceId1 is non-nullable, so a null string at the head of the parcel throws here.
            val resourceId1 = parcel.readString()!!

            var accountListResults: ArrayList<AccountItem>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                accountListResults = ArrayList<AccountItem>(size)
                // Each AccountItem must read back exactly the bytes it wrote, or the strings after
                // the list come out misaligned.
                for (i in 0..size-1) {
                    accountListResults.add(AccountItem.CREATOR.createFromParcel(parcel))
                }

            }
            // These reads only line up after the list block has been fully consumed, matching the
            // write order.
            val jSessionIdMobileApp = parcel.readString()
            val userId = parcel.readString()
            val step = parcel.readString()

            return NseBillingAccountPaginationModel(resourceId1, accountListResults, jSessionIdMobileApp,
               userId, step)
        }

        override fun newArray(size: Int): Array<NseBillingAccountPaginationModel?> {
            return arrayOfNulls(size)
        }
    }
}
