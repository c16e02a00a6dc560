/*
 * Static setters that fill an AddADeviceScreenFragment's event bus, LandingPresenter and
 * CommerceActionPresenter fields. They are independent of each other, so their order does not
 * matter. Each call overwrites any earlier value.
 */
package com.fenlato.ui.accessories.nse;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class AddADeviceScreenFragment_MembersInjector implements MembersInjector<AddADeviceScreenFragment> {
    public static void injectEventBus(AddADeviceScreenFragment addADeviceScreenFragment, EventBus eventBus) {
        addADeviceScreenFragment.eventBus = eventBus;
    }

    public static void injectPresenter(AddADeviceScreenFragment addADeviceScreenFragment, LandingPresenter landingPresenter) {
        addADeviceScreenFragment.presenter = landingPresenter;
    }

    /**
     * Stores the CommerceActionPresenter in accessoriesPresenter, a field separate from the
     * LandingPresenter kept in presenter.
     */
    public static void injectAccessoriesPresenter(AddADeviceScreenFragment addADeviceScreenFragment, CommerceActionPresenter commerceActionPresenter) {
        addADeviceScreenFragment.accessoriesPresenter = commerceActionPresenter;
    }
}
