/*
 * Sets PhoneNumberSearchFragment's greenrobot EventBus and its ActionPresenter tracker by direct
 * field writes. Each static method sets one field and does nothing else.
 */
package app.dalvomex;

import injection.MembersInjector;

import app.action4.ActionPresenter;
import org.greenrobot.eventbus.EventBus;

public final class ListPresenterMembersInjector implements MembersInjector<PhoneNumberSearchFragment> {

  public static void injectEventBus(final PhoneNumberSearchFragment target,
      final EventBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectTracker(final PhoneNumberSearchFragment target,
      final ActionPresenter tracker) {
    target.tracker = tracker;
  }
}
