package app.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import app.authorization.AccountAuthorizationFragment;
import app.authorization.ProfileMembersInjector;
import contact.ContactInfoPresenter;
import contact.ContactInfoPresenterFactory;
import app.di.AppComponent2;
import app.dispatch.actions.ActionDispatcher;
import push.IdmPushLoginFactory;
import push.IdmPushLoginHandler;
import app.presenter2.BasePresenterInjector;
import util.NullChecks;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddBankAccountFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddBankAccountFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddCreditCardFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddCreditCardFragment_MembersInjector;
import com.fenlato.ui.accessories.shop_details.product_list_by_device_type.FragmentShopListProductsByDeviceType;
import com.fenlato.ui.accessories.shop_details.product_list_by_device_type.FragmentShopListProductsByDeviceType_MembersInjector;
import com.fenlato.ui.accessories.shop_details.search_mtn.FragmentShopListsSearchLine;
import com.fenlato.ui.accessories.shop_details.search_mtn.FragmentShopListsSearchLine_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceSeeAllLinesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceSeeAllLinesScreenFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.DPPreviousCarrierInfoScreenFragment;
import com.fenlato.ui.digital_prospect.DPPreviousCarrierInfoScreenFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.DPReviewScreenFragment;
import com.fenlato.ui.digital_prospect.DPReviewScreenFragment_MembersInjector;
import com.fenlato.ui.mixed_orders.promotions.PelnoLioPromotionsFragment;
import com.fenlato.ui.mixed_orders.promotions.PelnoLioPromotionsFragment_MembersInjector;
import com.fenlato.ui.mixed_orders.review.PelnoLioReviewFragment;
import com.fenlato.ui.mixed_orders.review.PelnoLioReviewFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab.WFMOrderDetailsPackageAgreementRowAdapter;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab.WFMOrderDetailsPackageAgreementRowAdapter_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab.WFMOrderDetailsPackageAgreementTab;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab.WFMOrderDetailsPackageAgreementTab_MembersInjector;
import com.fenlato.ui.transactions.activate_equipment.FragActivateEquipmentLanding;
import com.fenlato.ui.transactions.activate_equipment.FragActivateEquipmentLanding_MembersInjector;
import com.fenlato.ui.transactions.activate_equipment.FragActivateEquipmentReview;
import com.fenlato.ui.transactions.activate_equipment.FragActivateEquipmentReview_MembersInjector;
import com.fenlato.ui.transactions.cwn.port_in.PortInDetailsFragment;
import com.fenlato.ui.transactions.cwn.port_in.PortInDetailsFragment_MembersInjector;
import com.fenlato.ui.transactions.cwn.port_in.PortInLandingFragment;
import com.fenlato.ui.transactions.cwn.port_in.PortInLandingFragment_MembersInjector;

// Member injection for fragments, backed by the application-level component.
public final class FragmentComponentImpl implements FragmentComponent {
 /**
  * This is the only field. Every dependency below is read from this component each time a fragment
  * is injected, so the class keeps no instances of its own between calls.
  */
 private final AppComponent2 appComponent;

