/*
 * Sets DalvoMexFragment2's event bus and ActionRequestPresenter by writing its fields directly, so
 * those fields must stay reachable from this package. The bus type here is eventbus.EventBus.
 */
package app.dalvomex;

import injection.MembersInjector;

import app.factory.ActionRequestPresenter;
import eventbus.EventBus;

public final class DetailPresenterMembersInjector implements MembersInjector<DalvoMexFragment2> {

  public static void injectEventBus(final DalvoMexFragment2 target,
      final EventBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectGcpPresenter(final DalvoMexFragment2 target,
      final ActionRequestPresenter gcpPresenter) {
    target.gcpPresenter = gcpPresenter;
  }
}
