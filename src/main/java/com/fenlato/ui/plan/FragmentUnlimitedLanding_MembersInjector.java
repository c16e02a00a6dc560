package com.fenlato.ui.plan;

import av.a_2;

import app.feed2.FeedActionHandler;

public final class FragmentUnlimitedLanding_MembersInjector implements a_2<FragmentUnlimitedLanding> {
	  /**
	   * Assigns the field directly, so plansPresenter must not be private.
	   */
	  public static void injectPlansPresenter(FragmentUnlimitedLanding instance,
	      FeedActionHandler plansPresenter) {
	    instance.plansPresenter = plansPresenter;
	  }
}
