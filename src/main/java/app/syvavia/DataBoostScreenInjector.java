/*
 * Static helpers that write collaborators straight into fields of a SyvaViaAlertsFragment:
 * injectAnalytics stores the event bus and injectViewModel stores the ActionDispatcher in the
 * presenter field.
 */
package app.syvavia;

import app.action.ActionDispatcher;
import eventbus.AppEventBus;
import injection.InstanceInjector;

public final class DataBoostScreenInjector
        implements InstanceInjector<SyvaViaAlertsFragment> {


    public static void injectAnalytics(SyvaViaAlertsFragment instance, eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectViewModel(SyvaViaAlertsFragment instance, ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
