/*
 * Sets the fragment's presenter, event bus and shared preferences fields from supplied instances,
 * one field per static method, by plain assignment. initialiseView and onStart read these fields,
 * so injection has to happen first.
 */
package com.fenlato.ui.buss;

import android.content.SharedPreferences;

import app.action.handlers.AccountActionHandler;

import org.greenrobot.eventbus.EventBus;

import injection.MembersInjector;

public final class BussAccountListFragment_MembersInjector implements MembersInjector<BussAccountListFragment> {
    public static void injectPresenter(BussAccountListFragment bussAccountListFragment, AccountActionHandler accountActionHandler) {
        bussAccountListFragment.presenter = accountActionHandler;
    }

    public static void injectEventBus(BussAccountListFragment bussAccountListFragment, EventBus eventBus) {
        bussAccountListFragment.eventBus = eventBus;
    }

    public static void injectSharedPreferences(BussAccountListFragment bussAccountListFragment, SharedPreferences sharedPreferences) {
        bussAccountListFragment.sharedPreferences = sharedPreferences;
    }
}
