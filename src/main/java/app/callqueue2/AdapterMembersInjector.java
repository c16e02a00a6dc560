/*
 * Static helpers that assign a presenter and an EventBus directly to a CallQueueFormFragment's
 * fields; each call replaces the current value, null included, and nothing checks whether one was
 * set.
 */
package app.callqueue2;

import app.callqueue.mvp.ApiRequestPresenter;
import injection.MembersInjector;
import org.greenrobot.eventbus.EventBus;

public final class AdapterMembersInjector implements MembersInjector<CallQueueFormFragment> {
  public static void injectModel(CallQueueFormFragment instance,
      ApiRequestPresenter presenter) {
    instance.callQueuePresenter = presenter;
  }

  public static void injectCoordinator(CallQueueFormFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
