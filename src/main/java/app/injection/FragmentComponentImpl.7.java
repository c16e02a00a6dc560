package app.injection;

import static app.util.NullChecks.checkNotNull;

import app.di.CoreComponent;
import app.action.handlers.AccountActionHandler;
import app.injection3.TradeInCreditFragment;
import app.injection3.GridPresenterInjector;
import app.history.txn.TxnHistoryPresenter;
import app.history.txn.TxnHistoryPresenterFactory;
import app.presenter2.BasePresenterInjector;
import app.bravano.BravaNoPresenter;
import app.bravano.BravaNoPresenterFactory;
import app.wifi.handlers.WifiActionHandler;
import app.wifi.handlers.WifiActionHandlerFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.paybill.PayBillAccountsListLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillAccountsListLandingFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.tradein.TradeInDeviceDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInDeviceDetailsScreenFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.tradein.TradeInDeviceIdDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInDeviceIdDetailsScreenFragment_MembersInjector;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_actions.FragmentLinesAction;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_actions.FragmentLinesAction_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineUserPlanAndFeaturesDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineUserPlanAndFeaturesDetails_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg.NorroTiaScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg.NorroTiaScreenFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGBYORLandingScreenFragment;
import com.fenlato.ui.business_internet.FiveGBYORLandingScreenFragment_MembersInjector;
import com.fenlato.ui.buss.BussManageSubProductsLandingFragment;
import com.fenlato.ui.buss.BussManageSubProductsLandingFragment_MembersInjector;
import com.fenlato.ui.buss.BussProductConfirmationFragment;
import com.fenlato.ui.buss.BussProductConfirmationFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.compass.CompassCarousalScreenFragment;
import com.fenlato.ui.compass.CompassCarousalScreenFragment_MembersInjector;
import com.fenlato.ui.compass.CompassFragment;
import com.fenlato.ui.compass.CompassFragment_MembersInjector;
import com.fenlato.ui.compass.CompassLightCheckFragment;
import com.fenlato.ui.compass.CompassLightCheckFragment_MembersInjector;
import com.fenlato.ui.forgotpassword.ResetPasswordFragment;
import com.fenlato.ui.forgotpassword.ResetPasswordFragment_MembersInjector;
import com.fenlato.ui.launcher.LockedOutFragment;
import com.fenlato.ui.launcher.LockedOutFragment_MembersInjector;
import com.fenlato.ui.spoc.AddOTPOptionFragment_MembersInjector;
import com.fenlato.ui.spoc.LoginOTPOptionFragment;
import com.fenlato.ui.spoc.LoginOTPOptionFragment_MembersInjector;
import com.fenlato.ui.transactions.resume.ResumeLandingScreenFragment;
import com.fenlato.ui.transactions.resume.ResumeLandingScreenFragment_MembersInjector;
import com.selneno.ui.launcher.touch_id.FingerPrintTermsFragment;
import com.selneno.ui.launcher.touch_id.FingerPrintTermsFragmentInjector;

/**
 * Wires fragment and presenter members from the CoreComponent held in appComponent. Every fragment
 * injector returns the instance it was given, so callers may ignore the result. Each getter is
 * called afresh for each field, so a change to what CoreComponent returns reaches every field
 * listed here.
 */
