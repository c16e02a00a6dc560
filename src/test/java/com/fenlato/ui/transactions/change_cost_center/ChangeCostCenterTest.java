package com.fenlato.ui.transactions.change_cost_center;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** J42: a line's Change cost center action takes a new cost center and shows the change's confirmation; back returns to the line. */
@RunWith(RobolectricTestRunner.class)
public class ChangeCostCenterTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("costcenter"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void newCostCenterIsConfirmed() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(AppStart.tap(AppStart.shown(container).getView(), "Change cost center"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof CCCLandingFragment);

        Fragment landing = AppStart.shown(container);
        assertTrue(String.valueOf(landing), landing instanceof CCCLandingFragment);
        ((TextView) landing.getView().findViewById(R.id.autocomplete_CostCenterList)).setText("Support");
        landing.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof CCCResponseScreenFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof CCCResponseScreenFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/costcenter/submit")
                && r.body.contains("Support")));
        assertTrue(AppStart.hasText(shown.getView(), "CC-1001"));

        // The landing popped itself by name (changeCostCenterLandingScreen) under the confirmation: back shows the line.
        container.onBackPressed();
        AppStart.settle();
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof LineDetailsLandingFragment);
    }
}
