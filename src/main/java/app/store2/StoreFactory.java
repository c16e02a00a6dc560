/*
 * Builds a TradeInPresenter by passing the request sender, event bus, request envelope, shared
 * preferences and image loader straight to its constructor. The factory keeps no state of its own.
 */
package app.store2;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class StoreFactory implements PresenterFactory {
  public static TradeInPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, SharedPreferences preferences, MvbImageLoader imageLoader) {
    return new TradeInPresenter(requestSender, eventBus, requestEnvelope, preferences, imageLoader);
  }
}
