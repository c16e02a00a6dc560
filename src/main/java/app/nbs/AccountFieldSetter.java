/*
 * Static setters hand an EventBus and an ActionDispatcher to an NbsDetailsFragment by writing its
 * fields directly, so each one must run before the fragment reads that field.
 */
package app.nbs;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

public final class AccountFieldSetter implements MembersInjector<NbsDetailsFragment> {
    public static void setPrimaryConfig(NbsDetailsFragment nbsDetailsFragment, EventBus eventBus) {
        nbsDetailsFragment.eventBus = eventBus;

    }

    public static void setEndpoint(NbsDetailsFragment nbsDetailsFragment, ActionDispatcher actionDispatcher) {
        // The ActionDispatcher is stored in the fragment's field named viewModel.
        nbsDetailsFragment.viewModel = actionDispatcher;

    }
}
