/*
 * Static setters write an EventBus and an ActionDispatcher straight into a
 * NextBillSummaryFragment's fields, so each must run before the fragment reads that field.
 */
package app.nbs;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

public final class BillFieldSetter implements MembersInjector<NextBillSummaryFragment> {
    public static void setPrimaryConfig(NextBillSummaryFragment nextBillSummaryFragment,EventBus eventBus) {
        nextBillSummaryFragment.eventBus = eventBus;

    }

    public static void setEndpoint(NextBillSummaryFragment nextBillSummaryFragment, ActionDispatcher actionDispatcher) {
        // The dispatcher lands in the field named presenter.
        nextBillSummaryFragment.presenter = actionDispatcher;

    }
}
