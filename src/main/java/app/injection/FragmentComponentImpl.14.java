package app.injection;

import app.di.AppComponent2;
import preconditions.NullChecks;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.login.FragmentSetSecretQuestionRegisterDevice;
import com.fenlato.mvb_redesign.ui.login.FragmentSetSecretQuestionRegisterDeviceMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.PayBillTabsListLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillTabsListLandingFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.PayBillValidateCVCFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillValidateCVCFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.rewards.VerizonRewardsScreenFragment;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDAReviewScreenRebrandedFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDAReviewScreenRebrandedFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan.CIPAllowanceScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan.CIPAllowanceScreenFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGValidateImeiScreenFragment;
import com.fenlato.ui.business_internet.FiveGValidateImeiScreenFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.DPBillingAddressFragment;
import com.fenlato.ui.digital_prospect.DPBillingAddressFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.DPCompanyInfoScreenFragment;
import com.fenlato.ui.digital_prospect.DPCompanyInfoScreenFragment_MembersInjector;
import com.fenlato.ui.forgotpassword.ForgotPasswordInitFragment;
import com.fenlato.ui.forgotpassword.ForgotPasswordInitFragment_MembersInjector;
import com.fenlato.ui.manage_internet_devices.ManageInternetEditWifiFragment;
import com.fenlato.ui.manage_internet_devices.ManageInternetEditWifiFragment_MembersInjector;
import com.fenlato.ui.selfregistration.SelfRegConfirmationFragment;
import com.fenlato.ui.selfregistration.SelfRegConfirmationFragment_MembersInjector;
import com.fenlato.ui.selfregistration.SelfRegVerifCodeFragment;
import com.fenlato.ui.selfregistration.SelfRegVerifCodeFragment_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFRetrieveFeaturesScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFRetrieveFeaturesScreenFragment_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFSubmitLineLevelScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFSubmitLineLevelScreenFragment_MembersInjector;
import com.fenlato.ui.transactions.call_forwarding.FragmentSetUpCallForward;
import com.fenlato.ui.transactions.call_forwarding.FragmentSetUpCallForward_MembersInjector;
import com.fenlato.ui.bravano.BravaNoLandingFragment;
import com.fenlato.ui.bravano.BravaNoLandingFragment_MembersInjector;
import torlafen.TorlaFenPresenter;
import torlafen.TorlaFenPresenterFactory;
import faq.RewardsFragmentInjector;
import action.ActionPresenter;
import action.ActionPresenterFactory;
import app.devices.presenter.SyvaVikPresenter;
import app.presenter2.BasePresenterInjector;

