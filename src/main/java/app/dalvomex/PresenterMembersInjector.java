package app.dalvomex;

import injection.MembersInjector;

import app.factory.ActionRequestPresenter;
import ww.c_2;

public final class PresenterMembersInjector implements MembersInjector<DalvoMexFragment> {

  /**
   * Assigns straight to the fragment's fields, so those fields must stay non-private.
   */
  public static void injectEventBus(final DalvoMexFragment target, final c_2 eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectGcpPresenter(final DalvoMexFragment target,
      final ActionRequestPresenter gcpPresenter) {
    target.gcpPresenter = gcpPresenter;
  }
}
