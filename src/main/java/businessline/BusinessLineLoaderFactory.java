/*
 * Static factory that builds a BusinessLineLoader, passing the request sender, event bus and
 * request envelope straight to its constructor.
 */
package businessline;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class BusinessLineLoaderFactory implements PresenterFactory {
  public static BusinessLineLoader create(DomainAwareRequestSender requestSender,
      EventBus eventBus, RequestEnvelope requestEnvelope) {
    return new BusinessLineLoader(requestSender, eventBus, requestEnvelope);
  }
}
