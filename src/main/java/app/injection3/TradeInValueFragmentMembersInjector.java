package app.injection3;

import app.store2.TradeInPresenter;
import ww.c_2;

/**
 * Member injection of the trade-in value screen under its generated name: the same as
 * {@link DetailPresenterInjector}.
 */
public final class TradeInValueFragmentMembersInjector {

    private TradeInValueFragmentMembersInjector() {
    }

    public static void injectView(TradeInValueFragment fragment, c_2 view) {
        DetailPresenterInjector.injectView(fragment, view);
    }

    public static void injectDataSource(TradeInValueFragment fragment, TradeInPresenter presenter) {
        DetailPresenterInjector.injectDataSource(fragment, presenter);
    }
}