public final class FragmentComponentImpl implements FragmentComponent {
  private final CoreComponent appComponent;
  private final AppModule appModule;
  /**
   * Fields are set from the base class outward: MVBBaseFragment members first, then
   * HeaderFooterFragment, then the class's own. If two levels write the same field, the later
   * write is the one that stays, so reordering these lines can change which value a fragment ends
   * up with.
   */
  @CanIgnoreReturnValue
  private TradeInCreditFragment injectBaseFragment(TradeInCreditFragment instance) {
    // If checkNotNull rejects a value, the message is identical for every getter in this class, so
    // only the stack trace shows which CoreComponent method gave null.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    // createPresenter() runs once per injected fragment and nothing here keeps the result, so two
    // fragments do not share this base presenter through this class.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    // getRequestConfig() is passed to an event-bus setter at each class level. These are separate
    // calls, so whether the fragment sees one object or several depends on CoreComponent, not on
    // this code.
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // GridPresenterInjector sets this type's own presenter and event bus on top of the base
    // fields.
    GridPresenterInjector.injectPresenter(instance, createTransactionPresenter());
    GridPresenterInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds the presenter with three CoreComponent values, in factory argument order: request
   * handler factory, request config, TOS adapter. It then injects the presenter's members before
   * returning it.
   */
  private TxnHistoryPresenter buildTxnHistoryPresenter() {
    return injectTxnHistoryPresenter(TxnHistoryPresenterFactory.create(checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
  }

  @CanIgnoreReturnValue
  private BussManageSubProductsLandingFragment injectBussManageSubProductsLanding(
      BussManageSubProductsLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The type's own presenter comes from createFeaturePresenter(), separate from the base
    // presenter.
    BussManageSubProductsLandingFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussManageSubProductsLandingFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CompassCarousalScreenFragment injectCompassCarousal(
      CompassCarousalScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Same presenter source as CompassFragment, but this type sets the presenter before its event
    // bus.
    CompassCarousalScreenFragment_MembersInjector.injectPresenter(instance, buildPresenterProvider());
    CompassCarousalScreenFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FingerPrintTermsFragment injectFingerPrintTerms(FingerPrintTermsFragment instance) {
    // Only the helper is set here. None of the MVBBaseFragment or HeaderFooterFragment fields are
    // injected for this type, so its event bus and base presenter stay unset by this class.
    FingerPrintTermsFragmentInjector.injectHelper(instance, createOrderPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentLineUserPlanAndFeaturesDetails injectLineUserPlanDetails(
      FragmentLineUserPlanAndFeaturesDetails instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentLineUserPlanAndFeaturesDetails_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Account-detail screens use buildAccountsPresenter(). Here it is set after the type's event
    // bus.
    FragmentLineUserPlanAndFeaturesDetails_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private LockedOutFragment injectLockedOut(LockedOutFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // LockedOutFragment takes createOrderPresenter(), the same source used by the fingerprint
    // terms helper.
    LockedOutFragment_MembersInjector.injectPresenter(instance, createOrderPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private NorroTiaScreenFragment injectNorroTia(
      NorroTiaScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The presenter field takes createDeviceDetailsViewModel().
    NorroTiaScreenFragment_MembersInjector.injectPresenter(instance, createDeviceDetailsViewModel());
    NorroTiaScreenFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ResetPasswordFragment injectResetPassword(ResetPasswordFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // ResetPasswordFragment has its own presenter field for createForgotPasswordPresenter(),
    // separate from the base presenter set above.
    ResetPasswordFragment_MembersInjector.injectForgotPasswordPresenter(instance, createForgotPasswordPresenter());
    ResetPasswordFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private TradeInDeviceDetailsScreenFragment injectTradeInDeviceDetails(
      TradeInDeviceDetailsScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The data manager field takes createTransactionPresenter(), the same source
    // TradeInDeviceIdDetailsScreenFragment uses. Each fragment gets its own call.
    TradeInDeviceDetailsScreenFragment_MembersInjector.injectDataManager(instance, createTransactionPresenter());
    TradeInDeviceDetailsScreenFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three leading arguments as the transaction history presenter, plus createConfigModule()
   * as the fourth.
   */
  private BravaNoPresenter buildBravaNoPresenter() {
    return injectBravaNoPresenter(BravaNoPresenterFactory.create(checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  @CanIgnoreReturnValue
  private BussProductConfirmationFragment injectBussProductConfirmation(
      BussProductConfirmationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Shared preferences are set before the type's own presenter and event bus.
    BussProductConfirmationFragment_MembersInjector.injectSharedPreferences(instance, checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // The presenter field takes createFeatureModel().
    BussProductConfirmationFragment_MembersInjector.injectPresenter(instance, createFeatureModel());
    BussProductConfirmationFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CompassFragment injectCompassFragment(CompassFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CompassFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Compass screens share buildPresenterProvider() as their presenter source, called once per
    // fragment.
    CompassFragment_MembersInjector.injectPresenter(instance, buildPresenterProvider());
    return instance;
  }

  @CanIgnoreReturnValue
  private FiveGBYORLandingScreenFragment injectFiveGByorLanding(
      FiveGBYORLandingScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FiveGBYORLandingScreenFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from provideNsePlanAllowancePresenter() and is set after the type's own
    // event bus.
    FiveGBYORLandingScreenFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentLinesAction injectFragmentLinesAction(FragmentLinesAction instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Accounts presenter, set before this type's event bus and preferences.
    FragmentLinesAction_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    FragmentLinesAction_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Preferences are injected last, after the presenter, so anything that reads them during
    // presenter injection would still find them unset.
    FragmentLinesAction_MembersInjector.injectSharedPreferences(instance, checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginOTPOptionFragment injectLoginOtpOption(LoginOTPOptionFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // LoginOTPOptionFragment gets the AddOTPOptionFragment members and then its own, in that
    // order. otpSummaryPresenter() is called once for each level, so the two presenter fields are
    // filled by separate calls and need not point to the same object.
    AddOTPOptionFragment_MembersInjector.injectPresenter(instance, otpSummaryPresenter());
    AddOTPOptionFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Runs after the AddOTPOptionFragment injection above; moving it earlier would change which
    // write lands last on any shared field.
    LoginOTPOptionFragment_MembersInjector.injectPresenter(instance, otpSummaryPresenter());
    LoginOTPOptionFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PayBillAccountsListLandingFragment injectPayBillAccountsList(
      PayBillAccountsListLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The event bus comes before preferences and the bill repository; this type has no presenter
    // setter of its own here.
    PayBillAccountsListLandingFragmentMembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PayBillAccountsListLandingFragmentMembersInjector.injectPreferences(instance, checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // The bill repository is filled from createPresenterComponent(), one new call per fragment.
    PayBillAccountsListLandingFragmentMembersInjector.injectBillRepository(instance, createPresenterComponent());
    return instance;
  }

  @CanIgnoreReturnValue
  private ResumeLandingScreenFragment injectResumeLanding(ResumeLandingScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ResumeLandingScreenFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The transactions presenter is set after the type's event bus.
    ResumeLandingScreenFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionResultPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TradeInDeviceIdDetailsScreenFragment injectTradeInDeviceIdDetails(
      TradeInDeviceIdDetailsScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    TradeInDeviceIdDetailsScreenFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Same source as the data manager in TradeInDeviceDetailsScreenFragment, but set after the
    // event bus rather than before it.
    TradeInDeviceIdDetailsScreenFragment_MembersInjector.injectDataManager(instance, createTransactionPresenter());
    return instance;
  }

  /**
   * The constructor is not public, so instances come only through Builder. Both final fields,
   * appComponent and appModule, must be supplied there.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Takes the same leading arguments as the presenters, plus shared preferences and
   * createConfigModule(). The factory result is passed through validateComponentResult rather than
   * a member injector.
   */
  private WifiActionHandler buildWifiActionHandler() {
    return validateComponentResult(WifiActionHandlerFactory.create(checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  /**
   * Sets only the three BasePresenterInjector fields, from the cache manager, certificate pinner
   * and request manager. No fragment base fields apply to this type.
   */
  @CanIgnoreReturnValue
  private AccountActionHandler injectPresenterFields(AccountActionHandler instance) {
    BasePresenterInjector.injectHandler(instance, checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CompassLightCheckFragment injectCompassLightCheck(CompassLightCheckFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Unlike its Compass siblings, this type gets no event bus at its own level; it has only the
    // base and HeaderFooterFragment ones.
    CompassLightCheckFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }
}
