/*
 * Static helpers that write two presenters and an EventBus into a CallQueueSettingsFragment's
 * fields, one field per call, each replacing any earlier value.
 */
package app.callqueue2;

import app.callqueue.mvp.ApiRequestPresenter;
import injection.MembersInjector;
import receptionist.VelraTraPresenter;
import org.greenrobot.eventbus.EventBus;

public final class CallQueueMembersInjector implements MembersInjector<CallQueueSettingsFragment> {
  /**
   * The VelraTraPresenter taken here is the one imported from the receptionist package, not the
   * app.presenters class of the same name.
   */
  public static void injectModel(CallQueueSettingsFragment instance,
      VelraTraPresenter autoReceptionListPresenter) {
    instance.autoReceptionListPresenter = autoReceptionListPresenter;
  }

  public static void injectSecondaryModel(CallQueueSettingsFragment instance,
      ApiRequestPresenter callQueuePresenter) {
    instance.callQueuePresenter = callQueuePresenter;
  }

  public static void injectCoordinator(CallQueueSettingsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
