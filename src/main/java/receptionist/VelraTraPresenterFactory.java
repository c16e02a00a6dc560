/*
 * Static factory that builds a VelraTraPresenter from the sender, bus and envelope, creating a
 * fresh instance on each call with nothing cached.
 */
package receptionist;

import app.presenter.PresenterFactory;
import app.model.callback.DomainAwareRequestSender;
import app.context.RequestEnvelope;
import eventbus.EventBus;

public final class VelraTraPresenterFactory implements PresenterFactory {
    public static VelraTraPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new VelraTraPresenter(requestSender, eventBus, requestEnvelope);
    }
}
