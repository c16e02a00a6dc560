package com.fenlato.ui.transactions.suspend;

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

/** J36: a line's actions tab offers Suspend Service, which opens the suspend screen with the stand-in's reasons; a reason and a billing option submit the suspension. */
@RunWith(RobolectricTestRunner.class)
public class SuspendLineTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("suspend"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineActionSuspendsLine() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(tap(AppStart.shown(container).getView(), "Suspend Service"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof SuspendLandingScreenFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Lost device"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/suspend")));

        assertTrue(tap(shown.getView(), "Lost device"));
        assertTrue(tap(shown.getView(), "Suspend without billing"));
        shown.getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/suspendSubmit")
                && r.body.contains("LOST") && r.body.contains("NOBILL")));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "555-010-0001 is suspended"));
    }

    /** Taps the innermost clickable view, or list row, that shows that text (lists laid out first). */
    static boolean tap(View view, String text) throws InterruptedException {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tap(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        View target = view.hasOnClickListeners() ? view
                : view.getParent() instanceof androidx.recyclerview.widget.RecyclerView ? clickable(view) : null;
        if (target != null && view.isShown() && AppStart.hasText(view, text)) {
            target.performClick();
            AppStart.settle();
            return true;
        }
        return false;
    }

    /** The first view in a list row that takes taps. */
    static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View inner = clickable(((ViewGroup) view).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }
}
