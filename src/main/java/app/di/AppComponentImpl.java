/*
 * Hand-built dependency graph for the library. The Builder takes two modules, the constructor
 * wires every provider once in initialize, and the component then hands out shared services
 * through getters and fills fragment, dialog and presenter fields through inject methods. Most
 * provider fields are wrapped in ProviderCache; the Volley Network provider is not, and neither
 * are the per-call builders createRequestFactory, createNetworkClient, createPresenter,
 * createKnowMorePresenter and createPresenterFactory. Most fragment injectors follow one sequence:
 * base fragment members, then header-footer members, then members specific to the class. Two
 * executors are also exposed: a daemon background pool and one that posts to the main looper.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;


import analytics.BaseLibUtil;
import analytics.BaseLibUtilProvider;
import app.AppContext;
import app.BaseLibBuildConfig;
import app.context.MvbHttpStack;
import app.context.RequestEnvelope;
import app.launcher.presenter.ActionRequestPresenter;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.model.callback.VolleyManager;
import app.presenter2.BasePresenterInjector;
import app.uibinding.UiBindingTarget;
import app.uibinding.UiContainerBinder;
import dependency.NullChecks;
import dependency.ProviderCache;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.dialogUtil.KnowMoreWithCallbackDialog;
import com.fenlato.mvb_redesign.ui.dialogUtil.KnowMoreWithCallbackEventDialog;
import com.fenlato.mvb_redesign.ui.dialogUtil.KnowMoreWithCallbackEventDialogMembersInjector;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FileChooserFragment;
import com.fenlato.mvb_redesign.ui.dradenix.velratra.FileChooserFragment_MembersInjector;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.ErrorFragment_MembersInjector;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.ServerDownFragment;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.common.MvbProgressDialogFragment;
import com.fenlato.ui.common.MvbProgressDialogFragment_MembersInjector;
import com.fenlato.ui.launcher.UpgradeFragment;
import com.fenlato.ui.launcher.UpgradeFragment_MembersInjector;
import com.fenlato.ui.spoc.KnowMoreFragment;
import com.fenlato.ui.spoc.KnowMoreFragment_MembersInjector;
import com.fenlato.ui.spoc.SomethingWentWrongFragment;
import com.fenlato.ui.spoc.SomethingWentWrongFragment_MembersInjector;
import com.fenlato.ui.util.MessageErrorFragment;
import eventbus.EventBus;
import provider.PresenterFactory;
import spoc.TimestampSender;
import com.android.volley.toolbox.HttpStack;

import java.util.Properties;

public final class AppComponentImpl implements AppComponent {
    /**
     * The library config module. initialize reads it, and createNetworkClient reads it again on
     * every call to build a Tos client.
     */
    private final LibraryConfigModule appModule;

    /**
     * The application module. It feeds the disk cache, network queue, request manager and cert
     * pinner providers, and createRequestFactory and createNetworkClient reuse it on each call.
     */
    private final ApplicationModule networkModule;

    private PresenterFactory<Properties> properties;

    private PresenterFactory<SharedPreferences> sharedPreferences;

    private PresenterFactory<BaseLibBuildConfig> buildConfig;

    /**
     * Holds the AppContext, which several providers are built from and which supplies the
     * Application in getApplication.
     */
    private PresenterFactory<AppContext> apiConfig;

    /**
     * Holds the BaseLibUtil built from buildConfig and apiConfig; only getAnalytics reads it.
     */
    private PresenterFactory<BaseLibUtil> authRepository;

    /**
     * Holds the Volley Cache, not a request factory, built from the library config module and the
     * properties provider.
     */
    private PresenterFactory<com.android.volley.Cache> requestFactory;

    /**
     * Holds the HttpStack built from the application module and AppContext; within this component
     * only networkClient is built from it.
     */
    private PresenterFactory<HttpStack> cacheStore;

    /**
     * Holds the Volley Network built over cacheStore; eventHandler is built from it.
     */
    private PresenterFactory<com.android.volley.Network> networkClient;

    /**
     * Holds the VolleyManager that combines the Volley cache and network; getEventHandler,
     * createRequestFactory, createPresenterFactory and both presenter injectors read it.
     */
    private PresenterFactory<VolleyManager> eventHandler;

    /**
     * Holds the MvbHttpStack that getCacheStore returns and that presenters receive through
     * injectHttpStack.
     */
    private PresenterFactory<MvbHttpStack> presenterFactory;

    private PresenterFactory<EventBus> eventBus;

    /** One pool for the component's presenters; its threads don't keep the process alive. */
    private final Executor backgroundExecutor = Executors.newCachedThreadPool(runnable -> {
        // The cached pool creates threads on demand and reuses idle ones, and every thread gets
        // the same name.
        Thread thread = new Thread(runnable, "presenter-background");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Bound to the main looper, so work posted through it runs on the UI thread whichever thread
     * posts it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Adapts Handler.post to Executor, so tasks given to getMainExecutor run on the main thread.
     */
    private final Executor mainExecutor = mainHandler::post;

    /**
     * Both fields are assigned before initialize because createRequestFactory and
     * createNetworkClient read them rather than the parameters. Only the Builder calls this
     * constructor.
     */
    private AppComponentImpl(LibraryConfigModule appModuleParam, ApplicationModule networkModuleParam) {
        this.appModule = appModuleParam;
        this.networkModule = networkModuleParam;
        initialize(appModuleParam, networkModuleParam);
    }

    /**
     * Set both modules on the returned Builder, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds an ActionRequestPresenter from a new request sender, the event bus, a new request
     * envelope, shared preferences and a new image loader, then injects the base presenter
     * members. Every call runs the factory again with freshly built arguments.
     */
    private ActionRequestPresenter createPresenter() {
        return injectMembers(app.launcher.presenter.ActionRequestPresenterFactory.create(createRequestFactory(), eventBus.get(), createNetworkClient(), sharedPreferences.get(), createPresenterFactory()));
    }

    /**
     * Same pattern for the TimestampSender given to KnowMoreFragment, but without shared
     * preferences or an image loader.
     */
    private TimestampSender createKnowMorePresenter() {
        return injectEventHandlers(spoc.TimestampSenderProvider.create(createRequestFactory(), eventBus.get(), createNetworkClient()));
    }

    /**
     * Wraps the VolleyManager in a new MvbImageLoader on each call.
     */
    private MvbImageLoader createPresenterFactory() {
        return new MvbImageLoader(eventHandler.get());
    }

    /**
     * Order matters here. Each provider is built from fields assigned above it: authRepository
     * needs buildConfig and apiConfig, requestFactory needs properties, cacheStore needs
     * apiConfig, and eventHandler needs requestFactory and networkClient. Moving a line above its
     * inputs would pass null, since those fields are still unset at that point.
     */
    private void initialize(final LibraryConfigModule appModuleParam, final ApplicationModule networkModuleParam) {
        this.properties = ProviderCache.of(app.di.ProvidePropertiesFactory.create(appModuleParam));
        this.sharedPreferences = ProviderCache.of(ProvideSharedPreferencesFactory.create(appModuleParam));
        this.buildConfig = ProviderCache.of(ProvideConfigurationFactory.create(appModuleParam));
        this.apiConfig = ProviderCache.of(ProvideCacheManagerFactory.create(appModuleParam));
        this.authRepository = ProviderCache.of(BaseLibUtilProvider.create(this.buildConfig, this.apiConfig));
        this.requestFactory = ProviderCache.of(ProvideVolleyCacheFactory.create(appModuleParam, this.properties));
        this.cacheStore = ProviderCache.of(ProvideDiskCacheFactory.create(networkModuleParam, this.apiConfig));
        // not cached: a new instance on every request
        this.networkClient = ProvideNetworkQueueFactory.create(networkModuleParam, this.cacheStore);
        this.eventHandler = ProviderCache.of(app.di.ProvideRequestManagerFactory.create(networkModuleParam, this.requestFactory, this.networkClient));
        this.presenterFactory = ProviderCache.of(ProvideCertPinnerFactory.create(networkModuleParam, this.apiConfig));
        this.eventBus = ProviderCache.of(ProvideRequestConfigFactory.create(appModuleParam));
    }

    /**
     * Fills the three base presenter members: AppContext as the handler, MvbHttpStack as the HTTP
     * stack and VolleyManager as the Volley cache. injectEventHandlers does the same for
     * TimestampSender.
     */
    @CanIgnoreReturnValue
    private ActionRequestPresenter injectMembers(ActionRequestPresenter instance) {
        BasePresenterInjector.injectHandler(instance, apiConfig.get());
        BasePresenterInjector.injectHttpStack(instance, presenterFactory.get());
        BasePresenterInjector.provideVolleyCache(instance, eventHandler.get());
        return instance;
    }

    /**
     * Base fragment members come first (event bus, build config, presenter), then the
     * header-footer event bus, then ErrorFragment's own fields. createPresenter is called twice,
     * so the base presenter and the login presenter come from separate factory calls.
     */
    @CanIgnoreReturnValue
    private ErrorFragment injectErrorFragmentMembers(ErrorFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, this.buildConfig.get());
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        ErrorFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        ErrorFragment_MembersInjector.injectLoginPresenter(instance, createPresenter());
        ErrorFragment_MembersInjector.injectBaseLibBuildConfig(instance, this.buildConfig.get());
        return instance;
    }

    /**
     * Base and header-footer members, plus FileChooserFragment's own event bus; there is no
     * presenter specific to this class.
     */
    @CanIgnoreReturnValue
    private FileChooserFragment injectFileChooserFragmentMembers(FileChooserFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, this.buildConfig.get());
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        FileChooserFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        return instance;
    }

    /**
     * Binds the UI container target to the build config and injects nothing else.
     */
    @CanIgnoreReturnValue
    private UiBindingTarget injectRequestHandler(UiBindingTarget instance) {
        UiContainerBinder.bind(instance, this.buildConfig.get());
        return instance;
    }

    /**
     * Besides the base presenter, KnowMoreFragment gets a TimestampSender from
     * createKnowMorePresenter.
     */
    @CanIgnoreReturnValue
    private KnowMoreFragment injectKnowMoreFragmentMembers(KnowMoreFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, this.buildConfig.get());
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        KnowMoreFragment_MembersInjector.injectPresenter(instance, createKnowMorePresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private TimestampSender injectEventHandlers(TimestampSender instance) {
        BasePresenterInjector.injectHandler(instance, apiConfig.get());
        BasePresenterInjector.injectHttpStack(instance, presenterFactory.get());
        BasePresenterInjector.provideVolleyCache(instance, eventHandler.get());
        return instance;
    }

    /**
     * The dialog receives only the event bus.
     */
    @CanIgnoreReturnValue
    private KnowMoreWithCallbackEventDialog injectKnowMoreDialog(KnowMoreWithCallbackEventDialog instance) {
        KnowMoreWithCallbackEventDialogMembersInjector.injectEventBus(instance, this.eventBus.get());
        return instance;
    }

    /**
     * Only the base fragment members; unlike the other fragments here, no header-footer event bus
     * is set.
     */
    @CanIgnoreReturnValue
    private MessageErrorFragment injectMessageErrorFragmentMembers(MessageErrorFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, this.buildConfig.get());
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    /**
     * The progress dialog receives only the event bus.
     */
    @CanIgnoreReturnValue
    private MvbProgressDialogFragment injectProgressDialogFragment(MvbProgressDialogFragment instance) {
        MvbProgressDialogFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        return instance;
    }

    /**
     * Base and header-footer members only.
     */
    @CanIgnoreReturnValue
    private ServerDownFragment injectServerDownFragmentMembers(ServerDownFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, this.buildConfig.get());
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private SomethingWentWrongFragment injectSomethingWentWrongFragmentMembers(SomethingWentWrongFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, this.buildConfig.get());
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        SomethingWentWrongFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        return instance;
    }

    /**
     * As in ErrorFragment, two separate createPresenter calls supply the base presenter and the
     * upgrade presenter.
     */
    @CanIgnoreReturnValue
    private UpgradeFragment injectUpgradeFragmentMembers(UpgradeFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, this.buildConfig.get());
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
        UpgradeFragment_MembersInjector.injectPresenter(instance, createPresenter());
        return instance;
    }

    /**
     * Each public inject method delegates to the matching private injector and discards the
     * instance it returns.
     */
    @Override
    public void injectDialog(KnowMoreWithCallbackEventDialog dialog) {
        injectKnowMoreDialog(dialog);
    }

    @Override
    public VolleyManager getEventHandler() {
        return this.eventHandler.get();
    }

    @Override
    public void injectServerDown(ServerDownFragment fragment) {
        injectServerDownFragmentMembers(fragment);
    }

    /**
     * Returns the AppContext held in apiConfig.
     */
    @Override
    public AppContext getZbAuthStore() {
        return this.apiConfig.get();
    }

    @Override
    public void injectSomethingWentWrong(SomethingWentWrongFragment fragment) {
        injectSomethingWentWrongFragmentMembers(fragment);
    }

    @Override
    public void injectKnowMore(KnowMoreFragment fragment) {
        injectKnowMoreFragmentMembers(fragment);
    }

    @Override
    public void injectCallbackDialog(KnowMoreWithCallbackDialog dialog) {
    }

    @Override
    public void injectFileChooser(FileChooserFragment fragment) {
        injectFileChooserFragmentMembers(fragment);
    }

    @Override
    public SharedPreferences getSharedPreferences() {
        return this.sharedPreferences.get();
    }

    /**
     * Returns the MvbHttpStack held in presenterFactory, not the HttpStack held in cacheStore.
     */
    @Override
    public MvbHttpStack getCacheStore() {
        return this.presenterFactory.get();
    }

    @Override
    public void injectMessageError(MessageErrorFragment fragment) {
        injectMessageErrorFragmentMembers(fragment);
    }

    @Override
    public void injectError(ErrorFragment model) {
        injectErrorFragmentMembers(model);
    }

    @Override
    public BaseLibBuildConfig getBuildConfig() {
        return this.buildConfig.get();
    }

    /**
     * Every call asks ProvideRequestHandlerFactory for a new sender built from the application
     * module, VolleyManager, properties and AppContext. Both presenter builders call it.
     */
    @Override
    public DomainAwareRequestSender createRequestFactory() {
        return app.di.ProvideRequestHandlerFactory.provideRequestHandler(this.networkModule, this.eventHandler.get(), this.properties.get(), this.apiConfig.get());
    }

    @Override
    public void injectProgress(MvbProgressDialogFragment f) {
        injectProgressDialogFragment(f);
    }

    /**
     * Also built per call: a Tos client from the library config module, wrapped in an adapter by
     * the application module.
     */
    @Override
    public RequestEnvelope createNetworkClient() {
        return app.di.ProvideTosAdapterFactory.provideTosAdapter(this.networkModule, app.di.ProvideTosClientFactory.provideTosClient(this.appModule));
    }

    @Override
    public void injectRequest(UiBindingTarget presenter) {
        injectRequestHandler(presenter);
    }

    @Override
    public void injectUpgrade(UpgradeFragment model) {
        injectUpgradeFragmentMembers(model);
    }

    @Override
    public EventBus getEventBus() {
        return eventBus.get();
    }

    /**
     * Read through AppContext rather than stored in this component.
     */
    @Override
    public Application getApplication() {
        return this.apiConfig.get().getApplication();
    }

    @Override
    public BaseLibUtil getAnalytics() {
        return this.authRepository.get();
    }

    /**
     * Returns the same daemon pool on every call, so tasks from all callers share it.
     */
    @Override
    public Executor getExecutor() {
        return this.backgroundExecutor;
    }

    @Override
    public Executor getMainExecutor() {
        return this.mainExecutor;
    }

    /**
     * Collects both modules. build runs NullChecks.checkRequirement on each one before
     * constructing the component.
     */
    public static final class Builder {
        private LibraryConfigModule appModule;

        private ApplicationModule networkModule;

        private Builder() {
        }

        /**
         * Passes the module through NullChecks.checkNotNull before storing it; a later call
         * replaces the earlier module.
         */
        public Builder appModule(LibraryConfigModule module) {
            this.appModule = NullChecks.checkNotNull(module);
            return this;
        }

        public Builder networkModule(ApplicationModule module) {
            this.networkModule = NullChecks.checkNotNull(module);
            return this;
        }

        public AppComponent build() {
            NullChecks.checkRequirement(appModule, LibraryConfigModule.class);
            NullChecks.checkRequirement(networkModule, ApplicationModule.class);
            return new AppComponentImpl(appModule, networkModule);
        }
    }
}
