/*
 * Static setters for BaseLibUtil's two package-private fields; BaseLibUtilProvider.get calls both
 * on each new instance, config first, then settings.
 */
package analytics;

import app.AppContext;
import app.BaseLibBuildConfig;
import injection.MembersInjector;

public final class BaseLibUtilMembersInjector implements MembersInjector<BaseLibUtil> {

    public static void injectSettingsModel(
            BaseLibUtil instance, AppContext settingsModel) {
        instance.settingsModel = settingsModel;
    }

    public static void injectConfigModel(
            BaseLibUtil instance, BaseLibBuildConfig configModel) {
        instance.configModel = configModel;
    }
}
