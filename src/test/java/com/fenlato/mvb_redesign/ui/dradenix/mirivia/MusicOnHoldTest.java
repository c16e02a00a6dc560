/*
 * Runs music on hold against a BackendStandIn server that serves the "musiconhold" pages: the
 * screen shows the current file, the System music choice is made, and the save is checked by the
 * success screen and by a body carrying that choice and the group id.
 */
package com.fenlato.mvb_redesign.ui.dradenix.mirivia;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenlato.mvb_redesign.ui.dradenix.velratra.FragmentVelraTraDradeNixSuccess;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** Music on hold from the drawer; choosing system music and saving sends that choice. */
@RunWith(RobolectricTestRunner.class)
public class MusicOnHoldTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("musiconhold"));
        // Static base URL, set before sign-in.
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void systemMusicChosenIsSaved() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "DRADENIX");

        View screen = AppStart.shown(container).getView();
        // "jingle.wav" shows that the screen has loaded its current setting.
        assertTrue(AppStart.hasText(screen, "jingle.wav"));
        assertTrue(AppStart.tap(screen, "System music"));
        assertTrue(AppStart.tap(screen, "Save"));
        AppStart.settleUntil(() -> AppStart.shown(container) instanceof FragmentVelraTraDradeNixSuccess);
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "MOH-77"));
        // The choice goes out by its label, "System music", together with G-100, which this test
        // never types.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/dradenix/moh/save")
                && r.body.contains("\"messageSourceSelection\":\"System music\"") && r.body.contains("G-100")));
    }
}
