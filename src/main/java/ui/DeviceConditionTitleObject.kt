package ui

/**
 * A device condition offered on the device selection screen: its name and its position in the
 * list.
 */
class DeviceConditionTitleObject : ConditionOption()
