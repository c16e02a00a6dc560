package appcomponent;

import android.content.SharedPreferences;

import app.AppContext;
import app.BaseLibBuildConfig;
import app.context.MvbHttpStack;
import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.VolleyManager;
import eventbus.EventBus;

/**
 * The shared objects of the base library's component, as the DradeNix fragment component
 * (FragmentInjectorComponent) reads them.
 */
public interface CoreAppComponent {

    EventBus getEventBus();

    BaseLibBuildConfig getBaseLibBuildConfig();

    AppContext getCacheManager();

    MvbHttpStack getCertPinner();

    VolleyManager getRequestManager();

    DomainAwareRequestSender getRequestHandlerFactory();

    RequestEnvelope getTosAdapter();

    SharedPreferences getSharedPreferences();
}
