package app.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopAddressListFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopAddressListFragment_MembersInjector;
import com.fenlato.ui.accessories.shop_details.list_product.FragmentShopListProducts;
import com.fenlato.ui.accessories.shop_details.list_product.FragmentShopListProducts_MembersInjector;
import com.fenlato.ui.accessories.shop_landing.FragmentShopLanding;
import com.fenlato.ui.accessories.shop_landing.FragmentShopLanding_MembersInjector;
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.FragmentShopLineListScreen;
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.FragmentShopLineListScreen_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.AccountDetailsContainerFragment;
import com.fenlato.ui.account.account_redesign.account_details.AccountDetailsContainerFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.DPOtpScreenFragment;
import com.fenlato.ui.digital_prospect.DPOtpScreenFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.DPOtpVerifyScreenFragment;
import com.fenlato.ui.digital_prospect.DPOtpVerifyScreenFragment_MembersInjector;
import com.fenlato.ui.forgotpassword.FpSecretQuestionFragment;
import com.fenlato.ui.forgotpassword.FpSecretQuestionFragment_MembersInjector;
import com.fenlato.ui.forgotusername.ForgotUserNameLandingFragment;
import com.fenlato.ui.forgotusername.ForgotUserNameLandingFragment_MembersInjector;
import com.fenlato.ui.mixed_orders.order_total.PelnoLioOrderTotalFragment;
import com.fenlato.ui.mixed_orders.order_total.PelnoLioOrderTotalFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.WFMOrderDetailsChargesFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.WFMOrderDetailsChargesFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.WFMOrderDetailsChargesPackagesScreenFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.WFMOrderDetailsChargesPackagesScreenFragment_MembersInjector;
import com.fenlato.ui.selfregistration.AccountNumberVerificationFragment;
import com.fenlato.ui.selfregistration.AccountNumberVerificationFragment_MembersInjector;
import com.fenlato.ui.transactions.cmb.CMBManagerApprovalFragment;
import com.fenlato.ui.transactions.cmb.CMBManagerApprovalFragment_MembersInjector;
import com.fenlato.ui.transactions.cmb.CMBSuccessFragment;
import com.fenlato.ui.transactions.cmb.CMBSuccessFragment_MembersInjector;

import app.di.AppComponent2;
import forgotpassword.ForgotPasswordPresenter;
import forgotpassword.ForgotPasswordPresenterFactory;
import forgotusername.ForgotUserNamePresenter;
import forgotusername.ForgotUserNamePresenterFactory;
import landing.LandingActionPresenter;
import app.presenter.LandingPresenter;
import paybill.PayBillPresenter;
import preconditions.NullChecks;
import app.presenter2.BasePresenterInjector;
import app.accessories.presenter.CheckoutPresenter;
import app.accessories.presenter.ShopPresenter;

/**
 * Sets dependencies on fragments and presenters that already exist. Every value comes from
 * appComponent at the moment of the call, and this class keeps nothing else between calls. Each
 * fragment method sets members from the outermost base class inwards: MVBBaseFragment first, then
 * HeaderFooterFragment, then the fragment's own members.
 */
public final class FragmentComponentImpl implements FragmentComponent {

  /**
   * The only source of dependencies here. Each getter is called again for every member it fills,
   * so one fragment calls getRequestConfig three times. Whether those calls return the same object
   * is up to AppComponent2.
   */
  private final AppComponent2 appComponent;

  /**
   * Fills an already constructed fragment in place, so the fragment's constructor runs before any
   * of these members are set and must not read them. Callers may ignore the returned reference
   * because it is the same object passed in.
   */
  @CanIgnoreReturnValue
  private WFMOrderDetailsChargesFragment injectWFMOrderDetailsChargesFragment2(
      WFMOrderDetailsChargesFragment instance) {
    // The value from getRequestConfig is what goes into every event bus setter in this class. Each
    // appComponent value passes through NullChecks.checkNotNull before it reaches a setter.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    // Base presenter setters run before the fragment's own presenter setter, matching the
    // base-class-first order used in every method here.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The fragment's own event bus field is filled separately from the two base-class ones, so all
    // three hold a value from getRequestConfig.
    WFMOrderDetailsChargesFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The orders presenter comes from provideListPresenter, the same source the packages screen
    // uses.
    WFMOrderDetailsChargesFragment_MembersInjector.injectOrdersPresenter(instance, provideListPresenter());
    return instance;
  }

