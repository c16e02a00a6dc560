/*
 * Static factory that builds a new LauncherPresenter on each call. It passes the request sender,
 * event bus, request envelope, preferences and image loader straight to the constructor, with no
 * checks or caching.
 */
package app.launcher.presenter;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import factory.PresenterFactory;
import eventbus.EventBus;

public final class LauncherPresenterFactory implements PresenterFactory {

    public static LauncherPresenter create(DomainAwareRequestSender requestSender,
                                           EventBus eventBus,
                                           RequestEnvelope requestEnvelope,
                                           SharedPreferences preferences,
                                           MvbImageLoader imageLoader) {
        return new LauncherPresenter(requestSender, eventBus, requestEnvelope,
                preferences, imageLoader);
    }
}
