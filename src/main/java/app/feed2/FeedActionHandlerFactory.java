/*
 * Static factory that builds a new FeedActionHandler from the same three collaborators on each
 * call.
 */
package app.feed2;

import factory.PresenterFactory;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventDispatcher;

public final class FeedActionHandlerFactory implements PresenterFactory {

    public static FeedActionHandler create(DomainAwareRequestSender requestSender, org.greenrobot.eventbus.EventBus eventBus, MvbImageLoader imageLoader) {
        return new FeedActionHandler(requestSender, eventBus, imageLoader);
    }
}
