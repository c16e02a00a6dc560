/*
 * Selects which list TradeInAdapter shows and which row holder it creates.
 */
package app.parcel2

enum class TradeInListType {
    DEVICES_TYPE,
    DEVICE_CONDITION_TYPE,
    DAMAGE_TYPE
}
