package com.fenlato.ui.transactions.cwn;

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

/** J37: a line's actions tab offers Change Wireless Number, which opens the change-number screen with the stand-in's area codes. */
@RunWith(RobolectricTestRunner.class)
public class ChangeNumberTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("changenumber"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineActionOpensChangeNumber() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(tap(AppStart.shown(container).getView(), "Change Wireless Number"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ChangeWirelessNumberLandingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Area code"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/changenumber")));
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
