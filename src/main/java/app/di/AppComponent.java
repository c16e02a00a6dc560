/*
 * Exposes the base library's shared objects and injects its fragments and dialogs, with each entry
 * point reachable under several names. Implementers provide only the abstract getters and injectX
 * methods. Every default here, both the short aliases and the AppComponent2 overrides, forwards to
 * one of those methods. Unless an implementer overrides a default, an alias and its getter
 * therefore return the same result, and changing what an alias yields means changing the abstract
 * method it calls.
 */
package app.di;

import android.content.SharedPreferences;

import app.AppContext;
import app.BaseLibBuildConfig;
import app.context.MvbHttpStack;
import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.VolleyManager;
import app.uibinding.DataHubAlertsFragmentMembersInjector;
import app.uibinding.UiBindingTarget;
import eventbus.EventBus;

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

/**
 * The base library's component (AppComponentImpl): the shared objects and the injection of the
 * base fragments and dialogs. The fragment components read the shared objects under their
 * provider names (requestConfig or getRequestConfig, configManager, ...) and the base fragments
 * inject themselves through inject(this); all hand on to the methods AppComponentImpl implements.
 */
public interface AppComponent extends AppComponent2 {

    /**
     * The eight abstract getters from here down are where the shared objects come from; each alias
     * further down calls exactly one of them.
     */
    EventBus getEventBus();

    BaseLibBuildConfig getBuildConfig();

    AppContext getZbAuthStore();

    MvbHttpStack getCacheStore();

    VolleyManager getEventHandler();

    DomainAwareRequestSender createRequestFactory();

    RequestEnvelope createNetworkClient();

    /**
     * Unlike the getters above, no default in this interface forwards to it.
     */
    SharedPreferences getSharedPreferences();

    /**
     * The eleven abstract injectors start here; the inject overloads and the AppComponent2
     * injectXFragment overrides below each end in one of them.
     */
    void injectProgress(MvbProgressDialogFragment fragment);

    void injectKnowMore(KnowMoreFragment fragment);

    void injectCallbackDialog(KnowMoreWithCallbackDialog dialog);

    void injectDialog(KnowMoreWithCallbackEventDialog dialog);

    /**
     * Takes the general UiBindingTarget type. injectDataHubAlertsFragment passes a
     * DataHubAlertsFragmentMembersInjector here, which therefore has to be assignable to
     * UiBindingTarget.
     */
    void injectRequest(UiBindingTarget target);

    void injectMessageError(MessageErrorFragment fragment);

    void injectError(ErrorFragment fragment);

    void injectFileChooser(FileChooserFragment fragment);

    void injectServerDown(ServerDownFragment fragment);

    void injectUpgrade(UpgradeFragment fragment);

    void injectSomethingWentWrong(SomethingWentWrongFragment fragment);

    /**
     * Short-named aliases, not overrides: requestConfig and getRequestConfig both return
     * getEventBus's result, so either name reaches the same object.
     */
    default EventBus requestConfig() {
        return getEventBus();
    }

    default BaseLibBuildConfig configManager() {
        return getBuildConfig();
    }

    default AppContext cacheManager() {
        return getZbAuthStore();
    }

    default MvbHttpStack certPinner() {
        return getCacheStore();
    }

    default VolleyManager requestManager() {
        return getEventHandler();
    }

    default DomainAwareRequestSender requestHandlerFactory() {
        return createRequestFactory();
    }

    default RequestEnvelope tosAdapter() {
        return createNetworkClient();
    }

    /**
     * Java picks among these seven inject overloads by the argument's static type at compile time.
     * The two dialogs, MessageErrorFragment and UiBindingTarget have no inject overload and go
     * through their named methods.
     */
    default void inject(MvbProgressDialogFragment fragment) {
        injectProgress(fragment);
    }

    default void inject(KnowMoreFragment fragment) {
        injectKnowMore(fragment);
    }

    default void inject(SomethingWentWrongFragment fragment) {
        injectSomethingWentWrong(fragment);
    }

    default void inject(UpgradeFragment fragment) {
        injectUpgrade(fragment);
    }

    default void inject(ErrorFragment fragment) {
        injectError(fragment);
    }

    default void inject(ServerDownFragment fragment) {
        injectServerDown(fragment);
    }

    default void inject(FileChooserFragment fragment) {
        injectFileChooser(fragment);
    }

    /**
     * From here on the defaults implement AppComponent2's methods, so an AppComponent implementer
     * need not write them; each forwards to the matching abstract method above.
     */
    @Override
    default EventBus getRequestConfig() {
        return getEventBus();
    }

    @Override
    default BaseLibBuildConfig getConfigManager() {
        return getBuildConfig();
    }

    /**
     * A further name for the build config; getConfigManager, configManager and this one all call
     * getBuildConfig.
     */
    @Override
    default BaseLibBuildConfig getBaseLibBuildConfig() {
        return getBuildConfig();
    }

    @Override
    default AppContext getCacheManager() {
        return getZbAuthStore();
    }

    @Override
    default MvbHttpStack getCertPinner() {
        return getCacheStore();
    }

    @Override
    default VolleyManager getRequestManager() {
        return getEventHandler();
    }

    @Override
    default DomainAwareRequestSender getRequestHandlerFactory() {
        return createRequestFactory();
    }

    @Override
    default RequestEnvelope getTosAdapter() {
        return createNetworkClient();
    }

    @Override
    default void injectProgressDialog(MvbProgressDialogFragment fragment) {
        injectProgress(fragment);
    }

    @Override
    default void injectKnowMoreFragment(KnowMoreFragment fragment) {
        injectKnowMore(fragment);
    }

    @Override
    default void injectKnowMoreWithCallbackDialog(KnowMoreWithCallbackDialog dialog) {
        injectCallbackDialog(dialog);
    }

    @Override
    default void injectKnowMoreWithCallbackEventDialog(KnowMoreWithCallbackEventDialog dialog) {
        injectDialog(dialog);
    }

    /**
     * The only override whose parameter type differs from its target's: the
     * DataHubAlertsFragmentMembersInjector is handed on as a UiBindingTarget.
     */
    @Override
    default void injectDataHubAlertsFragment(DataHubAlertsFragmentMembersInjector alertsFragment) {
        injectRequest(alertsFragment);
    }

    @Override
    default void injectMessageErrorFragment(MessageErrorFragment fragment) {
        injectMessageError(fragment);
    }

    @Override
    default void injectErrorFragment(ErrorFragment fragment) {
        injectError(fragment);
    }

    @Override
    default void injectFileChooserFragment(FileChooserFragment fragment) {
        injectFileChooser(fragment);
    }

    @Override
    default void injectServerDownFragment(ServerDownFragment fragment) {
        injectServerDown(fragment);
    }

    @Override
    default void injectUpgradeFragment(UpgradeFragment fragment) {
        injectUpgrade(fragment);
    }

    @Override
    default void injectSomethingWentWrongFragment(SomethingWentWrongFragment fragment) {
        injectSomethingWentWrong(fragment);
    }
}
