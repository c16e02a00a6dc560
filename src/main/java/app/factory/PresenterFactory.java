/*
 * Builds an ActionRequestPresenter from its four collaborators. Every call to create returns a new
 * instance and passes the arguments through unchanged.
 */
package app.factory;

import app.context.RequestEnvelope;
import app.model.callback.AppImageLoader;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

public final class PresenterFactory implements fv.PresenterFactory {

  public static ActionRequestPresenter create(
      final DomainAwareRequestSender requestSender, final EventBus eventBus,
      final RequestEnvelope requestEnvelope, final AppImageLoader imageLoader) {
    return new ActionRequestPresenter(requestSender,eventBus,requestEnvelope,imageLoader);
  }
}
