package app.injection3;

import app.store2.TradeInPresenter;
import eventbus.EventBus;

/**
 * Member injection of the trade-in value screen under its generated name: the same as
 * {@link DetailPresenterInjector}.
 */
public final class TradeInValueFragmentMembersInjector {

    private TradeInValueFragmentMembersInjector() {
    }

    public static void injectView(TradeInValueFragment fragment, EventBus view) {
        DetailPresenterInjector.injectView(fragment, view);
    }

    public static void injectDataSource(TradeInValueFragment fragment, TradeInPresenter presenter) {
        DetailPresenterInjector.injectDataSource(fragment, presenter);
    }
}
