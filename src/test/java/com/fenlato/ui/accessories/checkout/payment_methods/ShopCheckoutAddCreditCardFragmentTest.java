/*
 * Checks which card numbers the checkout card form accepts, by calling its private checks through
 * reflection on an unattached fragment. accepts fills the number field and cardNumberText, then
 * requires both checkValidCardType and checkValidCardLength to pass. The && skips the length check
 * when the type check fails.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The card form's number checks: known prefixes only, each with its own length (pay by card). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShopCheckoutAddCreditCardFragmentTest {

    /** Whether the form takes the number, as checkValidations runs the type check and then the length check. */
    private static boolean accepts(String number) throws Exception {
        ShopCheckoutAddCreditCardFragment form = new ShopCheckoutAddCreditCardFragment();
        form.cardNumber = new EditText(RuntimeEnvironment.getApplication());
        form.cardNumberText = number;
        return check(form, "checkValidCardType") && check(form, "checkValidCardLength");
    }

    private static boolean check(ShopCheckoutAddCreditCardFragment form, String name) throws Exception {
        Method method = ShopCheckoutAddCreditCardFragment.class.getDeclaredMethod(name);
        method.setAccessible(true);
        // Each check takes no arguments and reads the number from the fields set in accepts.
        return (boolean) method.invoke(form);
    }

    @Test
    public void amexNeedsFifteenDigits() throws Exception {
        assertTrue(accepts("371449635398431"));
        // The accepted number has 15 digits and the refused one has 16.
        assertFalse(accepts("3414496353984310"));
    }

    @Test
    public void visaTakesThirteenOrSixteenDigits() throws Exception {
        assertTrue(accepts("4222222222222"));
        assertTrue(accepts("4111111111111111"));
        // Fourteen digits fall between the two accepted lengths and are refused.
        assertFalse(accepts("41111111111111"));
    }

    @Test
    public void mastercardNeedsSixteenDigits() throws Exception {
        assertTrue(accepts("5555555555554444"));
        assertFalse(accepts("555555555555444"));
    }

    @Test
    public void dinersNeedsFourteenDigits() throws Exception {
        assertTrue(accepts("36259600000004"));
        assertFalse(accepts("3625960000000004"));
    }

    @Test
    public void discoverNeedsSixteenDigits() throws Exception {
        assertTrue(accepts("6011111111111117"));
        // The three accepted numbers start 6011, 622126 and 65, all with 16 digits.
        assertTrue(accepts("6221261111111111"));
        assertTrue(accepts("6511111111111111"));
        assertFalse(accepts("601111111111111"));
    }

    @Test
    public void otherPrefixesAndEmptyNumbersAreRefused() throws Exception {
        assertFalse(accepts("3530111333300000"));
        // 6012 is refused although 6011 is accepted, so the check reads more than the first three
        // digits.
        assertFalse(accepts("6012111111111111"));
        // An empty number returns false instead of throwing.
        assertFalse(accepts(""));
    }
}
