package app.filetask;

import av.a_2;

import ww.c_2;

/**
 * Sets the fragment's event bus field directly, so that field needs package access.
 */
public final class CallbackMembersInjector implements a_2<PdfLandingFragment> {

  public static void injectEventBus(final PdfLandingFragment target,
      final eventbus.EventBus eventBus) {
    target.eventBus = eventBus;
  }
}
