/*
 * Screen model for a products landing screen that holds a title, resource id, account number, a
 * link action and an optional product list. It builds the screen-switch event for
 * BussProductsLandingFragment and can be passed in a Parcel. writeToParcel and the private Parcel
 * constructor must handle the fields in the same order, or reads will shift onto the wrong fields.
 */
package com.fenlato.data.buss

import android.os.Parcel
import android.os.Parcelable
import app.business.account.BussProductsProductListItem
import app.event.ScreenSwitcherEvent
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.buss.BussProductsLandingFragment

data class BussProductsLandingFragmentModel(
    var title: String?,
    var resourceId1    : String?,
    var accountNo    : String?,
    var listItemLink : Action?,
    var productList : List<BussProductsProductListItem>?
) : ScreenBaseModel(title, resourceId1), Parcelable {
    /**
     * Gives the same model instance to the fragment factory and to the event itself.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(BussProductsLandingFragment.newInstance(this), this, false)
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(BussProductsLandingFragmentModel::class.java.classLoader),
        // a 0/1 presence flag precedes the list size and items
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<BussProductsProductListItem>(size).apply {
                // Each item is rebuilt by its own CREATOR, which mirrors item.writeToParcel below;
                // for example, flag 1 and size 2 read exactly two items.
                repeat(size) { add(BussProductsProductListItem.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(resourceId1)
        parcel.writeString(accountNo)
        parcel.writeParcelable(listItemLink, flags)
        // A local val lets the compiler smart-cast the mutable property to non-null, so size and
        // the loop need no null checks.
        val productList = productList
        if (productList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productList.size)
            for (item in productList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * The Parcelable framework needs this object to be named CREATOR; createFromParcel hands off
     * to the private constructor.
     */
    companion object CREATOR : Parcelable.Creator<BussProductsLandingFragmentModel> {
        override fun createFromParcel(parcel: Parcel): BussProductsLandingFragmentModel {
            return BussProductsLandingFragmentModel(parcel)
        }

        override fun newArray(size: Int): Array<BussProductsLandingFragmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
