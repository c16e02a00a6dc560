/*
 * Assigns a FeedActionHandler to the package-private plansPresenter field of a FragmentJaxReview,
 * with no checks, for dependency injection.
 */
package com.fenlato.ui.plan;

import injection.MembersInjector;

import app.feed2.FeedActionHandler;

public final class FragmentJaxReview_MembersInjector implements MembersInjector<FragmentJaxReview> {
    public static void injectPlansPresenter(FragmentJaxReview instance, FeedActionHandler plansPresenter) {
        instance.plansPresenter = plansPresenter;
    }
}
