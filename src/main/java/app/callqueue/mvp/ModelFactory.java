/*
 * Offers one static method that builds a new ApiRequestPresenter from the four collaborators it is
 * given; the factory keeps no state of its own.
 */
package app.callqueue.mvp;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import factory.PresenterFactory;

public final class ModelFactory implements PresenterFactory {
    public static ApiRequestPresenter create(final DomainAwareRequestSender task, final eventbus.EventBus eventBus, final RequestEnvelope
                                              envelope, final MvbImageLoader mvbImageLoader) {
        return new ApiRequestPresenter(task, eventBus, envelope, mvbImageLoader);
    }
}
