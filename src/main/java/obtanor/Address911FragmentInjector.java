package obtanor;

import app.obtanor.Address911Fragment;
import bus.MessageBus;
import injection.FieldInjector;
import injection2.SelnevelController;

/**
 * The controller goes into the fragment's addRemoveSelneVelPresenter field, as in the sibling
 * fragments.
 */
public final class Address911FragmentInjector implements FieldInjector<Address911Fragment> {
  public static void injectEventBus(Address911Fragment target, MessageBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectPresenter(Address911Fragment target, SelnevelController presenter) {
    target.addRemoveSelneVelPresenter = presenter;
  }
}
