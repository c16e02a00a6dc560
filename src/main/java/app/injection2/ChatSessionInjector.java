/*
 * Static helpers that write an EventBus into the eventBus field and a BannerActionHandler into the
 * presenter field of a BankSelectionFragment; each call overwrites the field, and null is stored
 * as given.
 */
package app.injection2;

import app.banner.BannerActionHandler;
import eventbus.EventBus;
import injection.MembersInjector;

public final class ChatSessionInjector implements MembersInjector<BankSelectionFragment> {
	public static void injectSession(final BankSelectionFragment instance, final EventBus session) {
		instance.eventBus = session;
	}

	public static void injectConfig(final BankSelectionFragment instance, final BannerActionHandler presenter) {
		instance.presenter = presenter;
	}
}
