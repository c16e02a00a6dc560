/*
 * Each static method writes one collaborator straight into a package-visible field of
 * FragmentAccountDetails, which this class can reach because it shares that package. These fields
 * must be filled before the fragment builds its adapter or registers with the event bus, because
 * both read them.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.content.SharedPreferences;

import injection.MembersInjector;

import com.fenlato.ui.customcomponent.horseshoechart.charts.ChartPlotter;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class FragmentAccountDetails_MembersInjector
        implements MembersInjector<FragmentAccountDetails> {

    public static void injectAccountsPresenter(
            FragmentAccountDetails instance, ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }

    public static void injectChartPlotter(FragmentAccountDetails instance, ChartPlotter chartPlotter) {
        instance.chartPlotter = chartPlotter;
    }

    public static void injectSharedPreferences(
            FragmentAccountDetails instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectEventBus(FragmentAccountDetails instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
