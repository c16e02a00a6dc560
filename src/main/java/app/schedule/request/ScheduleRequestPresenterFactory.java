/*
 * Static helper that constructs a new ScheduleRequestPresenter from a request sender, an event bus
 * and the request envelope that presenter will write each request's info into.
 */
package app.schedule.request;

import provider.PresenterFactory;

import app.model.callback.DomainAwareRequestSender;
import app.context.RequestEnvelope;
import eventbus.EventBus;

public final class ScheduleRequestPresenterFactory implements PresenterFactory {
   public static ScheduleRequestPresenter create(DomainAwareRequestSender requestHandler, EventBus eventBus, RequestEnvelope requestEnvelope)
   {
      return new ScheduleRequestPresenter(requestHandler, eventBus, requestEnvelope) ;
   }
}
