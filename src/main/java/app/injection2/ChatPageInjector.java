/*
 * Static helpers that write an EventBus into the eventBus field and a BannerActionHandler into the
 * presenter field of a SolteLioFragment; each call overwrites the field, and null is stored as
 * given.
 */
package app.injection2;

import eventbus.EventBus;
import app.banner.BannerActionHandler;
import injection.MembersInjector;

public final class ChatPageInjector implements MembersInjector<SolteLioFragment> {
	public static void injectSession(final SolteLioFragment instance, final EventBus session) {
		instance.eventBus = session;
	}

	public static void injectConfig(final SolteLioFragment instance, final BannerActionHandler presenter) {
		instance.presenter = presenter;
	}
}
