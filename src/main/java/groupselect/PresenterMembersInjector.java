/*
 * Static helpers that inject a presenter and an event bus into a ManageUsersFragment by assigning
 * its fields directly. Those fields must therefore stay visible to this package.
 */
package groupselect;

import app.action4.ActionPresenter;

public final class PresenterMembersInjector implements injection.MembersInjector<ManageUsersFragment> {
    public static void injectRepository(ManageUsersFragment fragment, ActionPresenter presenterMembersInjector) {


        fragment.manageUserPresenter = presenterMembersInjector;

    }

    public static void injectHandler(ManageUsersFragment fragment, org.greenrobot.eventbus.EventBus handler) {

        fragment.eventBus = handler;

    }
}
