/*
 * Assigns the presenter and event bus directly into BravaNoLandingFragment's package-private
 * fields, with one static method per field.
 */
package com.fenlato.ui.bravano;

import injection.MembersInjector;

import presenter.BravaNoPresenter;

import eventbus.EventBus;

public final class BravaNoLandingFragment_MembersInjector implements MembersInjector<BravaNoLandingFragment> {
  /**
   * Plain field write with no null check; whatever is passed becomes the fragment's presenter.
   */
  public static void injectBravaNoPresenter(BravaNoLandingFragment instance, BravaNoPresenter bravaNoPresenter) {
    instance.bravaNoPresenter = bravaNoPresenter;
  }

  public static void injectEventBus(BravaNoLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
  }
