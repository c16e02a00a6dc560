/*
 * Static setters that store the two handlers into the package-private fields of a
 * TermsAndConditionsFragment. Each call only assigns its argument, so nothing here checks for
 * null.
 */
package com.fenlato.ui.spoc;

import injection.InstanceInjector;

import spoc.DeliveryOptionsHandler;
import spoc.SpocVerificationHandler;

public final class TermsAndConditionsFragment_MembersInjector implements InstanceInjector<TermsAndConditionsFragment> {
    public static void injectLandingScreenPresenter(TermsAndConditionsFragment instance, SpocVerificationHandler landingScreenPresenter) {
        instance.landingScreenPresenter = landingScreenPresenter;
    }

    public static void injectSecurityImgPresenter(TermsAndConditionsFragment instance, DeliveryOptionsHandler securityImgPresenter) {
        instance.securityImgPresenter = securityImgPresenter;
    }
}
