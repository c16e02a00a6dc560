/*
 * Drives a push's deep-link button end to end: a foreground payload parsed from JSON is wrapped in
 * a DEEPLINK NotificationAction and broadcast through NotificationImpl, and the next started
 * activity must be LauncherActivity. Signing in afterward has to reach FeedLandingFragment and
 * send the action label as campaignId in the signIn request that the BackendStandIn server
 * records. @Before points Constants.APP_DOMAIN_URL at that server, and @After stops it and clears
 * the campaign id kept on VESMobile. The second test round-trips a background payload through
 * toJson and fromJson to show that its content and overlay flag survive.
 */
package com.fenlato.ui.menu_setting.push_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenlato.ui.feeds.FeedLandingFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.VESMobile;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.engage.BasePayload2;
import app.engage.ButtonAction;
import app.engage.ForegroundPayload;
import app.engage.NotificationAction;
import app.engage.NotificationImpl;
import backend.BackendStandIn;
import testsupport.AppStart;

/** A push's deep-link button reaches EngageBroadcastReceiver, which opens the launcher; the sign-in then sends the smart link's campaign id. */
@RunWith(RobolectricTestRunner.class)
public class PushDeepLinkTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("push"));
        // Every app request is built on this base URL, so it must be set before sign-in; the
        // trailing slash is appended here.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
        // The campaign id lives in a static for the process; later tests in this JVM start without one.
        VESMobile.getInstance().setCampaignId(null);
    }

    @Test
    public void deepLinkOpensLauncherAndSignInSendsCampaign() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The content is put in as a serialized JSON string rather than a nested object, and the
        // second test uses the same shape.
        JSONObject push = new JSONObject().put("client", "MVB").put("transactionId", "T-1").put("application", "MVB")
                .put("deviceInstanceId", "D-1").put("userId", "6f1c2a8e-0000-4000-8000-000000000001")
                .put("sentDate", "2026-12-16 04:00:00.000 +0000").put("type", "Foreground")
                .put("content", new JSONObject().put("title", "Spring offer").toString());
        NotificationAction tapped = new NotificationAction(ForegroundPayload.fromJson(push), ButtonAction.DEEPLINK);
        // This label is the value later expected as campaignId in the sign-in body.
        tapped.setActionLabel("SPRING_PROMO");
        new NotificationImpl(app).broadcastAction(tapped);
        AppStart.settle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), started.getComponent().getClassName());

        ContainerActivity container = AppStart.signIn();
        assertTrue(AppStart.shown(container) instanceof FeedLandingFragment);
        // The match is on raw text in the request body, so the key, the quotes and the absence of
        // spacing around the colon must match exactly what the app serializes.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/signIn")
                && r.body.contains("\"campaignId\":\"SPRING_PROMO\"")));
    }

    @Test
    public void payloadKeepsContentThroughJson() throws Exception {
        JSONObject push = new JSONObject().put("client", "MVB").put("transactionId", "T-2").put("application", "MVB")
                .put("deviceInstanceId", "D-1").put("userId", "6f1c2a8e-0000-4000-8000-000000000001")
                .put("sentDate", "2026-12-16 04:00:00.000 +0000").put("type", "Background")
                .put("content", new JSONObject().put("title", "Spring offer").put("systemOverlay", true).toString());
        // Parsing, serializing and parsing again makes the check cover toJson as well as fromJson.
        BasePayload2 restored = BasePayload2.fromJson(BasePayload2.fromJson(push, BasePayload2.class).toJson(), BasePayload2.class);

        assertEquals("Spring offer", restored.getContent().getTitle());
        assertTrue(restored.isSystemOverlay());
    }
}
