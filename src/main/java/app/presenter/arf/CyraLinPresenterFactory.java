/*
 * Builds CyraLinPresenter objects through a static create method. The class is final and keeps no
 * state.
 */
package app.presenter.arf;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.presenter.PresenterFactory;

/**
 * Creates {@link CyraLinPresenter} instances.
 */
public final class CyraLinPresenterFactory implements PresenterFactory<CyraLinPresenter> {

    /** Each call builds a new presenter; nothing is cached. */
    public static CyraLinPresenter create(DomainAwareRequestSender requestSender, org.greenrobot.eventbus.EventBus eventBus,
                                          RequestEnvelope requestEnvelope, MvbImageLoader imageLoader) {
        // The image loader becomes the source for the presenter's loadImage, which skips loading
        // when it is null.
        return new CyraLinPresenter(requestSender, eventBus, requestEnvelope, imageLoader);
    }
}
