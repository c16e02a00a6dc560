package com.fenlato.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenlato.R;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.util.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import androidx.fragment.app.Fragment;

import backend.BackendStandIn;
import testsupport.AppStart;

/** "Contact us" on the sign-in page asks the stand-in for the contact page and shows its hours and number. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsFromSignInTest {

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
    public void contactUsLinkShowsContactPage() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        // contactLabelLayout is the view clicked for "Contact us". A single settle comes before
        // any check.
        launcher.findViewById(R.id.contactLabelLayout).performClick();
        AppStart.settle();
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/init/contactUs")));
        Fragment shown = launcher.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(String.valueOf(shown), shown instanceof ContactUsFragment);
        assertEquals("Mon-Fri 8am-9pm",
                ((TextView) shown.requireView().findViewById(R.id.contactUsBusinessTimings)).getText().toString());
    }

    /** The number and the title bar sit in the views of the ids the screen's fields name. */
    @Test
    public void numberAndTitleBarSitInTheViewsTheirFieldsName() throws Exception {
        LauncherActivity launcher = AppStart.launcher();
        launcher.findViewById(R.id.contactLabelLayout).performClick();
        AppStart.settle();
        View page = launcher.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        assertEquals("800-555-0100", ((TextView) page.findViewById(R.id.dynamic_contactno)).getText().toString());
        // Inside the launcher, the page's own title bar must be VISIBLE.
        assertEquals(View.VISIBLE, page.findViewById(R.id.relativeHeaderTitle).getVisibility());
    }
}
