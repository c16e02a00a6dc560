package app.injection;

import android.app.Application;

import app.boost.PurchaseBoostPresenter;
import app.boost.PurchaseBoostPresenterFactory;
import app.compass.CompassAntennaPresenter;
import app.compass.CompassAntennaPresenterFactory;
import app.di.AppComponent2;
import app.paybill.PayBillPresenter;
import app.presenter.arf.ArfPresenter;
import app.presenter2.BasePresenterInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.paybill.PayBillSettingsFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillSettingsFragmentMembersInjector;
import com.fenlato.net.tos.common.DeviceInfo;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.payment_methods.CreditCardScannerFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.CreditCardScannerFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.payment_methods.scanner.CreditCardScannerMLFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.scanner.CreditCardScannerMLFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDAExploreSizesScreenRebrandingFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDAExploreSizesScreenRebrandingFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDALandingScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDALandingScreenFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGSelectInstallationDateTimeFragment;
import com.fenlato.ui.business_internet.FiveGSelectInstallationDateTimeFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGTermsAndConditionsFragment;
import com.fenlato.ui.business_internet.FiveGTermsAndConditionsFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.launcher.contactus.ScheduleCallbackFragment;
import com.fenlato.ui.launcher.contactus.ScheduleCallbackFragment_MembersInjector;
import com.fenlato.ui.launcher.contactus.ScheduleConfirmationFragment;
import com.fenlato.ui.launcher.contactus.ScheduleConfirmationFragment_MembersInjector;
import com.fenlato.ui.manage_internet_devices.SyvaVikLandingFragment;
import com.fenlato.ui.manage_internet_devices.SyvaVikLandingFragment_MembersInjector;
import com.fenlato.ui.mixed_orders.summary.MOIncludedFeaturesFragment;
import com.fenlato.ui.mixed_orders.summary.MOIncludedFeaturesFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.UpgradeTabLandingScreenFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.UpgradeTabLandingScreenFragment_MembersInjector;
import com.fenlato.ui.plan.FragmentReview;
import com.fenlato.ui.plan.FragmentReview_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.ARFResponseScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ARFResponseScreenFragment_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.tmp_md_arf.ValidateARFTmpMdScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.tmp_md_arf.ValidateARFTmpMdScreenFragment_MembersInjector;
import com.selneno.mvb_redesign.ui.registration.FragmentSetSecretQuestion;
import com.selneno.mvb_redesign.ui.registration.FragmentSetSecretQuestionInjector;

import dagger.internal.Preconditions;
import faq.FaqFragment;
import faq.FieldInjector;
import javax.inject.Provider;

