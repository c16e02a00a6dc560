/*
 * Drives a Robolectric launch of LauncherActivity against a BackendStandIn that serves the
 * "spcfeed" pages. Each test denies the permission request and presses the negative button of the
 * dialog that follows, so the start reaches SpcFeedScreenFragment. Constants.APP_DOMAIN_URL is
 * pointed at the server before the app is built, and the server is stopped after each test. The
 * first test checks the feed's card text and sign-in row, then follows the sign-in tap to the page
 * holding idmSignInUserId. The second test restarts the server over an edited init page that adds
 * an image-headline card with no headline colour.
 */
package com.fenlato.ui.spc;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.fenlato.R;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import testsupport.AppStart;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/** A start whose init page is the pre-login feed shows its cards; its sign-in button opens the sign-in page. */
@RunWith(RobolectricTestRunner.class)
public class PreLoginFeedTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("spcfeed"));
        // Static field, so each test sets it before any activity is built; the trailing slash is
        // added to the server's URL.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void initPageShowsFeedThenSignIn() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher asks for a permission during setup. The test waits for that request because
        // its request code must be handed back in the result below.
        AppStart.settleUntil(() -> shadowOf(launcher).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        // A denial is the path this test expects to lead to a dialog whose negative button
        // continues the start.
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        AppStart.settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof SpcFeedScreenFragment);

        // The shown fragment's string form is the failure message, so a failure names the screen
        // that appeared instead.
        assertTrue(String.valueOf(AppStart.shown(launcher)), AppStart.shown(launcher) instanceof SpcFeedScreenFragment);
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView(), "Calls in the north region are restored."));
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView().findViewById(R.id.signInTextView), "Sign in to manage your account"));
        // The feed has its own sign-in row, so no footer rightButton may exist; assertNull fails
        // with the given message if one is found.
        assertNull("a footer twin of the feed's own buttons", AppStart.shown(launcher).getView().findViewById(R.id.rightButton));
        AppStart.shown(launcher).getView().findViewById(R.id.signInTextView).performClick();
        AppStart.settleUntil(() -> launcher.findViewById(R.id.idmSignInUserId) != null);
        assertTrue(launcher.findViewById(R.id.idmSignInUserId) != null);
        // Confirms the sign-in page was actually fetched from the server, not only shown.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/signInPage")));
    }

    @Test
    public void imageHeadlineCardWithoutHeadlineColorIsShown() throws Exception {
        // The running server is stopped before its page file is changed and a new server is
        // started over it.
        server.stop();
        File pages = AppStart.pages("spcfeed");
        Path page = pages.toPath().resolve("mobilevec/rest/init/mvbInit.json");
        // Inserts the new card as the first element by replacing the opening of the cards array.
        // The card sets cardType and headLine but no headline colour. If the exact text "cards": [
        // does not occur, replace leaves the page unchanged and the final assertion fails.
        Files.writeString(page, Files.readString(page).replace("\"cards\": [",
                "\"cards\": [ { \"cardType\": \"imageHeadline\", \"headLine\": \"Your plan\" },"));
        server = BackendStandIn.start(0, pages);
        Constants.APP_DOMAIN_URL = server.url() + "/";
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AppStart.settleUntil(() -> shadowOf(launcher).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        AppStart.settleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppStart.settleUntil(() -> AppStart.shown(launcher) instanceof SpcFeedScreenFragment);

        // Passing means a card without a headline colour still renders its headline.
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView(), "Your plan"));
    }
}
