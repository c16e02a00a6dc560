/*
 * Static helpers that store an eventbus.EventBus and a SelnevelController in fields of a
 * SelneVelDetailsFragment2; each method does a single assignment, with no null check.
 */
package obtanor;

import app.obtanor.SelneVelDetailsFragment2;
import bus.MessageBus;
import injection.FieldInjector;
import injection2.SelnevelController;

public final class SelneVelDetailsFragment2Injector implements FieldInjector<SelneVelDetailsFragment2> {
  public static void injectEventBus(SelneVelDetailsFragment2 target, eventbus.EventBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectAddRemoveSelneVelPresenter(SelneVelDetailsFragment2 target,
      SelnevelController addRemoveSelneVelPresenter) {
    target.addRemoveSelneVelPresenter = addRemoveSelneVelPresenter;
  }
}
