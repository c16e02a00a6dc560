package app.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.order_summary.ShopCheckoutOrderSummaryFragment;
import com.fenlato.ui.accessories.checkout.order_summary.ShopCheckoutOrderSummaryFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutPaymentMethodFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutPaymentMethodFragment_MembersInjector;
import com.fenlato.ui.accessories.nse.NSEAllowanceScreenFragment;
import com.fenlato.ui.accessories.nse.NSEAllowanceScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.FragmentXupGridLanding;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.FragmentXupGridLanding_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.FragmentTorneRioLines;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.FragmentTorneRioLines_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.PromotionalOffersFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.PromotionalOffersFragment_MembersInjector;
import com.fenlato.ui.account.device_pay_off.TorlaFenConfirmationFragment;
import com.fenlato.ui.account.device_pay_off.TorlaFenConfirmationFragment_MembersInjector;
import com.fenlato.ui.account.device_pay_off.TorlaFenLandingScreenFragment;
import com.fenlato.ui.account.device_pay_off.TorlaFenLandingScreenFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentChangePassword;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentChangePassword_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.WFMOrderDetailsSummaryFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.WFMOrderDetailsSummaryFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges.WFMOrderDetailsTotalChargesFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges.WFMOrderDetailsTotalChargesFragment_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.ProductivityToolsLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ProductivityToolsLandingFragment_MembersInjector;
import com.fenlato.ui.transactions.call_forwarding.FragmentCallForwardingOptions;
import com.fenlato.ui.transactions.call_forwarding.FragmentCallForwardingOptions_MembersInjector;
import com.fenlato.ui.transactions.cwn.CWNManagerApprovalFragment;
import com.fenlato.ui.transactions.cwn.CWNManagerApprovalFragment_MembersInjector;
import com.fenlato.ui.transactions.cwn.CWNResponseScreenFragment;
import com.fenlato.ui.transactions.cwn.CWNResponseScreenFragment_MembersInjector;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleConfirmationFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleConfirmationFragment_MembersInjector;
import app.line.search.AppComponent;
import app.presenter.arf.CyraLinPresenter;
import app.model.callback.MvbImageLoader;
import app.nbs.AccountFieldSetter;
import app.nbs.NbsDetailsFragment;
import app.presenter2.BasePresenterInjector;
import push.PushResponseFactory;
import push.PushResponseHandler;
import util.NullChecks;

// Private helpers that inject dependencies into fragments and presenters. Members declared
// elsewhere in this class and used here:
//   private ActionDispatcher createPresenterComponent()
//   private CheckoutPresenter createNetworkComponent()
//   private DeliveryOptionsHandler otpSummaryPresenter()
//   private TransactionResultPresenter createTransactionsPresenter()
//   private AccessoriesPresenter buildAccessoriesPresenter()
//   private AccountsPresenter buildAccountsPresenter()
//   private CyraLinPresenter buildCyraLinPresenter()
//   private BravaNoPresenter provideBravaNoPresenter()
//   private PushResponseHandler injectPushResponseHandler(PushResponseHandler handler)
//   private ActionRequestPresenter createPresenter()
//   private TorlaFenPresenter createAccountPresenter()
//   private ResetSignInPresenter createMenuSettingPresenter()
//   private LandingPresenter provideNsePlanAllowancePresenter()
//   private OrdersPresenter provideListPresenter()
public final class FragmentComponentImpl implements FragmentNavigator {
  /**
   * Every shared dependency injected below is read from this component through its getters. Each
   * getter result is wrapped in NullChecks.checkNotNull with the same message, so component
   * methods are treated as never returning null. Keep that wrapper and message on any getter added
   * here.
   */
  private final AppComponent appComponent;

  /**
   * The fragment is filled in place and also returned, so callers may ignore the result. Members
   * go in supertype-first order: MVBBaseFragment, then HeaderFooterFragment, then the screen's own
   * fields. Every fragment method in this class keeps that order, so keep it when adding one.
   * After its two base event bus fields, this screen gets its own event bus and an orders
   * presenter from provideListPresenter.
   */
  @CanIgnoreReturnValue
  private WFMOrderDetailsSummaryFragment injectWfmOrderDetailsSummaryFragment(
      WFMOrderDetailsSummaryFragment instance) {
    // The event bus is requested from the component again for each field that holds it, here and
    // in every method below. Whether all these fields end up with one shared bus depends on what
    // AppComponent.getEventBus returns.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    // The base presenter slot is filled by its own call to createPresenter for each fragment. This
    // is separate from any screen-specific presenter injected further down.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    WFMOrderDetailsSummaryFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    WFMOrderDetailsSummaryFragment_MembersInjector.injectOrdersPresenter(instance, provideListPresenter());
    return instance;
  }

