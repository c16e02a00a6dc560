/*
 * Carries a cart item, candidate 911 addresses and a label for an address validation screen, and
 * builds the event that opens DradeNixValidateAddressFragment with itself.
 */
package com.fenlato.data.accessories.dradenix_nse

import app.cart.CartItemInfo
import app.event.ScreenSwitcherEvent
import app.action2.ShippingAddress
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.ui.accessories.dradenix_nse.DradeNixValidateAddressFragment

class DradeNixValidateAddressModel(
        var e911AddressItem: CartItemInfo?,
        var address911List: List<ShippingAddress>?,
        var indLabel: String?

) : ScreenBaseModel() {
    /**
     * Starts at -1, which matches no list index, until a position is chosen.
     */
    var selectedPosition: Int? = -1
    override fun buildScreenSwitcherEvent(): ScreenSwitcherEvent {
        return ScreenSwitcherEvent(DradeNixValidateAddressFragment.newInstance(this), this, false)
    }
}
