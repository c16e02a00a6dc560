/*
 * Static helpers that place an event bus and an action dispatcher into the eventBus and presenter
 * fields of a line selection fragment, replacing any earlier values.
 */
package app.zenveza;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

public final class BannerMembersInjector implements MembersInjector<LineSelectionFragment> {
    public static void injectObserver(LineSelectionFragment instance,
                                      EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(LineSelectionFragment instance,
                                       ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
