/*
 * Static factory that builds a MenuSettingPresenter from a request sender, an EventBus and a
 * RequestEnvelope by passing them to its constructor, so each call returns a new presenter.
 */
package app.settings.presenter;

import app.model.callback.DomainAwareRequestSender;
import app.context.RequestEnvelope;
import factory.PresenterFactory;

public final class MenuSettingPresenterFactory implements PresenterFactory {

    public static MenuSettingPresenter create(DomainAwareRequestSender requestDispatcher,
                                              org.greenrobot.eventbus.EventBus eventBus,
                                              RequestEnvelope requestEnvelope) {
        return new MenuSettingPresenter(requestDispatcher, eventBus, requestEnvelope);
    }

}
