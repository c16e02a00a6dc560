/*
 * Builds its own BaseLibBuildConfig from the given config's version name and code, application id,
 * flavor and build type; a null config throws NullPointerException.
 */
package app.di2;

import android.app.Application;

import app.BaseLibBuildConfig;

public class ConfigSnapshot {

    private BaseLibBuildConfig config;

    public ConfigSnapshot(Application application, BaseLibBuildConfig config){
        this.config = new BaseLibBuildConfig(
                config.getVersionName(), config.getVersionCode(),
                config.getApplicationId(), config.getFlavor(), config.getBuildType()
        );
    }



}
