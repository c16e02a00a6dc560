package app.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.datahub.FragmentSharedLinesTab;
import com.fenlato.mvb_redesign.ui.datahub.FragmentSharedLinesTab_MembersInjector;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.shop_details.FragmentShopDetailsLanding;
import com.fenlato.ui.accessories.shop_details.FragmentShopDetailsLanding_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan.CIPFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan.CIPFeaturesScreenFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.DPConfirmationScreenFragment;
import com.fenlato.ui.digital_prospect.DPConfirmationScreenFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.DPDeliveryMethodScreenFragment;
import com.fenlato.ui.digital_prospect.DPDeliveryMethodScreenFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.DPGeneratedNoListScreenFragment;
import com.fenlato.ui.digital_prospect.DPGeneratedNoListScreenFragment_MembersInjector;
import com.fenlato.ui.forgotusername.ForgotUserNameConfirmationFragment;
import com.fenlato.ui.forgotusername.ForgotUserNameConfirmationFragment_MembersInjector;
import com.fenlato.ui.launcher.AccountAuthorizationScreenFragment;
import com.fenlato.ui.launcher.AccountAuthorizationScreenFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.account_level.WFMOrderDetailsAccountLevelFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.account_level.WFMOrderDetailsAccountLevelFragment_MembersInjector;
import com.fenlato.ui.spoc.SetSecImgFragment;
import com.fenlato.ui.spoc.SetSecImgFragment_MembersInjector;
import com.fenlato.ui.spoc.SetSecQuesFragment;
import com.fenlato.ui.spoc.SetSecQuesFragment_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFValidateFeaturesScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFValidateFeaturesScreenFragment_MembersInjector;
import com.fenlato.ui.transactions.cmb.CMBConfirmationFragment;
import com.fenlato.ui.transactions.cmb.CMBConfirmationFragment_MembersInjector;
import com.fenlato.ui.transactions.cmb.CMBLandingFragment;
import com.fenlato.ui.transactions.cmb.CMBLandingFragment_MembersInjector;
import com.fenlato.ui.transactions.manager_approval.ManagerApprovalScreenFragment;
import com.fenlato.ui.transactions.manager_approval.ManagerApprovalScreenFragment_MembersInjector;
import com.fenlato.ui.transactions.manager_email.ManagerApprovalFragment;
import com.fenlato.ui.transactions.manager_email.ManagerApprovalFragment_MembersInjector;

import app.accessories.presenter.CommerceActionPresenter;
import app.di.AppComponent;
import app.presenter2.BasePresenterInjector;
import app.banner.BannerActionHandler;
import app.filetask.CallbackMembersInjector;
import app.filetask.PdfLandingFragment;
import app.util.NullChecks;
import app.bravano.BravaNoPresenter;
import app.forgotpassword.ForgotPasswordPresenter;
import app.feed.FeedLandingPresenter;
import app.feed.FeedLandingPresenterFactory;
import app.fiveg.FiveGNoticePresenter;
import app.fiveg.FiveGNoticePresenterFactory;

