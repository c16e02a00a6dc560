package com.fenlato.ui.transactions.cmb;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** J41: a line's actions tab offers Block Calls and Messages, which opens the block list with the stand-in's blocked number; submitting sends the list. */
@RunWith(RobolectricTestRunner.class)
public class BlockCallsTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("blockcalls"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineActionBlocksCalls() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(tap(AppStart.shown(container).getView(), "Block Calls and Messages"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof CMBLandingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "You are blocking 1 of 5 number"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/blockcalls")));

        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/blockcallsSubmit")
                && r.body.contains("5550109999")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Calls and messages from 555-010-9999 are blocked"));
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
