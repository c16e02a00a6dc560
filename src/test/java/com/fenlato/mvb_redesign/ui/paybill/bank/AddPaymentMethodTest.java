package com.fenlato.mvb_redesign.ui.paybill.bank;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenlato.R;
import com.fenlato.mvb_redesign.ui.paybill.FragmentManageAutoPayInitScreen;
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

import backend.BackendStandIn;
import eventbus.AppEventBus;
import testsupport.AppStart;

/** J26: on the AutoPay screen, "Add a payment method" opens the add-card form with the stand-in's labels. */
@RunWith(RobolectricTestRunner.class)
public class AddPaymentMethodTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("paymethods"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private LauncherActivity launcher;

    /**
     * The launcher finishes when the container starts (LauncherActivity.switchActivity); on a device it is then
     * destroyed and leaves the event bus, which Robolectric does not do on finish(), so it would take the
     * container's screens too.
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

    private void releaseFinishedLauncher() throws Exception {
        assertTrue(launcher.isFinishing());
        Field bus = MVBBaseActivity.class.getDeclaredField("eventBus");
        bus.setAccessible(true);
        ((AppEventBus) bus.get(launcher)).unregister(launcher);
    }

    @Test
    public void addPaymentMethodShowsCardForm() throws Exception {
        ContainerActivity container = AppStart.signIn();
        releaseFinishedLauncher();
        AppStart.hasText(AppStart.shown(container).getView(), "Set up AutoPay");
        AppStart.shown(container).requireView().findViewById(R.id.viewDetails).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentManageAutoPayInitScreen);
        AppStart.shown(container).requireView().findViewById(R.id.newPaymentMethodLyt).performClick();
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof PayBillAddCardFragment);

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PayBillAddCardFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/paybill/addCard")));
        assertTrue(AppStart.hasText(shown.getView(), "Card number"));
    }
}
