/*
 * Static helpers that write an event bus and a launcher presenter straight into an account
 * authorization fragment's fields. Each call overwrites whatever the field held before, and
 * neither method checks its arguments for null.
 */
package app.authorization;

import app.launcher.presenter.LauncherPresenter;
import eventbus.EventBus;
import injection.MembersInjector;

public final class ProfileMembersInjector implements MembersInjector<AccountAuthorizationFragment> {

    public static void injectObserver(AccountAuthorizationFragment instance,
                                      EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(AccountAuthorizationFragment instance,
                                       LauncherPresenter presenter) {
        // The presenter goes into the fragment's launcherPresenter field.
        instance.launcherPresenter = presenter;
    }
}
