/*
 * Builds a DradeNixPresenter through the static create, which passes its four arguments straight
 * to the constructor, with imageLoaderDelegate becoming the presenter's listener; each call
 * returns a new presenter.
 */
package app.presenter.dradenix;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ImageLoaderDelegate;
import fv.PresenterFactory;
import org.greenrobot.eventbus.EventBus;

public final class DradeNixPresenterFactory implements PresenterFactory {
    public static DradeNixPresenter create(DomainAwareRequestSender eventRouter,
                                          EventBus router, ImageLoaderDelegate imageLoaderDelegate, RequestEnvelope requestEnvelope) {
        return new DradeNixPresenter(eventRouter, router, imageLoaderDelegate, requestEnvelope);
    }
}
