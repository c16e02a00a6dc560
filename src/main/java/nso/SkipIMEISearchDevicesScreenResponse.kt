package nso

/**
 * The device search results of the skip-IMEI screen: the makes and models found, as the search
 * parser reads them into a MakeModelResponse.
 */
typealias SkipIMEISearchDevicesScreenResponse = MakeModelResponse
