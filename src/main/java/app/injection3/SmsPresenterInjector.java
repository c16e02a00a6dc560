/*
 * Static helpers that assign a TradeInLandingFragment's event bus and TradeInPresenter. Each one
 * writes one field directly, with no checks.
 */
package app.injection3;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.store2.TradeInPresenter;

public final class SmsPresenterInjector implements MembersInjector<TradeInLandingFragment> {

    public static void injectView(TradeInLandingFragment fragment, eventbus.EventBus view) {
        fragment.eventBus = view;
    }

    public static void injectDataSource(TradeInLandingFragment tradeInLandingFragment, TradeInPresenter dataSource) {
        tradeInLandingFragment.presenter = dataSource;
    }
}
