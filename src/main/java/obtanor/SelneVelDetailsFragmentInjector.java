/*
 * Static helpers that place a MessageBus and a SelnevelController into fields of a
 * SelneVelDetailsFragment, each method setting one field on the given target.
 */
package obtanor;

import app.obtanor.SelneVelDetailsFragment;
import bus.MessageBus;
import injection.FieldInjector;
import injection2.SelnevelController;

public final class SelneVelDetailsFragmentInjector implements FieldInjector<SelneVelDetailsFragment> {
  public static void injectEventBus(SelneVelDetailsFragment target, MessageBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectAddRemoveSelneVelPresenter(SelneVelDetailsFragment target,
      SelnevelController addRemoveSelneVelPresenter) {
    target.addRemoveSelneVelPresenter = addRemoveSelneVelPresenter;
  }
}
