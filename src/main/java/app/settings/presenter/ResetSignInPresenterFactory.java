/*
 * Static factory that builds a ResetSignInPresenter from a request sender, an EventBus and a
 * RequestEnvelope, returning a new presenter on each call.
 */
package app.settings.presenter;

import app.model.callback.DomainAwareRequestSender;
import app.context.RequestEnvelope;
import factory.PresenterFactory;

public final class ResetSignInPresenterFactory implements PresenterFactory {

    public static ResetSignInPresenter create(DomainAwareRequestSender requestDispatcher,
                                              org.greenrobot.eventbus.EventBus eventbus, RequestEnvelope requestEnvelope) {
        return new ResetSignInPresenter(requestDispatcher, eventbus, requestEnvelope);
    }
}
