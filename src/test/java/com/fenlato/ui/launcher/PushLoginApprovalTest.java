package com.fenlato.ui.launcher;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenlato.R;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;
import testsupport.AppStart;

/** The launcher opened by a push with IDMLOGIN asks the IDM push API and shows the sign-in approval; Approve sends it. */
@RunWith(RobolectricTestRunner.class)
public class PushLoginApprovalTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("idmlogin"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
        // The push's data lives in a static for the process; later tests in this JVM start without a push.
        Constants.idmPushnotificationActiondata = null;
    }

    @Test
    public void pushLoginShowsApprovalAndApproves() throws Exception {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .putExtra("IDMLOGIN", "{\"userId\":\"demo\",\"browserToken\":\"BT-1\",\"sessionIdIdm\":\"S-1\"}");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, push).setup().get();
        AppStart.settle();
        AppStart.settle();

        assertTrue(String.valueOf(AppStart.shown(launcher)), AppStart.shown(launcher) instanceof AccountAuthorizationScreenFragment);
        assertTrue(AppStart.hasText(AppStart.shown(launcher).getView(), "signing in to your account"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/idmPushLogin")
                && r.body.contains("BT-1")));

        AppStart.shown(launcher).getView().findViewById(R.id.rightButton).performClick();
        AppStart.settle();
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/idmPushApprove")
                && r.body.contains("\"isAuthorize\":\"Y\"")));
    }

    /** Signed in, the push comes as EngageBroadcastReceiver's local broadcast: the container asks the IDM push API and shows the approval; Approve sends it. */
    @Test
    public void pushLoginWhileSignedInShowsApprovalInContainer() throws Exception {
        ContainerActivity container = AppStart.signIn();
        Intent push = new Intent("IDM_PUSHNOTIFICATIION_BROADCAST_INTENT")
                .putExtra("IDMLOGIN", "{\"userId\":\"demo\",\"browserToken\":\"BT-2\",\"sessionIdIdm\":\"S-2\"}");
        LocalBroadcastManager.getInstance(container).sendBroadcast(push);
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof AccountAuthorizationScreenFragment);

        assertTrue(String.valueOf(AppStart.shown(container)), AppStart.shown(container) instanceof AccountAuthorizationScreenFragment);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "signing in to your account"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/idmPushLogin")
                && r.body.contains("BT-2") && r.body.contains("\"isUserLoggedIn\":\"Y\"")));

        // Approve: the answer's banner shows over the screen the push came to.
        AppStart.tap(AppStart.shown(container).getView(), "Approve");
        AppStart.settleUntil(() -> AppStart.hasText(container.findViewById(R.id.bannerLayout), "Sign-in approved"));
        assertTrue(AppStart.hasText(container.findViewById(R.id.bannerLayout), "Sign-in approved"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/idmPushApprove")
                && r.body.contains("\"isAuthorize\":\"Y\"")));
    }
}
