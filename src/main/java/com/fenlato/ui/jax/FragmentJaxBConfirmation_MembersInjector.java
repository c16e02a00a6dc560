/*
 * Static setter that assigns the FeedActionHandler used by FragmentJaxBConfirmation's button
 * clicks into its package-visible plansPresenter field.
 */
package com.fenlato.ui.jax;

import app.feed2.FeedActionHandler;

import injection.MembersInjector;

public final class FragmentJaxBConfirmation_MembersInjector implements MembersInjector<FragmentJaxBConfirmation> {
   public static void injectPlansPresenter(FragmentJaxBConfirmation instance,
       FeedActionHandler plansPresenter) {
      instance.plansPresenter = plansPresenter;
   }
}
