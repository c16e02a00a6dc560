/*
 * Sets the fragment's package-private eventBus and presenter fields; each method is a plain
 * assignment, so they stay null until called.
 */
package com.fenlato.mvb_redesign.ui.registration;

import app.service.AccountService;

import injection.Injector;

import org.greenrobot.eventbus.EventBus;

public final class RegSimplificationFragment_MembersInjector implements Injector<RegSimplificationFragment> {

	public static void injectEventBus(RegSimplificationFragment instance, EventBus eventBus) {
		instance.eventBus = eventBus;
	}

	public static void injectPresenter(RegSimplificationFragment instance, AccountService accountService) {
		instance.presenter = accountService;
	}
}
