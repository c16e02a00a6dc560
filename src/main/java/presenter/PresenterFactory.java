/*
 * Static factory that builds a new DradeNixSuccessPresenter on every create call, passing the
 * sender, event bus, image loader and envelope straight to its constructor.
 */
package presenter;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.context.RequestEnvelope;

public final class PresenterFactory implements fv.PresenterFactory {
    public static DradeNixSuccessPresenter create(DomainAwareRequestSender domainRequestSender, eventbus.EventBus handler, MvbImageLoader imageLoader, RequestEnvelope envelope) {


        return new DradeNixSuccessPresenter(domainRequestSender, handler, imageLoader, envelope);

    }
}
