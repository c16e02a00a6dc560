/*
 * Assigns the plan fragment's image loader and action dispatcher, taking a fresh value from each
 * provider on every injection.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.dispatch.actions.ActionDispatcher;
import app.feed2.FeedActionHandler;

public final class FragmentJaxPlanScreen_MembersInjector implements MembersInjector<FragmentJaxPlanScreen> {
    @Override
    public void injectMembers(FragmentJaxPlanScreen instance) {
        injectPlansPresenter(instance, plansPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    private final Provider<FeedActionHandler> plansPresenterProvider;
    private final Provider<ActionDispatcher> presenterProvider;

    public FragmentJaxPlanScreen_MembersInjector(Provider<FeedActionHandler> plansPresenterProvider,
            Provider<ActionDispatcher> presenterProvider) {
        this.plansPresenterProvider = plansPresenterProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static so the field can be set without an injector instance; it writes the fragment's field
     * directly.
     */
    public static void injectPlansPresenter(FragmentJaxPlanScreen instance, FeedActionHandler plansPresenter) {
        instance.plansPresenter = plansPresenter;
    }

    /**
     * Sets the dispatcher that the plan fragment uses to submit the selected plan.
     */
    public static void injectPresenter(FragmentJaxPlanScreen instance, ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
