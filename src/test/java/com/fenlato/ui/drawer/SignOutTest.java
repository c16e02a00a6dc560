/*
 * Signs in, presses the drawer's sign-out button and checks three results against a BackendStandIn
 * server serving the shared stubs/backend/pages directory. The server must log a logout request,
 * the container must start the launcher with fromSignOut set, and the container must be finishing.
 */
package com.fenlato.ui.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlato.R;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** After sign-in, the drawer's Sign out button ends the session at the stand-in and goes back to the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        // Unlike the other setups, this passes a relative directory path, so the test depends on
        // the working directory it runs in.
        server = BackendStandIn.start(0, new java.io.File("stubs/backend/pages"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerSignOutReturnsToLauncher() throws Exception {
        ContainerActivity container = AppStart.signIn();
        container.findViewById(R.id.signOutBtn).performClick();
        AppStart.settle();

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/init/logout")));
        Intent next = shadowOf(container).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        // getBooleanExtra falls back to false, so a launch without the extra fails this check.
        assertTrue(next.getBooleanExtra("fromSignOut", false));
        assertTrue(container.isFinishing());
    }
}
