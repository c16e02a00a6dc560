package app.billing2

import android.text.InputType
import android.text.method.NumberKeyListener

/**
 * Account number keys: digits and the dash between the account and its sub-account part.
 */
class AccountNoKeyListener : NumberKeyListener() {

    override fun getAcceptedChars(): CharArray = "0123456789-".toCharArray()

    override fun getInputType(): Int = InputType.TYPE_CLASS_NUMBER
}
