/*
 * Assigns the event bus and presenter straight into the fragment's package-visible fields, one
 * static method per field, so an injector can fill them after construction.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg;

import injection.MembersInjector;

import eventbus.EventBus;

import app.chatbot.di.DeviceDetailsViewModel;

public final class NorroTiaScreenFragment_MembersInjector implements MembersInjector<NorroTiaScreenFragment> {

    public static void injectEventBus(NorroTiaScreenFragment norroTiaScreenFragment, EventBus eventBus) {
        norroTiaScreenFragment.eventBus = eventBus;
    }

    public static void injectPresenter(NorroTiaScreenFragment norroTiaScreenFragment, DeviceDetailsViewModel deviceDetailsViewModel) {
        norroTiaScreenFragment.presenter = deviceDetailsViewModel;
    }
}
