/*
 * Sets DalvoMexFragment's greenrobot EventBus and ActionRequestPresenter by direct field writes,
 * so those fields cannot be private. Nothing checks for null.
 */
package app.dalvomex;

import injection.MembersInjector;

import app.factory.ActionRequestPresenter;
import org.greenrobot.eventbus.EventBus;

public final class PresenterMembersInjector implements MembersInjector<DalvoMexFragment> {

  public static void injectEventBus(final DalvoMexFragment target, final EventBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectGcpPresenter(final DalvoMexFragment target,
      final ActionRequestPresenter gcpPresenter) {
    target.gcpPresenter = gcpPresenter;
  }
}
