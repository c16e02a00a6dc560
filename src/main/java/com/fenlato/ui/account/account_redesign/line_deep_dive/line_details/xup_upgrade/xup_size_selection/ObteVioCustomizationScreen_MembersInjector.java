/*
 * Static helpers that a dependency injector calls to put an ActionDispatcher into the screen's
 * presenter field and an EventBus into its eventBus field. Each call simply overwrites the field
 * and makes no null check.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class ObteVioCustomizationScreen_MembersInjector implements MembersInjector<ObteVioCustomizationScreen> {

	public static void injectPresenter(ObteVioCustomizationScreen instance, ActionDispatcher presenter) {
		instance.presenter = presenter;
	}

	public static void injectEventBus(ObteVioCustomizationScreen instance, EventBus eventBus) {
		instance.eventBus = eventBus;
	}

}
