package app.factory;

import app.context.RequestEnvelope;
import app.model.callback.AppImageLoader;
import app.model.callback.DomainAwareRequestSender;
import fv.a_2;
import eventbus.EventBus;

public final class PresenterFactory implements a_2 {

  /**
   * Builds a new presenter on each call; nothing is cached or shared between callers.
   */
  public static ActionRequestPresenter create(
      final DomainAwareRequestSender requestSender, final EventBus eventBus,
      final RequestEnvelope requestEnvelope, final AppImageLoader imageLoader) {
    return new ActionRequestPresenter(requestSender,eventBus,requestEnvelope,imageLoader);
  }
}
