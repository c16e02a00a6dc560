package app.injection;

import app.boost.AlertsTracker;
import app.boost.PurchaseBoostPresenter;
import app.billing2.PaymentDetailsFieldInjector;
import app.billing2.PreLoginBillingAccountNoFragment;
import app.billing2.PreLoginBillingFieldInjector;
import app.di.AppComponent2;
import app.feed.FeedLandingController;
import app.injection2.ChatPageInjector;
import app.injection2.SolteLioFragment;
import app.launcher.presenter.LauncherPresenter;
import app.launcher.presenter.LauncherPresenterFactory;
import app.presenter2.BasePresenterInjector;
import chat.db.ChatDatabase;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mqtt.MqttMessageService;
import com.fenlato.mqtt.MqttServiceMembersInjector;
import com.fenlato.mvb_redesign.ui.datahub.DataHubAlertsFragment;
import com.fenlato.mvb_redesign.ui.datahub.DataHubAlertsFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.AutoPayAddNewPaymentMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.FragmentAutoPayAddNewPayment;
import com.fenlato.mvb_redesign.ui.paybill.prelogin.PreLoginBillPaymentViwPDFScreen;
import com.fenlato.mvb_redesign.ui.paybill.prelogin.PreLoginBillPaymentViwPDFScreen_MembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.prelogin.PreLoginBillingPaymentDetailsScreenFragment;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.ShopCheckoutEmptyCartFragment;
import com.fenlato.ui.accessories.checkout.ShopCheckoutEmptyCartFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopCheckoutDeliveryMethodFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopCheckoutDeliveryMethodFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutNewPaymentMethodFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutNewPaymentMethodFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_device_agreement.FragmentXupPrileZa;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_device_agreement.FragmentXupPrileZa_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.WFMOrderDetailsPackagePackageRowAdapter;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.WFMOrderDetailsPackagePackageRowAdapter_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.WFMOrderDetailsPackagePackageTab;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.WFMOrderDetailsPackagePackageTab_MembersInjector;
import com.fenlato.ui.plan.FragmentUnlimitedLanding;
import com.fenlato.ui.plan.FragmentUnlimitedLanding_MembersInjector;
import com.fenlato.ui.spoc.AddOTPOptionFragment;
import com.fenlato.ui.spoc.AddOTPOptionFragment_MembersInjector;
import com.fenlato.ui.transactions.call_forwarding.FragmentCallForwardingInit;
import com.fenlato.ui.transactions.call_forwarding.FragmentCallForwardingInit_MembersInjector;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByZipFragment;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByZipFragment_MembersInjector;
import com.fenlato.ui.transactions.cwn.CWNConfirmationScreenFragment;
import com.fenlato.ui.transactions.cwn.CWNConfirmationScreenFragment_MembersInjector;

import providers.PresenterFactory;
import preconditions.NullChecks;

// Injects members into fragments, screens and services and builds their presenters.
public final class FragmentComponentImpl implements FragmentNavigator {

    /**
     * appModule and appComponent are fixed for the life of this object. dependencyProvider is not
     * final, so whatever provider is set when an MQTT service is injected decides the database
     * helper it gets.
     */
    private final AppModule appModule;
    private PresenterFactory<ChatDatabase> dependencyProvider;
    private final AppComponent2 appComponent;

