/*
 * Static helpers that assign an event bus and an action dispatcher to a ZenveZaFragment2's
 * eventBus and presenter fields, overwriting them.
 */
package app.zenveza;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

public final class ListMembersInjector implements MembersInjector<ZenveZaFragment2> {
    public static void injectObserver(ZenveZaFragment2 instance,
                                      EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ZenveZaFragment2 instance,
                                       ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
