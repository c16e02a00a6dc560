package app.billing2

import android.text.InputType
import android.text.method.NumberKeyListener

/**
 * ZIP code keys: digits and the dash of the ZIP+4 form.
 */
class ZipCodeKeyListener : NumberKeyListener() {

    override fun getAcceptedChars(): CharArray = "0123456789-".toCharArray()

    override fun getInputType(): Int = InputType.TYPE_CLASS_NUMBER
}
