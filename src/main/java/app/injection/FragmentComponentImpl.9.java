package app.injection;

import static checks.NullChecks.checkNotNullFromComponent;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.login.LoginSimplAddOTPOptionFragment;
import com.fenlato.mvb_redesign.ui.login.LoginSimplAddOTPOptionFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.login.LoginSimplificationFragment;
import com.fenlato.mvb_redesign.ui.login.LoginSimplificationFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.PayBillBillingSummaryLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillBillingSummaryLandingFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.tradein.TradeInStandaloneGridLandingFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInStandaloneGridLandingFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.tradein.TradeInStandaloneGridProductsListFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInStandaloneGridProductsListFragment_MembersInjector;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctAddFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctAddFeaturesScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctCurrentFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctCurrentFeaturesScreenFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGInternetOwnershipDetailsFragment;
import com.fenlato.ui.business_internet.FiveGInternetOwnershipDetailsFragment_MembersInjector;
import com.fenlato.ui.buss.BussProfessionalServicesFragment;
import com.fenlato.ui.buss.BussProfessionalServicesFragment_MembersInjector;
import com.fenlato.ui.buss.BussReviewFragment;
import com.fenlato.ui.buss.BussReviewFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.compass.CompassStepsVideoFragment;
import com.fenlato.ui.compass.CompassStepsVideoFragment_MembersInjector;
import com.fenlato.ui.compass.CompassStrongSignalScreenFragment;
import com.fenlato.ui.compass.CompassStrongSignalScreenFragment_MembersInjector;
import com.fenlato.ui.fiveg.FiveGNoticeScreenFragment;
import com.fenlato.ui.fiveg.FiveGNoticeScreenFragment_MembersInjector;
import com.fenlato.ui.menu_setting.FragmentMenuSettingOnOffConfirmationScreen;
import com.fenlato.ui.menu_setting.FragmentMenuSettingOnOffConfirmationScreen_MembersInjector;
import com.fenlato.ui.menu_setting.FragmentMenuSettingTermAndConditionsScreen;
import com.fenlato.ui.menu_setting.FragmentMenuSettingTermAndConditionsScreen_MembersInjector;
import com.fenlato.ui.spoc.SPOCRegInitFragment;
import com.fenlato.ui.spoc.SPOCRegInitFragment_MembersInjector;

import app.di.AppComponent2;
import app.dispatch.actions.AccountsPresenterFactory;
import app.dispatch.actions.ActionDispatcher;
import app.presenter.arf.CyraLinPresenter;
import app.presenter.arf.CyraLinPresenterFactory;
import app.presenter2.BasePresenterInjector;
import chat.db.ChatDatabase;
import provider.PresenterFactory;
import spoc.DeliveryOptionsHandler;

/**
 * Generated component that fills the injected members of fragments and handlers
 * from the application component's provisions.
 */
public final class FragmentComponentImpl implements FragmentComponent {

  /**
   * Read through get() only when a LoginSimplificationFragment is injected. It is the one
   * dependency here taken from a held provider rather than from a call on appComponent.
   */
  private PresenterFactory<ChatDatabase> chatDatabaseProvider;
  /**
   * Source of every other provision in this class. Each inject method asks it again, and this
   * component keeps no field for any value it returns.
   */
  private final AppComponent2 appComponent;

  // --- DeliveryOptionsHandler ---
  @CanIgnoreReturnValue
  private DeliveryOptionsHandler injectDeliveryOptionsHandler(DeliveryOptionsHandler instance) {
    // The handler is not a fragment, so it gets only the three BasePresenterInjector members
    // (handler, HTTP stack and Volley cache) and none of the fragment base-class members such as
    // the event bus. Every appComponent value is routed through checkNotNullFromComponent before
    // it reaches a member. A new member should be routed the same way, so a null from a
    // non-@Nullable component method is checked here during injection rather than inside the
    // handler.
    BasePresenterInjector.injectHandler(instance, checkNotNullFromComponent(appComponent.handler(),
        "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, checkNotNullFromComponent(appComponent.httpStack(),
        "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, checkNotNullFromComponent(appComponent.volleyCache(),
        "Cannot return null from a non-@Nullable component method"));
    // Returns the same object it was given. @CanIgnoreReturnValue lets callers drop the result
    // without an Error Prone warning.
    return instance;
  }

