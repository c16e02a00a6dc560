/*
 * Static helpers that set a TradeInStandaloneReviewFragment's event bus and its presenter, which
 * is an ActionPresenter here. Each one is a direct, unchecked assignment.
 */
package app.injection3;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import factory.ActionPresenter;

public final class ProductPresenterInjector implements MembersInjector<TradeInStandaloneReviewFragment> {

    public static void injectView(TradeInStandaloneReviewFragment fragment, EventBus view) {
        fragment.eventBus = view;
    }

    public static void injectTradeInModel(TradeInStandaloneReviewFragment tradeInStandaloneReviewFragment, ActionPresenter presenter) {
        tradeInStandaloneReviewFragment.presenter = presenter;
    }
}
