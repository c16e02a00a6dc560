/*
 * Writes injected dependencies straight into the fragment's fields through three static setters,
 * one each for the shared preferences, the event bus and the action dispatcher. Each setter only
 * assigns its argument, so it must run before the fragment first reads that field.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.content.SharedPreferences;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

public final class QuickBillSummaryLandingFragment_MembersInjector implements MembersInjector<QuickBillSummaryLandingFragment> {
    public static void injectSharedPreferences(QuickBillSummaryLandingFragment instance,
                                               SharedPreferences sharedPreferences) {
        instance.preferences = sharedPreferences;
    }

    public static void injectFirstDependency(QuickBillSummaryLandingFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectSecondDependency(QuickBillSummaryLandingFragment instance, ActionDispatcher actionDispatcher) {
        instance.actionDispatcher = actionDispatcher;
    }
}
