/*
 * Assigns a FeedActionHandler to the package-private plansPresenter field of a FragmentReview,
 * with no checks, for dependency injection.
 */
package com.fenlato.ui.plan;

import injection.MembersInjector;

import app.feed2.FeedActionHandler;

public final class FragmentReview_MembersInjector implements MembersInjector<FragmentReview> {
    public static void injectPlansPresenter(FragmentReview instance, FeedActionHandler plansPresenter) {
        instance.plansPresenter = plansPresenter;
    }
}
