/*
 * Assigns the given BaseLibBuildConfig straight to the errorInfo field of a ConfigInjectionTarget;
 * a null config is stored as is.
 */
package app.uibinding;

import app.BaseLibBuildConfig;
import injection.MembersInjector;

public final class UiContainerBinder implements MembersInjector<ConfigInjectionTarget> {
    public static void bind(ConfigInjectionTarget arg, BaseLibBuildConfig errorInfo) {
        arg.errorInfo = errorInfo;
    }
}
