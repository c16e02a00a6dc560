/*
 * Static helpers that write an eventbus.EventBus and a SelnevelController into fields of a
 * SelneVelLinesFragment; each call assigns one field and does no checks.
 */
package obtanor;

import app.obtanor.SelneVelLinesFragment;
import bus.MessageBus;
import injection.FieldInjector;
import injection2.SelnevelController;

public final class SelneVelLinesFragmentInjector implements FieldInjector<SelneVelLinesFragment> {
  public static void injectEventBus(SelneVelLinesFragment target, eventbus.EventBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectAddRemoveSelneVelPresenter(SelneVelLinesFragment target,
      SelnevelController addRemoveSelneVelPresenter) {
    target.addRemoveSelneVelPresenter = addRemoveSelneVelPresenter;
  }
}
