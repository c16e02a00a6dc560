package app.injection3;

import injection.MembersInjector;

import ww.c_2;

import factory.ActionPresenter;

/**
 * Writes straight into the fragment's fields, so they cannot be private. Each call replaces the
 * previous value.
 */
public final class ProductPresenterInjector implements MembersInjector<TradeInStandaloneReviewFragment> {

    public static void injectView(TradeInStandaloneReviewFragment fragment, c_2 view) {
        fragment.eventBus = view;
    }

    public static void injectTradeInModel(TradeInStandaloneReviewFragment tradeInStandaloneReviewFragment, ActionPresenter presenter) {
        tradeInStandaloneReviewFragment.presenter = presenter;
    }
}
