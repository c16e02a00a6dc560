package app.injection;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.login.LoginRegValidateAnswerErrorFragment;
import com.fenlato.mvb_redesign.ui.login.LoginRegValidateAnswerErrorFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.login.LoginSimpVerifyOTPFragment;
import com.fenlato.mvb_redesign.ui.login.LoginSimpVerifyOTPFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.FragmentManageAutoPayInitScreen;
import com.fenlato.mvb_redesign.ui.paybill.ManageAutoPayInitScreenMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.PayBillAddNewPymtMethodNewFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillAddNewPymtMethodNewFragmentMembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.bank.AddBankAccountFragmentInjector;
import com.fenlato.mvb_redesign.ui.paybill.bank.AddCardFragmentInjector;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillAddBankAccountFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillAddCardFragment;
import com.fenlato.mvb_redesign.ui.spc.SPCAuthFragment;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGCancelScheduleFragment;
import com.fenlato.ui.business_internet.FiveGCancelScheduleFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGEquipmentRequirementScreenFragment;
import com.fenlato.ui.business_internet.FiveGEquipmentRequirementScreenFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGEquipmentSelectionScreenFragment;
import com.fenlato.ui.business_internet.FiveGEquipmentSelectionScreenFragment_MembersInjector;
import com.fenlato.ui.buss.BussProductsLandingFragment;
import com.fenlato.ui.buss.BussProductsLandingFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.compass.CompassSetUpCompletedScreenFragment;
import com.fenlato.ui.compass.CompassSetUpCompletedScreenFragment_MembersInjector;
import com.fenlato.ui.menu_setting.FragmentMenuSetting;
import com.fenlato.ui.menu_setting.FragmentMenuSettingAuthScreen;
import com.fenlato.ui.menu_setting.FragmentMenuSettingAuthScreen_MembersInjector;
import com.fenlato.ui.menu_setting.FragmentMenuSetting_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.ReviewChangeFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ReviewChangeFragment_MembersInjector;

import app.accessories.presenter.CommerceActionPresenter;
import app.accessories.presenter.CommerceActionPresenterFactory;
import app.action.handlers.LandingActionHandler;
import app.chatbot.di.ChatBotControllerFactoryWithPrefs;
import app.chatbot.di.DeviceDetailsViewModel;
import app.compass.presenter.CompassAntennaPresenter;
import app.di.AppComponent2;
import app.di2.ScreenNavigator;
import app.inject.CachedProvider;
import app.inject.NullChecks;
import app.injection3.SmsPresenterInjector;
import app.injection3.TradeInLandingFragment;
import app.launcher.presenter.LauncherPresenter;
import app.presenter.arf.ArfPresenter;
import app.presenter.arf.ArfPresenterFactory;
import app.presenter2.BasePresenterInjector;
import app.provider.PresenterFactory;
import app.store2.TradeInPresenter;
import chat.db.ChatDatabase;