  // --- TradeInStandaloneGridLandingFragment ---
  @CanIgnoreReturnValue
  private TradeInStandaloneGridLandingFragment injectTradeInStandaloneGridLandingFragment(
      TradeInStandaloneGridLandingFragment instance) {
    // Members are filled from the top of the class hierarchy down: MVBBaseFragment, then
    // HeaderFooterFragment, then the concrete fragment. Keeping this order means the base-layer
    // members are already set when the subclass's own members are written. Every fragment method
    // below follows the same order.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    // createPresenter() is called once for each fragment injected, and its result is not kept in
    // any field of this component.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    // The event bus is injected once per class layer. MVBBaseFragment, HeaderFooterFragment and
    // most concrete fragments each have their own injector with its own injectEventBus, so
    // dropping one call leaves that layer's member unset.
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    // The member named data manager receives the ActionDispatcher from buildAccountsPresenter().
    // The two ARF fragments use the same builder, and each injection makes its own call.
    TradeInStandaloneGridLandingFragment_MembersInjector.injectDataManager(instance,
        buildAccountsPresenter());
    TradeInStandaloneGridLandingFragment_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds the accounts ActionDispatcher on every call; nothing here caches it. Arguments follow
   * AccountsPresenterFactory.create: data source, event bus, configuration, then the config
   * module. The result goes through injectCommonDependencies before it is returned, so callers
   * receive it only after that step.
   */
  private ActionDispatcher buildAccountsPresenter() {
    return injectCommonDependencies(AccountsPresenterFactory.create(
        checkNotNullFromComponent(appComponent.dataSource(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNullFromComponent(appComponent.configuration(),
            "Cannot return null from a non-@Nullable component method"),
        createConfigModule()
    ));
  }

  // --- ARFAcctAddFeaturesScreenFragment ---
  @CanIgnoreReturnValue
  private ARFAcctAddFeaturesScreenFragment injectARFAcctAddFeaturesScreenFragment(
      ARFAcctAddFeaturesScreenFragment instance) {
    // This fragment takes two presenters, one from buildCyraLinPresenter() and one from
    // buildAccountsPresenter(). Each builder is called again for every injection.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    ARFAcctAddFeaturesScreenFragment_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    // Not shared with ARFAcctCurrentFeaturesScreenFragment. Each of the two fragments triggers its
    // own builder call.
    ARFAcctAddFeaturesScreenFragment_MembersInjector.injectCyraLinPresenter(instance,
        buildCyraLinPresenter());
    ARFAcctAddFeaturesScreenFragment_MembersInjector.injectAccountsPresenter(instance,
        buildAccountsPresenter());
    return instance;
  }

  // --- BussProfessionalServicesFragment ---
  @CanIgnoreReturnValue
  private BussProfessionalServicesFragment injectBussProfessionalServicesFragment(
      BussProfessionalServicesFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    BussProfessionalServicesFragment_MembersInjector.injectSharedPreferences(instance,
        checkNotNullFromComponent(appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    // createFeaturePresenter() also feeds BussReviewFragment, and each injection calls it
    // separately.
    BussProfessionalServicesFragment_MembersInjector.injectPresenter(instance,
        createFeaturePresenter());
    BussProfessionalServicesFragment_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // --- CompassStepsVideoFragment ---
  @CanIgnoreReturnValue
  private CompassStepsVideoFragment injectCompassStepsVideoFragment(
      CompassStepsVideoFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    // buildPresenterProvider() supplies both Compass fragments and is called once per injection.
    CompassStepsVideoFragment_MembersInjector.injectPresenter(instance,
        buildPresenterProvider());
    CompassStepsVideoFragment_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // --- FiveGInternetOwnershipDetailsFragment ---
  @CanIgnoreReturnValue
  private FiveGInternetOwnershipDetailsFragment injectFiveGInternetOwnershipDetailsFragment(
      FiveGInternetOwnershipDetailsFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    FiveGInternetOwnershipDetailsFragment_MembersInjector.injectPresenter(instance,
        provideNsePlanAllowancePresenter());
    FiveGInternetOwnershipDetailsFragment_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // --- FragmentMenuSettingOnOffConfirmationScreen ---
  @CanIgnoreReturnValue
  private FragmentMenuSettingOnOffConfirmationScreen injectFragmentMenuSettingOnOffConfirmationScreen(
      FragmentMenuSettingOnOffConfirmationScreen instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    FragmentMenuSettingOnOffConfirmationScreen_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    FragmentMenuSettingOnOffConfirmationScreen_MembersInjector.injectSharedPreferences(instance,
        checkNotNullFromComponent(appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    FragmentMenuSettingOnOffConfirmationScreen_MembersInjector.injectMenuSettingPresenter(instance,
        createMenuSettingPresenter());
    return instance;
  }

  // --- LoginSimplAddOTPOptionFragment ---
  @CanIgnoreReturnValue
  private LoginSimplAddOTPOptionFragment injectLoginSimplAddOTPOptionFragment(
      LoginSimplAddOTPOptionFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    // The OTP option provider comes from createOrdersPresenter(), which no other fragment here
    // uses.
    LoginSimplAddOTPOptionFragmentMembersInjector.injectOtpOptionProvider(instance,
        createOrdersPresenter());
    LoginSimplAddOTPOptionFragmentMembersInjector.injectViewModelFactory(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    LoginSimplAddOTPOptionFragmentMembersInjector.injectPreferences(instance,
        checkNotNullFromComponent(appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // --- PayBillBillingSummaryLandingFragment ---
  @CanIgnoreReturnValue
  private PayBillBillingSummaryLandingFragment injectPayBillBillingSummaryLandingFragment(
      PayBillBillingSummaryLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    PayBillBillingSummaryLandingFragmentMembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    PayBillBillingSummaryLandingFragmentMembersInjector.injectPreferences(instance,
        checkNotNullFromComponent(appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    PayBillBillingSummaryLandingFragmentMembersInjector.injectBillRepository(instance,
        createBillRepository());
    return instance;
  }

  // --- SPOCRegInitFragment ---
  @CanIgnoreReturnValue
  private SPOCRegInitFragment injectSPOCRegInitFragment(SPOCRegInitFragment instance) {
    // Unlike most fragments here, SPOCRegInitFragment has no event bus injector of its own class.
    // Only the two base-layer event bus members are filled.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    SPOCRegInitFragment_MembersInjector.injectSpocVerificationLandingPresenter(instance,
        provideSpocLandingPresenter());
    return instance;
  }

  // --- TradeInStandaloneGridProductsListFragment ---
  @CanIgnoreReturnValue
  private TradeInStandaloneGridProductsListFragment injectTradeInStandaloneGridProductsListFragment(
      TradeInStandaloneGridProductsListFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    TradeInStandaloneGridProductsListFragment_MembersInjector.injectDataManager(instance,
        buildAccountsPresenter());
    TradeInStandaloneGridProductsListFragment_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The argument order differs from buildAccountsPresenter(): here the config module comes third
   * and configuration fourth, following CyraLinPresenterFactory.create. Keep each
   * builder's order tied to its own factory; the two are not interchangeable. This result goes
   * through injectPresenterDependencies rather than injectCommonDependencies.
   */
  private CyraLinPresenter buildCyraLinPresenter() {
    return injectPresenterDependencies(CyraLinPresenterFactory.create(
        checkNotNullFromComponent(appComponent.dataSource(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        createConfigModule(),
        checkNotNullFromComponent(appComponent.configuration(),
            "Cannot return null from a non-@Nullable component method")
    ));
  }

  // --- ARFAcctCurrentFeaturesScreenFragment ---
  @CanIgnoreReturnValue
  private ARFAcctCurrentFeaturesScreenFragment injectARFAcctCurrentFeaturesScreenFragment(
      ARFAcctCurrentFeaturesScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    ARFAcctCurrentFeaturesScreenFragment_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    // Each ARF fragment gets presenters built for its own injection. Nothing in this component
    // links the add-features screen's presenters with these.
    ARFAcctCurrentFeaturesScreenFragment_MembersInjector.injectCyraLinPresenter(instance,
        buildCyraLinPresenter());
    ARFAcctCurrentFeaturesScreenFragment_MembersInjector.injectAccountsPresenter(instance,
        buildAccountsPresenter());
    return instance;
  }

  // --- BussReviewFragment ---
  @CanIgnoreReturnValue
  private BussReviewFragment injectBussReviewFragment(BussReviewFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    // Besides the createFeaturePresenter() result, BussReviewFragment takes a second value from
    // createFeatureModel(), injected as its refresh presenter.
    BussReviewFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussReviewFragment_MembersInjector.injectRefreshPresenter(instance, createFeatureModel());
    BussReviewFragment_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // --- CompassStrongSignalScreenFragment ---
  @CanIgnoreReturnValue
  private CompassStrongSignalScreenFragment injectCompassStrongSignalScreenFragment(
      CompassStrongSignalScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    CompassStrongSignalScreenFragment_MembersInjector.injectPresenter(instance,
        buildPresenterProvider());
    CompassStrongSignalScreenFragment_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // --- FiveGNoticeScreenFragment ---
  @CanIgnoreReturnValue
  private FiveGNoticeScreenFragment injectFiveGNoticeScreenFragment(
      FiveGNoticeScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    // createAuthPresenter() is used only by FiveGNoticeScreenFragment. Its shared preferences are
    // injected last, after its own event bus.
    FiveGNoticeScreenFragment_MembersInjector.injectPresenter(instance, createAuthPresenter());
    FiveGNoticeScreenFragment_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    FiveGNoticeScreenFragment_MembersInjector.injectSharedPreferences(instance,
        checkNotNullFromComponent(appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // --- FragmentMenuSettingTermAndConditionsScreen ---
  @CanIgnoreReturnValue
  private FragmentMenuSettingTermAndConditionsScreen injectFragmentMenuSettingTermAndConditionsScreen(
      FragmentMenuSettingTermAndConditionsScreen instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    // This screen adds only its own event bus to the base members and takes no presenter of its
    // own class.
    FragmentMenuSettingTermAndConditionsScreen_MembersInjector.injectEventBus(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // --- LoginSimplificationFragment ---
  @CanIgnoreReturnValue
  private LoginSimplificationFragment injectLoginSimplificationFragment(
      LoginSimplificationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        checkNotNullFromComponent(appComponent.baseLibBuildConfig(),
            "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNullFromComponent(appComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method"));
    // Among the fragments here, this one takes the most members of its own class. Its own
    // injector's calls run in the order listed, after the base layers.
    LoginSimplificationFragmentMembersInjector.injectViewModelFactory(instance,
        checkNotNullFromComponent(appComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
    LoginSimplificationFragmentMembersInjector.injectValidationHelper(instance,
        createDevicePresenter());
    LoginSimplificationFragmentMembersInjector.injectSessionManager(instance,
        createForgotPasswordPresenter());
    LoginSimplificationFragmentMembersInjector.injectErrorReporter(instance,
        createForgotUserNamePresenter());
    LoginSimplificationFragmentMembersInjector.injectNavigationController(instance,
        createFeedPresenter());
    LoginSimplificationFragmentMembersInjector.injectAnalyticsTracker(instance,
        createAnalyticsTracker());
    LoginSimplificationFragmentMembersInjector.injectPreferences(instance,
        checkNotNullFromComponent(appComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    // chatDatabaseProvider.get() is called on every injection, so the store is whatever the held
    // provider supplies at that moment.
    LoginSimplificationFragmentMembersInjector.injectDeviceRegistrationStore(instance,
        chatDatabaseProvider.get());
    return instance;
  }
}
