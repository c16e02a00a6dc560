package com.fenlato.mvb_redesign.ui.tradein;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenlato.ui.MVBBaseActivity;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import eventbus.AppEventBus;
import backend.BackendStandIn;
import testsupport.AppStart;

/** J45: after sign-in, the drawer item TRADEIN opens the trade-in device grid with the stand-in's tabs. */
@RunWith(RobolectricTestRunner.class)
public class TradeInTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("tradein"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * The launcher finishes when the container starts (LauncherActivity.switchActivity); on a device it is then
     * destroyed and leaves the event bus, which Robolectric does not do on finish(). Without this it would
     * also take the trade-in screen, whose onResume expects the container.
     */
    @Before
    public void watchLauncher() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof LauncherActivity) launcher = (LauncherActivity) activity;
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    private LauncherActivity launcher;

    private void releaseFinishedLauncher() throws Exception {
        assertTrue(launcher.isFinishing());
        Field bus = MVBBaseActivity.class.getDeclaredField("eventBus");
        bus.setAccessible(true);
        ((AppEventBus) bus.get(launcher)).unregister(launcher);
    }

    @Test
    public void drawerTradeInShowsDeviceGrid() throws Exception {
        ContainerActivity container = AppStart.signIn();
        releaseFinishedLauncher();
        AppStart.openDrawerItem(container, "TRADEIN");

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof TradeInStandaloneGridLandingFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/tradein/landing")));
        assertTrue(AppStart.hasText(shown.getView(), "Smartphones"));
    }
}
