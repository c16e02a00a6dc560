package app.injection;

import app.chatbot.ChatBotController;
import app.chatbot.ChatBotControllerFactory;
import app.di.AppComponent2;
import app.injection2.ChatFormInjector;
import app.injection2.PayBillSaveBankAccountFragment;
import app.util.NullChecks;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.paybill.FragmentPayBillSettingMenu;
import com.fenlato.mvb_redesign.ui.paybill.PayBillNewPymtMethodFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillNewPymtMethodFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.PayBillSettingMenuMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillPaymentByBankOrCardFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PaymentByBankOrCardFragmentInjector;
import com.fenlato.ui.MVBBaseActivity_MembersInjector;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGPlanSelectionTabFragment;
import com.fenlato.ui.business_internet.FiveGPlanSelectionTabFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGScheduleInstallationDetailsFragment;
import com.fenlato.ui.business_internet.FiveGScheduleInstallationDetailsFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentResetSignInInfoLandingScreen;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentResetSignInInfoLandingScreen_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.mcs.MCSOrderSummaryLandingFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.MCSOrderSummaryLandingFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.mcs.service_address.MCSOrderServiceAddressFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.service_address.MCSOrderServiceAddressFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.UpgradeOrderDetailSummaryScreenFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.UpgradeOrderDetailSummaryScreenFragment_MembersInjector;
import com.fenlato.ui.selfregistration.CreateProfileFrgament;
import com.fenlato.ui.selfregistration.CreateProfileFrgament_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.ARFLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ARFLandingFragment_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFManageFeaturesScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFManageFeaturesScreenFragment_MembersInjector;
import com.fenlato.ui.transactions.change_cost_center.CCCManagerApprovalFragment;
import com.fenlato.ui.transactions.change_cost_center.CCCManagerApprovalFragment_MembersInjector;
import com.fenlato.ui.transactions.change_cost_center.CCCResponseScreenFragment;
import com.fenlato.ui.transactions.change_cost_center.CCCResponseScreenFragment_MembersInjector;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.ContainerActivity_MembersInjector;
import com.fenlato.ui.util.ContainerBaseActivity_MembersInjector;
import com.fenlato.ui.wifi_analyser.ScanWifiResultScreenFragment;
import com.fenlato.ui.wifi_analyser.ScanWifiResultScreenFragment_MembersInjector;