public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Every inject and create method reads its shared dependencies from this field. Since it is
   * final, they all use the same component for this object's whole lifetime.
   */
  private final AppComponent appComponent;

  @CanIgnoreReturnValue
  private CIPFeaturesScreenFragment injectCIPFeaturesScreenFragment(CIPFeaturesScreenFragment instance) {
    // The event bus is passed three times, through MVBBaseFragment_MembersInjector,
    // HeaderFooterFragment_MembersInjector and this fragment's injector, one per class level. Keep
    // all three calls, since dropping one means that injector is never called with the value.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The build config comes from configManager(), while every event bus in this class comes from
    // requestConfig().
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    // The base presenter from createPresenter() and the accountsPresenter below go to different
    // injectors. Both calls are needed, and neither takes the place of the other.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    CIPFeaturesScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    CIPFeaturesScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DPConfirmationScreenFragment injectDPConfirmationScreenFragment(DPConfirmationScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The three DP fragments all take their presenter from createDevicePresenter, and each inject
    // method calls it separately.
    DPConfirmationScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
    DPConfirmationScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentSharedLinesTab injectFragmentSharedLinesTab(FragmentSharedLinesTab instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The presenter at this level comes from createSettingsPresenter, separate from the base
    // presenter set above.
    FragmentSharedLinesTab_MembersInjector.injectPresenter(instance, createSettingsPresenter());
    FragmentSharedLinesTab_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentShopDetailsLanding injectFragmentShopDetailsLanding(FragmentShopDetailsLanding instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The accessories presenter is set before this fragment's event bus. This differs from the
    // fragments where the event bus comes first, so keep each order as written when editing.
    FragmentShopDetailsLanding_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
    FragmentShopDetailsLanding_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ManagerApprovalScreenFragment injectManagerApprovalScreenFragment(ManagerApprovalScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    ManagerApprovalScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The transactions presenter is created after the fragment-level event bus is set.
    // CMBConfirmationFragment and CMBLandingFragment follow the same order.
    ManagerApprovalScreenFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PdfLandingFragment injectPdfLandingFragment(PdfLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // PdfLandingFragment's own event bus is set through CallbackMembersInjector. It gets no
    // presenter beyond the base one.
    CallbackMembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private BravaNoPresenter injectBravaNoPresenter(BravaNoPresenter instance) {
    // Presenter-side injection takes three members from the component, mapped as written:
    // cacheManager to injectHandler, certPinner to injectHttpStack, requestManager to
    // provideVolleyCache. BannerActionHandler, CommerceActionPresenter and ForgotPasswordPresenter
    // repeat this block, so change all four together.
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNullFromComponent(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNullFromComponent(appComponent.certPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNullFromComponent(appComponent.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ManagerApprovalFragment injectManagerApprovalFragment(ManagerApprovalFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    ManagerApprovalFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The presenter comes from buildAccountsPresenter, the same source as
    // CIPFeaturesScreenFragment's accountsPresenter. ManagerApprovalScreenFragment uses
    // createTransactionsPresenter instead.
    ManagerApprovalFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BannerActionHandler injectBannerActionHandler(BannerActionHandler instance) {
    // Same three presenter members as injectBravaNoPresenter, from the same component methods.
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNullFromComponent(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNullFromComponent(appComponent.certPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNullFromComponent(appComponent.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SetSecImgFragment injectSetSecImgFragment(SetSecImgFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    SetSecImgFragment_MembersInjector.injectPresenter(instance, createSetSecImgPresenter());
    // This fragment takes two presenters of its own: the FeedLandingPresenter from
    // createSetSecImgPresenter as its presenter, and the otpSummaryPresenter result as its
    // security image presenter.
    SetSecImgFragment_MembersInjector.injectSecurityImgPresenter(instance, otpSummaryPresenter());
    SetSecImgFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FeedLandingPresenter createSetSecImgPresenter() {
    // The factory takes its arguments by position: request handler factory, request config,
    // presenter helper, TOS adapter. Keep this order in step with
    // FeedLandingPresenterFactory.create. The built presenter then goes through
    // injectFeedLandingPresenter, so its constructor values are in place before member injection
    // runs. The factory is called on every call, and nothing is kept in a field here.
    return injectFeedLandingPresenter(FeedLandingPresenterFactory.create(NullChecks.checkNotNullFromComponent(appComponent.requestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"), createPresenterHelper(), NullChecks.checkNotNullFromComponent(appComponent.tosAdapter(), "Cannot return null from a non-@Nullable component method")));
  }

  @CanIgnoreReturnValue
  private CommerceActionPresenter injectCommerceActionPresenter(CommerceActionPresenter instance) {
    // Same three presenter members as injectBravaNoPresenter, from the same component methods.
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNullFromComponent(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNullFromComponent(appComponent.certPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNullFromComponent(appComponent.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CMBConfirmationFragment injectCMBConfirmationFragment(CMBConfirmationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    CMBConfirmationFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    CMBConfirmationFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DPDeliveryMethodScreenFragment injectDPDeliveryMethodScreenFragment(
      DPDeliveryMethodScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    DPDeliveryMethodScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
    DPDeliveryMethodScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ForgotUserNameConfirmationFragment injectForgotUserNameConfirmationFragment(
      ForgotUserNameConfirmationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    ForgotUserNameConfirmationFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The forgot-username presenter is the last member set, after the fragment-level event bus.
    ForgotUserNameConfirmationFragment_MembersInjector.injectForgotUserNamePresenter(instance, createForgotUserNamePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private DPGeneratedNoListScreenFragment injectDPGeneratedNoListScreenFragment(
      DPGeneratedNoListScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    DPGeneratedNoListScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
    DPGeneratedNoListScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private CMBLandingFragment injectCMBLandingFragment(CMBLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    CMBLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    CMBLandingFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    return instance;
  }

  private FiveGNoticePresenter createAuthPresenter() {
    // Same construction as createSetSecImgPresenter, but with three arguments and no presenter
    // helper. The result goes through injectFiveGNoticePresenter before it is returned.
    return injectFiveGNoticePresenter(FiveGNoticePresenterFactory.create(NullChecks.checkNotNullFromComponent(appComponent.requestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNullFromComponent(appComponent.tosAdapter(), "Cannot return null from a non-@Nullable component method")));
  }

  @CanIgnoreReturnValue
  private ForgotPasswordPresenter injectForgotPasswordPresenter(ForgotPasswordPresenter instance) {
    // Same three presenter members as injectBravaNoPresenter, from the same component methods.
    BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNullFromComponent(appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNullFromComponent(appComponent.certPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNullFromComponent(appComponent.requestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ARFValidateFeaturesScreenFragment injectARFValidateFeaturesScreenFragment(
      ARFValidateFeaturesScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The presenter at this level comes from buildCyraLinPresenter and is set before the
    // fragment-level event bus.
    ARFValidateFeaturesScreenFragment_MembersInjector.injectPresenter(instance, buildCyraLinPresenter());
    ARFValidateFeaturesScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private SetSecQuesFragment injectSetSecQuesFragment(SetSecQuesFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The only member set at this fragment's own level is the presenter from otpSummaryPresenter.
    // No fragment-level event bus is injected here.
    SetSecQuesFragment_MembersInjector.injectPresenter(instance, otpSummaryPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private WFMOrderDetailsAccountLevelFragment injectWFMOrderDetailsAccountLevelFragment(
      WFMOrderDetailsAccountLevelFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Only the event bus is set at this fragment's level; it receives no fragment-specific
    // presenter.
    WFMOrderDetailsAccountLevelFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountAuthorizationScreenFragment injectAccountAuthorizationScreenFragment(
      AccountAuthorizationScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNullFromComponent(appComponent.configManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    // This presenter comes from createPresenterWithSession, not from the createPresenter() call
    // used for the base presenter two lines up.
    AccountAuthorizationScreenFragment_MembersInjector.injectIdmPushNotificationLoginPresenter(instance, createPresenterWithSession());
    AccountAuthorizationScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNullFromComponent(appComponent.requestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
