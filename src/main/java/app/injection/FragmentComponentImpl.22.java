package app.injection;

import action.ActionPresenter;
import app.nbs.BillFieldSetter;
import app.nbs.NextBillSummaryFragment;
import app.boost.AlertsTracker;
import boost.AlertsTrackerFactory;
import checks.NullChecks;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDataHubDetails;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDataHubDetailsInjector;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.cost_breakdown.ShopCostBreakDownFragment;
import com.fenlato.ui.accessories.checkout.cost_breakdown.ShopCostBreakDownFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutWirelessNoSearchFragment;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutWirelessNoSearchFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionDetailsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionDetailsFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xupcostbreakdown.BraroRelBreakDownMonthlyFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xupcostbreakdown.BraroRelBreakDownMonthlyFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.dp_location.DpConfirmYourLocationScreenFragment;
import com.fenlato.ui.digital_prospect.dp_location.DpConfirmYourLocationScreenFragment_MembersInjector;
import com.fenlato.ui.forgotpassword.NavigationForgotPasswordFragment;
import com.fenlato.ui.forgotpassword.NavigationForgotPasswordFragment_MembersInjector;
import com.fenlato.ui.launcher.CallUsInputMdnFragment;
import com.fenlato.ui.launcher.CallUsInputMdnFragment_MembersInjector;
import com.fenlato.ui.launcher.CallUsOptionsScreenFragment;
import com.fenlato.ui.launcher.CallUsOptionsScreenFragment_MembersInjector;
import com.fenlato.ui.menu_setting.push_notification.PushNotificationSettingFragment;
import com.fenlato.ui.menu_setting.push_notification.PushNotificationSettingFragment_MembersInjector;
import com.fenlato.ui.plan.FragmentConfirmation;
import com.fenlato.ui.plan.FragmentConfirmation_MembersInjector;
import com.fenlato.ui.publicsafety.PublicSafetyFragment;
import com.fenlato.ui.transactions.add_or_remove_features.HardStopFragment;
import com.fenlato.ui.transactions.add_or_remove_features.HardStopFragment_MembersInjector;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByZipFragment_MembersInjector;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleUserDetailsFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleUserDetailsFragment_MembersInjector;
import com.fenlato.ui.wifi_analyser.ArCoreFragment;
import com.fenlato.ui.wifi_analyser.ArCoreFragment_MembersInjector;
import app.line.search.AppComponent;
import app.launcher.presenter.ActionRequestPresenter;
import push.IdmPushLoginHandler;
import app.presenter2.BasePresenterInjector;
import app.settings.presenter.MenuSettingPresenter;
import app.settings.presenter.MenuSettingPresenterFactory;
import app.settings.presenter.ResetSignInPresenter;
import app.settings.presenter.ResetSignInPresenterFactory;

