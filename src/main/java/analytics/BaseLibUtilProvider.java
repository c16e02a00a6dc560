/*
 * Supplies BaseLibUtil instances. get builds a new one on every call, then takes one value from
 * each held provider and injects the config before the settings. Neither value is cached here, so
 * every get asks both providers again. create only wraps the constructor.
 */
package analytics;

import app.AppContext;
import app.BaseLibBuildConfig;
import javax.inject.Provider;

public final class BaseLibUtilProvider implements Provider {
    private final Provider<BaseLibBuildConfig> configModelProvider;

    private final Provider<AppContext> settingsModelProvider;

    public BaseLibUtilProvider(
            Provider<BaseLibBuildConfig> configModelProvider, Provider<AppContext> settingsModelProvider) {
        this.configModelProvider = configModelProvider;
        this.settingsModelProvider = settingsModelProvider;
    }

    public static BaseLibUtilProvider create(
            Provider<BaseLibBuildConfig> configModelProvider,
            Provider<AppContext> settingsModelProvider) {
        return new BaseLibUtilProvider(configModelProvider, settingsModelProvider);
    }

    @Override
    public BaseLibUtil get() {
        BaseLibUtil instance = new BaseLibUtil();
        BaseLibUtilMembersInjector.injectConfigModel(instance, configModelProvider.get());
        BaseLibUtilMembersInjector.injectSettingsModel(instance, settingsModelProvider.get());
        return instance;
    }
}
