/*
 * Assigns an EventBus, an ActionDispatcher and SharedPreferences to FragmentPayBillSettingMenu
 * fields by direct assignment, one field per method.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.content.SharedPreferences;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of FragmentPayBillSettingMenu.
 */

public final class PayBillSettingMenuMembersInjector implements MembersInjector<FragmentPayBillSettingMenu> {
    public static void injectEventBus(final FragmentPayBillSettingMenu fragment, final EventBus value) {
        fragment.eventBus = value;
    }

    /**
     * The ActionDispatcher goes into payBillService.
     */
    public static void injectBillRepository(final FragmentPayBillSettingMenu fragment, final ActionDispatcher value) {
        fragment.payBillService = value;
    }

    /**
     * SharedPreferences land in sharedPreferences; null is passed through unchanged.
     */
    public static void injectPreferences(final FragmentPayBillSettingMenu fragment, final SharedPreferences value) {
        fragment.sharedPreferences = value;
    }
}
