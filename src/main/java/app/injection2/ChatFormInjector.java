/*
 * Static helpers that write an EventBus into the eventBus field and a BannerActionHandler into the
 * presenter field of a PayBillSaveBankAccountFragment; each call overwrites the field, and a null
 * argument is stored as given.
 */
package app.injection2;

import eventbus.EventBus;
import app.banner.BannerActionHandler;
import injection.MembersInjector;

public final class ChatFormInjector implements MembersInjector<PayBillSaveBankAccountFragment> {
	public static void injectSession(final PayBillSaveBankAccountFragment instance, final EventBus session) {
		instance.eventBus = session;
	}

	public static void injectConfig(final PayBillSaveBankAccountFragment instance, final BannerActionHandler presenter) {
		instance.presenter = presenter;
	}
}
