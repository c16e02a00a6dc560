/*
 * Static setters that put an event bus and an action dispatcher into the eventBus and presenter
 * fields of the month selection fragment, replacing earlier values.
 */
package app.zenveza;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

public final class DialogMembersInjector implements MembersInjector<ZenveZaMonthSelectionFragment> {
    public static void injectObserver(ZenveZaMonthSelectionFragment instance,
                                      EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ZenveZaMonthSelectionFragment instance,
                                       ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
