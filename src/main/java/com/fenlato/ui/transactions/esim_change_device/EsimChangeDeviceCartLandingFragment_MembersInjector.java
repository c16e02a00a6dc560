/*
 * Static setters that store an EventBus, a CommerceActionPresenter and a
 * TransactionResultPresenter straight into an EsimChangeDeviceCartLandingFragment's fields. Each
 * sets exactly one field on an existing fragment and overwrites any earlier value. The commerce
 * presenter is stored in the field named accessoriesPresenter.
 */
package com.fenlato.ui.transactions.esim_change_device;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

import app.transactions.routing.TransactionResultPresenter;

public final class EsimChangeDeviceCartLandingFragment_MembersInjector implements MembersInjector<EsimChangeDeviceCartLandingFragment> {
  public static void injectEventBus(EsimChangeDeviceCartLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccessoriesPresenter(EsimChangeDeviceCartLandingFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectTransactionsPresenter(EsimChangeDeviceCartLandingFragment instance,
      TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }
}
