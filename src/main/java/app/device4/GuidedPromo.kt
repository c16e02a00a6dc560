package app.device4

/**
 * A guided promotion of the device customisation screen, under the name its mapper uses.
 */
typealias GuidedPromo = PromoInfo
