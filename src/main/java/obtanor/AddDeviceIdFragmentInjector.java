/*
 * Static helpers that assign a MessageBus and a SelnevelController directly to fields of an
 * AddDeviceIdFragment, one field for each call, with nothing returned.
 */
package obtanor;

import app.obtanor.AddDeviceIdFragment;
import bus.MessageBus;
import injection.FieldInjector;
import injection2.SelnevelController;

public final class AddDeviceIdFragmentInjector implements FieldInjector<AddDeviceIdFragment> {
  public static void injectEventBus(AddDeviceIdFragment target, MessageBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectAddRemoveSelneVelPresenter(AddDeviceIdFragment target,
      SelnevelController addRemoveSelneVelPresenter) {
    target.addRemoveSelneVelPresenter = addRemoveSelneVelPresenter;
  }
}
