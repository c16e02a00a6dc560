package app.injection;

import checks.NullChecks;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.paybill.PayBillHistoricalViewFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillHistoricalViewFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.bank.EditBankAccountFragmentInjector;
import com.fenlato.mvb_redesign.ui.paybill.bank.EditCardFragmentInjector;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillEditBankAccountFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillEditCardFragment;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.sales_rep.SalesRepListLandingScreenFragment;
import com.fenlato.ui.accessories.sales_rep.SalesRepListLandingScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.changebillingaddress.CBALandingScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changebillingaddress.CBALandingScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctFeaturesEffectiveDatesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctFeaturesEffectiveDatesScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctReveiwFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctReveiwFeaturesScreenFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGOrderDetailScreenFragment;
import com.fenlato.ui.business_internet.FiveGOrderDetailScreenFragment_MembersInjector;
import com.fenlato.ui.buss.BussServiceInformationFragment;
import com.fenlato.ui.buss.BussServiceInformationFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentOtpDeliveryMethod;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentOtpDeliveryMethod_MembersInjector;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentOtpVerify;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentOtpVerify_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.mcs.billing.MCSOrderDetailsBillingFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.billing.MCSOrderDetailsBillingFragment_MembersInjector;
import com.fenlato.ui.spoc.SPOCVerificationFragment;
import com.fenlato.ui.spoc.SPOCVerificationFragment_MembersInjector;
import com.fenlato.ui.transactions.confirmation_email.ConfirmationEmailScreenFragment;
import com.fenlato.ui.transactions.confirmation_email.ConfirmationEmailScreenFragment_MembersInjector;
import com.fenlato.ui.wifi_analyser.ConnectedWifiDevicesFragment;
import com.fenlato.ui.wifi_analyser.ConnectedWifiDevicesFragment_MembersInjector;

import app.di.AppComponent2;
import factory.ActionPresenter;
import fiveg.FiveGNoticePresenter;
import app.launcher.presenter.ActionRequestPresenter;
import app.launcher.presenter.ActionRequestPresenterFactory;
import app.presenter2.BasePresenterInjector;
import push.PushResponseHandler;
import spoc.SpocVerificationHandler;
import app.injection3.ProductPresenterInjector;
import app.injection3.TradeInStandaloneReviewFragment;
import app.bravano.presenter.BravaNoPresenter;
import bravano.BravaNoPresenterFactory;

