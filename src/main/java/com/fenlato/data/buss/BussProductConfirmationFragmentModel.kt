/*
 * Holds the data for the product confirmation screen and carries it across a Parcel.
 * buildScreenSwitcherEvent hands this instance to a new BussProductConfirmationFragment inside a
 * ScreenSwitcherEvent. writeToParcel writes ten strings, one string array and two Action buttons
 * in constructor order. createFromParcel reads them back in that same order, so the two must
 * change together.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable

import app.event.ScreenSwitcherEvent

import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussProductConfirmationFragment

/**
 * The two Action parameters default to null, so callers may leave them out. A null button still
 * takes its slot in the parcel.
 */
data class BussProductConfirmationFragmentModel(var title: String?,
                                                var resourceId1: String?,
                                                val headerTitle: String?,
                                                var confirmationNumberLbl: String?,
                                                var confirmationNumber: String?,
                                                var orderNumberLbl: String?,
                                                var orderNumberList: Array<String>?,
                                                var orderNumberListString: String?,
                                                var bussAcctLink: String?,
                                                var productId:String?,
                                                var accountNo: String?,
                                                var nextBillSummaryButton: Action? = null,
                                                var feedBackButton: Action? = null) : ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(BussProductConfirmationFragment.newInstance(this), this, false)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceId1)
        out.writeString(headerTitle)
        out.writeString(confirmationNumberLbl)
        out.writeString(confirmationNumber)
        out.writeString(orderNumberLbl)
        // writeStringArray records the length before the elements and writes -1 for a null array,
        // which createStringArray turns back into null. A null order list therefore survives the
        // round trip.
        out.writeStringArray(orderNumberList)
        out.writeString(orderNumberListString)
        out.writeString(bussAcctLink)
        out.writeString(productId)
        out.writeString(accountNo)
        // writeParcelable stores the class name ahead of the data, or a null marker when the
        // button is absent, so the reader can rebuild either case.
        out.writeParcelable(nextBillSummaryButton, flags)
        out.writeParcelable(feedBackButton, flags)
    }

    companion object CREATOR : Parcelable.Creator<BussProductConfirmationFragmentModel> {
        override fun createFromParcel(parcel: Parcel): BussProductConfirmationFragmentModel {
            // Arguments are evaluated left to right, so each read lines up with its write. The
            // array read is seventh, just as orderNumberList is written seventh.
            return BussProductConfirmationFragmentModel(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.createStringArray(), parcel.readString(), parcel.readString(), parcel.readString(),parcel.readString(), parcel.readParcelable<Action>(BussProductConfirmationFragmentModel::class.java.classLoader),
                    parcel.readParcelable<Action>(BussProductConfirmationFragmentModel::class.java.classLoader))
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * building typed arrays.
         */
        override fun newArray(size: Int): Array<BussProductConfirmationFragmentModel?> {
            return arrayOfNulls(size)
        }
    }


}
