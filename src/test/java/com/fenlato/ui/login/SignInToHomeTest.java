package com.fenlato.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenlato.R;
import com.fenlato.ui.feeds.FeedLandingFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendStandIn;

/** The start: the launcher signs in against the backend stand-in and the home feed opens in the container. */
@RunWith(RobolectricTestRunner.class)
public class SignInToHomeTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, new File("stubs/backend/pages"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void signInReachesHomeFeed() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        settle();
        // The silent line check asks for the phone number; without it the app signs in with a password.
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();

        field(launcher.findViewById(R.id.idmSignInUserId)).setText("demo");
        field(launcher.findViewById(R.id.passwordEditText)).setText("secret");
        launcher.findViewById(R.id.rightButton).performClick();
        settle();

        Intent home = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ContainerActivity.class.getName(), home.getComponent().getClassName());
        ContainerActivity container = Robolectric.buildActivity(ContainerActivity.class, home).setup().get();
        settle();
        assertTrue(container.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FeedLandingFragment);
        List<String> paths = server.requests().stream().map(r -> r.path).collect(Collectors.toList());
        assertEquals(List.of("/mobilevec/rest/init/getAppProperties", "/mobilevec/rest/init/mvbInit",
                "/mobilevec/rest/init/signIn", "/mobilevec/rest/secured/init/launchApp",
                "/mobilevec/rest/secured/feed/landing"), paths);
    }

    private static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText inner = field(((ViewGroup) view).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }

    /** Runs the main looper, with its clock, while Volley's threads talk to the stand-in. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }
}
