/*
 * Assigns the fragment's event bus and action dispatcher, taking a fresh value from each provider
 * on every injection.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class FragmentJaxBLineListScreen_MembersInjector implements MembersInjector<FragmentJaxBLineListScreen> {
    @Override
    public void injectMembers(FragmentJaxBLineListScreen instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    private final Provider<EventBus> eventBusProvider;
    private final Provider<ActionDispatcher> presenterProvider;

    public FragmentJaxBLineListScreen_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<ActionDispatcher> presenterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static so each field can be set without an injector instance; it writes the field directly,
     * which needs the field to be visible in this package.
     */
    public static void injectEventBus(FragmentJaxBLineListScreen instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Sets the dispatcher that the fragment uses for page and search requests.
     */
    public static void injectPresenter(FragmentJaxBLineListScreen instance, ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
