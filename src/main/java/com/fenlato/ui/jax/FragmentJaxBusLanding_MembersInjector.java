/*
 * Static setter that places the FeedActionHandler into FragmentJaxBusLanding's package-visible
 * plansPresenter field, which the fragment uses to load its header image.
 */
package com.fenlato.ui.jax;

import app.feed2.FeedActionHandler;

import injection.MembersInjector;

public final class FragmentJaxBusLanding_MembersInjector implements MembersInjector<FragmentJaxBusLanding> {
   public static void injectPlansPresenter(FragmentJaxBusLanding instance,
       FeedActionHandler plansPresenter) {
      instance.plansPresenter = plansPresenter;
   }
}