// Generated-style component that fills the injected members of fragments and presenters.
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * All shared dependencies are read from this component. Each getter is called again at every
   * use, even several times within one method, and nothing in this class keeps a value between
   * calls.
   */
  private final AppComponent2 appComponent;

  @CanIgnoreReturnValue
  private PayBillEditBankAccountFragment injectPayBillEditBankAccountFragment(PayBillEditBankAccountFragment instance) {
    // Members are written into an instance that already exists, so none of them is set while the
    // fragment's constructor runs, and code there cannot rely on them. The base-class injector
    // runs first, then HeaderFooterFragment, then the concrete class. Where two levels write the
    // same member, the last call wins.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The concrete-class calls stay after the base ones. If both levels touch the same member,
    // moving these earlier would let a base-level write replace them.
    EditBankAccountFragmentInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // A second presenter value, separate from the createPresenter() result handed to the base
    // injector. PayBillEditCardFragment and PayBillHistoricalViewFragment take theirs from the
    // same method.
    EditBankAccountFragmentInjector.injectPresenter(instance, createPresenterComponent());
    return instance;
  }

  @CanIgnoreReturnValue
  private SPOCVerificationFragment injectSpocVerificationFragment(SPOCVerificationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The only injector here using provideSpocLandingPresenter(). Its presenter goes in before the
    // event bus, while the pay-bill edit fragments set the event bus first.
    SPOCVerificationFragment_MembersInjector.injectSpocVerificationLandingPresenter(instance, provideSpocLandingPresenter());
    SPOCVerificationFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ActionPresenter injectThirdPartyHelper(ActionPresenter instance) {
    // Presenters receive only the three base-presenter members: cache manager, cert pinner and
    // request manager, in that order. FiveGNoticePresenter, PushResponseHandler and
    // SpocVerificationHandler are filled by the same three calls and get no fragment members.
    BasePresenterInjector.injectCacheManager(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectCertPinner(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectRequestManager(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds a BravaNoPresenter from app-component inputs and a config module created for this call.
   */
  private BravaNoPresenter provideBravaNoPresenter() {
    // Built from the same five inputs, in the same order, as createPresenter(). The result goes
    // through checkAppointmentSchedulePresenter instead of injectCoreFragmentDeps. When one of
    // these argument lists changes, check the other.
    return checkAppointmentSchedulePresenter(BravaNoPresenterFactory.create(NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  @CanIgnoreReturnValue
  private ARFAcctFeaturesEffectiveDatesScreenFragment injectArfAcctFeaturesEffectiveDatesFragment(ARFAcctFeaturesEffectiveDatesScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Both ARF screens take their presenter from buildArfPresenter(), each through a separate
    // call.
    ARFAcctFeaturesEffectiveDatesScreenFragment_MembersInjector.injectPresenter(instance, buildArfPresenter());
    ARFAcctFeaturesEffectiveDatesScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private BussServiceInformationFragment injectBussServiceInformationFragment(BussServiceInformationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Shared preferences go in before the presenter and the event bus. Of the fragments here, only
    // this one and PayBillHistoricalViewFragment receive shared preferences directly.
    BussServiceInformationFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    BussServiceInformationFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussServiceInformationFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ConfirmationEmailScreenFragment injectConfirmationEmailScreenFragment(ConfirmationEmailScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Same shape as CBALandingScreenFragment: event bus, then buildAccountsPresenter().
    // SalesRepListLandingScreenFragment uses provideAccountsPresenter() instead.
    ConfirmationEmailScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ConfirmationEmailScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Same three base-presenter members as injectThirdPartyHelper, in the same order.
   */
  @CanIgnoreReturnValue
  private FiveGNoticePresenter injectFiveGNoticePresenter(FiveGNoticePresenter instance) {
    BasePresenterInjector.injectCacheManager(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectCertPinner(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectRequestManager(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentOtpDeliveryMethod injectFragmentOtpDeliveryMethod(FragmentOtpDeliveryMethod instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Two presenters besides the base one: createMenuSettingPresenter() and otpSummaryPresenter().
    // FragmentOtpVerify takes the same pair plus a login presenter.
    FragmentOtpDeliveryMethod_MembersInjector.injectMenuSettingPresenter(instance, createMenuSettingPresenter());
    FragmentOtpDeliveryMethod_MembersInjector.injectPresenter(instance, otpSummaryPresenter());
    FragmentOtpDeliveryMethod_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three base-presenter members as injectThirdPartyHelper, in the same order.
   */
  @CanIgnoreReturnValue
  private PushResponseHandler injectPushResponseHandler(PushResponseHandler instance) {
    BasePresenterInjector.injectCacheManager(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectCertPinner(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectRequestManager(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PayBillEditCardFragment injectPayBillEditCardFragment(PayBillEditCardFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    EditCardFragmentInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Same sequence as PayBillEditBankAccountFragment, through EditCardFragmentInjector.
    EditCardFragmentInjector.injectPresenter(instance, createPresenterComponent());
    return instance;
  }

  /**
   * Same three base-presenter members as injectThirdPartyHelper, in the same order.
   */
  @CanIgnoreReturnValue
  private SpocVerificationHandler injectSpocVerificationHandler(SpocVerificationHandler instance) {
    BasePresenterInjector.injectCacheManager(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectCertPinner(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectRequestManager(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private TradeInStandaloneReviewFragment injectTradeInStandaloneReviewFragment(TradeInStandaloneReviewFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Goes through ProductPresenterInjector rather than an injector named after this class, with
    // the presenter from createActionPresenter().
    ProductPresenterInjector.injectPresenter(instance, createActionPresenter());
    ProductPresenterInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds the base presenter that every fragment injector here passes to
   * MVBBaseFragment_MembersInjector.injectPresenter.
   */
  private ActionRequestPresenter createPresenter() {
    // Every call runs the factory and then injectCoreFragmentDeps, with fresh getter results and a
    // fresh createConfigModule() call. No field holds the result, so each injector that calls this
    // gets the presenter from its own call.
    return injectCoreFragmentDeps(ActionRequestPresenterFactory.create(NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  @CanIgnoreReturnValue
  private ARFAcctReveiwFeaturesScreenFragment injectArfAcctReviewFeaturesFragment(ARFAcctReveiwFeaturesScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ARFAcctReveiwFeaturesScreenFragment_MembersInjector.injectPresenter(instance, buildArfPresenter());
    ARFAcctReveiwFeaturesScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CBALandingScreenFragment injectCbaLandingScreenFragment(CBALandingScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CBALandingScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The event bus goes in before the accounts presenter, matching
    // ConfirmationEmailScreenFragment.
    CBALandingScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ConnectedWifiDevicesFragment injectConnectedWifiDevicesFragment(ConnectedWifiDevicesFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // buildWifiPresenter() is used by this fragment alone.
    ConnectedWifiDevicesFragment_MembersInjector.injectPresenter(instance, buildWifiPresenter());
    ConnectedWifiDevicesFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FiveGOrderDetailScreenFragment injectFiveGOrderDetailFragment(FiveGOrderDetailScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // provideNsePlanAllowancePresenter() is used by this fragment alone.
    FiveGOrderDetailScreenFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    FiveGOrderDetailScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentOtpVerify injectFragmentOtpVerify(FragmentOtpVerify instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentOtpVerify_MembersInjector.injectMenuSettingPresenter(instance, createMenuSettingPresenter());
    FragmentOtpVerify_MembersInjector.injectPresenter(instance, otpSummaryPresenter());
    // The login presenter member is filled from createOrderPresenter().
    FragmentOtpVerify_MembersInjector.injectLoginPresenter(instance, createOrderPresenter());
    // The event bus is the last member written for this fragment, after all three presenters.
    FragmentOtpVerify_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private MCSOrderDetailsBillingFragment injectMcsOrderDetailsBillingFragment(MCSOrderDetailsBillingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The only fragment here with no presenter of its own. Beyond the base members it receives
    // just the event bus.
    MCSOrderDetailsBillingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PayBillHistoricalViewFragment injectPayBillHistoricalViewFragment(PayBillHistoricalViewFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PayBillHistoricalViewFragmentMembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Here shared preferences sit between the event bus and the presenter, unlike
    // BussServiceInformationFragment, which sets them first.
    PayBillHistoricalViewFragmentMembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    PayBillHistoricalViewFragmentMembersInjector.injectPresenter(instance, createPresenterComponent());
    return instance;
  }

  @CanIgnoreReturnValue
  private SalesRepListLandingScreenFragment injectSalesRepListLandingScreenFragment(SalesRepListLandingScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    SalesRepListLandingScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Unlike the confirmation-email and CBA screens, the accounts presenter comes from
    // provideAccountsPresenter() and is set after the event bus.
    SalesRepListLandingScreenFragment_MembersInjector.injectPresenter(instance, provideAccountsPresenter());
    return instance;
  }
}
