package app.fiveg.model

/** The plan selection page container under the name the response classes use. */
typealias FiveGPlanSelectionContainer = FiveGPlanSelectionScreenUiContainer
