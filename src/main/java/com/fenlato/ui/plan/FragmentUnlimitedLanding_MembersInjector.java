/*
 * Assigns a supplied FeedActionHandler to the fragment's package-visible plansPresenter field,
 * which initialiseView and onClicked later call.
 */
package com.fenlato.ui.plan;

import injection.MembersInjector;

import app.feed2.FeedActionHandler;

public final class FragmentUnlimitedLanding_MembersInjector implements MembersInjector<FragmentUnlimitedLanding> {
	  public static void injectPlansPresenter(FragmentUnlimitedLanding instance,
	      FeedActionHandler plansPresenter) {
	    instance.plansPresenter = plansPresenter;
	  }
}
