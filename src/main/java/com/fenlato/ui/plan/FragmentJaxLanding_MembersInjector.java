/*
 * Assigns a FeedActionHandler to the package-private plansPresenter field of a FragmentJaxLanding,
 * with no checks, for dependency injection.
 */
package com.fenlato.ui.plan;

import injection.MembersInjector;

import app.feed2.FeedActionHandler;

public final class FragmentJaxLanding_MembersInjector implements MembersInjector<FragmentJaxLanding> {
    public static void injectPlansPresenter(FragmentJaxLanding instance, FeedActionHandler plansPresenter) {
        instance.plansPresenter = plansPresenter;
    }
}
