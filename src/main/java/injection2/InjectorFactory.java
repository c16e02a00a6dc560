package injection2;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;
import factory.PresenterFactory;

/**
 * Each call builds a new SelnevelController; nothing is cached or shared between calls.
 */
public final class InjectorFactory implements PresenterFactory {
  public static SelnevelController create(DomainAwareRequestSender domainAwareRequestSender, EventBus eventBus, RequestEnvelope requestEnvelope, MvbImageLoader mvbImageLoader) {
    return new SelnevelController(domainAwareRequestSender, eventBus, requestEnvelope, mvbImageLoader);
  }
}
