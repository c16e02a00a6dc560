/*
 * Holds the labels, saved addresses, delivery options and optional popup model for a shipping and
 * delivery screen. It builds the event that opens PelnoLioShippingDeliveryFragment with this
 * model. writeToParcel flattens the fields in a fixed order, and CREATOR reads them back in that
 * same order. Each list is stored as a count followed by its items. Those items, like the single
 * nested objects, go through writeParcelable, so each is read back with readParcelable using this
 * class's class loader.
 */
package com.fenlato.data.mixed_orders

import android.os.Parcel
import android.os.Parcelable

import com.fenlato.data.accessories.checkout.ShopPopUpScreenModel
import com.fenlato.data.common.Action
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.mixed_orders.shipping_delivery.PelnoLioShippingDeliveryFragment

import app.action2.ShippingAddress
import app.action2.ShippingOption
import app.event.ScreenSwitcherEvent

data class ShippingDeliveryListScreenModel(
    var title: String?,
    var resourceID: String?,
    var shippingAddressLbl: String?,
    var addNewAddressButton: Action?,
    var shippingMethodLbl: String?,
    val savedAddressList: List<ShippingAddress>,
    val deliveryMethodList: List<ShippingOption>,
    val selectAddressPageLink: String?,
    var ispuPopupModel: ShopPopUpScreenModel? = null
) : ScreenBaseModel(title, resourceID) {

    /**
     * The same instance is passed both to the fragment factory and to the event.
     */
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent =
        ScreenSwitcherEvent(PelnoLioShippingDeliveryFragment.newInstance(this), this, false)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(resourceID)
        out.writeString(shippingAddressLbl)
        // writeParcelable accepts null and writes a null marker, so a missing button comes back as
        // null from readParcelable.
        out.writeParcelable(addNewAddressButton, flags)
        out.writeString(shippingMethodLbl)
        // The count written here tells the reader how many readParcelable calls to make; an empty
        // list writes 0 and no items.
        out.writeInt(savedAddressList.count())
        savedAddressList.forEach {
            out.writeParcelable(it, flags)
        }

        out.writeInt(deliveryMethodList.count())
        deliveryMethodList.forEach {
            out.writeParcelable(it, flags)
        }

        // These two fields come last and must stay in this position to match the reads at the end
        // of createFromParcel.
        out.writeString(selectAddressPageLink)
        // ispuPopupModel defaults to null, and a null value survives the round trip in the same
        // way as addNewAddressButton.
        out.writeParcelable(ispuPopupModel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ShippingDeliveryListScreenModel> {
        /**
         * This suppression covers the casts below, which turn the lists of nullable readParcelable
         * results into the non-null element types the constructor expects.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ShippingDeliveryListScreenModel {
            val title = parcel.readString()
            val resourceID = parcel.readString()
            val shippingAddressLbl = parcel.readString()
            val addNewAddressButton =
                parcel.readParcelable<Action>(ShippingDeliveryListScreenModel::class.java.classLoader)
            val shippingMethodLbl = parcel.readString()
            val addressListSize = parcel.readInt()
            // The MutableList init lambda runs once per index, in order, so each call reads the
            // next address; a count of 2 gives two reads.
            val addressList = MutableList(addressListSize) {
                parcel.readParcelable<ShippingAddress>(ShippingDeliveryListScreenModel::class.java.classLoader)
            }

            val deliveryMethodListSize = parcel.readInt()
            val deliveryMethodList = MutableList(deliveryMethodListSize) {
                parcel.readParcelable<ShippingOption>(ShippingDeliveryListScreenModel::class.java.classLoader)
            }

            val selectAddressPageLink = parcel.readString()
            // This is read last, after the link string, mirroring the final write in
            // writeToParcel.
            val ispuData =
                parcel.readParcelable<ShopPopUpScreenModel>(ShippingDeliveryListScreenModel::class.java.classLoader)

            // Items are passed on as read, without rejecting null entries
            return ShippingDeliveryListScreenModel(
                title,
                resourceID,
                shippingAddressLbl,
                addNewAddressButton,
                shippingMethodLbl,
                addressList as List<ShippingAddress>,
                deliveryMethodList as List<ShippingOption>,
                selectAddressPageLink,
                ispuData
            )
        }

        override fun newArray(size: Int): Array<ShippingDeliveryListScreenModel?> {
            return arrayOfNulls(size)
        }
    }
}
