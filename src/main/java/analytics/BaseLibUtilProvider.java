package analytics;

import app.AppContext;
import app.BaseLibBuildConfig;
import fv.a_2;

public final class BaseLibUtilProvider implements a_2 {
    private final a_2<BaseLibBuildConfig> configModelProvider;

    private final a_2<AppContext> settingsModelProvider;

    public BaseLibUtilProvider(
            a_2<BaseLibBuildConfig> configModelProvider, a_2<AppContext> settingsModelProvider) {
        this.configModelProvider = configModelProvider;
        this.settingsModelProvider = settingsModelProvider;
    }

    public static BaseLibUtilProvider create(
            a_2<BaseLibBuildConfig> configModelProvider,
            a_2<AppContext> settingsModelProvider) {
        return new BaseLibUtilProvider(configModelProvider, settingsModelProvider);
    }

    @Override
    public BaseLibUtil get() {
        // Injection runs after the constructor, so the constructor cannot use configModel or
        // settingsModel. Each get() makes a new instance and asks both providers again.
        BaseLibUtil instance = new BaseLibUtil();
        BaseLibUtilMembersInjector.injectConfigModel(instance, configModelProvider.get());
        BaseLibUtilMembersInjector.injectSettingsModel(instance, settingsModelProvider.get());
        return instance;
    }
}
