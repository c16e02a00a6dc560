package app.compass

/**
 * The compass step page's container, under the name its converter uses.
 */
typealias CompassStepContainer = CompassStepVideoContainer
