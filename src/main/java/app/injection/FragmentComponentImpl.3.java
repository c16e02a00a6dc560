package app.injection;

import checks.NullChecks;
import businessline.BusinessLineLoader;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.nso.NsoSimSelectionCartFragment;
import com.fenlato.ui.accessories.nso.NsoSimSelectionCartFragment_MembersInjector;
import com.fenlato.ui.accessories.nso.device_id_help.NsoSimIDHelpFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoSimIDHelpFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.jax.FragmentJaxBLineListScreen;
import com.fenlato.ui.account.account_redesign.account_details.jax.FragmentJaxBLineListScreen_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxEffectiveDatesFragment;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxEffectiveDatesFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.reviews.XupQuickViewReviewsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.reviews.XupQuickViewReviewsFragment_MembersInjector;
import com.fenlato.ui.buss.BussAccountListFragment;
import com.fenlato.ui.buss.BussAccountListFragment_MembersInjector;
import com.fenlato.ui.buss.BussCurrentSubscriptionScreenFragment;
import com.fenlato.ui.buss.BussCurrentSubscriptionScreenFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.jax.FragmentJaxBusLanding;
import com.fenlato.ui.jax.FragmentJaxBusLanding_MembersInjector;
import com.fenlato.ui.launcher.SplashFragment;
import com.fenlato.ui.launcher.SplashFragment_MembersInjector;
import com.fenlato.ui.transactions.change_user_info.ChangeUserInfoLandingFragment;
import com.fenlato.ui.transactions.change_user_info.ChangeUserInfoLandingFragment_MembersInjector;
import com.fenlato.ui.transactions.cwn.ChangeStateAndCityScreenFragment;
import com.fenlato.ui.transactions.cwn.ChangeStateAndCityScreenFragment_MembersInjector;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceReviewFragment;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceReviewFragment_MembersInjector;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimDeviceIDHelpFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimDeviceIDHelpFragment_MembersInjector;
import com.selneno.mvb_redesign.ui.registration.RegSimpFinishRegistrationFragment;
import com.selneno.mvb_redesign.ui.registration.RegSimpFinishRegistrationFragmentInjector;
import com.selneno.mvb_redesign.ui.registration.RegSimplAddOTPOptionFragment;
import com.selneno.mvb_redesign.ui.registration.RegSimplAddOTPOptionFragmentInjector;
import app.di.AppComponent2;
import dispatch.ActionDispatcher;
import action.dispatch.ActionDispatcherFactory;
import feed.card.FeedCardHandler;
import app.presenter2.BasePresenterInjector;
import app.registration3.SpocRegistrationFactory;
import app.registration3.SpocRegistrationRequester;