  /**
   * Both OTP fragments take their own presenter from createDevicePresenter. Here it is set before
   * the fragment's own event bus, the reverse of most other fragments in this class.
   */
  @CanIgnoreReturnValue
  private DPOtpScreenFragment injectDPOtpScreenFragment2(DPOtpScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    DPOtpScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
    DPOtpScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only base members and the fragment's own event bus are set; this fragment gets no presenter of
   * its own beyond the base one.
   */
  @CanIgnoreReturnValue
  private AccountDetailsContainerFragment injectAccountDetailsContainerFragment2(
      AccountDetailsContainerFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    AccountDetailsContainerFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The accessories presenter comes from createAccessoriesPresenter, shared with the shop landing
   * and mixed orders fragments.
   */
  @CanIgnoreReturnValue
  private FragmentShopListProducts injectFragmentShopListProducts2(
      FragmentShopListProducts instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentShopListProducts_MembersInjector.injectAccessoriesPresenter(instance, createAccessoriesPresenter());
    FragmentShopListProducts_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The address list's own presenter comes from provideFragmentPresenter and is set after its
   * event bus.
   */
  @CanIgnoreReturnValue
  private ShopAddressListFragment injectShopAddressListFragment(ShopAddressListFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ShopAddressListFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ShopAddressListFragment_MembersInjector.injectPresenter(instance, provideFragmentPresenter());
    return instance;
  }

  /**
   * This fragment gets two presenters of its own: one from provideNsePlanAllowancePresenter and
   * one from createAccessoriesPresenter. Both are set after its event bus.
   */
  @CanIgnoreReturnValue
  private PelnoLioOrderTotalFragment injectPelnoLioOrderTotalFragment(
      PelnoLioOrderTotalFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PelnoLioOrderTotalFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PelnoLioOrderTotalFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    PelnoLioOrderTotalFragment_MembersInjector.injectAccessoriesPresenter(instance, createAccessoriesPresenter());
    return instance;
  }

  /**
   * The secret question screen's presenter is built by createForgotPasswordPresenter, which also
   * finishes the presenter's own injection before handing it over.
   */
  @CanIgnoreReturnValue
  private FpSecretQuestionFragment injectFpSecretQuestionFragment2(FpSecretQuestionFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FpSecretQuestionFragment_MembersInjector.injectForgotPasswordPresenter(instance, createForgotPasswordPresenter());
    FpSecretQuestionFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same member set as the charges fragment above, with the orders presenter also from
   * provideListPresenter.
   */
  @CanIgnoreReturnValue
  private WFMOrderDetailsChargesPackagesScreenFragment injectWFMOrderDetailsChargesPackagesScreenFragment(
      WFMOrderDetailsChargesPackagesScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    WFMOrderDetailsChargesPackagesScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    WFMOrderDetailsChargesPackagesScreenFragment_MembersInjector.injectOrdersPresenter(instance, provideListPresenter());
    return instance;
  }

  /**
   * The line list screen's own presenter comes from buildAccountsPresenter, as does the CMB
   * success fragment's accounts presenter.
   */
  @CanIgnoreReturnValue
  private FragmentShopLineListScreen injectFragmentShopLineListScreen2(
      FragmentShopLineListScreen instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentShopLineListScreen_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentShopLineListScreen_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * One of three fragments that also receive SharedPreferences from appComponent; the others are
   * the forgot user name landing and CMB success fragments.
   */
  @CanIgnoreReturnValue
  private FragmentShopLanding injectFragmentShopLanding2(FragmentShopLanding instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentShopLanding_MembersInjector.injectAccessoriesPresenter(instance, createAccessoriesPresenter());
    FragmentShopLanding_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // SharedPreferences is set last, after the accessories presenter and event bus.
    FragmentShopLanding_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The presenter comes from createForgotUserNamePresenter, so it already has its request manager,
   * analytics and application set by the time the fragment receives it.
   */
  @CanIgnoreReturnValue
  private ForgotUserNameLandingFragment injectForgotUserNameLandingFragment2(
      ForgotUserNameLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ForgotUserNameLandingFragment_MembersInjector.injectForgotUserNamePresenter(instance, createForgotUserNamePresenter());
    ForgotUserNameLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ForgotUserNameLandingFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same shape as the OTP screen fragment above, with the presenter also from
   * createDevicePresenter.
   */
  @CanIgnoreReturnValue
  private DPOtpVerifyScreenFragment injectDPOtpVerifyScreenFragment(
      DPOtpVerifyScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    DPOtpVerifyScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
    DPOtpVerifyScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The registration presenter is set before the fragment's own event bus.
   */
  @CanIgnoreReturnValue
  private AccountNumberVerificationFragment injectAccountNumberVerificationFragment2(
      AccountNumberVerificationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    AccountNumberVerificationFragment_MembersInjector.injectRegistrationPresenter(instance, createRegistrationPresenter());
    AccountNumberVerificationFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The transactions presenter comes from createTransactionsPresenter and is set after the
   * fragment's own event bus.
   */
  @CanIgnoreReturnValue
  private CMBManagerApprovalFragment injectCMBManagerApprovalFragment2(
      CMBManagerApprovalFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CMBManagerApprovalFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CMBManagerApprovalFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    return instance;
  }

  /**
   * Gets an accounts presenter, an event bus and SharedPreferences on top of the base members.
   */
  @CanIgnoreReturnValue
  private CMBSuccessFragment injectCMBSuccessFragment2(CMBSuccessFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CMBSuccessFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    CMBSuccessFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CMBSuccessFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The factory receives the API service, request config and session manager. The new presenter is
   * then passed to injectForgotPasswordPresenter before being returned. The constructor runs
   * before that call, so it cannot use anything set there.
   */
  private ForgotPasswordPresenter createForgotPasswordPresenter() {
    return injectForgotPasswordPresenter(ForgotPasswordPresenterFactory.create(NullChecks.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Built through the factory with the API service, request config and session manager. Then
   * injectForgotUserNamePresenter sets the request manager, analytics and application. The
   * constructor must not rely on those three, since they are still unset while it runs.
   */
  private ForgotUserNamePresenter createForgotUserNamePresenter() {
    return injectForgotUserNamePresenter(ForgotUserNamePresenterFactory.create(NullChecks.checkNotNull(appComponent.getApiService(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.getSessionManager(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Sets the three members every presenter here receives through BasePresenterInjector: request
   * manager, analytics and application, in that order. The presenter is changed in place and the
   * same reference is returned.
   */
  @CanIgnoreReturnValue
  private ForgotUserNamePresenter injectForgotUserNamePresenter(ForgotUserNamePresenter instance) {
    BasePresenterInjector.injectRequestManager(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectAnalytics(instance, NullChecks.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectApplication(instance, NullChecks.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three BasePresenterInjector members as the other presenter methods; nothing specific to
   * the landing presenter is set here.
   */
  @CanIgnoreReturnValue
  private LandingPresenter injectLandingPresenter(LandingPresenter instance) {
    BasePresenterInjector.injectRequestManager(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectAnalytics(instance, NullChecks.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectApplication(instance, NullChecks.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three base presenter members; the instance must already be constructed by the caller.
   */
  @CanIgnoreReturnValue
  private LandingActionPresenter injectLandingActionPresenter(LandingActionPresenter instance) {
    BasePresenterInjector.injectRequestManager(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectAnalytics(instance, NullChecks.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectApplication(instance, NullChecks.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the base presenter members are set; any other state ShopPresenter needs must come through
   * its constructor.
   */
  @CanIgnoreReturnValue
  private ShopPresenter injectShopPresenter(ShopPresenter instance) {
    BasePresenterInjector.injectRequestManager(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectAnalytics(instance, NullChecks.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectApplication(instance, NullChecks.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three base presenter members, set on the instance passed in.
   */
  @CanIgnoreReturnValue
  private PayBillPresenter injectPayBillPresenter(PayBillPresenter instance) {
    BasePresenterInjector.injectRequestManager(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectAnalytics(instance, NullChecks.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectApplication(instance, NullChecks.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three base presenter members; the returned reference is the argument itself.
   */
  @CanIgnoreReturnValue
  private CheckoutPresenter injectCheckoutPresenter(CheckoutPresenter instance) {
    BasePresenterInjector.injectRequestManager(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectAnalytics(instance, NullChecks.checkNotNull(appComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectApplication(instance, NullChecks.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
