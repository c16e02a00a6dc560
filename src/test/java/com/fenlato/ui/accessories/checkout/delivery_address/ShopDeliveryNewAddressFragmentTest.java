/*
 * Checks the new delivery address's zip rule by calling the private zipCodeValidation through
 * reflection on a fragment that is never attached. zipAccepted gives the fragment only an EditText
 * holding the zip, invokes the check with false and returns its answer.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The new delivery address's zip rule: five digits, or five and four joined by a hyphen (delivery). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShopDeliveryNewAddressFragmentTest {

    private static boolean zipAccepted(String zip) throws Exception {
        ShopDeliveryNewAddressFragment form = new ShopDeliveryNewAddressFragment();
        // The fragment has no view, so the field the check reads is set directly.
        form.zipCodeEditText = new EditText(RuntimeEnvironment.getApplication());
        form.zipCodeEditText.setText(zip);
        Method check = ShopDeliveryNewAddressFragment.class.getDeclaredMethod("zipCodeValidation", boolean.class);
        check.setAccessible(true);
        return (boolean) check.invoke(form, false);
    }

    @Test
    public void fiveDigitZipIsAccepted() throws Exception {
        assertTrue(zipAccepted("10001"));
    }

    @Test
    public void zipPlusFourNeedsFiveThenFourDigits() throws Exception {
        assertTrue(zipAccepted("10001-1234"));
        // Nine digits with the hyphen after the fourth are refused, since the first group must be
        // five digits.
        assertFalse(zipAccepted("1000-12345"));
    }

    @Test
    public void otherLengthsAreRefused() throws Exception {
        assertFalse(zipAccepted("1000"));
        // Ten digits without the hyphen are refused, even though the count matches the plus-four
        // form.
        assertFalse(zipAccepted("1000112345"));
    }
}
