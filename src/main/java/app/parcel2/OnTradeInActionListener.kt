/*
 * Callback pair for primary and secondary actions, each taking a nullable TradeInTriage.
 */
package app.parcel2

import app.device.TradeInTriage

interface OnTradeInActionListener {
    fun onPrimaryAction(tradeInTriage: TradeInTriage?)
    fun onSecondaryAction(tradeInTriage: TradeInTriage?)
}
