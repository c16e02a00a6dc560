package app.injection;

import app.action.handlers.AccountActionHandler;
import app.di.AppComponent2;
import app.dispatch.actions.ActionDispatcher;
import app.forgotpassword.ForgotPasswordPresenter;
import app.forgotusername.ForgotUserNamePresenter;
import app.history.txn.TxnHistoryPresenter;
import app.launcher.presenter.ActionRequestPresenter;
import app.launcher.presenter.LauncherPresenter;
import app.model.callback.MvbImageLoader;
import app.presenter.LandingPresenter;
import app.presenter2.BasePresenterInjector;
import app.registration3.SpocRegistrationRequester;
import app.store2.StoreFactory;
import app.store2.TradeInPresenter;
import app.transactions.routing.TransactionResultPresenter;
import app.upgrade.ProtectionPlanPresenter;
import app.util.NullChecks;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.ui.MVBBaseActivity_MembersInjector;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.payment_methods.CheckoutCardAndCvvScreenFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.CheckoutCardAndCvvScreenFragment_MembersInjector;
import com.fenlato.ui.accessories.cloud.CloudStoragePlanFragment;
import com.fenlato.ui.accessories.cloud.CloudStoragePlanFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.FragmentLineDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.FragmentLineDetails_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineHistoryDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineHistoryDetails_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.EzTrackerOffersListScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.EzTrackerOffersListScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingFragment_MembersInjector;
import com.fenlato.ui.buss.BussManageBillingAccountInfoFragment;
import com.fenlato.ui.buss.BussManageBillingAccountInfoFragment_MembersInjector;
import com.fenlato.ui.buss.BussManageIndividualLicenseFragment;
import com.fenlato.ui.buss.BussManageIndividualLicenseFragment_MembersInjector;
import com.fenlato.ui.buss.BussManageLandingScreenFragment;
import com.fenlato.ui.buss.BussManageLandingScreenFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.forgotpassword.OneTimePasscodeOptionsFragmentNew;
import com.fenlato.ui.forgotpassword.OneTimePasscodeOptionsFragmentNew_MembersInjector;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.login.LauncherActivity_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.features.ZalvoNixFeatures;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.features.ZalvoNixFeatures_MembersInjector;
import com.fenlato.ui.selfregistration.RegistrationFragment;
import com.fenlato.ui.selfregistration.RegistrationFragment_MembersInjector;
import com.fenlato.ui.spc.FeedCardFragment;
import com.fenlato.ui.spc.FeedCardFragment_MembersInjector;
import com.fenlato.ui.spoc.TermsAndConditionsFragment;
import com.fenlato.ui.spoc.TermsAndConditionsFragment_MembersInjector;
import com.fenlato.ui.transactions.suspend.SuspendLandingScreenFragment;
import com.fenlato.ui.transactions.suspend.SuspendLandingScreenFragment_MembersInjector;
import feed.card.FeedCardHandler;
import feed.card.FeedCardHandlerFactory;
import spoc.DeliveryOptionsHandler;
import spoc.SpocVerificationHandler;

