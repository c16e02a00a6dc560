/*
 * Static setters that put an EventBus and a LandingPresenter into an NSESelectPlanScreenFragment.
 * Each is one assignment with no checks.
 */
package com.fenlato.ui.accessories.nse;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class NSESelectPlanScreenFragment_MembersInjector implements MembersInjector<NSESelectPlanScreenFragment> {
    public static void injectEventBus(NSESelectPlanScreenFragment nSESelectPlanScreenFragment, EventBus eventBus) {
        nSESelectPlanScreenFragment.eventBus = eventBus;
    }

    public static void injectPresenter(NSESelectPlanScreenFragment nSESelectPlanScreenFragment, LandingPresenter landingPresenter) {
        nSESelectPlanScreenFragment.presenter = landingPresenter;
    }
}
