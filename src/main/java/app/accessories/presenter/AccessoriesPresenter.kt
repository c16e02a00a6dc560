package app.accessories.presenter

/**
 * The shop screens' action presenter, under the name the device-id help and promotions screens use.
 */
typealias AccessoriesPresenter = CommerceActionPresenter
