/*
 * The constructor publishes the container as the static instance, and createComponent builds and
 * caches the component that getComponent returns.
 */
package app.di2;

import android.app.Application;

import app.BaseLibBuildConfig;
import app.context.MvbApiRequest;
import app.di.AppComponent2;

public class AppContainer {

    /**
     * Overwritten by every construction, so getInstance returns the most recent container, or null
     * before any has been built.
     */
    private static AppContainer instance;
    private AppComponent component;
    private Application application;

    public AppContainer(Application application){
        this.application = application;
        instance = this;
    }
    
    public static AppContainer getInstance(){
        return instance;
    }

    public AppComponent getComponent(){
        return component;
    }
    
    public AppComponent createComponent(BaseLibBuildConfig config,
                                        MvbApiRequest.DataModelProvider dataModelProvider,
                                        AppComponent2 parent){
        
        // Until this runs, getComponent returns null. Each call builds a new component from parent
        // and a fresh ConfigSnapshot and replaces the cached one.
        return component = FragmentInjectorComponent.builder()
                .appComponent(parent)
                .fragmentModule(new ConfigSnapshot(application, config))
                .build();
    }

}
