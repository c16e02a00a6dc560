/*
 * Callback receiving the TradeInDeviceDetails of a device the user selected.
 */
package app.parcel2

import app.device.TradeInDeviceDetails

interface OnDeviceClickListener {
    fun onDeviceClick(deviceDetails: TradeInDeviceDetails)
}
