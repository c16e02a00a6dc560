/*
 * Builds an ActionModelPresenter by passing the sender, event bus, request envelope, shared
 * preferences and image loader straight to its constructor, in that order. The static create
 * method holds no state of its own.
 */
package app.actions;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import fv.PresenterFactory;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;

public final class EquipmentPresenterFactory implements PresenterFactory {
    public static ActionModelPresenter create(DomainAwareRequestSender sender, EventBus eventBus, RequestEnvelope validator, SharedPreferences sharedPreferences, MvbImageLoader imageLoader) {
        return new ActionModelPresenter(sender, eventBus, validator, sharedPreferences, imageLoader);
    }
}
