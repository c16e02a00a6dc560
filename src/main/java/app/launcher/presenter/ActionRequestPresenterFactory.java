/*
 * Static factory that builds a new ActionRequestPresenter on each call. It passes the request
 * sender, event bus, request envelope, preferences and image loader straight to the constructor in
 * that order, with no checks or caching.
 */
package app.launcher.presenter;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import factory.PresenterFactory;
import eventbus.EventBus;

public final class ActionRequestPresenterFactory implements PresenterFactory {

    public static ActionRequestPresenter create(DomainAwareRequestSender requestSender,
                                                EventBus eventBus,
                                                RequestEnvelope requestEnvelope,
                                                SharedPreferences preferences,
                                                MvbImageLoader imageLoader
                                             ) {
        return new ActionRequestPresenter(requestSender, eventBus, requestEnvelope,
                preferences, imageLoader);
    }

}