// Wires fragments, activities and presenters into the app through member injection.
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Source of every app-level dependency in this class. Getters are called again for each member
   * rather than cached. A getter that returns a new object per call therefore gives each member
   * its own object.
   */
  private final AppComponent2 appComponent;

  /**
   * Every inject method fills members from the most general injector to the most specific:
   * MVBBaseFragment, then HeaderFooterFragment, then the fragment's own class. If two injectors
   * set the same member, the value from the later call is the one that stays. The annotation lets
   * callers drop the return value, because it is always the object that was passed in, changed in
   * place.
   */
  @CanIgnoreReturnValue
  private ARFLandingFragment injectArfLanding(ARFLandingFragment instance) {
    // Each app-level dependency is read from appComponent again at every use and passed through
    // NullChecks.checkNotNull with the component-method message. The event-bus slots take
    // getRequestConfig() and the build-config slot takes getConfigManager(). Keep that pairing
    // when adding an injector.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    // createPresenter() is called once per injected fragment. Whether fragments share the
    // resulting object depends on createPresenter alone.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The same getRequestConfig() value is written through three injectors, one per class level.
    // Dropping one leaves the member set by that level empty.
    ARFLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // buildCyraLinPresenter() is used only here. The manage-features screen takes
    // buildArPresenter() instead.
    ARFLandingFragment_MembersInjector.injectCyraLinPresenter(instance, buildCyraLinPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CCCManagerApprovalFragment injectCccManagerApproval(CCCManagerApprovalFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CCCManagerApprovalFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // createZqPresenter() also supplies the transactions presenter of CCCResponseScreenFragment.
    CCCManagerApprovalFragment_MembersInjector.injectTransactionsPresenter(instance, createZqPresenter());
    return instance;
  }

  /**
   * Fills an activity, so it uses the MVBBaseActivity and ContainerBaseActivity injectors rather
   * than the fragment ones. It has no HeaderFooterFragment level and receives no createPresenter()
   * result.
   */
  @CanIgnoreReturnValue
  private ContainerActivity injectContainerActivity(ContainerActivity instance) {
    MVBBaseActivity_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseActivity_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    ContainerBaseActivity_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The chat bot slot takes the controller from chatBotPresenter(), which has already gone
    // through injectFragmentBase.
    ContainerActivity_MembersInjector.injectChatBotPresenter(instance, chatBotPresenter());
    ContainerActivity_MembersInjector.injectAccessoriesPresenter(instance, buildZpPresenter());
    ContainerActivity_MembersInjector.injectFeedLandingPresenter(instance, createSetSecImgPresenter());
    ContainerActivity_MembersInjector.injectIdmPushNotificationLoginPresenter(instance, createPresenterWithSession());
    // This is the third write of getRequestConfig(), after the MVBBaseActivity and
    // ContainerBaseActivity injectors.
    ContainerActivity_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ContainerActivity_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Build config is written a second time here, after the MVBBaseActivity injector set it at the
    // start.
    ContainerActivity_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FiveGPlanSelectionTabFragment injectFiveGPlanSelectionTab(FiveGPlanSelectionTabFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // provideNsePlanAllowancePresenter() also feeds FiveGScheduleInstallationDetailsFragment, so a
    // change to it reaches both screens.
    FiveGPlanSelectionTabFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    FiveGPlanSelectionTabFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentPayBillSettingMenu injectPayBillSettingMenu(FragmentPayBillSettingMenu instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PayBillSettingMenuMembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PayBillSettingMenuMembersInjector.injectPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // The bill-repository slot takes createPresenterComponent(). PayBillNewPymtMethodFragment and
    // PayBillPaymentByBankOrCardFragment use the same provider.
    PayBillSettingMenuMembersInjector.injectBillRepository(instance, createPresenterComponent());
    return instance;
  }

  @CanIgnoreReturnValue
  private MCSOrderServiceAddressFragment injectMcsServiceAddress(MCSOrderServiceAddressFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // This fragment gets no presenter of its own. After the three base steps, only its event-bus
    // member is set.
    MCSOrderServiceAddressFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PayBillNewPymtMethodFragment injectPayBillNewPymtMethod(PayBillNewPymtMethodFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PayBillNewPymtMethodFragmentMembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Same createPresenterComponent() provider as the other pay-bill fragments.
    PayBillNewPymtMethodFragmentMembersInjector.injectBillRepository(instance, createPresenterComponent());
    return instance;
  }

  /**
   * Fills a PayBillSaveBankAccountFragment. Its own members are set through ChatFormInjector
   * rather than an injector named after the class.
   */
  @CanIgnoreReturnValue
  private PayBillSaveBankAccountFragment injectBillingFragment(PayBillSaveBankAccountFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The config slot takes createAccessoriesPresenter(), and the session slot on the next line
    // takes getRequestConfig().
    ChatFormInjector.injectConfig(instance, createAccessoriesPresenter());
    ChatFormInjector.injectSession(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private UpgradeOrderDetailSummaryScreenFragment injectUpgradeOrderSummary(
      UpgradeOrderDetailSummaryScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    UpgradeOrderDetailSummaryScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // provideListPresenter() also supplies the orders presenter of MCSOrderSummaryLandingFragment.
    UpgradeOrderDetailSummaryScreenFragment_MembersInjector.injectPresenter(instance, provideListPresenter());
    return instance;
  }

  /**
   * Called only from injectContainerActivity.
   */
  private ChatBotController chatBotPresenter() {
    // The controller is built by ChatBotControllerFactory from three app-level dependencies: the
    // tos adapter, the request config and the request handler factory, in that order. It then goes
    // through injectFragmentBase, and that call's result is what gets returned, not the factory's
    // object directly.
    return injectFragmentBase(ChatBotControllerFactory.create(NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method")));
  }

  @CanIgnoreReturnValue
  private ARFManageFeaturesScreenFragment injectArfManageFeatures(ARFManageFeaturesScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // buildArPresenter() is a different provider from the one the ARF landing screen uses.
    ARFManageFeaturesScreenFragment_MembersInjector.injectPresenter(instance, buildArPresenter());
    ARFManageFeaturesScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CCCResponseScreenFragment injectCccResponseScreen(CCCResponseScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CCCResponseScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CCCResponseScreenFragment_MembersInjector.injectTransactionsPresenter(instance, createZqPresenter());
    CCCResponseScreenFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // Besides the transactions presenter it shares with CCCManagerApprovalFragment, this screen is
    // the only one here that also gets buildAccountsPresenter().
    CCCResponseScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CreateProfileFrgament injectCreateProfile2(CreateProfileFrgament instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The registration presenter comes from createVqPresenter(), which no other method here uses.
    CreateProfileFrgament_MembersInjector.injectRegistrationPresenter(instance, createVqPresenter());
    CreateProfileFrgament_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FiveGScheduleInstallationDetailsFragment injectFiveGScheduleDetails(
      FiveGScheduleInstallationDetailsFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Same provider as the presenter of FiveGPlanSelectionTabFragment.
    FiveGScheduleInstallationDetailsFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    FiveGScheduleInstallationDetailsFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentResetSignInInfoLandingScreen injectResetSignInInfo(
      FragmentResetSignInInfoLandingScreen instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentResetSignInInfoLandingScreen_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    FragmentResetSignInInfoLandingScreen_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Two presenters come from separate providers, createMenuSettingPresenter() and
    // createOrderPresenter(), and neither is used by any other method here.
    FragmentResetSignInInfoLandingScreen_MembersInjector.injectMenuSettingPresenter(instance, createMenuSettingPresenter());
    // The login-presenter slot is filled from createOrderPresenter().
    FragmentResetSignInInfoLandingScreen_MembersInjector.injectLoginPresenter(instance, createOrderPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MCSOrderSummaryLandingFragment injectMcsOrderSummary(MCSOrderSummaryLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MCSOrderSummaryLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Same provider as the presenter of UpgradeOrderDetailSummaryScreenFragment.
    MCSOrderSummaryLandingFragment_MembersInjector.injectOrdersPresenter(instance, provideListPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PayBillPaymentByBankOrCardFragment injectPayBillByBankOrCard(
      PayBillPaymentByBankOrCardFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    PaymentByBankOrCardFragmentInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Here createPresenterComponent() fills the presenter slot rather than a bill-repository slot.
    PaymentByBankOrCardFragmentInjector.injectPresenter(instance, createPresenterComponent());
    return instance;
  }

  @CanIgnoreReturnValue
  private ScanWifiResultScreenFragment injectScanWifiResult(ScanWifiResultScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // buildErPresenter() is used only by this screen.
    ScanWifiResultScreenFragment_MembersInjector.injectPresenter(instance, buildErPresenter());
    ScanWifiResultScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

}
