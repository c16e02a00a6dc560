/*
 * From the signed-in drawer, "contactUsScreen" opens the contact landing page, and tapping "Call
 * us" there opens the call screen. The test checks both screens and their secured requests. The
 * callUs request must carry the user id demo.
 */
package com.fenlato.ui.launcher;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;
import testsupport.AppStart;

/** The drawer's "Contact us" opens the contact options; "Call us" among them shows when and how to call. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsOptionsTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("contactus"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerContactUsOptionCallUsShowsCallDetails() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "contactUsScreen");
        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof ContactUsLandingFragment);
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/contactUs/landing")));

        // The result of tap is asserted, so a missing "Call us" fails here rather than at the next
        // check.
        assertTrue(AppStart.tap(shown.getView(), "Call us"));
        // Nothing waits between the tap and this read, so the call screen must already be shown.
        shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof CallUsScreenFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Have your account number ready"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/contactUs/callUs")
                && r.body.contains("demo")));
    }
}
