/*
 * Static setters that store an event bus and an action dispatcher in the validation fragment's
 * eventBus and presenter fields, replacing any earlier values.
 */
package app.zenveza;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

public final class FormMembersInjector implements MembersInjector<ZenveZaValidationFragment> {

    public static void injectObserver(ZenveZaValidationFragment instance,
                                      EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ZenveZaValidationFragment instance,
                                       ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
