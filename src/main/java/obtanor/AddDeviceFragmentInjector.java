/*
 * Static helpers that each write one dependency, an eventbus.EventBus or a SelnevelController,
 * straight into a field of an AddDeviceFragment; the fields must be visible to this package.
 */
package obtanor;

import app.obtanor.AddDeviceFragment;
import bus.MessageBus;
import injection.FieldInjector;
import injection2.SelnevelController;

public final class AddDeviceFragmentInjector implements FieldInjector<AddDeviceFragment> {
  public static void injectEventBus(AddDeviceFragment target, eventbus.EventBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectAddRemoveSelneVelPresenter(AddDeviceFragment target,
      SelnevelController addRemoveSelneVelPresenter) {
    target.addRemoveSelneVelPresenter = addRemoveSelneVelPresenter;
  }
}
