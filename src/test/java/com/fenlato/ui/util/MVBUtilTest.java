/*
 * Unit tests of MVBUtil's rules under Robolectric with a plain Application. Each test starts with
 * the "mvbutil" shared preferences cleared and ends by resetting the rating flag on VESMobile, so
 * stored answers and the server flag do not carry between tests. failure builds an MVBVolleyError
 * around a response that holds only the given status.
 */
package com.fenlato.ui.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.fenlato.data.common.MVBVolleyError;
import com.fenlato.data.launcher.CustomerEngagementModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.BaseLibBuildConfig;

/** Rules of MVBUtil: session time-out of a failed request (sign-out, feed), the one-time engagement popup and the app-rating prompt (shown on transaction confirmations). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MVBUtilTest {

    private SharedPreferences preferences;

    @Before
    public void emptyPreferences() {
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("mvbutil", Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    @After
    public void clearServerFlag() {
        // The rating flag lives in a static for the process; later tests in this JVM start without it.
        VESMobile.getInstance().setAppRatingFlag(null);
    }

    private static MVBVolleyError failure(int status) {
        MVBVolleyError error = new MVBVolleyError();
        // The body and headers are empty, because only the status code is under test.
        error.setVolleyError(new VolleyError(new NetworkResponse(status, new byte[0], Collections.emptyMap(), false)));
        return error;
    }

    @Test
    public void forbiddenAnswerMeansSessionTimedOut() {
        assertTrue(MVBUtil.isSessionTimedOut(failure(403)));
    }

    @Test
    public void serverFailureOrPlainErrorIsNotTimeOut() {
        assertFalse(MVBUtil.isSessionTimedOut(failure(500)));
        // A 403 in a bare VolleyError does not count; only one wrapped in MVBVolleyError is
        // treated as a time-out.
        assertFalse(MVBUtil.isSessionTimedOut(new VolleyError(new NetworkResponse(403, new byte[0], Collections.emptyMap(), false))));
    }

    @Test
    public void engagementPopupShowsOnceOnlyOnItsScreen() {
        CustomerEngagementModel engagement = new CustomerEngagementModel();
        engagement.setEngagementResourceId("feedLandingScreen");
        List<CustomerEngagementModel> engagements = List.of(engagement);

        assertFalse(MVBUtil.showCustomerEngagementDialog(preferences, engagements, "shopLandingScreen"));
        // The screen id matches ignoring case, and marking the engagement as shown in the
        // preferences suppresses the popup afterwards.
        assertTrue(MVBUtil.showCustomerEngagementDialog(preferences, engagements, "FEEDLANDINGSCREEN"));
        MVBUtil.updatePersistentCustomerEngagementFlag(preferences, "feedLandingScreen");
        assertFalse(MVBUtil.showCustomerEngagementDialog(preferences, engagements, "feedLandingScreen"));
    }

    @Test
    public void ratingPromptNeedsServerFlagAndShowsWhenNeverAnswered() {
        BaseLibBuildConfig build = new BaseLibBuildConfig("release", "playstore", "com.fenlato", false, "9.1");
        // Flag "N" keeps the prompt off; with "Y" and no stored answer in the emptied preferences,
        // the prompt shows.
        VESMobile.getInstance().setAppRatingFlag("N");
        assertFalse(MVBUtil.showAppRatingDialog(preferences, build));
        VESMobile.getInstance().setAppRatingFlag("Y");
        assertTrue(MVBUtil.showAppRatingDialog(preferences, build));
    }

    @Test
    public void declinedRatingPromptReturnsOnlyWithNewVersion() {
        HashMap<String, String> answer = new HashMap<>();
        answer.put("acknowledgement", "no_thanks");
        answer.put("acknowledgement_version", "9.1");
        // A no_thanks answer is stored under review_app for version 9.1: a build of that same
        // version stays quiet, while a 9.2 build prompts again.
        Utility.putMyObject(preferences, "review_app", answer);
        VESMobile.getInstance().setAppRatingFlag("Y");

        assertFalse(MVBUtil.showAppRatingDialog(preferences, new BaseLibBuildConfig("release", "playstore", "com.fenlato", false, "9.1")));
        assertTrue(MVBUtil.showAppRatingDialog(preferences, new BaseLibBuildConfig("release", "playstore", "com.fenlato", false, "9.2")));
    }
}
