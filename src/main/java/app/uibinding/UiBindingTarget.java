package app.uibinding;

/**
 * The request handler the app component injects (injectRequest): a ConfigInjectionTarget, so it
 * is given the build configuration.
 */
public class UiBindingTarget extends ConfigInjectionTarget {
}