/**
 * Fills the members of fragments and helper objects that are handed in from outside. Every
 * dependency is either taken from appComponent at the moment of injection or built by one of the
 * create, build or provide methods here.
 */
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Final, so every injection this component performs draws from the same AppComponent for the
   * component's whole life.
   */
  private final AppComponent appComponent;

  @CanIgnoreReturnValue
  private BraroRelBreakDownMonthlyFragment injectBraroRelBreakDownMonthlyFragment(BraroRelBreakDownMonthlyFragment instance) {
    // appComponent.eventBus() is fetched and checked again for each event bus member rather than
    // once per fragment. Whether those calls return one shared object is decided by appComponent,
    // not here. The message passed to checkNotNull states the rule every appComponent value in
    // this class is held to: component methods are not @Nullable.
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BraroRelBreakDownMonthlyFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // provideFragmentPresenter also supplies ShopCostBreakDownFragment, so a change to it affects
    // both fragments.
    BraroRelBreakDownMonthlyFragment_MembersInjector.injectPresenter(instance, provideFragmentPresenter());
    return instance;
  }

  /**
   * The factory receives the constructor arguments first. injectAuthDeps then sets members on the
   * built presenter, so the presenter is fully set up only after both steps. Each of the three
   * appComponent values is checked before the factory sees it.
   */
  private MenuSettingPresenter createMenuSettingPresenter() {
    return injectAuthDeps(MenuSettingPresenterFactory.create(
        NullChecks.checkNotNull(appComponent.requestHandlerFactory(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.tosAdapter(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Same base layers. The fragment's own presenter comes from createAppointmentSchedulePresenter,
   * set after its event bus.
   */
  @CanIgnoreReturnValue
  private AppointmentScheduleUserDetailsFragment injectAppointmentScheduleUserDetailsFragment(AppointmentScheduleUserDetailsFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    AppointmentScheduleUserDetailsFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    AppointmentScheduleUserDetailsFragment_MembersInjector.injectAppointmentSchedulePresenter(instance, createAppointmentSchedulePresenter());
    return instance;
  }

  /**
   * The fragment's own presenter comes from createOrderPresenter. Here it is set before the
   * fragment's own event bus.
   */
  @CanIgnoreReturnValue
  private CallUsInputMdnFragment injectCallUsInputMdnFragment(CallUsInputMdnFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CallUsInputMdnFragment_MembersInjector.injectPresenter(instance, createOrderPresenter());
    CallUsInputMdnFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets the three BasePresenterInjector members on an ActionPresenter. cacheManager goes in
   * through injectHandler, certPinner through injectHttpStack, and requestManager through
   * provideVolleyCache. injectHelperDependencies and injectCoreFragmentDeps apply the same three
   * to other types, so a change to this set belongs in all three methods.
   */
  @CanIgnoreReturnValue
  private ActionPresenter injectSharedFragmentDeps(ActionPresenter instance) {
    BasePresenterInjector.injectHandler(instance,
        NullChecks.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance,
        NullChecks.checkNotNull(appComponent.certPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance,
        NullChecks.checkNotNull(appComponent.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Beyond the two base layers, this fragment gets only a plans presenter from
   * createJaxPlansPresenter. No fragment-level event bus is set here.
   */
  @CanIgnoreReturnValue
  private FragmentConfirmation injectFragmentConfirmation(FragmentConfirmation instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentConfirmation_MembersInjector.injectPlansPresenter(instance, createJaxPlansPresenter());
    return instance;
  }

  /**
   * Beyond the base layers, this fragment gets only its presenter, from
   * buildCyraLinPresenter.
   */
  @CanIgnoreReturnValue
  private HardStopFragment injectHardStopFragment(HardStopFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    HardStopFragment_MembersInjector.injectCyraLinPresenter(instance, buildCyraLinPresenter());
    return instance;
  }

  /**
   * Beyond the base layers, this fragment gets only its presenter, from
   * createForgotPasswordPresenter.
   */
  @CanIgnoreReturnValue
  private NavigationForgotPasswordFragment injectNavigationForgotPasswordFragment(NavigationForgotPasswordFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    NavigationForgotPasswordFragment_MembersInjector.injectPresenter(instance, createForgotPasswordPresenter());
    return instance;
  }

  /**
   * Only the two base layers apply. This fragment receives no members of its own here.
   */
  @CanIgnoreReturnValue
  private PublicSafetyFragment injectPublicSafetyFragment(PublicSafetyFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same shape as the Xup fragments: event bus, then a presenter, here from
   * createShopCheckoutPresenter.
   */
  @CanIgnoreReturnValue
  private ShopCheckoutWirelessNoSearchFragment injectShopCheckoutWirelessNoSearchFragment(ShopCheckoutWirelessNoSearchFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ShopCheckoutWirelessNoSearchFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ShopCheckoutWirelessNoSearchFragment_MembersInjector.injectPresenter(instance, createShopCheckoutPresenter());
    return instance;
  }

  /**
   * buildAccountsPresenter also feeds XupDeviceProtectionFragment. Each injection calls it again
   * rather than reusing an earlier result.
   */
  @CanIgnoreReturnValue
  private XupDeviceProtectionDetailsFragment injectXupDeviceProtectionDetailsFragment(XupDeviceProtectionDetailsFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    XupDeviceProtectionDetailsFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    XupDeviceProtectionDetailsFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Takes the same three factory arguments as createMenuSettingPresenter. Here injectHelperDeps
   * sets the members once the presenter is built.
   */
  private ResetSignInPresenter createResetSignInPresenter() {
    return injectHelperDeps(ResetSignInPresenterFactory.create(
        NullChecks.checkNotNull(appComponent.requestHandlerFactory(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.tosAdapter(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * The fragment's own presenter comes from createWifiAnalyserPresenter, set after its event bus.
   */
  @CanIgnoreReturnValue
  private ArCoreFragment injectArCoreFragment(ArCoreFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ArCoreFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ArCoreFragment_MembersInjector.injectPresenter(instance, createWifiAnalyserPresenter());
    return instance;
  }

  /**
   * The fragment's own presenter comes from createPresenterFactory and is set before its event
   * bus.
   */
  @CanIgnoreReturnValue
  private CallUsOptionsScreenFragment injectCallUsOptionsScreenFragment(CallUsOptionsScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CallUsOptionsScreenFragment_MembersInjector.injectPresenter(instance, createPresenterFactory());
    CallUsOptionsScreenFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Besides the base layers, this fragment passes through
   * CWNChangeAreaCodeByZipFragment_MembersInjector for an event bus and a transactions presenter.
   * Its own presenter, from createDevicePresenter, is set last. The fragment type must stay
   * acceptable to that injector for this to compile.
   */
  @CanIgnoreReturnValue
  private DpConfirmYourLocationScreenFragment injectDpConfirmYourLocationScreenFragment(DpConfirmYourLocationScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // Written after the HeaderFooterFragment event bus, so if both injectors target one field,
    // this value is the one that stays.
    CWNChangeAreaCodeByZipFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    CWNChangeAreaCodeByZipFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    DpConfirmYourLocationScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
    return instance;
  }

  /**
   * The fragment-level member goes through FragmentDataHubDetailsInjector and is only the event
   * bus. No presenter is set for this fragment beyond the MVBBaseFragment one.
   */
  @CanIgnoreReturnValue
  private FragmentDataHubDetails injectFragmentDataHubDetails(FragmentDataHubDetails instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentDataHubDetailsInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Applies the same three BasePresenterInjector members as injectSharedFragmentDeps, here on an
   * IdmPushLoginHandler, in the same order.
   */
  @CanIgnoreReturnValue
  private IdmPushLoginHandler injectHelperDependencies(IdmPushLoginHandler instance) {
    BasePresenterInjector.injectHandler(instance,
        NullChecks.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance,
        NullChecks.checkNotNull(appComponent.certPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance,
        NullChecks.checkNotNull(appComponent.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment-specific members go through BillFieldSetter, not a per-fragment members injector.
   * setEndpoint receives createPresenterComponent() and setEventBus receives the event bus.
   */
  @CanIgnoreReturnValue
  private NextBillSummaryFragment injectNextBillSummaryFragment(NextBillSummaryFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    BillFieldSetter.setEndpoint(instance, createPresenterComponent());
    BillFieldSetter.setEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets five members beyond the base layers. This is the only place in the class that reads
   * appComponent.sharedPreferences(), and that value is null-checked like the rest.
   */
  @CanIgnoreReturnValue
  private PushNotificationSettingFragment injectPushNotificationSettingFragment(PushNotificationSettingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    // The value comes from createResetSignInPresenter, and createResetSignInPresenter runs its own
    // factory and member injection on each call.
    PushNotificationSettingFragment_MembersInjector.injectMenuSettingPresenter(instance, createResetSignInPresenter());
    PushNotificationSettingFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    PushNotificationSettingFragment_MembersInjector.injectDeviceInfo(instance, createTosCommonService());
    PushNotificationSettingFragment_MembersInjector.injectPushNotificationSettingPresenter(instance, createPushNotificationSettingPresenter());
    PushNotificationSettingFragment_MembersInjector.injectSharedPreferences(instance,
        NullChecks.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same shape as BraroRelBreakDownMonthlyFragment: the fragment's event bus, then a presenter from
   * the shared provideFragmentPresenter.
   */
  @CanIgnoreReturnValue
  private ShopCostBreakDownFragment injectShopCostBreakDownFragment(ShopCostBreakDownFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ShopCostBreakDownFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    ShopCostBreakDownFragment_MembersInjector.injectPresenter(instance, provideFragmentPresenter());
    return instance;
  }

  /**
   * Its own presenter comes from buildAccountsPresenter and is set before its event bus. It is the
   * same builder XupDeviceProtectionDetailsFragment uses.
   */
  @CanIgnoreReturnValue
  private XupDeviceProtectionFragment injectXupDeviceProtectionFragment(XupDeviceProtectionFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance,
        NullChecks.checkNotNull(appComponent.baseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    XupDeviceProtectionFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    XupDeviceProtectionFragment_MembersInjector.injectEventBus(instance,
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * AlertsTrackerFactory.create takes the same three appComponent values as the presenter
   * factories, each checked first. injectAlertsTracker then sets the tracker's members before it
   * is returned.
   */
  private AlertsTracker createAlertsTracker() {
    return injectAlertsTracker(AlertsTrackerFactory.create(
        NullChecks.checkNotNull(appComponent.requestHandlerFactory(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.eventBus(), "Cannot return null from a non-@Nullable component method"),
        NullChecks.checkNotNull(appComponent.tosAdapter(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * This is the third copy of the BasePresenterInjector member set, here for
   * ActionRequestPresenter. Keep it in step with injectSharedFragmentDeps and
   * injectHelperDependencies.
   */
  @CanIgnoreReturnValue
  private ActionRequestPresenter injectCoreFragmentDeps(ActionRequestPresenter instance) {
    BasePresenterInjector.injectHandler(instance,
        NullChecks.checkNotNull(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance,
        NullChecks.checkNotNull(appComponent.certPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance,
        NullChecks.checkNotNull(appComponent.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
