/*
 * Static helpers that write an ApiRequestPresenter and an event bus into a CallQueueFragment's
 * fields, each call replacing any value already there.
 */
package app.callqueue2;

import app.callqueue.mvp.ApiRequestPresenter;
import injection.MembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.callqueue.CallQueueFragment;
import org.greenrobot.eventbus.EventBus;

public final class CallQueueItemMembersInjector implements MembersInjector<CallQueueFragment> {
  public static void injectModel(CallQueueFragment instance,
      ApiRequestPresenter callQueuePresenter) {
    instance.callQueuePresenter = callQueuePresenter;
  }

  /**
   * The bus parameter here is typed by its full name, eventbus.EventBus.
   */
  public static void injectCoordinator(CallQueueFragment instance,
      eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
