package app.uibinding;

import app.BaseLibBuildConfig;

/**
 * An object that is handed the app's build configuration by UiContainerBinder when the
 * component injects it.
 */
public class ConfigInjectionTarget {
    public BaseLibBuildConfig errorInfo;
}
