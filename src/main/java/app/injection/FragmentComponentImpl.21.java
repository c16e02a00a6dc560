package app.injection;

import app.presenter2.BasePresenterInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutSelectBillAccountFragment;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutSelectBillAccountFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.view_cart.ShopCheckoutReviewCartLandingFragment;
import com.fenlato.ui.accessories.checkout.view_cart.ShopCheckoutReviewCartLandingFragment_MembersInjector;
import com.fenlato.ui.accessories.nse.NSESelectBillingAccountScreenFragment;
import com.fenlato.ui.accessories.nse.NSESelectBillingAccountScreenFragment_MembersInjector;
import com.fenlato.ui.accessories.nse.NSESelectPlanScreenFragment;
import com.fenlato.ui.accessories.nse.NSESelectPlanScreenFragment_MembersInjector;
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.FragmentCommonShopLanding;
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.FragmentCommonShopLanding_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.GalsaTixScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.GalsaTixScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendation.FragmentXupRecommendations;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendation.FragmentXupRecommendations_MembersInjector;
import com.fenlato.ui.account.device_pay_off.TorlaFenSummaryFragment;
import com.fenlato.ui.account.device_pay_off.TorlaFenSummaryFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.cart.ProspectCartScreenFragment;
import com.fenlato.ui.digital_prospect.cart.ProspectCartScreenFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.category_list.ProspectCategoryListScreenFragment;
import com.fenlato.ui.digital_prospect.category_list.ProspectCategoryListScreenFragment_MembersInjector;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentChangeUsername;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentChangeUsername_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.GeneralLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.GeneralLandingFragment_MembersInjector;
import com.fenlato.ui.transactions.call_forwarding.CallForwardingSuccessFragment;
import com.fenlato.ui.transactions.call_forwarding.CallForwardingSuccessFragment_MembersInjector;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleLandingFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleLandingFragment_MembersInjector;
import torlafen.TorlaFenPresenter;
import app.devices.presenter.CartPresenterFactory;
import app.devices.presenter.SyvaVikPresenter;
import app.di.AppComponent2;
import presenters.ModulePresenter;
import util.NullChecks;
import app.bravano.presenter.BravaNoPresenter;
import app.wifi.handlers.WifiActionHandler;

