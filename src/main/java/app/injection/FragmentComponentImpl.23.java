package app.injection;

import allowance.NsePlanAllowancePresenter;
import allowance.NsePlanAllowancePresenterFactory;
import app.zenveza.ZenveZaFragment2;
import app.zenveza.ZenveZaMonthSelectionFragment;
import app.zenveza.DialogMembersInjector;
import app.zenveza.ListMembersInjector;
import checks.NullChecks;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDataHubLanding;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDataHubLanding_MembersInjector;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopDeliveryNewAddressFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopDeliveryNewAddressFragment_MembersInjector;
import com.fenlato.ui.accessories.nse.NsePlanAllowanceScreenFragment;
import com.fenlato.ui.accessories.nse.NsePlanAllowanceScreenFragment_MembersInjector;
import com.fenlato.ui.accessories.quickview.features.ShopQuickViewFeaturesFragment;
import com.fenlato.ui.accessories.quickview.features.ShopQuickViewFeaturesFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.XupGridListProducts;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.XupGridListProducts_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.XupSelectDeviceScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionFragmentNew;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionFragmentNew_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.dp_customise.VeltaNiaDeviceScreenFragment;
import com.fenlato.ui.digital_prospect.dp_customise.VeltaNiaDeviceScreenFragment_MembersInjector;
import com.fenlato.ui.drawer.DrawerFragment;
import com.fenlato.ui.drawer.DrawerFragment_MembersInjector;
import com.fenlato.ui.ispu.ISPUContactInfoFragment;
import com.fenlato.ui.ispu.ISPUContactInfoFragment_MembersInjector;
import com.fenlato.ui.launcher.CallUsScreenFragment;
import com.fenlato.ui.launcher.CallUsScreenFragment_MembersInjector;
import com.fenlato.ui.launcher.PwdExpFragment;
import com.fenlato.ui.launcher.PwdExpFragment_MembersInjector;
import com.fenlato.ui.plan.FragmentDatePicker;
import com.fenlato.ui.plan.FragmentDatePicker_MembersInjector;
import com.fenlato.ui.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticEsimInfoFragment;
import com.fenlato.ui.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticImeiInfoFragment;
import com.fenlato.ui.transactions.add_or_remove_features.EffectiveDatesFragment;
import com.fenlato.ui.transactions.add_or_remove_features.EffectiveDatesFragment_MembersInjector;
import contactinfo.ContactInfoPresenter;
import app.di.AppComponent2;
import app.presenter.LandingPresenter;
import app.orders.presenter.OrdersPresenter;
import app.orders.presenter.OrdersPresenterFactory;
import app.presenter2.BasePresenterInjector;