    /**
     * Every inject method fills the instance it is given and returns that same object, so callers
     * may drop the return value. Members go in layers: MVBBaseFragment first, then
     * HeaderFooterFragment, then the screen's own injector. Each later fragment injector keeps
     * that order.
     */
    @CanIgnoreReturnValue
    private PreLoginBillPaymentViwPDFScreen injectPreLoginPaymentViewPdfScreen(PreLoginBillPaymentViwPDFScreen instance) {
        // Every component value goes through NullChecks.checkNotNull with the message shown, so a
        // component getter that yields null is reported while injecting rather than being stored
        // in the fragment. getRequestConfig() is asked again for each slot rather than read once
        // and reused.
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        // createPresenter() runs once for each injected instance; this class keeps no field that
        // caches its result between screens.
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        PreLoginBillPaymentViwPDFScreen_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The dispatcher slot receives buildAccountsPresenter(), the same builder the call
        // forwarding and device agreement screens use for their presenters. Each call here is a
        // separate invocation, so nothing ties these screens to one shared object unless that
        // builder does.
        PreLoginBillPaymentViwPDFScreen_MembersInjector.injectDispatcher(instance, buildAccountsPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private ShopCheckoutDeliveryMethodFragment injectCheckoutDeliveryMethodFragment(ShopCheckoutDeliveryMethodFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutDeliveryMethodFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The three checkout screens (delivery method, empty cart, new payment method) each take a
        // presenter from buildCheckoutPresenter(), one call per screen.
        ShopCheckoutDeliveryMethodFragment_MembersInjector.injectPresenter(instance, buildCheckoutPresenter());
        return instance;
    }

    /**
     * Only the adapter's own event bus is injected; none of the MVBBaseFragment or
     * HeaderFooterFragment steps run for this type.
     */
    @CanIgnoreReturnValue
    private WFMOrderDetailsPackagePackageRowAdapter injectPackageRowAdapter(WFMOrderDetailsPackagePackageRowAdapter instance) {
        WFMOrderDetailsPackagePackageRowAdapter_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * appModule goes first, ahead of the three component values. Unlike createOrderPresenter, no
     * member injection follows the create call, so the result carries only what its constructor
     * receives.
     */
    private FeedLandingController createPaymentPresenter() {
        return AddDeviceMapper.create(this.appModule, NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"));
    }

    @CanIgnoreReturnValue
    private SolteLioFragment injectPaymentAlertsFragment(SolteLioFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // ChatPageInjector fills this screen's own members: the config slot takes the presenter
        // from createAccessoriesPresenter(), and the session slot takes the request config.
        ChatPageInjector.injectConfig(instance, createAccessoriesPresenter());
        ChatPageInjector.injectSession(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private CWNChangeAreaCodeByZipFragment injectChangeAreaCodeByZipFragment(CWNChangeAreaCodeByZipFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CWNChangeAreaCodeByZipFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // Both CWN screens take a presenter from createTransactionsPresenter(), invoked once per
        // screen.
        CWNChangeAreaCodeByZipFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
        return instance;
    }

    /**
     * Presenters take three collaborators through BasePresenterInjector: the cache manager as
     * handler, the cert pinner as HTTP stack, and the request manager in the Volley cache slot.
     * injectFilterFragment performs the identical three steps for AlertsTracker; a new
     * BasePresenterInjector member has to be added to both.
     */
    @CanIgnoreReturnValue
    private PurchaseBoostPresenter injectFilterMembers(PurchaseBoostPresenter instance) {
        BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private FragmentAutoPayAddNewPayment injectAutoPayAddNewPaymentFragment(FragmentAutoPayAddNewPayment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        AutoPayAddNewPaymentMembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The bill repository slot is filled from createPresenterComponent(), after the screen's
        // own event bus.
        AutoPayAddNewPaymentMembersInjector.injectBillRepository(instance, createPresenterComponent());
        return instance;
    }

    @CanIgnoreReturnValue
    private FragmentUnlimitedLanding injectUnlimitedLandingFragment(FragmentUnlimitedLanding instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // This screen adds only a plans presenter from createJaxPlansPresenter(); it has no event
        // bus of its own beyond the two base layers.
        FragmentUnlimitedLanding_MembersInjector.injectPlansPresenter(instance, createJaxPlansPresenter());
        return instance;
    }

    /**
     * The helper is fetched from dependencyProvider at the moment of injection, not read once and
     * held, so each injected service asks the provider again.
     */
    @CanIgnoreReturnValue
    private MqttMessageService injectMqttMessageService2(MqttMessageService instance) {
        MqttServiceMembersInjector.injectDbHelper(instance, this.dependencyProvider.get());
        return instance;
    }

    @CanIgnoreReturnValue
    private PreLoginBillingAccountNoFragment injectBillingFragment(PreLoginBillingAccountNoFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // Both pre-login billing screens take a LauncherPresenter from createOrderPresenter().
        // Here the presenter is set before the screen's event bus, the reverse of most screens;
        // the shown injectors give no step that reads another.
        PreLoginBillingFieldInjector.injectPresenter(instance, createOrderPresenter());
        PreLoginBillingFieldInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private ShopCheckoutEmptyCartFragment injectEmptyCartFragment(ShopCheckoutEmptyCartFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutEmptyCartFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutEmptyCartFragment_MembersInjector.injectPresenter(instance, buildCheckoutPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private WFMOrderDetailsPackagePackageTab injectPackageTab(WFMOrderDetailsPackagePackageTab instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        WFMOrderDetailsPackagePackageTab_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The orders presenter comes from provideListPresenter(), after the screen's own event
        // bus.
        WFMOrderDetailsPackagePackageTab_MembersInjector.injectOrdersPresenter(instance, provideListPresenter());
        return instance;
    }

    /**
     * The factory first builds the presenter from constructor arguments. injectLauncherPresenter
     * then fills its member fields; without that second step those members would stay unset. The
     * argument order follows LauncherPresenterFactory.create: request handler factory, request
     * config, ToS adapter, shared preferences, then the config module.
     */
    private LauncherPresenter createOrderPresenter() {
        return injectLauncherPresenter(LauncherPresenterFactory.create(NullChecks.checkNotNull(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
    }

    @CanIgnoreReturnValue
    private AddOTPOptionFragment injectAddOtpOptionFragment(AddOTPOptionFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The presenter comes from otpSummaryPresenter() and is set before the screen's own event
        // bus.
        AddOTPOptionFragment_MembersInjector.injectPresenter(instance, otpSummaryPresenter());
        AddOTPOptionFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private CWNConfirmationScreenFragment injectConfirmationScreenFragment(CWNConfirmationScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CWNConfirmationScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CWNConfirmationScreenFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private DataHubAlertsFragment injectDataHubAlertsFragment(DataHubAlertsFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        DataHubAlertsFragmentMembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // Besides its event bus, this screen reads shared preferences straight from the component
        // and takes a tracker built by createSettingsPresenter().
        DataHubAlertsFragmentMembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        DataHubAlertsFragmentMembersInjector.injectTracker(instance, createSettingsPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private FragmentCallForwardingInit injectCallForwardingFragment(FragmentCallForwardingInit instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The presenter here comes from buildAccountsPresenter(), the builder that also feeds the
        // PDF screen's dispatcher and the device agreement presenter.
        FragmentCallForwardingInit_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
        FragmentCallForwardingInit_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private FragmentXupPrileZa injectPrileZaFragment(FragmentXupPrileZa instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentXupPrileZa_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentXupPrileZa_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
        return instance;
    }

    /**
     * Same three BasePresenterInjector steps as injectFilterMembers, in the same order, applied to
     * an AlertsTracker.
     */
    @CanIgnoreReturnValue
    private AlertsTracker injectFilterFragment(AlertsTracker instance) {
        BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private PreLoginBillingPaymentDetailsScreenFragment injectPreLoginPaymentDetailsFragment(PreLoginBillingPaymentDetailsScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // Same presenter source as the account number screen: createOrderPresenter(), again set
        // before the screen's own event bus.
        PaymentDetailsFieldInjector.injectPresenter(instance, createOrderPresenter());
        PaymentDetailsFieldInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private ShopCheckoutNewPaymentMethodFragment injectNewPaymentMethodFragment(ShopCheckoutNewPaymentMethodFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutNewPaymentMethodFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutNewPaymentMethodFragment_MembersInjector.injectPresenter(instance, buildCheckoutPresenter());
        return instance;
    }

}
