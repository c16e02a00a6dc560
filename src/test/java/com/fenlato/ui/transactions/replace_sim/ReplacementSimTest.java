package com.fenlato.ui.transactions.replace_sim;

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

/** J39: a line's actions tab offers Replacement SIM, which opens the SIM order summary with the stand-in's product. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementSimTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("replacesim"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void lineActionOpensReplacementSim() throws Exception {
        ContainerActivity container = AppStart.signIn();
        unsubscribeFinished();
        AppStart.openDrawerItem(container, "LinesHamb");
        assertTrue(tap(AppStart.shown(container).getView(), "0000000001"));
        assertTrue(tap(AppStart.shown(container).getView(), "555-010-0001"));
        assertTrue(tap(AppStart.shown(container).getView(), "Line Actions"));
        assertTrue(tap(AppStart.shown(container).getView(), "Replacement SIM"));

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof GalnoVelOrderSummaryFragment);
        assertTrue(AppStart.hasText(shown.getView(), "4G LTE SIM for 555-010-0001"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/lines/replacesim")));
    }

    /**
     * Android destroys the launcher that finished itself on reaching the container, and it leaves
     * the event bus; Robolectric keeps it alive and subscribed, so it takes the container's screen
     * switches too (and this screen fails outside the container). It leaves the bus here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void unsubscribeFinished() throws Exception {
        java.lang.reflect.Field bus = com.fenlato.ui.MVBBaseActivity.class.getDeclaredField("eventBus");
        bus.setAccessible(true);
        // androidx.test's lifecycle monitor, which Robolectric keeps (on the test run's class path only).
        Class<?> registry = Class.forName("androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry");
        Class stage = Class.forName("androidx.test.runner.lifecycle.Stage");
        Object monitor = registry.getMethod("getInstance").invoke(null);
        for (Object activity : (java.util.Collection<?>) Class.forName("androidx.test.runner.lifecycle.ActivityLifecycleMonitor").getMethod("getActivitiesInStage", stage)
                .invoke(monitor, Enum.valueOf(stage, "RESUMED"))) {
            if (((android.app.Activity) activity).isFinishing()) ((eventbus.AppEventBus) bus.get(activity)).unregister(activity);
        }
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
