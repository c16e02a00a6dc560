/*
 * Checks the fields of DeviceInfo as Gson serializes them, one rule per test. sent builds a
 * DeviceInfo from the Robolectric application and a release BaseLibBuildConfig and turns it into a
 * JsonObject. Each test changes one input (a stored preference, the notification setting, the
 * campaign ID or the Build values) and reads the matching field by its serialized name.
 */
package com.fenlato.net.tos.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenlato.ui.util.VESMobile;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import app.BaseLibBuildConfig;

/** Rules of the device block each request sends: rating, push and campaign flags, device property (start, campaign landing, push). */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * These are the test application's default shared preferences. Robolectric gives each test a
     * fresh application, so nothing stored here carries over to the next test.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);

    private JsonObject sent() {
        BaseLibBuildConfig config = new BaseLibBuildConfig("release", "playstore", application.getPackageName(), false, "1.0");
        // A new DeviceInfo is built on each call, so a second call in the same test sees an input
        // changed after the first.
        return new Gson().toJsonTree(new DeviceInfo(application, config)).getAsJsonObject();
    }

    @Test
    public void ratingIsGivenOnlyAfterTheRateAppAnswer() {
        // Only an acknowledgement of rate_app counts as a rating; remind_later gives N.
        prefs.edit().putString("review_app", "{\"acknowledgement\":\"remind_later\"}").commit();
        assertEquals("N", sent().get("ratingGiven").getAsString());

        prefs.edit().putString("review_app", "{\"acknowledgement\":\"rate_app\"}").commit();
        assertEquals("Y", sent().get("ratingGiven").getAsString());
    }

    @Test
    public void pushPlatformComesFromTheStoredChoiceElseN() {
        // With no pushNotification stored, the field falls back to N.
        assertEquals("N", sent().get("regEngagePlatform").getAsString());

        prefs.edit().putString("pushNotification", "Y").commit();
        assertEquals("Y", sent().get("regEngagePlatform").getAsString());
    }

    @Test
    public void pushNotifyFollowsWhetherTheDeviceAllowsNotifications() {
        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(true);
        assertEquals("Y", sent().get("pushNotify").getAsString());

        shadowOf(notifications).setNotificationsEnabled(false);
        assertEquals("N", sent().get("pushNotify").getAsString());
    }

    @Test
    public void campaignOfTheSmartLinkIsSent() {
        VESMobile.getInstance().setCampaignId("spring-promo");

        assertEquals("spring-promo", sent().get("campaignId").getAsString());
    }

    @Test
    public void devicePropertyJoinsNameDeviceBoardAndBrand() {
        ShadowBuild.setManufacturer("acme");
        ShadowBuild.setModel("Phone X");
        ShadowBuild.setDevice("d1");
        ShadowBuild.setBoard("b1");
        ShadowBuild.setBrand("acme");

        // Manufacturer acme and model Phone X become Acme-Phone-X: the first letter is capitalised
        // and the model's space turns into a hyphen. Device, board and brand follow unchanged,
        // each behind its tag and a tilde.
        assertEquals("DN:Acme-Phone-X~DE:d1~BO:b1~BR:acme", sent().get("deviceProperty").getAsString());
    }
}
