/*
 * Writes the injected FeedCardHandler straight into the fragment's non-private field.
 */
package com.fenlato.ui.spc;

import injection.MembersInjector;

import feed.card.FeedCardHandler;

public final class FeedCardFragment_MembersInjector implements MembersInjector<FeedCardFragment> {
  public static void injectFeedPresenter(FeedCardFragment instance, FeedCardHandler feedPresenter) {
    instance.feedPresenter = feedPresenter;
  }
}
