package app.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.dradenix_nse.DradeNixValidateAddressFragment;
import com.fenlato.ui.accessories.dradenix_nse.DradeNixValidateAddressFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.jax.FragmentJaxPlanScreen;
import com.fenlato.ui.account.account_redesign.account_details.jax.FragmentJaxPlanScreen_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.XupSelectDeviceScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.XupSelectDeviceScreenFragment_MembersInjector;
import com.fenlato.ui.buss.BussMaintLandingFragment;
import com.fenlato.ui.buss.BussMaintLandingFragment_MembersInjector;
import com.fenlato.ui.buss.BussManageAccountListFragment;
import com.fenlato.ui.buss.BussManageAccountListFragment_MembersInjector;
import com.fenlato.ui.chatbot.ChatBotInitScreenFragment;
import com.fenlato.ui.chatbot.ChatBotInitScreenFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.forgotpassword.OneTimePasscodeOptionsFragment;
import com.fenlato.ui.forgotpassword.OneTimePasscodeOptionsFragment_MembersInjector;
import com.fenlato.ui.launcher.LaunchAppFragment;
import com.fenlato.ui.launcher.LaunchAppFragment_MembersInjector;
import com.fenlato.ui.plan.FragmentJaxReview;
import com.fenlato.ui.plan.FragmentJaxReview_MembersInjector;
import com.fenlato.ui.spoc.RegistrationConfirmationFragment;
import com.fenlato.ui.spoc.RegistrationConfirmationFragment_MembersInjector;
import com.fenlato.ui.spoc.RegistrationConfirmationSignInFlowFragment;
import com.fenlato.ui.spoc.RegistrationConfirmationSignInFlowFragment_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.EssentialLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.EssentialLandingFragment_MembersInjector;
import com.fenlato.ui.transactions.cwn.ChangeWirelessNumberLandingFragmentNew;
import com.fenlato.ui.transactions.cwn.ChangeWirelessNumberLandingFragmentNew_MembersInjector;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimSimIDHelpFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimSimIDHelpFragment_MembersInjector;
import com.fenlato.ui.transactions.success_screen.SuccessScreenFragment;
import com.fenlato.ui.transactions.success_screen.SuccessScreenFragment_MembersInjector;
import com.fenlato.ui.bravano.StoreLocatorLandingFragmentNew;
import com.fenlato.ui.bravano.StoreLocatorLandingFragmentNew_MembersInjector;

import app.actions.ActionModelPresenter;
import app.actions.EquipmentPresenterFactory;
import dagger.internal.Preconditions;
import chat.db.ChatDatabase;
import app.di.AppComponent2;
import app.presenter2.BasePresenterInjector;
import app.accessories.presenter.ShopPresenter;
import app.accessories.presenter.ShopPresenterFactory;
import spoc.SpocVerificationHandler;
import spoc.SpocVerificationHandlerProvider;
import spoc.TimestampSender;

