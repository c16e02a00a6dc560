/*
 * Offers a static create that builds a SharedPrefsPresenter from a request sender, event bus,
 * request envelope, SharedPreferences and image loader. It passes them to the constructor in that
 * order and returns the new instance.
 */
package app.transactions.routing;

import android.content.SharedPreferences;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.context.RequestEnvelope;

import factory.PresenterFactory;

import eventbus.EventBus;

public final class SharedPrefsPresenterFactory implements PresenterFactory {
public static SharedPrefsPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, SharedPreferences preferences, MvbImageLoader imageLoader){
    SharedPrefsPresenter instance = new SharedPrefsPresenter(requestSender,eventBus,requestEnvelope, preferences, imageLoader);
    return instance;
}
}
