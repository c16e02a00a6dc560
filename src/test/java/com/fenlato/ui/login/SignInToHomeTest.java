package com.fenlato.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenlato.R;
import com.fenlato.ui.feeds.FeedLandingFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.di.AppComponentHolder;
import app.model.callback.ApiRequest;
import app.model.callback.DomainAwareRequestSender;
import backend.BackendStandIn;
import testsupport.AppStart;

/** The start: the launcher signs in against the backend stand-in and the home feed opens in the container. */
@RunWith(RobolectricTestRunner.class)
public class SignInToHomeTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        // The relative path is resolved against the JVM's working directory.
        server = BackendStandIn.start(0, new File("stubs/backend/pages"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void signInReachesHomeFeed() throws Exception {
        ContainerActivity container = AppStart.signIn();
        assertTrue(container.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FeedLandingFragment);
        // Paths under /engage/ are dropped, so only the app's own API calls are compared.
        List<String> paths = server.requests().stream().map(r -> r.path).filter(path -> !path.startsWith("/engage/")).collect(Collectors.toList());
        // The comparison is in order and in full: an extra, missing or reordered call fails. For
        // example, launchApp must come after signIn and before feed/landing.
        assertEquals(List.of("/mobilevec/rest/init/getAppProperties", "/mobilevec/rest/init/mvbInit",
                "/mobilevec/rest/init/signIn", "/mobilevec/rest/secured/init/launchApp",
                "/mobilevec/rest/secured/feed/landing"), paths);
    }

    /** Two requests sent on one sender before either answers: each caller hears its own answer, once (mend 74). */
    @Test
    public void twoRequestsInFlightEachHearTheirOwnAnswer() throws Exception {
        AppStart.signIn();
        // The sender is fetched from AppComponentHolder only after signIn has returned.
        DomainAwareRequestSender sender = AppComponentHolder.getInstance().getComponent().getRequestHandlerFactory();
        List<Object> launch = new ArrayList<>();
        List<Object> feed = new ArrayList<>();
        // Each list serves as both the success and the error callback, so any answer, good or bad,
        // lands in its caller's list.
        sender.send(new ApiRequest.Builder<Object>("/mobilevec/rest/secured/init/launchApp", launch::add, launch::add)
                .setMethod(1).build(), "App_mode");
        sender.send(new ApiRequest.Builder<Object>("/mobilevec/rest/secured/feed/landing", feed::add, feed::add)
                .setMethod(1).build(), "App_mode");
        // The wait ends once two answers have arrived in total. An answer delivered to the wrong
        // caller would show as counts of 2 and 0.
        AppStart.settleUntil(() -> launch.size() + feed.size() >= 2);

        assertEquals(1, launch.size());
        assertEquals(1, feed.size());
    }
}
