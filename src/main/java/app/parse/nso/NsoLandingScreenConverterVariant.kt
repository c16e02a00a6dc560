/*
 * Inherits all parsing from NsoLandingScreenConverter and overrides nothing.
 */
package app.parse.nso

class NsoLandingScreenConverterVariant : NsoLandingScreenConverter() {

    companion object {


    }
}
