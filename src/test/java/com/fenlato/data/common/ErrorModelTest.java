package com.fenlato.data.common;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenlato.R;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendStandIn;
import testsupport.AppStart;

/** Error pages as the screens show them: a screen-level error under the password (J2 sign-in), a failed page as the error screen (J9 settings). */
@RunWith(RobolectricTestRunner.class)
public class ErrorModelTest {

    private BackendStandIn server;

    private void startBackend(String job) throws Exception {
        server = BackendStandIn.start(0, AppStart.pages(job));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
        // The launcher a test leaves open would take the next test's screens off the event bus.
        ActivityController<?> launcher = ReflectionHelpers.getStaticField(AppStart.class, "launcherController");
        if (launcher != null && !launcher.get().isDestroyed()) launcher.pause().stop().destroy();
    }

    @Test
    public void screenLevelErrorOnSignInStaysOnTheLoginWithTheServerMessage() throws Exception {
        startBackend("signinerror");
        LauncherActivity launcher = AppStart.launcher();
        AppStart.field(launcher.findViewById(R.id.idmSignInUserId)).setText("demo");
        AppStart.field(launcher.findViewById(R.id.passwordEditText)).setText("wrong");
        launcher.findViewById(R.id.rightButton).performClick();

        View screen = launcher.getWindow().getDecorView();
        AppStart.settleUntil(() -> AppStart.hasText(screen, "The user ID or password is not right."));
        assertTrue(AppStart.hasText(screen, "The user ID or password is not right."));
        for (Intent started; (started = shadowOf(launcher).getNextStartedActivity()) != null; ) {
            assertNotEquals(ContainerActivity.class.getName(), started.getComponent() == null ? null : started.getComponent().getClassName());
        }
    }

    @Test
    public void failedPageOpensTheErrorScreenWithItsMessage() throws Exception {
        startBackend("settingserror");
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SETTINGS");

        assertTrue(AppStart.shown(container) instanceof ErrorFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Settings can't be reached right now."));
    }
}