public final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Set once. In this class it is read by provideModulePresenter, where it is the first argument
     * to ModulePresenterFactory.create.
     */
    private final AppModule appModule;

    /**
     * Every shared object in this class comes from here. Each getter is called again at every use,
     * so whether two slots hold the same object depends on appComponent, not on this class.
     */
    private final AppComponent2 appComponent;

    /**
     * Applies the three BasePresenterInjector steps to a WifiActionHandler and returns the same
     * object, so callers may ignore the return value. The body matches checkTorlaFenPresenter
     * and checkAppointmentSchedulePresenter, so a change to these steps has to be made in all
     * three.
     */
    @CanIgnoreReturnValue
    private WifiActionHandler validateComponentResult(WifiActionHandler instance) {
        // The pairing is getCacheManager to injectHandler, getCertPinner to injectHttpStack and
        // getRequestManager to provideVolleyCache. The same pairing is used in all three presenter
        // methods.
        BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Besides the common slots, this fragment gets an accessories presenter and an accounts
     * presenter. The accounts presenter goes in through
     * FragmentXupRecommendations_MembersInjector.injectPresenter, which is a different call from
     * the MVBBaseFragment one that receives createPresenter().
     */
    @CanIgnoreReturnValue
    private FragmentXupRecommendations injectXupRecommendationsFragment(
            FragmentXupRecommendations instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        // Each fragment calls createPresenter() again. Whether fragments end up sharing one base
        // presenter is decided inside that method.
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        // The request config is read three times per fragment: once for MVBBaseFragment, once for
        // HeaderFooterFragment and once for the fragment's own event bus slot.
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentXupRecommendations_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
        FragmentXupRecommendations_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
        FragmentXupRecommendations_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Its own presenter comes from createDevicePresenter(), the same source that
     * ProspectCategoryListScreenFragment uses.
     */
    @CanIgnoreReturnValue
    private ProspectCartScreenFragment injectProspectCartFragment(
            ProspectCartScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // This is set after the MVBBaseFragment presenter, so the two injectPresenter calls
        // receive different sources: createPresenter() first, then createDevicePresenter().
        ProspectCartScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
        ProspectCartScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Fills the base presenter dependencies of a TorlaFenPresenter in place and returns that
     * same object.
     */
    @CanIgnoreReturnValue
    private TorlaFenPresenter checkTorlaFenPresenter(TorlaFenPresenter instance) {
        BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Applies the same three steps to a BravaNoPresenter and returns it unchanged otherwise.
     */
    @CanIgnoreReturnValue
    private BravaNoPresenter checkAppointmentSchedulePresenter(BravaNoPresenter instance) {
        BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The fragment's own slots are the event bus, an accounts presenter and shared preferences.
     * The preferences are read from appComponent like the other shared objects.
     */
    @CanIgnoreReturnValue
    private CallForwardingSuccessFragment injectCallForwardingSuccessFragment(
            CallForwardingSuccessFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CallForwardingSuccessFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CallForwardingSuccessFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
        CallForwardingSuccessFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The fragment's own presenter slot takes createAccountPresenter(), separate from the base
     * slot filled by createPresenter().
     */
    @CanIgnoreReturnValue
    private TorlaFenSummaryFragment injectTorlaFenSummaryFragment(
            TorlaFenSummaryFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        TorlaFenSummaryFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        TorlaFenSummaryFragment_MembersInjector.injectPresenter(instance, createAccountPresenter());
        return instance;
    }

    /**
     * On top of the common slots this fragment gets an accessories presenter, the event bus and
     * shared preferences.
     */
    @CanIgnoreReturnValue
    private FragmentCommonShopLanding injectCommonShopLandingFragment(
            FragmentCommonShopLanding instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentCommonShopLanding_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
        FragmentCommonShopLanding_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentCommonShopLanding_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The fragment's own presenter comes from buildCyraLinPresenter().
     */
    @CanIgnoreReturnValue
    private GeneralLandingFragment injectGeneralLandingFragment(GeneralLandingFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        GeneralLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        GeneralLandingFragment_MembersInjector.injectCyraLinPresenter(instance, buildCyraLinPresenter());
        return instance;
    }

    /**
     * Beyond the common slots, this fragment gets only its own event bus. No presenter is set
     * other than the base one.
     */
    @CanIgnoreReturnValue
    private GalsaTixScreenFragment injectGalsaTixFragment(
            GalsaTixScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        GalsaTixScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Shares provideNsePlanAllowancePresenter() with NSESelectBillingAccountScreenFragment, and
     * each fragment makes its own call to it.
     */
    @CanIgnoreReturnValue
    private NSESelectPlanScreenFragment injectNseSelectPlanFragment(
            NSESelectPlanScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        NSESelectPlanScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        NSESelectPlanScreenFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
        return instance;
    }

    /**
     * The presenter slot here is filled from buildAccessoriesPresenter(). That is the same source
     * the review cart fragment uses for its accessories slot.
     */
    @CanIgnoreReturnValue
    private ShopCheckoutSelectBillAccountFragment injectShopCheckoutSelectBillAccountFragment2(
            ShopCheckoutSelectBillAccountFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutSelectBillAccountFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutSelectBillAccountFragment_MembersInjector.injectPresenter(instance, buildAccessoriesPresenter());
        return instance;
    }

    /**
     * Accessories presenter first, then the event bus, after the common slots.
     */
    @CanIgnoreReturnValue
    private ShopCheckoutReviewCartLandingFragment injectShopCheckoutReviewCartFragment(
            ShopCheckoutReviewCartLandingFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutReviewCartLandingFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
        ShopCheckoutReviewCartLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Gets two presenters, accessories and plan-and-protection, plus the event bus.
     */
    @CanIgnoreReturnValue
    private XUPOrderSummaryScreenFragment injectXupOrderSummaryFragment(
            XUPOrderSummaryScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // Each presenter helper is called separately, so the two presenters here are built
        // independently of each other.
        XUPOrderSummaryScreenFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
        XUPOrderSummaryScreenFragment_MembersInjector.injectPlanAndProtectionPresenter(instance, createPlanAndProtectionPresenter());
        XUPOrderSummaryScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Uses the same plan allowance presenter source as NSESelectPlanScreenFragment. Here the
     * presenter is set before the event bus, the reverse of that method's order.
     */
    @CanIgnoreReturnValue
    private NSESelectBillingAccountScreenFragment injectNseSelectBillingAccountFragment(
            NSESelectBillingAccountScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        NSESelectBillingAccountScreenFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
        NSESelectBillingAccountScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Takes both a device presenter and an accessories presenter, each from its own helper, after
     * the event bus.
     */
    @CanIgnoreReturnValue
    private ProspectCategoryListScreenFragment injectProspectCategoryListFragment(
            ProspectCategoryListScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ProspectCategoryListScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ProspectCategoryListScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
        ProspectCategoryListScreenFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
        return instance;
    }

    /**
     * The fragment's own presenter comes from provideAppointmentSchedulePresenter().
     */
    @CanIgnoreReturnValue
    private AppointmentScheduleLandingFragment injectAppointmentScheduleFragment(
            AppointmentScheduleLandingFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        AppointmentScheduleLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        AppointmentScheduleLandingFragment_MembersInjector.injectAppointmentSchedulePresenter(instance, provideAppointmentSchedulePresenter());
        return instance;
    }

    /**
     * Besides the common slots, this fragment gets the event bus, shared preferences, a menu
     * setting presenter and, in its presenter slot, the result of otpSummaryPresenter().
     */
    @CanIgnoreReturnValue
    private FragmentChangeUsername injectChangeUsernameFragment(FragmentChangeUsername instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentChangeUsername_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentChangeUsername_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        // The menu setting presenter and the presenter slot are filled by separate helpers.
        // Swapping the two sources would give the fragment the wrong object in each slot.
        FragmentChangeUsername_MembersInjector.injectMenuSettingPresenter(instance, createMenuSettingPresenter());
        FragmentChangeUsername_MembersInjector.injectPresenter(instance, otpSummaryPresenter());
        return instance;
    }

    /**
     * The factory takes five arguments in this order: request handler factory, request config, tos
     * adapter, shared preferences, then the result of createConfigModule(). Changing the order
     * changes which object the presenter receives in each position.
     */
    private SyvaVikPresenter buildCartPresenter() {
        SyvaVikPresenter presenter = CartPresenterFactory.create(NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createConfigModule());
        // This runs only after construction. Anything injectBaseDependencies3 sets is not yet
        // present while CartPresenterFactory.create runs.
        return injectBaseDependencies3(presenter);
    }

    /**
     * Unlike buildCartPresenter, the factory result is returned directly with no later injection
     * step. appModule is passed first, followed by the same three appComponent values in the same
     * order used for the cart presenter.
     */
    private ModulePresenter provideModulePresenter() {
        return ModulePresenterFactory.create(appModule, NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"));
    }
}
