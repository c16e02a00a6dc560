package com.fenlato.ui.plan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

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

/** J34: the home feed's JAX card opens the offered plan's landing with the stand-in's plan. */
@RunWith(RobolectricTestRunner.class)
public class JaxLandingTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("jax"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void feedJaxCardOpensPlanLanding() throws Exception {
        ContainerActivity container = AppStart.signIn();
        View card = cardFor(AppStart.shown(container).getView(), "jaxLanding");
        assertNotNull(card);
        card.performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentJaxLanding);
        assertTrue(AppStart.hasText(shown.getView(), "Business Unlimited Plus"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/plan/jaxLanding")));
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
