/*
 * Static setters write a SharedPrefsPresenter and an EventBus straight into a
 * GalsaLorBillEmailFragment's fields, with no null check, replacing whatever value each field held
 * before.
 */
package com.fenlato.ui.transactions.change_memo_bill;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.transactions.routing.SharedPrefsPresenter;

public final class GalsaLorBillEmailFragment_MembersInjector implements MembersInjector<GalsaLorBillEmailFragment> {

    public static void injectPresenter(final GalsaLorBillEmailFragment instance,
            final SharedPrefsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(final GalsaLorBillEmailFragment instance,
            final EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