/**
 * Builds each screen and presenter on request, pulling every app-wide dependency from
 * appComponent. Each inject method fills the fields level by level, from the base class down to
 * the concrete class.
 */
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * The single source of request config, config manager, shared preferences, executors and request
   * factories. Each getter is called again at every use, so two fields get the same object only if
   * the component returns the same one.
   */
  private final AppComponent2 appComponent;

  /**
   * Returns the instance it was given, so callers may chain or ignore the result. Base-class
   * fields are written first, then HeaderFooterFragment's, then this fragment's own, so the
   * presenter and event bus set last belong to this class.
   */
  @CanIgnoreReturnValue
  private BussManageBillingAccountInfoFragment injectBussBillingAccountInfo(BussManageBillingAccountInfoFragment instance) {
    // Each getter result goes through NullChecks.checkNotNull with the non-@Nullable message, so a
    // null from the component shows up during injection rather than at first use. A failure here
    // leaves the fragment only partly injected.
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    // Base presenter comes from createPresenter(), which is called again for every fragment this
    // component injects.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Shares createFeaturePresenter() with the individual-license and landing-screen fragments of
    // the same section.
    BussManageBillingAccountInfoFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussManageBillingAccountInfoFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Fills the three fields a presenter needs from BasePresenterInjector: request manager,
   * background executor and main executor. SpocRegistrationRequester is filled the same way, so a
   * new base presenter field has to be added to both.
   */
  @CanIgnoreReturnValue
  private LandingPresenter injectLandingPresenter(LandingPresenter instance) {
    BasePresenterInjector.injectRequestManager(instance,
        NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectExecutor(instance,
        NullChecks.checkNotNull(appComponent.getExecutor(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectMainExecutor(instance,
        NullChecks.checkNotNull(appComponent.getMainExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same layout as the other base fragments, but this screen's own presenter comes from
   * createProtectionPlanPresenter().
   */
  @CanIgnoreReturnValue
  private EzTrackerOffersListScreenFragment injectEzTrackerOffersListScreenFragment(EzTrackerOffersListScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    EzTrackerOffersListScreenFragment_MembersInjector.injectPresenter(instance, createProtectionPlanPresenter());
    EzTrackerOffersListScreenFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Line details needs two presenters: the accounts presenter for the line and a
   * transaction-history presenter. It also needs shared preferences in addition to the usual event
   * bus.
   */
  @CanIgnoreReturnValue
  private FragmentLineDetails injectFragmentLineDetails(FragmentLineDetails instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentLineDetails_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    FragmentLineDetails_MembersInjector.injectSharedPreferences(instance,
        NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Comes from buildTxnHistoryPresenter(), separate from the accounts presenter set just above.
    FragmentLineDetails_MembersInjector.injectTxnHistoryPresenter(instance, buildTxnHistoryPresenter());
    FragmentLineDetails_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * An activity, so it goes through MVBBaseActivity_MembersInjector instead of the fragment and
   * header/footer injectors.
   */
  @CanIgnoreReturnValue
  private LauncherActivity injectLauncherActivity(LauncherActivity instance) {
    MVBBaseActivity_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseActivity_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    // Same presenter factory as OneTimePasscodeOptionsFragmentNew uses.
    LauncherActivity_MembersInjector.injectForgotPasswordPresenter(instance, createForgotPasswordPresenter());
    LauncherActivity_MembersInjector.injectSharedPreferences(instance,
        NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    LauncherActivity_MembersInjector.injectSpocPresenter(instance, otpSummaryPresenter());
    LauncherActivity_MembersInjector.injectRegistrationPresenter(instance, createRegistrationPresenter());
    LauncherActivity_MembersInjector.injectForgotUserNamePresenter(instance, createForgotUserNamePresenter());
    // Event bus and build config are written a second time at the LauncherActivity level, each
    // from a fresh getter call. Removing either pair leaves that class level's field unset.
    LauncherActivity_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The login presenter comes from createLauncherPresenter(). It is set after the SPOC,
    // registration and forgot-username presenters.
    LauncherActivity_MembersInjector.injectLoginPresenter(instance, createLauncherPresenter());
    LauncherActivity_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Order differs from most fragments: this class's event bus is set before its presenter. Each
   * call writes its own field, so the order does not change the result.
   */
  @CanIgnoreReturnValue
  private OneTimePasscodeOptionsFragmentNew injectOneTimePasscodeOptionsFragmentNew(OneTimePasscodeOptionsFragmentNew instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    OneTimePasscodeOptionsFragmentNew_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Uses the forgot-password presenter, as LauncherActivity does.
    OneTimePasscodeOptionsFragmentNew_MembersInjector.injectPresenter(instance, createForgotPasswordPresenter());
    return instance;
  }

  /**
   * Registration needs two presenters: a SPOC verification landing presenter and the registration
   * presenter.
   */
  @CanIgnoreReturnValue
  private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    RegistrationFragment_MembersInjector.injectSpocVerificationLandingPresenter(instance, provideSpocLandingPresenter());
    RegistrationFragment_MembersInjector.injectRegistrationPresenter(instance, createRegistrationPresenter());
    RegistrationFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This class's event bus is set first, then its presenter from
   * createTransactionResultPresenter().
   */
  @CanIgnoreReturnValue
  private SuspendLandingScreenFragment injectSuspendLandingScreenFragment(SuspendLandingScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    SuspendLandingScreenFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    SuspendLandingScreenFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionResultPresenter());
    return instance;
  }

  /**
   * Builds the feed card handler through FeedCardHandlerFactory.create, then member-injects it
   * before returning. Argument order is request handler factory, request config, config module,
   * then TOS adapter.
   */
  private FeedCardHandler createFeedPresenter() {
    return injectFeedCardHandler(FeedCardHandlerFactory.create(
        NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"),
        createConfigModule(),
        NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Uses the same feature presenter and event bus as the billing-account and landing-screen
   * fragments of this section.
   */
  @CanIgnoreReturnValue
  private BussManageIndividualLicenseFragment injectBussManageIndividualLicenseFragment(BussManageIndividualLicenseFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    BussManageIndividualLicenseFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussManageIndividualLicenseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The checkout card/CVV presenter comes from createCheckoutPresenter() and is set after this
   * class's event bus.
   */
  @CanIgnoreReturnValue
  private CheckoutCardAndCvvScreenFragment injectCheckoutCardAndCvvScreenFragment(CheckoutCardAndCvvScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CheckoutCardAndCvvScreenFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CheckoutCardAndCvvScreenFragment_MembersInjector.injectPresenter(instance, createCheckoutPresenter());
    return instance;
  }

  /**
   * Unlike most fragments here, no event bus is set at the FeedCardFragment level. Only the feed
   * presenter from createFeedPresenter() is added.
   */
  @CanIgnoreReturnValue
  private FeedCardFragment injectFeedCardFragment(FeedCardFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FeedCardFragment_MembersInjector.injectFeedPresenter(instance, createFeedPresenter());
    return instance;
  }

  /**
   * Shares buildAccountsPresenter() with the other line-detail screens and the cloud storage
   * fragment.
   */
  @CanIgnoreReturnValue
  private FragmentLineHistoryDetails injectFragmentLineHistoryDetails(FragmentLineHistoryDetails instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentLineHistoryDetails_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentLineHistoryDetails_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Same fields as FragmentLineHistoryDetails, set in the same order.
   */
  @CanIgnoreReturnValue
  private LineDetailsLandingFragment injectLineDetailsLandingFragment(LineDetailsLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    LineDetailsLandingFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    LineDetailsLandingFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Gets no presenter of its own; beyond the base fields it receives only its event bus.
   */
  @CanIgnoreReturnValue
  private ZalvoNixFeatures injectZalvoNixFeatures(ZalvoNixFeatures instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ZalvoNixFeatures_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three BasePresenterInjector fields as LandingPresenter.
   */
  @CanIgnoreReturnValue
  private SpocRegistrationRequester injectRegistrationBase(SpocRegistrationRequester instance) {
    BasePresenterInjector.injectRequestManager(instance,
        NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectExecutor(instance,
        NullChecks.checkNotNull(appComponent.getExecutor(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectMainExecutor(instance,
        NullChecks.checkNotNull(appComponent.getMainExecutor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * No event bus at this class level. Both presenter factories here are also used by
   * RegistrationFragment and LauncherActivity.
   */
  @CanIgnoreReturnValue
  private TermsAndConditionsFragment injectTermsAndConditionsFragment(TermsAndConditionsFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The field named for the security image takes the presenter from otpSummaryPresenter(), the
    // same factory as LauncherActivity's SPOC presenter.
    TermsAndConditionsFragment_MembersInjector.injectSecurityImgPresenter(instance, otpSummaryPresenter());
    TermsAndConditionsFragment_MembersInjector.injectLandingScreenPresenter(instance, provideSpocLandingPresenter());
    return instance;
  }

  /**
   * StoreFactory.create takes a different argument order from FeedCardHandlerFactory.create: TOS
   * adapter third, shared preferences fourth, config module last. Keep the order when editing
   * either call.
   */
  private TradeInPresenter createTradeInPresenter() {
    return injectTradeInPresenter(StoreFactory.create(
        NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"),
        createConfigModule()));
  }

  /**
   * Third user of createFeaturePresenter(), same layout as the billing-account fragment.
   */
  @CanIgnoreReturnValue
  private BussManageLandingScreenFragment injectBussManageLandingScreenFragment(BussManageLandingScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    BussManageLandingScreenFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussManageLandingScreenFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The accounts presenter is set after this class's event bus, through a field named
   * injectAccountsPresenter rather than injectPresenter.
   */
  @CanIgnoreReturnValue
  private CloudStoragePlanFragment injectCloudStoragePlanFragment(CloudStoragePlanFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CloudStoragePlanFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CloudStoragePlanFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }
}
