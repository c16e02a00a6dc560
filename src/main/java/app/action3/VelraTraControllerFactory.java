/*
 * Builds a controller from a request sender, an event bus and a request envelope. Each call to the
 * static create returns a new instance and nothing is cached, so callers that need one shared
 * controller must keep it themselves.
 */
package app.action3;

import app.model.callback.DomainAwareRequestSender;
import fv.PresenterFactory;
import app.context.RequestEnvelope;
import org.greenrobot.eventbus.EventBus;

/**
 * Factory responsible for creating {@link VelraTraController} instances.
 */
public final class VelraTraControllerFactory implements PresenterFactory {

    public static VelraTraController create(DomainAwareRequestSender requestSender, eventbus.EventBus eventBus,
                                                    RequestEnvelope requestEnvelope) {
        return new VelraTraController(
                requestSender,
                eventBus,
                requestEnvelope
        );
    }
}
