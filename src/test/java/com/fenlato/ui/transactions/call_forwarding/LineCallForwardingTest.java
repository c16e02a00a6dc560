package com.fenlato.ui.transactions.call_forwarding;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** J40: a line's actions tab offers Call Forwarding, which opens the forwarding choices of the stand-in's page. */
@RunWith(RobolectricTestRunner.class)
public class LineCallForwardingTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("linecallfwd"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineActionOpensCallForwarding() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(tap(AppStart.shown(container).getView(), "Call Forwarding"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof FragmentCallForwardingInit);
        assertTrue(AppStart.hasText(shown.getView(), "Setup call forwarding"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/callforwarding")));
    }

    /** Taps the innermost clickable view that shows that text (lists laid out first). */
    static boolean tap(View view, String text) throws InterruptedException {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        if (view.hasOnClickListeners() && view.isShown() && AppStart.hasText(view, text)) {
            view.performClick();
            AppStart.settle();
            return true;
        }
        return false;
    }
}