// Injection helpers for fragments and presenters.
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Every dependency below is read from this component at injection time, never cached in this
   * class. So each getter runs once per field it feeds.
   */
  private final AppComponent2 appComponent;

  /**
   * This field is not final, unlike appComponent. It must hold a provider before
   * createTosCommonService() runs, or the get() call there throws NullPointerException.
   */
  private Provider<Application>
      applicationProvider;

  /**
   * Fills in an UpgradeTabLandingScreenFragment's members and returns the same object. The return
   * value can be ignored because the argument is changed in place.
   */
  @CanIgnoreReturnValue
  private UpgradeTabLandingScreenFragment injectUpgradeTabLandingScreenFragment(
      UpgradeTabLandingScreenFragment instance) {
    // Base-class members are set first, then HeaderFooterFragment's, then the subclass's own. Keep
    // this order in every inject method so the subclass's setters always run last.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    // createPresenter() is called once per fragment, so no presenter is shared by this method
    // between fragments.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The subclass event bus is fetched from getRequestConfig() again rather than reusing the
    // base-class value. Both receive whatever that getter returns on each call.
    UpgradeTabLandingScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    UpgradeTabLandingScreenFragment_MembersInjector.injectPresenter(instance, provideListPresenter());
    return instance;
  }

  /**
   * Builds a new CompassAntennaPresenter from app-wide dependencies plus createConfigModule() on
   * every call.
   */
  private CompassAntennaPresenter buildPresenterProvider() {
    // The five arguments must follow the parameter order of
    // CompassAntennaPresenterFactory.newInstance. Members are injected only after construction, so
    // the constructor cannot rely on them.
    return injectCompassAntennaPresenter(CompassAntennaPresenterFactory.newInstance(Preconditions.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  /**
   * Sets the three BasePresenter members on an ArfPresenter that already exists. The constructor
   * has run by then, so these fields are unset during construction.
   */
  @CanIgnoreReturnValue
  private ArfPresenter injectArfPresenterMembers(
      ArfPresenter instance) {
    BasePresenterInjector.injectHandler(instance, Preconditions.checkNotNull(appComponent.getHandler(), "Cannot return null from a non-@Nullable component method"));
    // The cert pinner is what fills the presenter's HTTP stack slot.
    BasePresenterInjector.injectHttpStack(instance, Preconditions.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    // The request manager is handed to provideVolleyCache, so that setter receives it rather than
    // a separate cache object.
    BasePresenterInjector.provideVolleyCache(instance, Preconditions.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This method sets the shared base and header/footer members and then the accounts presenter
   * from buildAccountsPresenter().
   */
  @CanIgnoreReturnValue
  private CDAExploreSizesScreenRebrandingFragment injectCDAExploreSizesScreenRebrandingFragment(
      CDAExploreSizesScreenRebrandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CDAExploreSizesScreenRebrandingFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Only the event bus member is set here; this method injects no presenter, config manager or
   * header/footer member.
   */
  @CanIgnoreReturnValue
  private CreditCardScannerFragment injectCreditCardScannerFragment(
      CreditCardScannerFragment instance) {
    CreditCardScannerFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * After the base members, the presenter comes from provideNsePlanAllowancePresenter(), and the
   * subclass event bus is set last.
   */
  @CanIgnoreReturnValue
  private FiveGSelectInstallationDateTimeFragment injectFiveGSelectInstallationDateTimeFragment(
      FiveGSelectInstallationDateTimeFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FiveGSelectInstallationDateTimeFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    FiveGSelectInstallationDateTimeFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The plans presenter comes from createJaxPlansPresenter().
   */
  @CanIgnoreReturnValue
  private FragmentReview injectFragmentReview(
      FragmentReview instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentReview_MembersInjector.injectPlansPresenter(instance, createJaxPlansPresenter());
    return instance;
  }

  /**
   * This fragment gets two subclass presenters. One comes from provideNsePlanAllowancePresenter()
   * and one from buildAccessoriesPresenter(), each built on its own call.
   */
  @CanIgnoreReturnValue
  private MOIncludedFeaturesFragment injectMOIncludedFeaturesFragment(
      MOIncludedFeaturesFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MOIncludedFeaturesFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MOIncludedFeaturesFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    MOIncludedFeaturesFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
    return instance;
  }

  /**
   * This is the same three-step BasePresenter injection as injectArfPresenterMembers, applied to a
   * PayBillPresenter. Change both together.
   */
  @CanIgnoreReturnValue
  private PayBillPresenter injectPayBillPresenterMembers(
      PayBillPresenter instance) {
    BasePresenterInjector.injectHandler(instance, Preconditions.checkNotNull(appComponent.getHandler(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, Preconditions.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, Preconditions.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * ScheduleCallbackFragment and ScheduleConfirmationFragment are filled identically, each with
   * its own createOrderPresenter() result.
   */
  @CanIgnoreReturnValue
  private ScheduleCallbackFragment injectScheduleCallbackFragment(
      ScheduleCallbackFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ScheduleCallbackFragment_MembersInjector.injectPresenter(instance, createOrderPresenter());
    ScheduleCallbackFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * FaqFragment's own members go through FieldInjector, with the presenter from
   * createPresenterComponent().
   */
  @CanIgnoreReturnValue
  private FaqFragment injectFaqFragment(FaqFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FieldInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FieldInjector.injectPresenter(instance, createPresenterComponent());
    return instance;
  }

  /**
   * Builds a PurchaseBoostPresenter on every call.
   */
  private PurchaseBoostPresenter buildPurchaseBoostPresenter() {
    // This takes the same five arguments in the same order as buildPresenterProvider(). Its
    // members, however, are set through injectFilterMembers, not injectCompassAntennaPresenter.
    return injectFilterMembers(PurchaseBoostPresenterFactory.newInstance(Preconditions.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  /**
   * Besides the shared members, this fragment receives SharedPreferences directly along with two
   * presenters. Those are an add/remove-features presenter and an accounts presenter.
   */
  @CanIgnoreReturnValue
  private ARFResponseScreenFragment injectARFResponseScreenFragment(
      ARFResponseScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // SharedPreferences is checked for null here as well, so a missing instance fails before the
    // fragment is used.
    ARFResponseScreenFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    ARFResponseScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ARFResponseScreenFragment_MembersInjector.injectTransactionsPresenter(instance, buildCyraLinPresenter());
    ARFResponseScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * This matches the CDA explore-sizes injection, plus a subclass event bus set before the
   * accounts presenter.
   */
  @CanIgnoreReturnValue
  private CDALandingScreenFragment injectCDALandingScreenFragment(
      CDALandingScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CDALandingScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CDALandingScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Only the shared members and a subclass event bus are set; this fragment receives no subclass
   * presenter.
   */
  @CanIgnoreReturnValue
  private CreditCardScannerMLFragment injectCreditCardScannerMLFragment(
      CreditCardScannerMLFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CreditCardScannerMLFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This is filled the same way as FiveGSelectInstallationDateTimeFragment, and both take
   * provideNsePlanAllowancePresenter().
   */
  @CanIgnoreReturnValue
  private FiveGTermsAndConditionsFragment injectFiveGTermsAndConditionsFragment(
      FiveGTermsAndConditionsFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FiveGTermsAndConditionsFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    FiveGTermsAndConditionsFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The account service slot is filled with the result of registrationPresenter().
   */
  @CanIgnoreReturnValue
  private FragmentSetSecretQuestion injectFragmentSetSecretQuestion(
      FragmentSetSecretQuestion instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentSetSecretQuestionInjector.injectAccountService(instance, registrationPresenter());
    return instance;
  }

  /**
   * The subclass presenter comes from buildCartPresenter() and is set before the subclass event
   * bus.
   */
  @CanIgnoreReturnValue
  private SyvaVikLandingFragment injectSyvaVikLandingFragment(
      SyvaVikLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    SyvaVikLandingFragment_MembersInjector.injectPresenter(instance, buildCartPresenter());
    SyvaVikLandingFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This follows the FaqFragment pattern, with its presenter from createPresenterComponent().
   */
  @CanIgnoreReturnValue
  private PayBillSettingsFragment injectPayBillSettingsFragment(
      PayBillSettingsFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PayBillSettingsFragmentMembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PayBillSettingsFragmentMembersInjector.injectPresenter(instance, createPresenterComponent());
    return instance;
  }

  @CanIgnoreReturnValue
  private ScheduleConfirmationFragment injectScheduleConfirmationFragment(
      ScheduleConfirmationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ScheduleConfirmationFragment_MembersInjector.injectPresenter(instance, createOrderPresenter());
    ScheduleConfirmationFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The add/remove-features presenter is built per call, the same way as for
   * ARFResponseScreenFragment.
   */
  @CanIgnoreReturnValue
  private ValidateARFTmpMdScreenFragment injectValidateARFTmpMdScreenFragment(
      ValidateARFTmpMdScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ValidateARFTmpMdScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ValidateARFTmpMdScreenFragment_MembersInjector.injectCyraLinPresenter(instance, buildCyraLinPresenter());
    return instance;
  }

  /**
   * Returns a new DeviceInfo on each call, built from the Application supplied by
   * applicationProvider and the config manager.
   */
  private DeviceInfo createTosCommonService() {
    // The Application is taken from the provider at call time, not at construction.
    return new DeviceInfo(applicationProvider.get(), Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
  }
}
