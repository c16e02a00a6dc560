package com.fenlato.ui.account.account_redesign.account_details.line_list_tab;

import android.content.SharedPreferences;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

import injection.MembersInjector;

/**
 * Each method assigns one injected dependency directly to a field of the line list, the
 * presenter's being package-private, which is why this injector must stay in the same package.
 */
public final class FragmentLineList_MembersInjector implements MembersInjector<FragmentLineList> {

    public static void injectAccountsPresenter(FragmentLineList instance, ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }

    public static void injectEventBus(FragmentLineList instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectSharedPreferences(FragmentLineList instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
