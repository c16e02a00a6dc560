/*
 * Models the business licenses screen: labels, account and product identifiers, a cart limit as
 * text, terms links, an optional KnowMoreModel, a mandatory flag and the license items.
 * buildScreenSwitcherEvent gives the model to BussLicensesFragment.newInstance and wraps both in a
 * ScreenSwitcherEvent. The Parcel form holds ten strings, the nested parcelable, the flag, the
 * list and a final string, and the private constructor reads them back in that order.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable
import app.business.account.LicenseListItem
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.CustomEditTextDialogModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.buss.BussLicensesFragment

data class BussLicensesFragmentModel(
    var title: String?,
    var resourceId1: String?,
    var curUnabLbl: String?,
    var accountNo: String?,
    var productId: String?,
    var maxCartCount: String?,
    val planDetailsText: String?,
    val closeBtnTitle: String?,
    val termsAndConditionLink: String?,
    val termsAndConditionsLbl: String?,
    val learnMore: KnowMoreModel?,
    val isLicenseMandatory: Boolean,
    var licensesList: List<LicenseListItem>?,
    val maximumQuantityLbl: String?
) : ScreenBaseModel(title, resourceId1) {
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(BussLicensesFragment.newInstance(this), this, false)
    }

    /**
     * Declared in the class body, so it is left out of the generated equals, hashCode, copy and
     * toString and is not written to the Parcel; a model rebuilt from a Parcel always has it null.
     */
    var salesRepPopup:CustomEditTextDialogModel? = null
    /**
     * Reads must match writeToParcel's order exactly, since Parcel values carry no names;
     * learnMore is resolved with this class's class loader.
     */
    private constructor(parcel: Parcel) : this(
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
        parcel.readParcelable(BussLicensesFragmentModel::class.java.classLoader),
        parcel.readInt() != 0,
        // A 0 flag marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            // Presizing to the read count avoids regrowth; flag 1 with size 0 restores an empty
            // list, not null.
            ArrayList<LicenseListItem>(size).apply {
                repeat(size) { add(LicenseListItem.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.resourceId1)
        parcel.writeString(this.curUnabLbl)
        parcel.writeString(this.accountNo)
        parcel.writeString(this.productId)
        parcel.writeString(this.maxCartCount)
        parcel.writeString(this.planDetailsText)
        parcel.writeString(this.closeBtnTitle)
        parcel.writeString(this.termsAndConditionLink)
        parcel.writeString(this.termsAndConditionsLbl)
        parcel.writeParcelable(this.learnMore, flags)
        // Stored as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (this.isLicenseMandatory) 1 else 0)
        if (this.licensesList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.licensesList!!.size)
            this.licensesList!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // Written after the list items, so the reader reaches it only once all of them are
        // consumed.
        parcel.writeString(this.maximumQuantityLbl)
    }

    companion object CREATOR : Parcelable.Creator<BussLicensesFragmentModel> {
        override fun createFromParcel(parcel: Parcel): BussLicensesFragmentModel {
            return BussLicensesFragmentModel(parcel)
        }

        override fun newArray(size: Int): Array<BussLicensesFragmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
