/*
 * Fills the plansPresenter and presenter fields of a JaxReviewScreenFragment with the
 * FeedActionHandler and ActionDispatcher it is given, using one static setter per field.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import app.dispatch.actions.ActionDispatcher;
import app.feed2.FeedActionHandler;

import injection.MembersInjector;

public final class JaxReviewScreenFragment_MembersInjector implements MembersInjector<JaxReviewScreenFragment> {
  public static void injectPlansPresenter(JaxReviewScreenFragment instance,
      FeedActionHandler plansPresenter) {
    instance.plansPresenter = plansPresenter;
  }

  public static void injectPresenter(JaxReviewScreenFragment instance,
      ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
