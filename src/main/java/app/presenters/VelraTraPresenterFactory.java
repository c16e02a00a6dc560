/*
 * Static factory that builds a VelraTraPresenter from a request sender, event bus and request
 * envelope, passing them unchanged to the constructor.
 */
package app.presenters;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import fv.PresenterFactory;
import eventbus.EventBus;

public final class VelraTraPresenterFactory implements PresenterFactory {
    public static VelraTraPresenter newVelraTraPresenter(
            DomainAwareRequestSender networkScope,
            EventBus eventBus,
            RequestEnvelope requestEnvelope1) {
        return new VelraTraPresenter(networkScope, eventBus, requestEnvelope1);
    }
}