 /**
  * Fills the members of a fragment that was built elsewhere and returns that same object, which is
  * why callers may ignore the return value.
  */
 @CanIgnoreReturnValue
 private PortInDetailsFragment injectPortInDetailsFragment(PortInDetailsFragment instance) {
  // Injection runs from the base class outward: MVBBaseFragment members first, then
  // HeaderFooterFragment, then the fragment's own members. Every fragment method here follows that
  // order. A new fragment method should too, so the most specific injector is the last to assign.
  MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  // getConfigManager() backs the base build-config member. It is used nowhere else in this class.
  MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(
    appComponent.getConfigManager(),
    "Cannot return null from a non-@Nullable component method"));
  // Every fragment gets its base presenter from createPresenter(). This is separate from the
  // fragment-specific presenter injected further down.
  MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
  // getRequestConfig() supplies every event-bus member in the chain: base, header/footer and the
  // fragment's own. It is fetched again for each one rather than kept in a local.
  HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  PortInDetailsFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  // PortInLandingFragment uses the same transactions presenter builder, so both port-in screens
  // are wired alike.
  PortInDetailsFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
  return instance;
 }

 @CanIgnoreReturnValue
 private ShopCheckoutAddBankAccountFragment injectAddBankAccountFragment(
  ShopCheckoutAddBankAccountFragment instance) {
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
  ShopCheckoutAddBankAccountFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  // buildAccessoriesPresenter() supplies the presenter for both checkout screens, both shop-list
  // screens and both mixed-orders screens.
  ShopCheckoutAddBankAccountFragment_MembersInjector.injectPresenter(instance, buildAccessoriesPresenter());
  return instance;
 }

 /**
  * This row adapter is outside the fragment base-class chain. It receives only its own event bus,
  * with no base members and no presenter.
  */
 @CanIgnoreReturnValue
 private WFMOrderDetailsPackageAgreementRowAdapter injectPackageAgreementRowAdapter(
  WFMOrderDetailsPackageAgreementRowAdapter instance) {
  WFMOrderDetailsPackageAgreementRowAdapter_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  return instance;
 }

 /**
  * Arguments are evaluated left to right. The four app-level values are checked in the order
  * shown, and then createConfigModule() runs, all before IdmPushLoginFactory.create is called.
  * Their order must match that method's parameter list. The result passes through
  * injectHelperDependencies before it is returned.
  */
 private IdmPushLoginHandler createPresenterWithSession() {
  return injectHelperDependencies(IdmPushLoginFactory.create(NullChecks.checkNotNull(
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
  * Sets three app-level values on an existing dispatcher through BasePresenterInjector and returns
  * the same dispatcher.
  */
 @CanIgnoreReturnValue
 private ActionDispatcher injectCommonDependencies(ActionDispatcher instance) {
  BasePresenterInjector.injectHandler(instance, NullChecks.checkNotNull(
    appComponent.getCacheManager(),
    "Cannot return null from a non-@Nullable component method"));
  BasePresenterInjector.injectHttpStack(instance, NullChecks.checkNotNull(
    appComponent.getCertPinner(),
    "Cannot return null from a non-@Nullable component method"));
  BasePresenterInjector.provideVolleyCache(instance, NullChecks.checkNotNull(
    appComponent.getRequestManager(),
    "Cannot return null from a non-@Nullable component method"));
  return instance;
 }

 @CanIgnoreReturnValue
 private CPCAllowanceScreenFragment injectCPCAllowanceScreenFragment(
  CPCAllowanceScreenFragment instance) {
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
  CPCAllowanceScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  // The allowance screen, its see-all-lines screen and both activate-equipment screens all take
  // their presenter from buildAccountsPresenter().
  CPCAllowanceScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
  return instance;
 }

 @CanIgnoreReturnValue
 private DPPreviousCarrierInfoScreenFragment injectPreviousCarrierInfoFragment(
  DPPreviousCarrierInfoScreenFragment instance) {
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
  // Here the fragment's own presenter is injected before its own event bus. DPReviewScreenFragment
  // and the two shop-list screens use the same order. Neither value is built from the other.
  DPPreviousCarrierInfoScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
  DPPreviousCarrierInfoScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  return instance;
 }

 @CanIgnoreReturnValue
 private FragActivateEquipmentLanding injectActivateEquipmentLanding2(
  FragActivateEquipmentLanding instance) {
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
  FragActivateEquipmentLanding_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  // The landing and review activate-equipment screens are wired identically, apart from the
  // concrete injector class.
  FragActivateEquipmentLanding_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
  return instance;
 }

 @CanIgnoreReturnValue
 private FragmentShopListProductsByDeviceType injectProductsByDeviceTypeFragment(
  FragmentShopListProductsByDeviceType instance) {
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
  FragmentShopListProductsByDeviceType_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
  FragmentShopListProductsByDeviceType_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  return instance;
 }

 @CanIgnoreReturnValue
 private PelnoLioPromotionsFragment injectPelnoLioPromotionsFragment(
  PelnoLioPromotionsFragment instance) {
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
  PelnoLioPromotionsFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  // This screen takes two presenters: provideNsePlanAllowancePresenter() for its presenter member
  // and buildAccessoriesPresenter() for the accessories one. PelnoLioReviewFragment is wired
  // the same way.
  PelnoLioPromotionsFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
  PelnoLioPromotionsFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
  return instance;
 }

 @CanIgnoreReturnValue
 private PortInLandingFragment injectPortInLandingFragment(PortInLandingFragment instance) {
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
  PortInLandingFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  PortInLandingFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
  return instance;
 }

 @CanIgnoreReturnValue
 private ShopCheckoutAddCreditCardFragment injectAddCreditCardFragment(
  ShopCheckoutAddCreditCardFragment instance) {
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
  ShopCheckoutAddCreditCardFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  ShopCheckoutAddCreditCardFragment_MembersInjector.injectPresenter(instance, buildAccessoriesPresenter());
  return instance;
 }

 @CanIgnoreReturnValue
 private WFMOrderDetailsPackageAgreementTab injectPackageAgreementTab(
  WFMOrderDetailsPackageAgreementTab instance) {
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
  WFMOrderDetailsPackageAgreementTab_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  // The package-agreement tab is the only screen here whose presenter comes from
  // provideListPresenter().
  WFMOrderDetailsPackageAgreementTab_MembersInjector.injectOrdersPresenter(instance, provideListPresenter());
  return instance;
 }

 /**
  * Takes the same first three arguments as createPresenterWithSession, in the same order, but no
  * shared preferences or config module. The built presenter passes through
  * injectBundleDependencies before it is returned.
  */
 private ContactInfoPresenter createPresenterWithProvider() {
  return injectBundleDependencies(ContactInfoPresenterFactory.create(NullChecks.checkNotNull(
    appComponent.getRequestHandlerFactory(),
    "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"), NullChecks.checkNotNull(
    appComponent.getTosAdapter(),
    "Cannot return null from a non-@Nullable component method")));
 }

 /**
  * Despite the method name, this wires AccountAuthorizationFragment. It gets the shared base and
  * header/footer members, then its presenter and observer through ProfileMembersInjector.
  */
 @CanIgnoreReturnValue
 private AccountAuthorizationFragment injectBaseFragment(AccountAuthorizationFragment instance) {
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
  // This is the only injection in this class that uses createOrderPresenter().
  ProfileMembersInjector.injectPresenter(instance, createOrderPresenter());
  // The observer member is filled from getRequestConfig(), the same source as every event-bus
  // member.
  ProfileMembersInjector.injectObserver(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  return instance;
 }

 @CanIgnoreReturnValue
 private CPCAllowanceSeeAllLinesScreenFragment injectCPCAllowanceSeeAllLinesFragment(
  CPCAllowanceSeeAllLinesScreenFragment instance) {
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
  CPCAllowanceSeeAllLinesScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  // This matches injectCPCAllowanceScreenFragment step for step, so changes to one screen's wiring
  // usually belong in both.
  CPCAllowanceSeeAllLinesScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
  return instance;
 }

 @CanIgnoreReturnValue
 private DPReviewScreenFragment injectDPReviewScreenFragment(DPReviewScreenFragment instance) {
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
  // This mirrors injectPreviousCarrierInfoFragment: both digital-prospect screens take
  // createDevicePresenter() ahead of their own event bus.
  DPReviewScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
  DPReviewScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  return instance;
 }

 @CanIgnoreReturnValue
 private FragActivateEquipmentReview injectActivateEquipmentReview2(FragActivateEquipmentReview instance) {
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
  FragActivateEquipmentReview_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  FragActivateEquipmentReview_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
  return instance;
 }

 @CanIgnoreReturnValue
 private FragmentShopListsSearchLine injectShopListsSearchLineFragment(
  FragmentShopListsSearchLine instance) {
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
  // Like the by-device-type product list, this screen gets the accessories presenter before its
  // own event bus.
  FragmentShopListsSearchLine_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
  FragmentShopListsSearchLine_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  return instance;
 }

 @CanIgnoreReturnValue
 private PelnoLioReviewFragment injectPelnoLioReviewFragment(PelnoLioReviewFragment instance) {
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
  PelnoLioReviewFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(
    appComponent.getRequestConfig(),
    "Cannot return null from a non-@Nullable component method"));
  // This must stay in step with injectPelnoLioPromotionsFragment. Both mixed-orders screens
  // depend on the plan-allowance presenter and the accessories presenter together.
  PelnoLioReviewFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
  PelnoLioReviewFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
  return instance;
 }
}
