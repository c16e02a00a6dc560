package app.injection;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.paybill.EditFutureDatedPaymentsScreenMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.FragmentEditFutureDatedPaymentsScreen;
import com.fenlato.mvb_redesign.ui.paybill.FragmentFutureDatePayBillConfirmationScreen;
import com.fenlato.mvb_redesign.ui.paybill.FutureDatePayBillConfirmationScreenMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.QuickPayInitScreenFragment;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.nso.NsoDeviceSelectionOptionScreenFragment;
import com.fenlato.ui.accessories.nso.NsoDeviceSelectionOptionScreenFragment_MembersInjector;
import com.fenlato.ui.accessories.nso.device_id_help.NsoDeviceIdSimIdHelpFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoDeviceIdSimIdHelpFragment_MembersInjector;
import com.fenlato.ui.accessories.quickview.reviews.ShopQuickViewReviewsFragment;
import com.fenlato.ui.accessories.quickview.reviews.ShopQuickViewReviewsFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options.XupPurchaseOptionsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options.XupPurchaseOptionsFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.ObteVioCustomizationScreen;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.ObteVioCustomizationScreen_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.esim.OblaVikScreenFragment;
import com.fenlato.ui.esim.OblaVikScreenFragment_MembersInjector;
import com.fenlato.ui.spoc.EnterOTPFragment;
import com.fenlato.ui.spoc.EnterOTPFragment_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.InternationalFeaturesLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.InternationalFeaturesLandingFragment_MembersInjector;
import com.fenlato.ui.transactions.change_memo_bill.GalsaLorBillEmailFragment;
import com.fenlato.ui.transactions.change_memo_bill.GalsaLorBillEmailFragment_MembersInjector;
import com.fenlato.ui.transactions.reset_voice_mail_pwd.RVMPLandingScreenFragment;
import com.fenlato.ui.transactions.reset_voice_mail_pwd.RVMPLandingScreenFragment_MembersInjector;
import com.fenlato.ui.wifi_analyser.InputMdnFragment;
import com.fenlato.ui.wifi_analyser.InputMdnFragment_MembersInjector;
import com.selneno.mvb_redesign.ui.registration.EnterPasswordScreenFragment;
import com.selneno.mvb_redesign.ui.registration.EnterPasswordScreenFragmentInjector;

import app.action.ActionDispatcher;
import app.action.ActionDispatcherFactory;
import app.accessories.presenter.CheckoutPresenter;
import app.accessories.presenter.CheckoutPresenterFactory;
import app.banner.BannerActionHandler;
import app.banner.ViewModelFactory;
import app.zenveza.ZenveZaValidationFragment;
import app.zenveza.FormMembersInjector;
import app.syvavia.SyvaViaAlertsFragment;
import app.syvavia.DataBoostScreenInjector;
import app.dependencies.Dependencies;
import app.di.AppComponent2;
import app.presenter2.BasePresenterInjector;
import app.transactions.routing.SharedPrefsPresenter;
import paybill.QuickPayInitScreenMembersInjector;

/**
 * Injects fragments and presenters by hand from the dependencies exposed by appComponent. Every
 * inject method below follows one shape: the shared base-fragment members, then the header/footer
 * member, then the screen's own members.
 */
public final class FragmentComponentImpl implements FragmentComponent {
    private fv.a_2<Application> applicationProvider;
    private fv.a_2<Dependencies> dependencyProvider;
    /**
     * Every app-wide dependency in this class is read from here on each call. Nothing is cached in
     * a field, so a getter runs again for every member that needs it.
     */
    private final AppComponent2 appComponent;
    private final AppModule appModule;

