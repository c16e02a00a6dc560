package compass.converter

/**
 * Step video converter that reuses [CompassStepVideoConverter] unchanged.
 */
class CompassStepVideoSubConverter : CompassStepVideoConverter() {

    /**
     * Declares no screenName. Parsing is fully inherited.
     */
    companion object {
    }

}
