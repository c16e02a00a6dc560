package app.parcel2

/**
 * Told which condition the user checked for the trade-in device (TradeInAdapter's condition rows).
 */
interface ConditionListener {
    fun onGoodSelected()

    fun onDamagedSelected()
}