    /**
     * Each call goes through ActionDispatcherFactory.create again, so nothing in this class hands
     * out an earlier result. Two screens injected one after the other each get their own
     * dispatcher.
     */
    private ActionDispatcher createPresenterComponent() {
        // Arguments are positional: request handler factory, request config, config module, then
        // the terms adapter. Keep this order in step with the factory's create signature, because
        // a swap of two same-typed values would compile silently.
        return injectActionDispatcher(ActionDispatcherFactory.create(bv.c_2.c(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), createConfigModule(), bv.c_2.c(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * Fills the fields of an existing instance in place and returns that same instance. The return
     * value exists only for chaining, which is why callers may drop it.
     */
    @CanIgnoreReturnValue
    private ZenveZaValidationFragment injectLegacyFragment(ZenveZaValidationFragment instance) {
        // MVBBaseFragment members go first, then HeaderFooterFragment, then the screen's own
        // injector. Keep this order when adding a screen so that base-type setters always run
        // before subclass ones.
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        // createPresenter and createPresenterComponent below are separate calls. This screen
        // therefore ends up holding two distinct presenter objects, one per injector.
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        // HeaderFooterFragment gets its own event-bus injection even though the MVBBaseFragment
        // step already supplied one. Both steps read the same getter, but each fetch is a separate
        // call.
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FormMembersInjector.injectPresenter(instance, createPresenterComponent());
        FormMembersInjector.injectObserver(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same factory pattern as createPresenterComponent, but the argument order differs: the config
     * module comes last here, and shared preferences are also required. Check the order against
     * ViewModelFactory.create rather than copying it from the other builders.
     */
    private BannerActionHandler createAccessoriesPresenter() {
        return injectBannerActionHandler(ViewModelFactory.create(bv.c_2.c(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), bv.c_2.c(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), bv.c_2.c(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
    }

    @CanIgnoreReturnValue
    private GalsaLorBillEmailFragment injectGalsaLorBillEmailFragment(GalsaLorBillEmailFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // createReviewModel is called here only, so no other screen in this class shares its
        // result.
        GalsaLorBillEmailFragment_MembersInjector.injectPresenter(instance, createReviewModel());
        GalsaLorBillEmailFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private EnterOTPFragment injectEnterOtpFragment(EnterOTPFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        EnterOTPFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The event bus is injected before the presenter here, which is the reverse of several
        // sibling screens. Nothing in this class depends on which of the two comes first.
        EnterOTPFragment_MembersInjector.injectPresenter(instance, otpSummaryPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private FragmentEditFutureDatedPaymentsScreen injectEditFutureDatedPaymentsScreen(FragmentEditFutureDatedPaymentsScreen instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        EditFutureDatedPaymentsScreenMembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The bill repository slot is filled with a fresh dispatcher from
        // createPresenterComponent. It is not shared with any other fragment injected by this
        // class.
        EditFutureDatedPaymentsScreenMembersInjector.injectBillRepository(instance, createPresenterComponent());
        return instance;
    }

    @CanIgnoreReturnValue
    private InputMdnFragment injectInputMdnFragment(InputMdnFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // createPresenterFactory is used only by this screen in this class.
        InputMdnFragment_MembersInjector.injectPresenter(instance, createPresenterFactory());
        return instance;
    }

    @CanIgnoreReturnValue
    private NsoDeviceIdSimIdHelpFragment injectNsoDeviceIdSimIdHelpFragment(NsoDeviceIdSimIdHelpFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        NsoDeviceIdSimIdHelpFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The accessories presenter is built per injection, so this help screen and the
        // device-selection screen never hold the same instance.
        NsoDeviceIdSimIdHelpFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private QuickPayInitScreenFragment injectQuickPayInitScreenFragment(QuickPayInitScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The service slot is filled from getRequestConfig, the same getter used for the event
        // buses. Any change to what that getter returns reaches every screen here.
        QuickPayInitScreenMembersInjector.injectService(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // This screen gets its own dispatcher, built on each injection like in the other pay-bill
        // screens.
        QuickPayInitScreenMembersInjector.injectRepository(instance, createPresenterComponent());
        return instance;
    }

    @CanIgnoreReturnValue
    private ShopQuickViewReviewsFragment injectShopQuickViewReviewsFragment(ShopQuickViewReviewsFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopQuickViewReviewsFragment_MembersInjector.injectPresenter(instance, buildAccessoriesPresenter());
        ShopQuickViewReviewsFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private ObteVioCustomizationScreen injectObteVioCustomizationScreen(ObteVioCustomizationScreen instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // buildAccountsPresenter is also used by the RVMP, XUP purchase and future-dated
        // confirmation screens. Each of those calls builds its result separately.
        ObteVioCustomizationScreen_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
        ObteVioCustomizationScreen_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private SyvaViaAlertsFragment injectSupportFragment(SyvaViaAlertsFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The view model comes from createPresenterComponent, so this screen holds its own
        // dispatcher. It does not share one with the pay-bill screens.
        DataBoostScreenInjector.injectViewModel(instance, createPresenterComponent());
        DataBoostScreenInjector.injectAnalytics(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * This is a presenter, not a fragment, so none of the base-fragment or header/footer steps
     * apply. Only the three BasePresenterInjector setters run.
     */
    @CanIgnoreReturnValue
    private SharedPrefsPresenter injectPresenterDependencies(SharedPrefsPresenter instance) {
        // The handler, HTTP stack and cache are all taken from appComponent at injection time.
        // Replacing any of them later in the component is not seen by an already injected
        // presenter.
        BasePresenterInjector.injectHandler(instance, bv.c_2.c(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(instance, bv.c_2.c(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(instance, bv.c_2.c(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private EnterPasswordScreenFragment injectEnterPasswordScreenFragment(EnterPasswordScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // registrationPresenter is used by this screen only.
        EnterPasswordScreenFragmentInjector.injectPresenter(instance, registrationPresenter());
        EnterPasswordScreenFragmentInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private FragmentFutureDatePayBillConfirmationScreen injectFutureDatePayBillConfirmationScreen(FragmentFutureDatePayBillConfirmationScreen instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FutureDatePayBillConfirmationScreenMembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The shared preferences are fetched through the same non-null check as the other
        // component getters. A null from getSharedPreferences fails here, before the pay-bill
        // manager is injected.
        FutureDatePayBillConfirmationScreenMembersInjector.injectPreferences(instance, bv.c_2.c(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        // The pay-bill manager slot receives the result of buildAccountsPresenter, built fresh for
        // this injection.
        FutureDatePayBillConfirmationScreenMembersInjector.injectPayBillManager(instance, buildAccountsPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private InternationalFeaturesLandingFragment injectInternationalFeaturesLandingFragment(InternationalFeaturesLandingFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        InternationalFeaturesLandingFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // buildCyraLinPresenter is called only here, once per injection of this screen.
        InternationalFeaturesLandingFragment_MembersInjector.injectCyraLinPresenter(instance, buildCyraLinPresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private NsoDeviceSelectionOptionScreenFragment injectNsoDeviceSelectionOptionScreenFragment(NsoDeviceSelectionOptionScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        NsoDeviceSelectionOptionScreenFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
        NsoDeviceSelectionOptionScreenFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private RVMPLandingScreenFragment injectRvmpLandingScreenFragment(RVMPLandingScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        RVMPLandingScreenFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
        RVMPLandingScreenFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @CanIgnoreReturnValue
    private OblaVikScreenFragment injectOblaVikScreenFragment(OblaVikScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        OblaVikScreenFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // provideNsePlanAllowancePresenter is used only by this screen.
        OblaVikScreenFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
        return instance;
    }

    @CanIgnoreReturnValue
    private XupPurchaseOptionsFragment injectXupPurchaseOptionsFragment(XupPurchaseOptionsFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, bv.c_2.c(this.appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        XupPurchaseOptionsFragment_MembersInjector.injectEventBus(instance, bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        XupPurchaseOptionsFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
        return instance;
    }

    /**
     * Unlike the other builders, this one passes no config module and no shared preferences, only
     * three component values. The order is request handler factory, request config, then the terms
     * adapter, and the result goes through injectNetworkDeps before it is returned.
     */
    private CheckoutPresenter createNetworkComponent() {
        return injectNetworkDeps(CheckoutPresenterFactory.create(bv.c_2.c(this.appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), bv.c_2.c(this.appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), bv.c_2.c(this.appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }
}
