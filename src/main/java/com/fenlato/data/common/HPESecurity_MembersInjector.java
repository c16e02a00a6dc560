/*
 * create and the constructor only store the factory. injectMembers asks the factory for an
 * EventBus on each call and passes it to injectEventBus, which writes the field directly.
 */
package com.fenlato.data.common;

import dagger.MembersInjector;

import eventbus.EventBus;
import factory.PresenterFactory;

/**
 *Responsible for injecting the eventbus into the HPESecurity
 */
public final class HPESecurity_MembersInjector implements MembersInjector<HPESecurity> {
    private final PresenterFactory<EventBus> eventBusProvider;

    public HPESecurity_MembersInjector(PresenterFactory<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<HPESecurity> create(PresenterFactory<EventBus> eventBusProvider) {
        return new HPESecurity_MembersInjector(eventBusProvider);

    }

    @Override
    public void injectMembers(HPESecurity instance) {
        injectEventBus(instance, eventBusProvider.get());
    }

    /**
     * Static, so an instance can also receive an EventBus obtained elsewhere; the value is
     * assigned as given, with no null check.
     */
    public static void injectEventBus(HPESecurity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
