/*
 * Assigns the presenter straight into the fragment's package-private field when injection runs.
 */
package com.fenlato.ui.spoc;

import injection.Injector;

import spoc.DeliveryOptionsHandler;

public final class OTPSummaryFragment_MembersInjector implements Injector<OTPSummaryFragment> {
	public static void injectPresenter(OTPSummaryFragment instance, DeliveryOptionsHandler presenter) {
		instance.presenter = presenter;
	}
}
