/*
 * Sets FeedLandingFragment's four package-visible dependencies through static setters, one per
 * field: the feed controller, the feed presenter, shared preferences and the event bus. Each
 * setter assigns its argument as is. The fragment reads these fields in initialiseView, onStart,
 * onStop, onResume and its event handlers, so they must be set before those run.
 */
package com.fenlato.ui.feeds;

import android.content.SharedPreferences;

import injection.MembersInjector;

import feed.FeedLandingPresenter;

import app.feed.FeedLandingController;

import eventbus.EventBus;

public final class FeedLandingFragment_MembersInjector
    implements MembersInjector<FeedLandingFragment> {
  public static void injectLandingScreenPresenter(
      FeedLandingFragment instance, FeedLandingController landingScreenPresenter) {
    // The fragment's reload handler calls launchApp on this controller.
    instance.landingScreenPresenter = landingScreenPresenter;
  }

  public static void injectFeedLandingPresenter(
      FeedLandingFragment instance, FeedLandingPresenter feedLandingPresenter) {
    instance.feedLandingPresenter = feedLandingPresenter;
  }

  public static void injectSharedPreferences(
      FeedLandingFragment instance, SharedPreferences sharedPreferences) {
    // The fragment passes these preferences to the adapter and to the engagement dialog check.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectEventBus(FeedLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