// Member injection for fragments and presenters: each inject method wires the base
// fragment or presenter fields first, then the screen's own dependencies.
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Every dependency handed out by this class is read from this app component when an inject or
   * provide method runs. The class keeps no other state between calls.
   */
  private final AppComponent2 appComponent;

  /**
   * The method returns the same instance it was given, so callers may chain on the result or
   * ignore it.
   */
  @CanIgnoreReturnValue
  private CallUsScreenFragment injectCallUsScreen(CallUsScreenFragment instance) {
    // Each dependency is fetched from the app component at injection time and goes through the
    // null check with this message before it is stored. A missing value shows up here, while the
    // fragment is being wired, not later when the field is used.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    // The base presenter comes from a fresh createPresenter() call in each inject method, one call
    // per fragment wired.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    // The header/footer layer has its own event-bus field. It is filled from the same
    // request-config getter as the base layer, but through a separate call.
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    CallUsScreenFragment_MembersInjector.injectPresenter(instance, createPresenterFactory());
    // The screen's own event-bus field is filled by a third call to the same getter. Whether the
    // three calls yield one object depends on the app component.
    CallUsScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private VeltaNiaDeviceScreenFragment injectVeltaNiaDeviceScreen(
      VeltaNiaDeviceScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The device-select screen is wired in four layers: base fragment, header/footer, the
    // select-device injector's presenter and event bus, and last its own Dp presenter. This
    // instance is passed to the select-device injector, so the screen has to stay acceptable as
    // that type for this method to compile.
    XupSelectDeviceScreenFragment_MembersInjector.injectPresenter(instance, buildSelectDevicePresenter());
    XupSelectDeviceScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    VeltaNiaDeviceScreenFragment_MembersInjector.injectDpPresenter(instance, createDevicePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentDataHubLanding injectDataHubLanding(FragmentDataHubLanding instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The data hub landing screen adds shared preferences and a settings presenter on top of the
    // base layers.
    FragmentDataHubLanding_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    FragmentDataHubLanding_MembersInjector.injectSettingsPresenter(instance, createSettingsPresenter());
    FragmentDataHubLanding_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ISPUContactInfoFragment injectIspuContactInfo2(ISPUContactInfoFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The ISPU contact screen's presenter comes from createPresenterWithProvider(), and the screen
    // also takes shared preferences.
    ISPUContactInfoFragment_MembersInjector.injectPresenter(instance, createPresenterWithProvider());
    ISPUContactInfoFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ISPUContactInfoFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private NsePlanAllowanceScreenFragment injectNsePlanAllowanceScreen(
      NsePlanAllowanceScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Here the screen's event bus is set before its presenters, while most other screens set it
    // after. Since each value is fetched independently, the order has no effect.
    NsePlanAllowanceScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // This screen gets two presenters. The allowance presenter is constructed and member-injected
    // by provideNsePlanAllowancePresenter, and the accounts presenter comes from
    // buildAccountsPresenter().
    NsePlanAllowanceScreenFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    NsePlanAllowanceScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * This method and the ContactInfoPresenter and NsePlanAllowancePresenter injectors set the same
   * three base fields. A new base presenter field has to be added to each of them separately.
   */
  @CanIgnoreReturnValue
  private LandingPresenter injectGroupDependencies(LandingPresenter instance) {
    // Presenters receive only the three base presenter fields, with no event bus or config manager
    // at this level. The build-config field is filled from getRequestManager().
    BasePresenterInjector.injectCacheManager(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectCertPinner(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectBuildConfig(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopDeliveryNewAddressFragment injectShopDeliveryNewAddress(
      ShopDeliveryNewAddressFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    ShopDeliveryNewAddressFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The delivery address screen's presenter comes from provideFragmentPresenter(), after its own
    // event bus.
    ShopDeliveryNewAddressFragment_MembersInjector.injectPresenter(instance, provideFragmentPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private XupDeviceProtectionFragmentNew injectXupDeviceProtection(
      XupDeviceProtectionFragmentNew instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Device protection takes only the accounts presenter and an event bus beyond the base layers.
    XupDeviceProtectionFragmentNew_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    XupDeviceProtectionFragmentNew_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NsePlanAllowancePresenter provideNsePlanAllowancePresenter() {
    // The factory builds the presenter from its constructor arguments, and only afterwards does
    // injectNsePlanAllowancePresenter set the base presenter fields. The presenter's constructor
    // therefore cannot use the cache manager, cert pinner or build config. The five arguments are
    // positional and must stay in the factory's parameter order.
    return injectNsePlanAllowancePresenter(NsePlanAllowancePresenterFactory.create(NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  @CanIgnoreReturnValue
  private ZenveZaFragment2 injectZenveZaFragment(ZenveZaFragment2 instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The bill comparison list and the month selection dialog use different injector classes, but
    // each takes a presenter from createPresenterComponent() and an observer filled from the
    // request-config getter.
    ListMembersInjector.injectPresenter(instance, createPresenterComponent());
    ListMembersInjector.injectObserver(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangeDeviceStaticEsimInfoFragment injectChangeDeviceEsimInfo2(
      ChangeDeviceStaticEsimInfoFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private DrawerFragment injectDrawerFragment(DrawerFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    DrawerFragment_MembersInjector.injectPresenter(instance, createPresenterFactory());
    DrawerFragment_MembersInjector.injectKnowMorePresenter(instance, createTransactionsPresenter());
    // buildAccountsPresenter() also feeds the allowance, device-protection and grid-list screens,
    // each through its own call.
    DrawerFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
    DrawerFragment_MembersInjector.injectTxnHistoryPresenter(instance, buildTxnHistoryPresenter());
    DrawerFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    DrawerFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private FragmentDatePicker injectDatePicker2(FragmentDatePicker instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The date picker has no screen-level event bus. Only the base and header/footer bus fields
    // are set, and the plans presenter comes from createJaxPlansPresenter().
    FragmentDatePicker_MembersInjector.injectPlansPresenter(instance, createJaxPlansPresenter());
    return instance;
  }

  /**
   * This is the same base presenter wiring as for LandingPresenter, with nothing specific to
   * contact info.
   */
  @CanIgnoreReturnValue
  private ContactInfoPresenter injectBundleDependencies(ContactInfoPresenter instance) {
    BasePresenterInjector.injectCacheManager(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectCertPinner(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectBuildConfig(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private NsePlanAllowancePresenter injectNsePlanAllowancePresenter(
      NsePlanAllowancePresenter instance) {
    BasePresenterInjector.injectCacheManager(instance, NullChecks.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectCertPinner(instance, NullChecks.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
    BasePresenterInjector.injectBuildConfig(instance, NullChecks.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private PwdExpFragment injectPwdExpFragment2(PwdExpFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The password-expiry screen also has no screen-level event bus, only the forgot-password
    // presenter.
    PwdExpFragment_MembersInjector.injectForgotPasswordPresenter(instance, createForgotPasswordPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ShopQuickViewFeaturesFragment injectShopQuickViewFeatures(
      ShopQuickViewFeaturesFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Quick view features takes the accessories presenter before its own event bus.
    ShopQuickViewFeaturesFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
    ShopQuickViewFeaturesFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private XupGridListProducts injectXupGridListProducts(XupGridListProducts instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // The grid list's generic presenter field takes the accounts presenter, not a screen-specific
    // one.
    XupGridListProducts_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    XupGridListProducts_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private OrdersPresenter provideListPresenter() {
    // This follows the same two steps as the allowance presenter: construct through the factory,
    // then hand the result to member injection. This one takes only three app-component values,
    // with no shared preferences and no config module.
    return injectOrdersPresenter(OrdersPresenterFactory.create(NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
  }

  @CanIgnoreReturnValue
  private ZenveZaMonthSelectionFragment injectZenveZaMonthSelection(
      ZenveZaMonthSelectionFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // This is the same presenter builder as the bill comparison list, called again for this
    // dialog.
    DialogMembersInjector.injectPresenter(instance, createPresenterComponent());
    DialogMembersInjector.injectObserver(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangeDeviceStaticImeiInfoFragment injectChangeDeviceImeiInfo(
      ChangeDeviceStaticImeiInfoFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @CanIgnoreReturnValue
  private EffectiveDatesFragment injectEffectiveDates2(EffectiveDatesFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    // Effective dates takes the add/remove features presenter, then its own event bus.
    EffectiveDatesFragment_MembersInjector.injectCyraLinPresenter(instance, buildCyraLinPresenter());
    EffectiveDatesFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
