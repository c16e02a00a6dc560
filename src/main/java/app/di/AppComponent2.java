/*
 * Declares what the app's dependency component offers on top of CoreAppComponent. The inject
 * methods fill the members of specific fragments and dialogs, and the getters hand out shared
 * objects such as preferences, build config, the request sender and manager, the event bus, the
 * HTTP stack, analytics and executors. Several getter names differ from the types they return, so
 * go by the return type when wiring a caller.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;

import analytics.BaseLibUtil;

import app.AppContext;
import app.BaseLibBuildConfig;
import app.context.MvbHttpStack;
import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.VolleyManager;
import app.uibinding.DataHubAlertsFragmentMembersInjector;
import eventbus.EventBus;
import appcomponent.CoreAppComponent;

import com.fenlato.mvb_redesign.ui.dialogUtil.KnowMoreWithCallbackDialog;
import com.fenlato.mvb_redesign.ui.dialogUtil.KnowMoreWithCallbackEventDialog;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FileChooserFragment;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.ServerDownFragment;
import com.fenlato.ui.common.MvbProgressDialogFragment;
import com.fenlato.ui.launcher.UpgradeFragment;
import com.fenlato.ui.spoc.KnowMoreFragment;
import com.fenlato.ui.spoc.SomethingWentWrongFragment;
import com.fenlato.ui.util.MessageErrorFragment;

public interface AppComponent2 extends CoreAppComponent {
   
   /**
    * Each inject method receives an already-created instance, so call it before that instance uses
    * its injected members.
    */
   void injectProgressDialog(MvbProgressDialogFragment mvbProgressDialogFragment);

   void injectKnowMoreFragment(KnowMoreFragment instance);

   void injectKnowMoreWithCallbackDialog(KnowMoreWithCallbackDialog knowMoreDialog);

   void injectKnowMoreWithCallbackEventDialog(KnowMoreWithCallbackEventDialog knowMoreEventDialog);
   
   void injectDataHubAlertsFragment(DataHubAlertsFragmentMembersInjector alertsFragment);

   void injectMessageErrorFragment(MessageErrorFragment fragment);

   void injectErrorFragment(ErrorFragment fragment);

   SharedPreferences getSharedPreferences();

   /**
    * Returns an AppContext; LibraryConfigModule builds one in its constructor around the
    * Application.
    */
   AppContext getCacheManager();

   BaseLibBuildConfig getConfigManager();
   
   DomainAwareRequestSender getRequestHandlerFactory();
   
   RequestEnvelope getTosAdapter();
   
   VolleyManager getRequestManager();

   /**
    * Returns an EventBus; LibraryConfigModule.createRequestConfig is where one is built with its
    * exception-logging settings.
    */
   EventBus getRequestConfig();

   /**
    * Returns an MvbHttpStack; ApplicationModule builds one in its constructor, with or without a
    * pinning socket factory.
    */
   MvbHttpStack getCertPinner();

   void injectFileChooserFragment(FileChooserFragment fileChooserFragment);

    void injectServerDownFragment(ServerDownFragment serverDownFragment);


    void injectUpgradeFragment(UpgradeFragment upgradeFragment);

    void injectSomethingWentWrongFragment(SomethingWentWrongFragment somethingWentWrongFragment);

    Application getApplication();

    BaseLibUtil getAnalytics();

    /** Runs presenters' background work. */
    Executor getExecutor();

    /** Posts to the main thread. */
    Executor getMainExecutor();
}
