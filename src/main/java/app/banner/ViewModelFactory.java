/*
 * Creates BannerActionHandler objects through a static create method that passes its five
 * arguments unchanged to the constructor. The factory keeps no state, so calls need no particular
 * order.
 */
package app.banner;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.presenter.PresenterFactory;
import eventbus.EventBus;

public final class ViewModelFactory implements PresenterFactory {

    public static BannerActionHandler create(DomainAwareRequestSender model, EventBus eventBus, RequestEnvelope envelope, SharedPreferences preferences, MvbImageLoader imageLoader) {
        return new BannerActionHandler(model, eventBus, envelope, preferences, imageLoader);
    }
}
