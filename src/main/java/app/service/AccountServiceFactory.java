/*
 * Static factory that constructs a new AccountService on each create call and passes its five
 * arguments straight through. It keeps no state and caches nothing.
 */
package app.service;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class AccountServiceFactory implements PresenterFactory {
    public static AccountService create(DomainAwareRequestSender requestSender, EventBus eventBus,
                                        RequestEnvelope requestEnvelope, SharedPreferences preferences,
                                        MvbImageLoader imageLoader) {
        return new AccountService(requestSender, eventBus, requestEnvelope, preferences, imageLoader);
    }
}
