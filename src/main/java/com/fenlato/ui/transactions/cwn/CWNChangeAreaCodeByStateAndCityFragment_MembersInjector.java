package com.fenlato.ui.transactions.cwn;

import injection.MembersInjector;

import ww.c_2;

import spoc.SpocVerificationHandler;

import app.transactions.routing.TransactionResultPresenter;

/**
 * Sets the fragment's package-level fields, so this class must stay in the fragment's package.
 * sPOCVerificationLandingPresenter is injected here as well.
 */
public final class CWNChangeAreaCodeByStateAndCityFragment_MembersInjector
        implements MembersInjector<CWNChangeAreaCodeByStateAndCityFragment> {
    public static void injectEventBus(CWNChangeAreaCodeByStateAndCityFragment instance, c_2 eventBus) {
        instance.eventBus = eventBus;
    }
    public static void injectSPOCVerificationLandingPresenter(
            CWNChangeAreaCodeByStateAndCityFragment instance,
            SpocVerificationHandler sPOCVerificationLandingPresenter) {
        instance.sPOCVerificationLandingPresenter = sPOCVerificationLandingPresenter;
    }
    public static void injectTransactionsPresenter(
            CWNChangeAreaCodeByStateAndCityFragment instance,
            TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }
}
