/*
 * Static factory that builds a DeviceDetailsViewModel from a request sender, event bus, request
 * envelope, SharedPreferences and image loader, passing all five unchanged to its constructor.
 */
package app.chatbot.di;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class ChatBotControllerFactoryWithPrefs implements PresenterFactory {

    public static DeviceDetailsViewModel create(DomainAwareRequestSender domainAwareRequestSender, EventBus eventBus, RequestEnvelope requestEnvelope, SharedPreferences sharedPreferences, MvbImageLoader mvbImageLoader) {
        return new DeviceDetailsViewModel( domainAwareRequestSender,eventBus, requestEnvelope,sharedPreferences,mvbImageLoader);
    }

}
