package app.fiveg.model

/** The installation date/time page container under the name the response classes use. */
typealias FiveGSelectInstallationDateTimeContainer = FiveGSelectInstallationDateTimeUiContainer
