package app.device

/**
 * A label row of the trade-in review ("editOrderDetails"), under the name the review list uses.
 */
typealias EditOrderDetails = LabelInfo