  /**
   * Builds the push handler in two stages. PushResponseFactory.create gets constructor-time
   * dependencies, and injectPushResponseHandler then sets the rest on the result. The five
   * arguments are positional: network manager, event bus, TOS adapter, shared preferences, then a
   * new image loader. Reordering them changes which dependency each parameter receives.
   */
  private PushResponseHandler createPushResponseHandler() {
    return injectPushResponseHandler(PushResponseFactory.create(NullChecks.checkNotNull(appComponent.getNetworkManager(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createImageLoader()));
  }

  /**
   * Sets the base presenter fields on an CyraLinPresenter and returns the same object.
   * Setter names and sources pair up as written: injectHandler takes the cache manager,
   * injectHttpStack takes the cert pinner, and provideVolleyCache takes the request manager. Keep
   * each pairing when editing, because swapping two of them still compiles only if their types
   * line up.
   */
  @CanIgnoreReturnValue
  private CyraLinPresenter injectPresenterDependencies(
      CyraLinPresenter instance) {
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Manager approval screen. After the base fields, it gets its own event bus and a transactions
   * presenter from createTransactionsPresenter.
   */
  @CanIgnoreReturnValue
  private CWNManagerApprovalFragment injectCwnManagerApprovalFragment(
      CWNManagerApprovalFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    CWNManagerApprovalFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    CWNManagerApprovalFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    return instance;
  }

  /**
   * Payoff confirmation screen. Its own presenter slot takes the TorlaFenPresenter from
   * createAccountPresenter, so this fragment holds that presenter alongside the base one from
   * createPresenter.
   */
  @CanIgnoreReturnValue
  private TorlaFenConfirmationFragment injectTorlaFenConfirmationFragment(
      TorlaFenConfirmationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    TorlaFenConfirmationFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    TorlaFenConfirmationFragment_MembersInjector.injectPresenter(instance, createAccountPresenter());
    return instance;
  }

  /**
   * Call forwarding options. Here the accounts presenter is injected before the screen's event
   * bus, while most methods set the bus first. Nothing shown depends on that order within the
   * subclass step.
   */
  @CanIgnoreReturnValue
  private FragmentCallForwardingOptions injectCallForwardingOptions(
      FragmentCallForwardingOptions instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentCallForwardingOptions_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    FragmentCallForwardingOptions_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Eligible lines screen. Its presenter slot takes an AccountsPresenter from
   * buildAccountsPresenter.
   */
  @CanIgnoreReturnValue
  private FragmentTorneRioLines injectTorneRioLines(FragmentTorneRioLines instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentTorneRioLines_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentTorneRioLines_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * NbsDetailsFragment's own fields are set through AccountFieldSetter rather than a
   * _MembersInjector. Its endpoint receives the ActionDispatcher from createPresenterComponent,
   * and it then gets another event bus reference.
   */
  @CanIgnoreReturnValue
  private NbsDetailsFragment injectLineDetailsDependencies(NbsDetailsFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    AccountFieldSetter.setEndpoint(instance, createPresenterComponent());
    AccountFieldSetter.setEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Productivity tools landing screen. Its feature presenter comes from
   * buildCyraLinPresenter.
   */
  @CanIgnoreReturnValue
  private ProductivityToolsLandingFragment injectProductivityToolsLanding(
      ProductivityToolsLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    ProductivityToolsLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    ProductivityToolsLandingFragment_MembersInjector.injectCyraLinPresenter(instance, buildCyraLinPresenter());
    return instance;
  }

  /**
   * Checkout order summary. It shares the presenter type used by the payment method screen below:
   * each gets an AccessoriesPresenter from its own call to buildAccessoriesPresenter.
   */
  @CanIgnoreReturnValue
  private ShopCheckoutOrderSummaryFragment injectShopCheckoutOrderSummary(
      ShopCheckoutOrderSummaryFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    ShopCheckoutOrderSummaryFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    ShopCheckoutOrderSummaryFragment_MembersInjector.injectPresenter(instance, buildAccessoriesPresenter());
    return instance;
  }

  /**
   * Total charges screen. Beyond the base members it gets only an event bus and no screen-specific
   * presenter.
   */
  @CanIgnoreReturnValue
  private WFMOrderDetailsTotalChargesFragment injectWfmOrderDetailsTotalCharges(
      WFMOrderDetailsTotalChargesFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    WFMOrderDetailsTotalChargesFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses new, so every call yields a distinct MvbImageLoader backed by the component's request
   * manager. Each push handler built above therefore gets its own loader.
   */
  private MvbImageLoader createImageLoader() {
    return new MvbImageLoader(NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Appointment confirmation screen. Its schedule presenter is the BravaNoPresenter from
   * provideBravaNoPresenter.
   */
  @CanIgnoreReturnValue
  private AppointmentScheduleConfirmationFragment injectAppointmentScheduleConfirmation(
      AppointmentScheduleConfirmationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    AppointmentScheduleConfirmationFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    AppointmentScheduleConfirmationFragment_MembersInjector.injectAppointmentSchedulePresenter(instance, provideBravaNoPresenter());
    return instance;
  }

  /**
   * Response screen for the CWN flow. It needs shared preferences plus two screen-level
   * presenters, transactions and accounts, each from its own builder call.
   */
  @CanIgnoreReturnValue
  private CWNResponseScreenFragment injectCwnResponseScreen(CWNResponseScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    CWNResponseScreenFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    CWNResponseScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    CWNResponseScreenFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    CWNResponseScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Payoff landing screen. It is injected the same way as the payoff confirmation screen, with a
   * separate createAccountPresenter call.
   */
  @CanIgnoreReturnValue
  private TorlaFenLandingScreenFragment injectTorlaFenLandingScreen(
      TorlaFenLandingScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    TorlaFenLandingScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    TorlaFenLandingScreenFragment_MembersInjector.injectPresenter(instance, createAccountPresenter());
    return instance;
  }

  /**
   * Change password screen. This fragment has three presenter slots: the base one from
   * createPresenter, a ResetSignInPresenter from createMenuSettingPresenter, and a
   * DeliveryOptionsHandler from otpSummaryPresenter. Its own slot named presenter receives the
   * DeliveryOptionsHandler, not the menu setting presenter.
   */
  @CanIgnoreReturnValue
  private FragmentChangePassword injectChangePassword(FragmentChangePassword instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentChangePassword_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentChangePassword_MembersInjector.injectMenuSettingPresenter(instance, createMenuSettingPresenter());
    // This is the subclass's own presenter field, distinct from the base field set by
    // MVBBaseFragment_MembersInjector.injectPresenter above.
    FragmentChangePassword_MembersInjector.injectPresenter(instance, otpSummaryPresenter());
    FragmentChangePassword_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Upgrade grid landing. It gets an accounts presenter, an event bus and shared preferences, with
   * the presenter set before the bus.
   */
  @CanIgnoreReturnValue
  private FragmentXupGridLanding injectXupGridLanding(FragmentXupGridLanding instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentXupGridLanding_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    FragmentXupGridLanding_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentXupGridLanding_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Allowance screen. It receives two presenters: a LandingPresenter from
   * provideNsePlanAllowancePresenter in its presenter slot, and an AccountsPresenter in a separate
   * slot.
   */
  @CanIgnoreReturnValue
  private NSEAllowanceScreenFragment injectNseAllowanceScreen(NSEAllowanceScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    NSEAllowanceScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    NSEAllowanceScreenFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    NSEAllowanceScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Promotional offers. Its presenter slot receives the CheckoutPresenter returned by
   * createNetworkComponent, and is set before the screen's event bus.
   */
  @CanIgnoreReturnValue
  private PromotionalOffersFragment injectPromotionalOffers(PromotionalOffersFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    PromotionalOffersFragment_MembersInjector.injectPresenter(instance, createNetworkComponent());
    PromotionalOffersFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Payment method step of checkout. Its presenter comes from buildAccessoriesPresenter, the same
   * builder as the order summary screen.
   */
  @CanIgnoreReturnValue
  private ShopCheckoutPaymentMethodFragment injectShopCheckoutPaymentMethod(
      ShopCheckoutPaymentMethodFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    ShopCheckoutPaymentMethodFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    ShopCheckoutPaymentMethodFragment_MembersInjector.injectPresenter(instance, buildAccessoriesPresenter());
    return instance;
  }
}
