/*
 * Sets the event bus, presenter and shared preferences fields of BussLicensesFragment from
 * supplied instances, one field per static method. The fields are assigned directly, so they must
 * be visible within this package.
 */
package com.fenlato.ui.buss;

import android.content.SharedPreferences;

import app.action.handlers.AccountActionHandler;

import org.greenrobot.eventbus.EventBus;

import injection.MembersInjector;

public final class BussLicensesFragment_MembersInjector implements MembersInjector<BussLicensesFragment> {
    public static void injectEventBus(BussLicensesFragment bussLicensesFragment, eventbus.EventBus eventBus) {
        bussLicensesFragment.eventBus = eventBus;
    }

    public static void injectPresenter(BussLicensesFragment bussLicensesFragment, AccountActionHandler accountActionHandler) {
        bussLicensesFragment.presenter = accountActionHandler;
    }

    public static void injectSharedPreferences(BussLicensesFragment bussLicensesFragment, SharedPreferences sharedPreferences) {
        bussLicensesFragment.sharedPreferences = sharedPreferences;
    }
}
