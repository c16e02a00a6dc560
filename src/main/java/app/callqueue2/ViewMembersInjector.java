/*
 * Static helpers that write an ApiRequestPresenter and an eventbus.EventBus into a
 * CallQueueSearchFragment's fields, each call replacing whatever value the field held before.
 */
package app.callqueue2;

import app.callqueue.mvp.ApiRequestPresenter;
import injection.MembersInjector;
import org.greenrobot.eventbus.EventBus;

public final class ViewMembersInjector implements MembersInjector<CallQueueSearchFragment> {
  public static void injectModel(CallQueueSearchFragment instance,
      ApiRequestPresenter presenter) {
    instance.callQueuePresenter = presenter;
  }

  public static void injectCoordinator(CallQueueSearchFragment instance,
      eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
