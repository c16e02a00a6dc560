package app.uibinding;

/**
 * The data hub alerts object the app component injects (injectDataHubAlertsFragment): a
 * UiBindingTarget, so it is handed the build configuration like the request handler.
 */
public class DataHubAlertsFragmentMembersInjector extends UiBindingTarget {
}