/**
 * Fills the injectable members of fragments and presenters from appComponent and from presenters
 * built here. Every fragment method keeps one order: MVBBaseFragment members first, then
 * HeaderFooterFragment, then the fragment's own injector. The subclass setters therefore always
 * run last, so anything they write is what the fragment ends up holding.
 */
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Returns the same instance it was given, so callers may drop the result. The annotation keeps
   * Error Prone from flagging the ignored return value.
   */
  @CanIgnoreReturnValue
  private FragmentManageAutoPayInitScreen injectManageAutoPayScreen(
      FragmentManageAutoPayInitScreen instance) {
    // Base-class members go first. The later HeaderFooterFragment and subclass setters may depend
    // on the base fields already being set.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    // createPresenter() is called again for every fragment injected. Each fragment receives
    // whatever that call returns at injection time.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    // HeaderFooterFragment takes its own event bus from a separate getRequestConfig() call. Each
    // level of the hierarchy is filled by its own injector, even when the value comes from the
    // same getter.
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    ManageAutoPayInitScreenMembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // The bill repository slot receives the result of createPresenterComponent(). The add-card,
    // add-bank-account and add-payment-method fragments fill their slots the same way.
    ManageAutoPayInitScreenMembersInjector.injectBillRepository(instance,
        createPresenterComponent());
    return instance;
  }

  /**
   * Presenters skip the fragment chain and receive only the three BasePresenterInjector members:
   * request manager, HTTP stack and cache manager. LauncherPresenter, LandingActionHandler and
   * TradeInPresenter are filled the same way and in the same order.
   */
  @CanIgnoreReturnValue
  private CompassAntennaPresenter injectCompassAntennaPresenter(CompassAntennaPresenter instance) {
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(
        appComponent.getRequestManager(),
        "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(
        appComponent.getHttpStack(),
        "Cannot return null from a non-@Nullable component method"));
    // The cache manager goes in through provideVolleyCache, which is not named like the other
    // inject setters. It still follows the same null check.
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(
        appComponent.getCacheManager(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FiveGEquipmentRequirementScreenFragment injectEquipmentRequirementFragment(
      FiveGEquipmentRequirementScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // The fragment gets a second presenter from createAuthPresenter(), through its own injector.
    // This runs after the base presenter from createPresenter(), so the two are written through
    // different setters.
    FiveGEquipmentRequirementScreenFragment_MembersInjector.injectPresenter(instance, createAuthPresenter());
    FiveGEquipmentRequirementScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private BussProductsLandingFragment injectBussProductsLandingFragment(
      BussProductsLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    BussProductsLandingFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(
        appComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method"));
    // Shared preferences are injected before the feature presenter. The event bus is set last
    // through this fragment's own injector.
    BussProductsLandingFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussProductsLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FiveGEquipmentSelectionScreenFragment injectEquipmentSelectionFragment(
      FiveGEquipmentSelectionScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // The equipment selection fragment and FiveGCancelScheduleFragment both get their presenter
    // from provideNsePlanAllowancePresenter(). Each call site makes its own call.
    FiveGEquipmentSelectionScreenFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    FiveGEquipmentSelectionScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PayBillAddNewPymtMethodNewFragment injectAddNewPaymentMethodFragment(
      PayBillAddNewPymtMethodNewFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    PayBillAddNewPymtMethodNewFragmentMembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    PayBillAddNewPymtMethodNewFragmentMembersInjector.injectBillRepository(instance,
        createPresenterComponent());
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginSimpVerifyOTPFragment injectVerifyOtpFragment(LoginSimpVerifyOTPFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // The view model factory slot receives the value of appComponent.getRequestConfig(). It is
    // null-checked like the event bus values.
    LoginSimpVerifyOTPFragmentMembersInjector.injectViewModelFactory(instance,
        NullChecks.checkNotNull(
            appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // The secret question repository comes from registrationPresenter(). This is the last member
    // set on this fragment.
    LoginSimpVerifyOTPFragmentMembersInjector.injectSecretQuestionRepository(instance,
        registrationPresenter());
    return instance;
  }

  /**
   * The source of every shared dependency in this class. Each getter result goes through
   * NullChecks.checkNotNull, whose message states the rule: these component methods may not return
   * null. A null is caught at the injection site instead of being left in a field.
   */
  private final AppComponent2 appComponent;

  /**
   * Not final because initializeProviders assigns it after the object exists. Like
   * dependencyProvider, it holds null until then.
   */
  private PresenterFactory<Application> applicationProvider;

  private PresenterFactory<ChatDatabase> dependencyProvider;

  /**
   * Built in two stages: the factory receives the constructor arguments, then
   * injectCommerceActionPresenter fills the remaining members. Java evaluates arguments left to
   * right, so the getters run in this order: request handler factory, request config, TOS adapter,
   * then createConfigModule(). The arguments are positional, so a reordering must match the
   * factory's parameter order.
   */
  private CommerceActionPresenter buildCommerceActionPresenter() {
    return injectCommerceActionPresenter(CommerceActionPresenterFactory.create(
        NullChecks.checkNotNull(
            appComponent.getRequestHandlerFactory(),
            "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(
            appComponent.getRequestConfig(),
            "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(
            appComponent.getTosAdapter(),
            "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  @CanIgnoreReturnValue
  private FiveGCancelScheduleFragment injectCancelScheduleFragment(
      FiveGCancelScheduleFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    FiveGCancelScheduleFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    FiveGCancelScheduleFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PayBillAddCardFragment injectAddCardFragment(PayBillAddCardFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    AddCardFragmentInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    AddCardFragmentInjector.injectBillRepository(instance, createPresenterComponent());
    return instance;
  }

  @CanIgnoreReturnValue
  private PayBillAddBankAccountFragment injectAddBankAccountFragment(
      PayBillAddBankAccountFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    AddBankAccountFragmentInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    AddBankAccountFragmentInjector.injectBillRepository(instance, createPresenterComponent());
    return instance;
  }

  @CanIgnoreReturnValue
  private SPCAuthFragment injectSpcAuthFragment(SPCAuthFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // This injector names its setters setEventBus and setPresenter instead of inject…. It is
    // referred to by its fully qualified name because it is not among the imports.
    com.fenlato.mvb_redesign.ui.spc.SPCAuthFragment_MembersInjector.setEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from createOrderPresenter(). The same factory method feeds the
    // validation helper of LoginRegValidateAnswerErrorFragment.
    com.fenlato.mvb_redesign.ui.spc.SPCAuthFragment_MembersInjector.setPresenter(instance, createOrderPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TradeInLandingFragment injectTradeInLandingFragment(TradeInLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // The data source from createTransactionPresenter() is set before the view, which takes the
    // request config value.
    SmsPresenterInjector.injectDataSource(instance, createTransactionPresenter());
    SmsPresenterInjector.injectView(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two-stage pattern as buildCommerceActionPresenter. Shared preferences come in as a fourth
   * argument, before the config module. Every appComponent value is null-checked before the
   * factory is called.
   */
  private ArfPresenter buildArfPresenter() {
    return injectArfPresenterMembers(ArfPresenterFactory.create(NullChecks.checkNotNull(
        appComponent.getRequestHandlerFactory(),
        "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(
        appComponent.getTosAdapter(),
        "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(
        appComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  /**
   * Built through ChatBotControllerFactoryWithPrefs with the same five positional arguments as
   * buildArfPresenter. The result is then passed to injectDeviceDetailsViewModel for member
   * injection.
   */
  private DeviceDetailsViewModel buildDeviceDetailsViewModel() {
    return injectDeviceDetailsViewModel(ChatBotControllerFactoryWithPrefs.create(NullChecks.checkNotNull(
        appComponent.getRequestHandlerFactory(),
        "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(
        appComponent.getTosAdapter(),
        "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(
        appComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  @CanIgnoreReturnValue
  private LauncherPresenter injectLauncherPresenter(LauncherPresenter instance) {
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(
        appComponent.getRequestManager(),
        "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(
        appComponent.getHttpStack(),
        "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(
        appComponent.getCacheManager(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private LandingActionHandler injectLandingActionHandler(LandingActionHandler instance) {
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(
        appComponent.getRequestManager(),
        "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(
        appComponent.getHttpStack(),
        "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(
        appComponent.getCacheManager(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private LoginRegValidateAnswerErrorFragment injectValidateAnswerErrorFragment(
      LoginRegValidateAnswerErrorFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    LoginRegValidateAnswerErrorFragmentMembersInjector.injectViewModelFactory(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // The validation helper is set last, after the view model factory.
    LoginRegValidateAnswerErrorFragmentMembersInjector.injectValidationHelper(instance, createOrderPresenter());
    return instance;
  }

  /**
   * Sets up the two cached providers. Both fields stay null until this runs, so it must finish
   * before anything reads applicationProvider or dependencyProvider. Only appModuleParam is read
   * here.
   */
  private void initializeProviders(final AppModule appModuleParam,
        final AppComponent2 appComponentParam, final ScreenNavigator screenNavigatorParam) {
    this.applicationProvider = CachedProvider.of(
        FragmentDataHubLandingMembersInjector.create(appModuleParam));
    // This must come after the applicationProvider assignment. This factory takes
    // applicationProvider as an argument, and in the other order it would capture null.
    this.dependencyProvider = CachedProvider.of(
        FragmentIndividualLinesTabMembersInjector.create(appModuleParam, applicationProvider));
  }

  @CanIgnoreReturnValue
  private ReviewChangeFragment injectReviewChangeFragment(ReviewChangeFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // The presenter from buildCyraLinPresenter() is set before this fragment's own event
    // bus.
    ReviewChangeFragment_MembersInjector.injectPresenter(instance, buildCyraLinPresenter());
    ReviewChangeFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Module handed to initializeProviders. It is the only input the provider factories there read.
   */
  private final AppModule appModule;

  @CanIgnoreReturnValue
  private CompassSetUpCompletedScreenFragment injectCompassSetUpFragment(
      CompassSetUpCompletedScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from buildPresenterProvider(). It is injected after the base presenter
    // and header/footer event bus are in place.
    CompassSetUpCompletedScreenFragment_MembersInjector.injectPresenter(instance, buildPresenterProvider());
    CompassSetUpCompletedScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentMenuSetting injectMenuSettingFragment(FragmentMenuSetting instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    FragmentMenuSetting_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // Shared preferences are set before the menu setting presenter. That presenter is the last
    // member injected here.
    FragmentMenuSetting_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(
        appComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method"));
    FragmentMenuSetting_MembersInjector.injectMenuSettingPresenter(instance, createMenuSettingPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentMenuSettingAuthScreen injectMenuSettingAuthScreen(
      FragmentMenuSettingAuthScreen instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
        appComponent.getConfigManager(),
        "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    FragmentMenuSettingAuthScreen_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
        appComponent.getRequestConfig(),
        "Cannot return null from a non-@Nullable component method"));
    // In this screen the presenter is set before shared preferences, the reverse of
    // FragmentMenuSetting. Both still run after the base and header/footer members.
    FragmentMenuSettingAuthScreen_MembersInjector.injectMenuSettingAuthPresenter(instance, createMenuSettingAuthPresenter());
    FragmentMenuSettingAuthScreen_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(
        appComponent.getSharedPreferences(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private TradeInPresenter injectTradeInPresenter(TradeInPresenter instance) {
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(
        appComponent.getRequestManager(),
        "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(
        appComponent.getHttpStack(),
        "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(
        appComponent.getCacheManager(),
        "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
