package com.fenlato.ui.business_internet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/**
 * J51: the home feed's 5G/LTE Business Internet card opens the plan selection of the order with the stand-in's page;
 * its Next sends the chosen plan and opens the equipment selection.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessInternetOrderTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("bilte"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedBusinessInternetCardOpensPlanSelection() throws Exception {
        ContainerActivity container = AppStart.signIn();
        View card = cardFor(AppStart.shown(container).getView(), "biLTEFeedCardScreen");
        assertNotNull(card);
        card.performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FiveGPlanSelectionScreenFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Choose your 5G Business Internet plan"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/businessInternet/planSelection")));

        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FiveGEquipmentSelectionScreenFragment);
        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof FiveGEquipmentSelectionScreenFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Equipment requirements"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/businessInternet/equipment")
                && r.body.contains("BI-300")));
    }

    /** The view a feed card taps with its action of that resource id. */
    private static View cardFor(View view, String resourceId) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            view.measure(0, 0);
            view.layout(0, 0, 1080, 1920);
        }
        if (view.getTag() instanceof Action && resourceId.equals(((Action) view.getTag()).getResourceId())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = cardFor(((ViewGroup) view).getChildAt(i), resourceId);
            if (found != null) return found;
        }
        return null;
    }
}
