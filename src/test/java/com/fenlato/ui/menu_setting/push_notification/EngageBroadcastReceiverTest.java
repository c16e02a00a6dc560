/*
 * Feeds EngageBroadcastReceiver hand-built registration-status intents and records what it sends
 * back through LocalBroadcastManager under the "EngageStatusReceiver" action. The @Before method
 * registers a receiver that appends every delivered intent to answers, so each test reads how many
 * answers arrived and the boolean "statue" extra of the first. Each event and status pair is its
 * own case. A successful new registration and an unchanged sync answer true, a failed sync answers
 * false, and an event outside those answers nothing.
 */
package com.fenlato.ui.menu_setting.push_notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Rules by which an Engage registration status becomes the "EngageStatusReceiver" answer the push settings screen waits for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngageBroadcastReceiverTest {

    /**
     * The receiver registered in listen() fills this in delivery order. JUnit builds a new test
     * instance for each test, so every test starts with it empty.
     */
    private final List<Intent> answers = new ArrayList<>();
    private Application app;

    @Before
    public void listen() {
        app = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                answers.add(intent);
            }
        }, new IntentFilter("EngageStatusReceiver"));
    }

    private void status(String event, String status) {
        Intent intent = new Intent("com.cybemex.engage.action.registration.status");
        intent.putExtra("event", event);
        intent.putExtra("status", status);
        new EngageBroadcastReceiver().onReceive(app, intent);
        // Drains the main looper so that a broadcast posted by the receiver is delivered before
        // the assertions read answers. Without this, the list could still be empty when it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void successfulRegistrationAnswersTrue() {
        status("new_registration", "Success");
        assertEquals(1, answers.size());
        // The default given is the opposite of the expected value, so an answer that lacks the
        // extra fails here instead of passing by default.
        assertTrue(answers.get(0).getBooleanExtra("statue", false));
    }

    @Test
    public void failedSyncAnswersFalse() {
        status("no_change", "Failed");
        assertEquals(1, answers.size());
        assertFalse(answers.get(0).getBooleanExtra("statue", true));
    }

    @Test
    public void unchangedSyncAnswersTrue() {
        status("no_change", "NoChange");
        assertEquals(1, answers.size());
        assertTrue(answers.get(0).getBooleanExtra("statue", false));
    }

    @Test
    public void otherEventsAnswerNothing() {
        status("logout", "Success");
        assertTrue(answers.isEmpty());
    }
}
