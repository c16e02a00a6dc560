/*
 * Callback receiving the TradeInCreditOption whose row was just checked.
 */
package app.parcel2

import app.device.TradeInCreditOption

interface OnOptionSelectedListener {
    fun onOptionSelected(option: TradeInCreditOption)
}
