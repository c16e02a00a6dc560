package com.fenlato.ui.digital_prospect.category_list;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.digital_prospect.DPCompanyInfoScreenFragment;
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

/**
 * J49: the sign-in page's new-customer link opens the prospect's device categories from the stand-in; the cart's
 * Continue goes on with the order to the company information step.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCustomerShopTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("prospect"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void newCustomerLinkOpensCategories() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        assertTrue(AppStart.hasText(launcher.findViewById(R.id.newCustomerShopNow), "Shop now"));
        launcher.findViewById(R.id.newCustomerLayout).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(launcher);
        assertTrue(String.valueOf(shown), shown instanceof ProspectCategoryListScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/prospect/categories")));
        assertTrue(AppStart.hasText(shown.getView(), "Smartphones"));

        assertTrue(AppStart.tap(shown.getView(), "Smartphones"));
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof ProspectCartScreenFragment);
        assertTrue(String.valueOf(AppStart.shown(launcher)), AppStart.shown(launcher) instanceof ProspectCartScreenFragment);
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView(), "Phone 9"));

        AppStart.shown(launcher).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof DPCompanyInfoScreenFragment);
        assertTrue(String.valueOf(AppStart.shown(launcher)), AppStart.shown(launcher) instanceof DPCompanyInfoScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/prospect/companyInfo")
                && r.body.contains("guest-41")));
    }
}
