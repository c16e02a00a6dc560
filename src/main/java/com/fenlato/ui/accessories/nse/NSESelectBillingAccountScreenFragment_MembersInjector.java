/*
 * Static setters that put an EventBus and a LandingPresenter into an
 * NSESelectBillingAccountScreenFragment. Each is a plain field assignment, and either can be
 * called first.
 */
package com.fenlato.ui.accessories.nse;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class NSESelectBillingAccountScreenFragment_MembersInjector implements MembersInjector<NSESelectBillingAccountScreenFragment> {
    public static void injectEventBus(NSESelectBillingAccountScreenFragment nSESelectBillingAccountScreenFragment, EventBus eventBus) {
        nSESelectBillingAccountScreenFragment.eventBus = eventBus;
    }

    /**
     * Overwrites any presenter set earlier. A null argument is stored as is.
     */
    public static void injectPresenter(NSESelectBillingAccountScreenFragment nSESelectBillingAccountScreenFragment, LandingPresenter landingPresenter) {
        nSESelectBillingAccountScreenFragment.presenter = landingPresenter;
    }
}