/**
 * A Dagger-generated implementation for {@link FragmentComponent}.
 */
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Every app-wide dependency below is read from this component. Being final, it cannot be swapped
   * after construction, so all injections read the same component.
   */
  private final AppComponent2 appComponent;

  /**
   * Fills the fragment one class level at a time: MVBBaseFragment members first, then
   * HeaderFooterFragment, then the fragment's own. This follows the JSR-330 rule that superclass
   * members are injected before subclass members, so keep that order when adding members. It
   * returns the same instance it was given, which is why callers may ignore the result.
   */
  @CanIgnoreReturnValue
  private ARFRetrieveFeaturesScreenFragment injectARFRetrieveFeaturesScreenFragment(
      ARFRetrieveFeaturesScreenFragment instance) {
    // Each component getter is passed through NullChecks.checkNotNull with the same message. A
    // null from a method not marked @Nullable is therefore caught here, during injection, rather
    // than inside the fragment.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    // createPresenter() is called once per fragment injected, so each injection method gets its
    // own call.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    // getRequestConfig() is queried again for every member rather than read once. Each member
    // receives whatever the component returns on that call.
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Each class level gets its own injector call, even when it draws on the same getter as the
    // levels above it.
    ARFRetrieveFeaturesScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ARFRetrieveFeaturesScreenFragment_MembersInjector.injectCyraLinPresenter(instance, buildCyraLinPresenter());
    return instance;
  }

  /**
   * Same three-level order. The fragment's own level takes the event bus and a presenter from
   * buildAccountsPresenter(), which CIPAllowanceScreenFragment and FragmentSetUpCallForward also
   * use.
   */
  @CanIgnoreReturnValue
  private CDAReviewScreenRebrandedFragment injectCDAReviewScreenRebrandedFragment(
      CDAReviewScreenRebrandedFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CDAReviewScreenRebrandedFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CDAReviewScreenRebrandedFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * The fragment's own level takes an ActionPresenter from createDevicePresenter(), which
   * FiveGValidateImeiScreenFragment and DPCompanyInfoScreenFragment also use.
   */
  @CanIgnoreReturnValue
  private DPBillingAddressFragment injectDPBillingAddressFragment(DPBillingAddressFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // At this level the presenter is set before the event bus, the reverse of several other
    // fragments. The shown code puts no dependency between the two calls.
    DPBillingAddressFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
    DPBillingAddressFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same shape as DPBillingAddressFragment: base levels, then a presenter from
   * createDevicePresenter(), then the event bus.
   */
  @CanIgnoreReturnValue
  private FiveGValidateImeiScreenFragment injectFiveGValidateImeiScreenFragment(
      FiveGValidateImeiScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FiveGValidateImeiScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
    FiveGValidateImeiScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment's own level fills two members: the first from registrationPresenter(), the second
   * from getRequestConfig().
   */
  @CanIgnoreReturnValue
  private FragmentSetSecretQuestionRegisterDevice injectFragmentSetSecretQuestionRegisterDevice(
      FragmentSetSecretQuestionRegisterDevice instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetSecretQuestionRegisterDeviceMembersInjector.injectSecretQuestionRepository(instance, registrationPresenter());
    FragmentSetSecretQuestionRegisterDeviceMembersInjector.injectViewModelFactory(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This target is a presenter, not a fragment, so none of the fragment-level injectors apply.
   * Only the BasePresenterInjector members are set: the handler, the HTTP stack, and the cache
   * taken from getCacheManager().
   */
  @CanIgnoreReturnValue
  private SyvaVikPresenter injectSyvaVikPresenter(
      SyvaVikPresenter instance) {
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(appComponent.getHandler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(appComponent.getHttpStack(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment's own level takes only the event bus. Its one presenter is the base-level one
   * from createPresenter().
   */
  @CanIgnoreReturnValue
  private PayBillTabsListLandingFragment injectPayBillTabsListLandingFragment(
      PayBillTabsListLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PayBillTabsListLandingFragmentMembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment's own level takes only a presenter from createSelfRegistrationPresenter(), the
   * same builder SelfRegVerifCodeFragment uses.
   */
  @CanIgnoreReturnValue
  private SelfRegConfirmationFragment injectSelfRegConfirmationFragment(
      SelfRegConfirmationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    SelfRegConfirmationFragment_MembersInjector.injectRegistrationPresenter(instance, createSelfRegistrationPresenter());
    return instance;
  }

  /**
   * The fragment's own members are set through RewardsFragmentInjector: the first from
   * getRequestConfig(), the second from createPresenterComponent(), which
   * PayBillValidateCVCFragment also uses.
   */
  @CanIgnoreReturnValue
  private VerizonRewardsScreenFragment injectVerizonRewardsScreenFragment(
      VerizonRewardsScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    RewardsFragmentInjector.injectFirstField(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    RewardsFragmentInjector.injectSecondField(instance, createPresenterComponent());
    return instance;
  }

  /**
   * The factory result is passed through checkTorlaFenPresenter before it is returned. Java
   * evaluates arguments left to right: getRequestHandlerFactory(), then getRequestConfig(), then
   * getTosAdapter(). A null from an earlier getter therefore stops the build before the later
   * getters are called.
   */
  private TorlaFenPresenter buildAccountTorlaFenPresenter() {
    return checkTorlaFenPresenter(TorlaFenPresenterFactory.create(NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The fragment's own level fills shared preferences, then a presenter from buildArfPresenter(),
   * then the event bus. Shared preferences come from the component like every other dependency
   * here.
   */
  @CanIgnoreReturnValue
  private ARFSubmitLineLevelScreenFragment injectARFSubmitLineLevelScreenFragment2(
      ARFSubmitLineLevelScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ARFSubmitLineLevelScreenFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    ARFSubmitLineLevelScreenFragment_MembersInjector.injectPresenter(instance, buildArfPresenter());
    ARFSubmitLineLevelScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same shape as CDAReviewScreenRebrandedFragment: base levels, then the event bus, then a
   * presenter from buildAccountsPresenter().
   */
  @CanIgnoreReturnValue
  private CIPAllowanceScreenFragment injectCIPAllowanceScreenFragment(
      CIPAllowanceScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CIPAllowanceScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CIPAllowanceScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Identical to the DPBillingAddressFragment method. Both take their presenter from
   * createDevicePresenter() and set it before the event bus.
   */
  @CanIgnoreReturnValue
  private DPCompanyInfoScreenFragment injectDPCompanyInfoScreenFragment(
      DPCompanyInfoScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    DPCompanyInfoScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
    DPCompanyInfoScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment's own level fills three members in order: a presenter from
   * createForgotPasswordPresenter(), shared preferences, then the event bus.
   */
  @CanIgnoreReturnValue
  private ForgotPasswordInitFragment injectForgotPasswordInitFragment2(
      ForgotPasswordInitFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordInitFragment_MembersInjector.injectForgotPasswordPresenter(instance, createForgotPasswordPresenter());
    ForgotPasswordInitFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    ForgotPasswordInitFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter member here is filled from buildAccountsPresenter(), the builder the two
   * allowance-screen fragments also use.
   */
  @CanIgnoreReturnValue
  private FragmentSetUpCallForward injectFragmentSetUpCallForward(FragmentSetUpCallForward instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetUpCallForward_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    FragmentSetUpCallForward_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment's own presenter member comes from buildCartPresenter(), then the event bus is
   * set.
   */
  @CanIgnoreReturnValue
  private ManageInternetEditWifiFragment injectManageInternetEditWifiFragment2(
      ManageInternetEditWifiFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ManageInternetEditWifiFragment_MembersInjector.injectPresenter(instance, buildCartPresenter());
    ManageInternetEditWifiFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The bill-repository member is filled from createPresenterComponent(), the same source the
   * rewards fragment uses for its second member.
   */
  @CanIgnoreReturnValue
  private PayBillValidateCVCFragment injectPayBillValidateCVCFragment(
      PayBillValidateCVCFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PayBillValidateCVCFragmentMembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PayBillValidateCVCFragmentMembersInjector.injectBillRepository(instance, createPresenterComponent());
    return instance;
  }

  /**
   * The fragment's own level sets the event bus, then a presenter from
   * createSelfRegistrationPresenter().
   */
  @CanIgnoreReturnValue
  private SelfRegVerifCodeFragment injectSelfRegVerifCodeFragment(SelfRegVerifCodeFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    SelfRegVerifCodeFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    SelfRegVerifCodeFragment_MembersInjector.injectPresenter(instance, createSelfRegistrationPresenter());
    return instance;
  }

  /**
   * The fragment's own level sets the event bus, then a presenter from buildBravaNoPresenter().
   */
  @CanIgnoreReturnValue
  private BravaNoLandingFragment injectBravaNoLandingFragment(BravaNoLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    BravaNoLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    BravaNoLandingFragment_MembersInjector.injectBravaNoPresenter(instance, buildBravaNoPresenter());
    return instance;
  }

  /**
   * Builds the ActionPresenter for the DP and FiveG fragments. The factory takes the same three
   * getters, in the same order, as the device pay-off builder, plus createConfigModule(). That
   * call is evaluated last, only after all three getters have passed their null checks. The result
   * goes through injectSharedFragmentDeps before being returned, and every fragment injection that
   * needs it calls this method again.
   */
  private ActionPresenter createDevicePresenter() {
    return injectSharedFragmentDeps(ActionPresenterFactory.create(NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }
}
