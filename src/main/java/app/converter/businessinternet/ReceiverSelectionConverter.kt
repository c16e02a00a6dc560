/*
 * Reuses the equipment-selection mapping unchanged, under its own screen id.
 */
package app.converter.businessinternet

class ReceiverSelectionConverter : EquipmentSelectionConverter() {
    companion object {
        @JvmField
        var screenId2 = "businessInternetReceiverSelectionScreen"
    }
}
