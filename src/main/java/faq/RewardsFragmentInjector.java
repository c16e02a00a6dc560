/*
 * Static helpers that assign an EventBus and an ActionDispatcher to fields of the rewards screen
 * fragment; the dispatcher goes into its presenter field, and each method only stores the
 * reference passed in.
 */
package faq;

import injection.MembersInjector;

import com.fenlato.mvb_redesign.ui.paybill.rewards.VerizonRewardsScreenFragment;

import app.action.ActionDispatcher;
import eventbus.EventBus;

public final class RewardsFragmentInjector implements MembersInjector<VerizonRewardsScreenFragment> {
    public static void injectFirstField(VerizonRewardsScreenFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void injectSecondField(VerizonRewardsScreenFragment fragment, ActionDispatcher presenter) {
        fragment.presenter = presenter;
    }
}
