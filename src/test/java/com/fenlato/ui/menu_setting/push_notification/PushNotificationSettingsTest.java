/*
 * Walks from the settings drawer item into the push-notification preferences, switches on the
 * first kind and saves, checking each request the app sends to the BackendStandIn server. Setup
 * points both the app's base URL and EngageUtil.apiBaseUrl at that server, so the registration
 * call can be observed under its /engage path. After saving, the test waits for the
 * savePushNotification request. It then checks the registration request, the importance of the
 * "bills" channel, the saved flags and the confirmation text. rowOf and findList locate the
 * screen's RecyclerView and lay it out so that its rows exist as children before one is clicked.
 */
package com.fenlato.ui.menu_setting.push_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlato.R;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.engage.EngageUtil;
import backend.BackendStandIn;
import testsupport.AppStart;

/** Settings' push-notification row opens the preferences; a switched-on kind signs up with Engage (its server at the stand-in) and is saved. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: Engage builds its endpoints from EngageUtil.apiBaseUrl once, when they first load, and a
// sandbox shared with earlier tests keeps theirs (their stand-in, or none).
@Config(instrumentedPackages = "app.engage")
public class PushNotificationSettingsTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("pushnotification"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
        EngageUtil.apiBaseUrl = server.url() + "/engage";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void settingsRowOpensPreferencesAndSaves() throws Exception {
        ContainerActivity container = AppStart.signIn();
        AppStart.openDrawerItem(container, "SETTINGS");
        // Row 0 of the settings list is taken to be the push-notification entry; if that list's
        // order changes, this click goes elsewhere.
        rowOf(AppStart.shown(container).getView(), 0).performClick();
        AppStart.settle();

        Fragment shown = AppStart.shown(container);
        assertTrue(String.valueOf(shown), shown instanceof PushNotificationSettingFragment);
        assertTrue(AppStart.hasText(shown.getView(), "Bill reminders"));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/settings/pushNotification")));

        ((CheckBox) rowOf(shown.getView(), 0).findViewById(R.id.push_notification_check_box)).setChecked(true);
        // The footer's right button is the save action, and the box checked just before is what it
        // submits.
        shown.getView().findViewById(R.id.rightButton).performClick();
        // Polls until the save request is recorded, so the registration, channel and body checks
        // below see the traffic the save caused.
        AppStart.settleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/settings/savePushNotification")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/engage/registration/v1/users")
                && r.body.contains("\"userId\":\"123e4567-e89b-12d3-a456-426614174000\"")));
        // the answer's channel has no description: it still gets its default importance
        NotificationManager notifications = container.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("bills").getImportance());
        // billReminder true beside orderStatus false shows that only the row that was checked was
        // switched on.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/settings/savePushNotification")
                && r.body.contains("\"regEngagePlatform\":\"Y\"") && r.body.contains("\"billReminder\":true")
                && r.body.contains("\"orderStatus\":false")));
        // The confirmation text is awaited separately, since it may appear after the save request
        // is recorded.
        AppStart.settleUntil(() -> AppStart.hasText(AppStart.shown(container).getView(), "Your notification choices are saved"));
        assertTrue(AppStart.hasText(AppStart.shown(container).getView(), "Your notification choices are saved"));
    }

    /** The row at that position of the screen's list, laid out first. */
    private static View rowOf(View screen, int position) {
        RecyclerView list = findList(screen);
        // measure(0, 0) passes UNSPECIFIED specs, and the fixed layout bounds then let the list
        // attach rows. An unlaid list has no children, and getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    private static RecyclerView findList(View view) {
        // Depth-first search in child order, so on a screen with several lists the first one met
        // is the one used.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView inner = findList(((ViewGroup) view).getChildAt(i));
            if (inner != null) return inner;
        }
        return null;
    }
}