/** Component implementation that fills the injected members of fragments and handlers. */
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * This is the only source of app-level dependencies in this class. Nothing is cached here: each
   * member asks the component again. Whether two fragments share one object therefore depends only
   * on how appComponent provides that getter.
   */
  private final AppComponent2 appComponent;

  /**
   * Fills the injected members of an XupQuickViewLandingFragment in place and returns the same
   * instance, so callers may ignore the result. Members are set from the most general type to the
   * most specific: MVBBaseFragment first, then HeaderFooterFragment, then the fragment's own
   * injector. Keep that order when adding members, so a value set at a subclass level is written
   * after any base-level one.
   */
  @CanIgnoreReturnValue
  private XupQuickViewLandingFragment injectXupQuickViewLanding(XupQuickViewLandingFragment instance
      ) {
    // Every appComponent getter result passes through NullChecks.checkNotNull with the message
    // "Cannot return null from a non-@Nullable component method". The message is built by string
    // concatenation. Keep this wrap on new members, so a null from the component is checked here
    // at injection and not on first use inside the fragment.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    // createPresenter() is called once per injector call and is not reused across fragments or
    // fields. Each injection asks for its own result.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    // The accessories presenter comes from its own buildAccessoriesPresenter() call. It is
    // separate from the base presenter set through MVBBaseFragment.
    XupQuickViewLandingFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
    XupQuickViewLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    return instance;
  }

  /**
   * Builds an ActionDispatcher from three component getters and passes it through
   * injectFlowDependencies before returning it. Callers therefore only ever receive the dispatcher
   * after that member injection. The argument order is request handler factory, request config,
   * then TOS adapter, and it must match ActionDispatcherFactory.create.
   * SpocRegistrationFactory.create takes the same three values in the same order.
   */
  private ActionDispatcher createActionDispatcher() {
    return injectFlowDependencies(
        ActionDispatcherFactory.create(NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@" + "Nullable" + " component method"),NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"),NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@" + "Nullable" + " component method")));
  }

  /**
   * Besides the base members, BussAccountListFragment takes shared preferences and a screen
   * presenter from createFeaturePresenter(). That screen presenter is set through its own injector
   * after the base-level presenter from createPresenter().
   */
  @CanIgnoreReturnValue
  private BussAccountListFragment injectBussAccountList(BussAccountListFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    BussAccountListFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    BussAccountListFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussAccountListFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    return instance;
  }

  /**
   * Takes two screen-level presenters: the SPOC verification landing presenter and the
   * transactions presenter. Each comes from its own provider call.
   */
  @CanIgnoreReturnValue
  private ChangeStateAndCityScreenFragment injectChangeStateAndCity(
      ChangeStateAndCityScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    ChangeStateAndCityScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    ChangeStateAndCityScreenFragment_MembersInjector.injectSPOCVerificationLandingPresenter(instance, provideSpocLandingPresenter());
    ChangeStateAndCityScreenFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    return instance;
  }

  /**
   * Shares the transactions presenter with ChangeStateAndCityScreenFragment, but
   * createTransactionsPresenter() is called again for this injection.
   */
  @CanIgnoreReturnValue
  private EsimChangeDeviceReviewFragment injectEsimChangeDeviceReview(
      EsimChangeDeviceReviewFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    EsimChangeDeviceReviewFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    EsimChangeDeviceReviewFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    return instance;
  }

  /**
   * Both this line-list screen and JaxEffectiveDatesFragment take their screen presenter from
   * buildAccountsPresenter().
   */
  @CanIgnoreReturnValue
  private FragmentJaxBLineListScreen injectJaxBLineList(FragmentJaxBLineListScreen instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    FragmentJaxBLineListScreen_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    FragmentJaxBLineListScreen_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    return instance;
  }

  /**
   * Only the base members and one presenter are set here. Unlike most fragments in this class,
   * there is no fragment-level event bus injection.
   */
  @CanIgnoreReturnValue
  private JaxEffectiveDatesFragment injectJaxEffectiveDates(JaxEffectiveDatesFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    JaxEffectiveDatesFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * The NSO SIM ID help, eSIM device ID help and NSO SIM selection cart fragments follow one
   * pattern. Each gets the base members, a fragment-level event bus, a presenter from
   * provideNsePlanAllowancePresenter() and an accessories presenter from
   * buildAccessoriesPresenter().
   */
  @CanIgnoreReturnValue
  private NsoSimIDHelpFragment injectNsoSimIdHelp2(NsoSimIDHelpFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    NsoSimIDHelpFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    NsoSimIDHelpFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    NsoSimIDHelpFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
    return instance;
  }

  /**
   * The registration fragments take their helper from otpSummaryPresenter(). This one sets no
   * fragment-level event bus, while RegSimplAddOTPOptionFragment sets one after its helper.
   */
  @CanIgnoreReturnValue
  private RegSimpFinishRegistrationFragment injectRegSimpFinishRegistration(
      RegSimpFinishRegistrationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    RegSimpFinishRegistrationFragmentInjector.injectHelper(instance, otpSummaryPresenter());
    return instance;
  }

  /**
   * FeedCardHandler is not a fragment, so it gets only the three BasePresenterInjector members.
   * The cache manager goes in as the handler, the cert pinner as the HTTP stack, and the request
   * manager through provideVolleyCache.
   */
  @CanIgnoreReturnValue
  private FeedCardHandler injectFeedCardHandler(FeedCardHandler instance) {
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    return instance;
  }

  /**
   * buildAccountsPresenter() is called twice here, once for presenter and once for
   * accountsPresenter. The two fields get results from separate calls, not one shared value.
   */
  @CanIgnoreReturnValue
  private XupQuickViewReviewsFragment injectXupQuickViewReviews(XupQuickViewReviewsFragment instance
      ) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    XupQuickViewReviewsFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    XupQuickViewReviewsFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    XupQuickViewReviewsFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Built the same way as createActionDispatcher. The factory result goes through
   * injectRegistrationBase before it is returned, so no caller sees a requester without those
   * members.
   */
  private SpocRegistrationRequester createSpocRegistrationRequester() {
    return injectRegistrationBase(
        SpocRegistrationFactory.create(NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@" + "Nullable" + " component method"),NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"),NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@" + "Nullable" + " component method")));
  }

  /**
   * Takes the same createFeaturePresenter() kind of presenter as BussAccountListFragment, but no
   * shared preferences.
   */
  @CanIgnoreReturnValue
  private BussCurrentSubscriptionScreenFragment injectBussCurrentSubscription(
      BussCurrentSubscriptionScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    BussCurrentSubscriptionScreenFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussCurrentSubscriptionScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    return instance;
  }

  /**
   * After the base members, this fragment takes a fragment-level event bus and an accounts
   * presenter from buildAccountsPresenter().
   */
  @CanIgnoreReturnValue
  private ChangeUserInfoLandingFragment injectChangeUserInfoLanding(
      ChangeUserInfoLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    ChangeUserInfoLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    ChangeUserInfoLandingFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EsimDeviceIDHelpFragment injectEsimDeviceIdHelp(EsimDeviceIDHelpFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    EsimDeviceIDHelpFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    EsimDeviceIDHelpFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    EsimDeviceIDHelpFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
    return instance;
  }

  /**
   * The JAX landing screen takes only a plans presenter from createJaxPlansPresenter() beyond the
   * base members. It sets no fragment-level event bus.
   */
  @CanIgnoreReturnValue
  private FragmentJaxBusLanding injectJaxBusLanding(FragmentJaxBusLanding instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    FragmentJaxBusLanding_MembersInjector.injectPlansPresenter(instance, createJaxPlansPresenter());
    return instance;
  }

  /**
   * Filled with the same three BasePresenterInjector members as FeedCardHandler, from the same
   * getters and in the same order.
   */
  @CanIgnoreReturnValue
  private BusinessLineLoader injectBusinessLineLoader(BusinessLineLoader instance) {
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private NsoSimSelectionCartFragment injectNsoSimSelectionCart(NsoSimSelectionCartFragment instance
      ) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    NsoSimSelectionCartFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    NsoSimSelectionCartFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    NsoSimSelectionCartFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RegSimplAddOTPOptionFragment injectRegSimplAddOtpOption(
      RegSimplAddOTPOptionFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    RegSimplAddOTPOptionFragmentInjector.injectHelper(instance, otpSummaryPresenter());
    RegSimplAddOTPOptionFragmentInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    return instance;
  }

  /**
   * SplashFragment sets a presenter at two levels, MVBBaseFragment and SplashFragment, and each
   * comes from its own createPresenter() call. It is the only fragment here that also takes a
   * presenter from createPresenterWithSession(), used for push notification login.
   */
  @CanIgnoreReturnValue
  private SplashFragment injectSplashFragment(SplashFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    SplashFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    // This is a second createPresenter() call for the SplashFragment-level field. It is written
    // after the MVBBaseFragment-level presenter set above.
    SplashFragment_MembersInjector.injectPresenter(instance, createPresenter());
    SplashFragment_MembersInjector.injectIdmPushNotificationLoginPresenter(instance, createPresenterWithSession());
    // Shared preferences come from the same component getter that BussAccountListFragment uses.
    SplashFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@" + "Nullable" + " component method"));
    return instance;
  }
}
