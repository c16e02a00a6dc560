/*
 * Static helpers that set a TradeInChooseDeviceFragment's event bus and TradeInPresenter. Each one
 * is a single unchecked assignment, so passing null stores null.
 */
package app.injection3;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.store2.TradeInPresenter;

public final class DradeNixTransactionPresenterInjector implements MembersInjector<TradeInChooseDeviceFragment> {

    public static void injectView(TradeInChooseDeviceFragment fragment, EventBus view) {
        fragment.eventBus = view;
    }

    public static void injectDataSource(TradeInChooseDeviceFragment tradeInChooseDeviceFragment, TradeInPresenter dataSource) {
        tradeInChooseDeviceFragment.presenter = dataSource;
    }
}
