/*
 * Sets PdfLandingFragment's event bus by a direct field write. The parameter is eventbus.EventBus,
 * not the imported greenrobot type.
 */
package app.filetask;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class CallbackMembersInjector implements MembersInjector<PdfLandingFragment> {

  public static void injectEventBus(final PdfLandingFragment target,
      final eventbus.EventBus eventBus) {
    target.eventBus = eventBus;
  }
}