/**
 * Injects the fragments listed below and builds the presenters they need, taking every shared
 * object from appComponent at the moment of injection. Nothing is cached here: each call reads the
 * component getters again and goes through each presenter factory method again.
 */
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Not final and not assigned in this class, so it must be set before any
   * ChatBotInitScreenFragment is injected, or that injection throws NullPointerException.
   */
  private fv.a_2<ChatDatabase> dependencyProvider;
  /**
   * Source of every injected dependency. Its getters are declared non-null, and each result is
   * wrapped in Preconditions.checkNotNull, so a null from the component throws
   * NullPointerException with the quoted message and the fragment is left only partly wired.
   */
  private final AppComponent2 appComponent;

  /* Fragment Injection starts */
  @CanIgnoreReturnValue
  private XupSelectDeviceScreenFragment injectXupSelectDeviceScreenFragment(XupSelectDeviceScreenFragment instance) {
    // Every fragment method keeps the same order: MVBBaseFragment members first, then
    // HeaderFooterFragment, then the fragment's own class. The calls run in sequence, so if a
    // subclass injector writes a field that a base injector also wrote, the subclass value is the
    // one kept. Keep the subclass calls last. Here the base presenter from createPresenter() is
    // set before the device selection presenter.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    XupSelectDeviceScreenFragment_MembersInjector.injectPresenter(instance, createXupSelectDevicePresenter());
    XupSelectDeviceScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Builds the handler from the request handler factory, request config and TOS adapter, then
   * passes it through injectSpocVerificationHandler for member injection. Arguments are evaluated
   * left to right, so a null from getRequestHandlerFactory() throws before the other two getters
   * are called. Both registration confirmation fragments call this, and each call goes through the
   * factory again.
   */
  private SpocVerificationHandler provideSpocLandingPresenter() {
    return injectSpocVerificationHandler(SpocVerificationHandlerProvider.create(Preconditions.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Besides the base members, this fragment receives shared preferences, the event bus and a
   * presenter from createFeaturePresenter. BussManageAccountListFragment uses the same presenter
   * method.
   */
  @CanIgnoreReturnValue
  private BussMaintLandingFragment injectBussMaintLandingFragment(BussMaintLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    BussMaintLandingFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    BussMaintLandingFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussMaintLandingFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The transactions presenter comes from createTransactionsPresenter, which
   * DradeNixValidateAddressFragment also calls. Each fragment triggers its own call.
   */
  @CanIgnoreReturnValue
  private ChangeWirelessNumberLandingFragmentNew injectChangeWirelessNumberLandingFragment(ChangeWirelessNumberLandingFragmentNew instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ChangeWirelessNumberLandingFragmentNew_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    ChangeWirelessNumberLandingFragmentNew_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Here the subclass event bus is injected before the two subclass presenters: the plan allowance
   * presenter and the accessories presenter.
   */
  @CanIgnoreReturnValue
  private EsimSimIDHelpFragment injectEsimSimIdHelpFragment(EsimSimIDHelpFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    EsimSimIDHelpFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    EsimSimIDHelpFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    EsimSimIDHelpFragment_MembersInjector.injectAccessoriesPresenter(instance, createAccessoriesPresenter());
    return instance;
  }

  /**
   * This screen gets two presenters beside the base one. The plans presenter comes from
   * createJaxPlansPresenter, which FragmentJaxReview also uses. The other presenter comes from
   * buildAccountsPresenter, which SuccessScreenFragment also uses.
   */
  @CanIgnoreReturnValue
  private FragmentJaxPlanScreen injectFragmentJaxPlanScreen(FragmentJaxPlanScreen instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentJaxPlanScreen_MembersInjector.injectPlansPresenter(instance, createJaxPlansPresenter());
    FragmentJaxPlanScreen_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Member injection for a TimestampSender that is created elsewhere. The handler, HTTP stack and
   * cache members are filled from the cache manager, cert pinner and request manager in that
   * order, and each must be non-null. The same instance is returned.
   */
  @CanIgnoreReturnValue
  private TimestampSender injectSharedDependencies(TimestampSender instance) {
    BasePresenterInjector.injectHandler(instance, Preconditions.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, Preconditions.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, Preconditions.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment's event bus is set before its transactions presenter.
   */
  @CanIgnoreReturnValue
  private DradeNixValidateAddressFragment injectDradeNixValidateAddressFragment(DradeNixValidateAddressFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    DradeNixValidateAddressFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    DradeNixValidateAddressFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    return instance;
  }

  /**
   * The landing screen presenter comes from provideSpocLandingPresenter, so a null request handler
   * factory, request config or TOS adapter fails this injection.
   */
  @CanIgnoreReturnValue
  private RegistrationConfirmationFragment injectRegistrationConfirmationFragment(RegistrationConfirmationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    RegistrationConfirmationFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    RegistrationConfirmationFragment_MembersInjector.injectLandingScreenPresenter(instance, provideSpocLandingPresenter());
    return instance;
  }

  /**
   * The visit-us presenter comes from createBravaNoPresenter after the fragment's own event bus is
   * set.
   */
  @CanIgnoreReturnValue
  private StoreLocatorLandingFragmentNew injectStoreLocatorLandingFragment(StoreLocatorLandingFragmentNew instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    StoreLocatorLandingFragmentNew_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    StoreLocatorLandingFragmentNew_MembersInjector.injectBravaNoPresenter(instance, createBravaNoPresenter());
    return instance;
  }

  /**
   * Same create-then-inject pattern as provideSpocLandingPresenter, with shared preferences and
   * createConfigModule() as extra arguments. createConfigModule() runs only after the four null
   * checks before it have passed.
   */
  private ActionModelPresenter provideAccountsPresenter() {
    return injectActionModelPresenter(EquipmentPresenterFactory.create(Preconditions.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  /**
   * Gets its presenter from createFeaturePresenter, like BussMaintLandingFragment, but without
   * shared preferences.
   */
  @CanIgnoreReturnValue
  private BussManageAccountListFragment injectBussManageAccountListFragment(BussManageAccountListFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    BussManageAccountListFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussManageAccountListFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This is the only method that uses dependencyProvider. It reads the provider on every
   * injection.
   */
  @CanIgnoreReturnValue
  private ChatBotInitScreenFragment injectChatBotInitScreenFragment(ChatBotInitScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ChatBotInitScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ChatBotInitScreenFragment_MembersInjector.injectChatBotPresenter(instance, chatBotPresenter());
    // The database helper is the one injected value here that is passed without a null check,
    // unlike the appComponent getters.
    ChatBotInitScreenFragment_MembersInjector.injectDatabaseHelper(instance, dependencyProvider.get());
    return instance;
  }

  /**
   * The add/remove features presenter comes from buildCyraLinPresenter after the
   * fragment's event bus is set.
   */
  @CanIgnoreReturnValue
  private EssentialLandingFragment injectEssentialLandingFragment(EssentialLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    EssentialLandingFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    EssentialLandingFragment_MembersInjector.injectCyraLinPresenter(instance, buildCyraLinPresenter());
    return instance;
  }

  /**
   * Only the plans presenter is added to the base members. There is no subclass event bus
   * injection here.
   */
  @CanIgnoreReturnValue
  private FragmentJaxReview injectFragmentJaxReview(FragmentJaxReview instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    FragmentJaxReview_MembersInjector.injectPlansPresenter(instance, createJaxPlansPresenter());
    return instance;
  }

  /**
   * The order presenter is set before shared preferences and the fragment's event bus.
   */
  @CanIgnoreReturnValue
  private LaunchAppFragment injectLaunchAppFragment(LaunchAppFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    LaunchAppFragment_MembersInjector.injectPresenter(instance, createOrderPresenter());
    LaunchAppFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    LaunchAppFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The forgot password presenter comes from createForgotPasswordPresenter and is set before the
   * fragment's event bus.
   */
  @CanIgnoreReturnValue
  private OneTimePasscodeOptionsFragment injectOneTimePasscodeOptionsFragment(OneTimePasscodeOptionsFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    OneTimePasscodeOptionsFragment_MembersInjector.injectForgotPasswordPresenter(instance, createForgotPasswordPresenter());
    OneTimePasscodeOptionsFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses provideSpocLandingPresenter, like RegistrationConfirmationFragment, but injects the
   * presenter before the event bus.
   */
  @CanIgnoreReturnValue
  private RegistrationConfirmationSignInFlowFragment injectRegistrationConfirmationSignInFlowFragment(RegistrationConfirmationSignInFlowFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    RegistrationConfirmationSignInFlowFragment_MembersInjector.injectSpocVerificationLandingPresenter(instance, provideSpocLandingPresenter());
    RegistrationConfirmationSignInFlowFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives the event bus, shared preferences and the accounts presenter from
   * buildAccountsPresenter, in that order.
   */
  @CanIgnoreReturnValue
  private SuccessScreenFragment injectSuccessScreenFragment(SuccessScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    SuccessScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    SuccessScreenFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    SuccessScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Builds a ShopPresenter from the request handler factory, request config, TOS adapter and
   * createConfigModule(), then passes it through injectFormDeps. The four arguments are evaluated
   * in the order written.
   */
  private ShopPresenter provideFragmentPresenter() {
    return injectFormDeps(ShopPresenterFactory.create(Preconditions.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }
}
