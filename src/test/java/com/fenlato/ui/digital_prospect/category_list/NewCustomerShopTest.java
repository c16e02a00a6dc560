/*
 * Takes a new customer, without signing in, from the launcher's new-customer link through the shop
 * flow. It runs against a BackendStandIn server serving the "prospect" pages and checks each
 * fragment reached and the request bodies the server logged. The first test covers the whole
 * order: categories, cart, the company form with its age check, numbers, delivery, the SMS code,
 * review and confirmation. The second test repeats the path up to the numbers screen and then
 * follows the transfer link. Each step waits with settleUntil for the next fragment class, because
 * later view lookups always go through AppStart.shown(launcher).
 */
package com.fenlato.ui.digital_prospect.category_list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.digital_prospect.DPCompanyInfoScreenFragment;
import com.fenlato.ui.digital_prospect.DPConfirmationScreenFragment;
import com.fenlato.ui.digital_prospect.DPDeliveryMethodScreenFragment;
import com.fenlato.ui.digital_prospect.DPGeneratedNoListScreenFragment;
import com.fenlato.ui.digital_prospect.DPOtpScreenFragment;
import com.fenlato.ui.digital_prospect.DPOtpVerifyScreenFragment;
import com.fenlato.ui.digital_prospect.DPReviewScreenFragment;
import com.fenlato.ui.digital_prospect.cart.ProspectCartScreenFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;
import testsupport.Finger;

