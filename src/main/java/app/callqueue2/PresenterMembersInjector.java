/*
 * Static helpers that write an ApiRequestPresenter and an eventbus.EventBus into a
 * CallQueueDetailsFragment's fields, each call replacing whatever value the field held before.
 */
package app.callqueue2;

import app.callqueue.mvp.ApiRequestPresenter;
import injection.MembersInjector;
import org.greenrobot.eventbus.EventBus;

public final class PresenterMembersInjector implements MembersInjector<CallQueueDetailsFragment> {
  public static void injectModel(CallQueueDetailsFragment instance,
      ApiRequestPresenter presenter) {
    instance.callQueuePresenter = presenter;
  }

  public static void injectCoordinator(CallQueueDetailsFragment instance,
      eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
