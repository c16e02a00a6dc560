/*
 * Sets the state and city fragment's injected dependencies by writing its package-private fields
 * directly, with one static method per field; this works only because it shares the fragment's
 * package.
 */
package com.fenlato.ui.transactions.cwn;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import spoc.SpocVerificationHandler;

import app.transactions.routing.TransactionResultPresenter;

public final class CWNChangeAreaCodeByStateAndCityFragment_MembersInjector
        implements MembersInjector<CWNChangeAreaCodeByStateAndCityFragment> {
    /**
     * Supplies the bus that onStart registers with and that the handlers use to remove sticky
     * events.
     */
    public static void injectEventBus(CWNChangeAreaCodeByStateAndCityFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
    public static void injectSPOCVerificationLandingPresenter(
            CWNChangeAreaCodeByStateAndCityFragment instance,
            SpocVerificationHandler sPOCVerificationLandingPresenter) {
        instance.sPOCVerificationLandingPresenter = sPOCVerificationLandingPresenter;
    }
    /**
     * Supplies the presenter that sends the city-list, zip-switch and submit requests.
     */
    public static void injectTransactionsPresenter(
            CWNChangeAreaCodeByStateAndCityFragment instance,
            TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }
}
