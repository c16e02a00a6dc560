/*
 * Static helpers that set two FaqFragment fields from outside, called with the instances to
 * inject: its eventBus, and its appState, which receives an ActionDispatcher.
 */
package faq;

import injection.MembersInjector;

import app.action.ActionDispatcher;
import eventbus.EventBus;

public final class FieldInjector implements MembersInjector<FaqFragment> {
    public static void injectFirstField(FaqFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void injectSecondField(FaqFragment fragment, ActionDispatcher presenter) {
        fragment.appState = presenter;
    }
}