/**
 * The sign-in page's new-customer link opens the prospect's device categories from the stand-in; the cart's
 * Continue goes on with the order to the company information step, and on through numbers, delivery, the SMS code
 * and the review to the confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCustomerShopTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("prospect"));
        // The base URL is static and overwritten in each test's setup, so requests made after this
        // point go to this test's server.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void newCustomerLinkOpensCategories() throws Exception {
        // There is no signIn call here; the flow starts from the launcher screen itself.
        LauncherActivity launcher = AppStart.launcher();
        assertTrue(AppStart.hasText(launcher.findViewById(R.id.newCustomerShopNow), "Shop now"));
        launcher.findViewById(R.id.newCustomerLayout).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof ProspectCategoryListScreenFragment);
        // The category list comes from the prospect/categories request, which must already appear
        // in the log once the fragment is shown.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/prospect/categories")));
        assertTrue(AppStart.hasText(shown.getView(), "Smartphones"));

        assertTrue(AppStart.tap(shown.getView(), "Smartphones"));
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof ProspectCartScreenFragment);
        assertTrue(String.valueOf(AppStart.shown(launcher)), AppStart.shown(launcher) instanceof ProspectCartScreenFragment);
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView(), "Phone 9"));

        AppStart.shown(launcher).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof DPCompanyInfoScreenFragment);
        assertTrue(String.valueOf(AppStart.shown(launcher)), AppStart.shown(launcher) instanceof DPCompanyInfoScreenFragment);
        // guest-41 is the prospect user id expected in the company-info request; the same value
        // must come back as "userId" in the numbers and delivery requests below.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/prospect/companyInfo")
                && r.body.contains("guest-41")));

        // The company form: its footer button stays off while the signer is under 18, and sends the typed form.
        View form = AppStart.shown(launcher).getView();
        // Each row pairs a view id with its text. The ids are autoboxed into the Object array,
        // hence the (Integer) and (String) casts in the loop. The SSN and the date of birth are
        // typed separately so that the birth date can be typed twice.
        Object[][] typed = {{R.id.edtCompanyName, "Harbor Bikes LLC"}, {R.id.edtFederalTaxId, "274810553"},
                {R.id.edtAddressLine1, "12 Harbor Way"}, {R.id.edtCity, "Oakland"}, {R.id.edtZipCode, "94607"},
                {R.id.edtFirstName, "Rosa"}, {R.id.edtLastName, "Delgado"}, {R.id.edtSignerTitle, "Owner"},
                {R.id.edtCompanyEmail, "rosa@harborbikes.example"}, {R.id.edtBusinessPhone, "510-555-0143"},
                {R.id.edtHomeAddressLine1, "40 Vine St"}, {R.id.edtHomeCity, "Alameda"}, {R.id.edtHomeZipCode, "94501"}};
        for (Object[] field : typed) Finger.type(AppStart.field(form.findViewById((Integer) field[0])), (String) field[1]);
        Finger.type(AppStart.field(form.findViewById(R.id.edtSsn)), "521447809");
        // The terms box is ticked before any birth date is typed, so the age is the only thing
        // that changes between the disabled check and the enabled check.
        form.findViewById(R.id.cbTermsAndConditions).performClick();
        assertTrue(((android.widget.CheckBox) form.findViewById(R.id.cbTermsAndConditions)).isChecked());
        // 05/14/2015 makes the signer under 18, which must show the age message and keep the
        // footer button disabled; 05/14/1984 below must then enable it.
        Finger.type(AppStart.field(form.findViewById(R.id.edtDob)), "05/14/2015");
        AppStart.settle();
        assertTrue(AppStart.hasText(form, "The signer must be 18 or older"));
        assertFalse(form.findViewById(R.id.rightButton).isEnabled());
        Finger.type(AppStart.field(form.findViewById(R.id.edtDob)), "05/14/1984");
        AppStart.settle();
        assertTrue(form.findViewById(R.id.rightButton).isEnabled());
        form.findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof DPGeneratedNoListScreenFragment);
        // The numbers request must carry the user id together with the typed company name and the
        // accepted birth date, which shows the form's values are what gets sent.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/prospect/numbers")
                && r.body.contains("\"userId\":\"guest-41\"") && r.body.contains("Harbor Bikes LLC") && r.body.contains("05/14/1984")));

        // Numbers: the phone is picked by its box; Continue sends the prospect's user id; delivery, the code by SMS, review, confirmation.
        assertTrue(AppStart.tap(AppStart.shown(launcher).getView(), "rdDeviceName"));
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView(), "Deselect all"));
        assertTrue(AppStart.tap(AppStart.shown(launcher).getView(), "Continue"));
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof DPDeliveryMethodScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/prospect/deliveryMethod")
                && r.body.contains("\"userId\":\"guest-41\"")));
        assertTrue(AppStart.tap(AppStart.shown(launcher).getView(), "Continue"));
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof DPOtpScreenFragment);
        Finger.type(AppStart.field(AppStart.shown(launcher).getView().findViewById(R.id.phoneNumberInput)), "415-555-0199");
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(launcher).getView(), "Send code"));
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof DPOtpVerifyScreenFragment);
        Finger.answer(launcher, true);
        Finger.type(AppStart.field(AppStart.shown(launcher).getView().findViewById(R.id.otpEditText)), "482916");
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(launcher).getView(), "Verify"));
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof DPReviewScreenFragment);
        // The verify request must carry the typed six-digit code.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/prospect/otpVerify") && r.body.contains("482916")));
        // The OK button sits in a dialog's own window, so it is searched for in the latest
        // dialog's decor view rather than in the fragment's view.
        assertTrue(AppStart.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        assertTrue(AppStart.tap(AppStart.shown(launcher).getView(), "Place order"));
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof DPConfirmationScreenFragment);
        assertTrue(String.valueOf(AppStart.shown(launcher)), AppStart.shown(launcher) instanceof DPConfirmationScreenFragment);
        // The confirmation screen must show PR-50217.
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView(), "PR-50217"));
    }

    @Test
    public void transferLinkSendsTheSelectedPhoneAsPorted() throws Exception {
        // This follows the same path as the first test, but the SSN and a 1984 birth date go into
        // the typed array, so the footer button is enabled without going through the age check.
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.newCustomerLayout).performClick();
        AppStart.settle();
        assertTrue(AppStart.tap(AppStart.shown(launcher).getView(), "Smartphones"));
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof ProspectCartScreenFragment);
        AppStart.shown(launcher).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof DPCompanyInfoScreenFragment);
        View form = AppStart.shown(launcher).getView();
        Object[][] typed = {{R.id.edtCompanyName, "Harbor Bikes LLC"}, {R.id.edtFederalTaxId, "274810553"},
                {R.id.edtAddressLine1, "12 Harbor Way"}, {R.id.edtCity, "Oakland"}, {R.id.edtZipCode, "94607"},
                {R.id.edtFirstName, "Rosa"}, {R.id.edtLastName, "Delgado"}, {R.id.edtSignerTitle, "Owner"},
                {R.id.edtCompanyEmail, "rosa@harborbikes.example"}, {R.id.edtBusinessPhone, "510-555-0143"},
                {R.id.edtHomeAddressLine1, "40 Vine St"}, {R.id.edtHomeCity, "Alameda"}, {R.id.edtHomeZipCode, "94501"},
                {R.id.edtSsn, "521447809"}, {R.id.edtDob, "05/14/1984"}};
        for (Object[] field : typed) Finger.type(AppStart.field(form.findViewById((Integer) field[0])), (String) field[1]);
        form.findViewById(R.id.cbTermsAndConditions).performClick();
        AppStart.settle();
        form.findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof DPGeneratedNoListScreenFragment);

        assertTrue(AppStart.tap(AppStart.shown(launcher).getView(), "rdDeviceName"));
        assertTrue(AppStart.tap(AppStart.shown(launcher).getView(), "Transfer a number"));
        // No new fragment marks this step, so the wait polls the server log until a carrierInfo
        // request appears.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/prospect/carrierInfo")));
        // The carrierInfo body must carry deviceId D-9 together with numberType "ported".
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/prospect/carrierInfo")
                && r.body.contains("\"deviceId\":\"D-9\"") && r.body.contains("\"numberType\":\"ported\"")));
    }
}
