package app.injection;

import static dagger.internal.Preconditions.checkNotNull;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.registration.RegSimplificationFragment;
import com.fenlato.mvb_redesign.ui.registration.RegSimplificationFragment_MembersInjector;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.dradenix_nse.DradeNixAddressFragment;
import com.fenlato.ui.accessories.dradenix_nse.DradeNixAddressFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxResponseScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxResponseScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxReviewScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxReviewScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification.XupQuickViewSpecificationDetailsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification.XupQuickViewSpecificationDetailsFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification.XupQuickViewSpecificationFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification.XupQuickViewSpecificationFragment_MembersInjector;
import com.fenlato.ui.buss.BussLicensesFragment;
import com.fenlato.ui.buss.BussLicensesFragment_MembersInjector;
import com.fenlato.ui.buss.BussListAddressFragment;
import com.fenlato.ui.buss.BussListAddressFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.plan.FragmentJaxDatePicker;
import com.fenlato.ui.plan.FragmentJaxDatePicker_MembersInjector;
import com.fenlato.ui.plan.FragmentJaxLanding;
import com.fenlato.ui.plan.FragmentJaxLanding_MembersInjector;
import com.fenlato.ui.spoc.OTPSummaryFragment;
import com.fenlato.ui.spoc.OTPSummaryFragment_MembersInjector;
import com.fenlato.ui.transactions.ChangeWirelessIdFragment;
import com.fenlato.ui.transactions.ChangeWirelessIdFragment_MembersInjector;
import com.fenlato.ui.transactions.cwn.ChangeWirelessNumberLandingFragment;
import com.fenlato.ui.transactions.cwn.ChangeWirelessNumberLandingFragment_MembersInjector;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimDeviceIdSimIdHelpFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimDeviceIdSimIdHelpFragment_MembersInjector;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimOtherWaysDeviceIdHelpFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimOtherWaysDeviceIdHelpFragment_MembersInjector;
import com.fenlato.ui.bravano.StoreDetailsScreenFragment;
import com.fenlato.ui.bravano.StoreDetailsScreenFragment_MembersInjector;
import com.fenlato.ui.bravano.StoreLocatorErrorScreenFragment;
import com.fenlato.ui.bravano.StoreLocatorErrorScreenFragment_MembersInjector;
import com.selneno.mvb_redesign.ui.registration.RegWelcomeFragment;
import com.selneno.mvb_redesign.ui.registration.RegWelcomeFragmentInjector;
import app.di.AppComponent2;
import app.service.AccountService;
import app.service.AccountServiceFactory;
import spoc.DeliveryOptionsHandler;
import spoc.DeliveryOptionsHandlerProvider;

// Generated-style component: fills fragment fields from the app component and the presenter builders.
public final class FragmentComponentImpl implements FragmentComponent {

  /**
   * Every app-level dependency is read through this component at the moment of injection, never
   * cached in a field here. A getter that returns null fails the checkNotNull at its call site.
   */
  private final AppComponent2 appComponent;

  @CanIgnoreReturnValue
  private XupQuickViewSpecificationDetailsFragment injectXupQuickViewSpecificationDetails(XupQuickViewSpecificationDetailsFragment instance) {
    // Base-class fields are set first, then HeaderFooterFragment's, then the fragment's own. Keep
    // this top-down order, which is how Dagger orders member injection, when adding a fragment.
    // checkNotNull throws NullPointerException with the given message if the app component returns
    // null, so a missing binding fails here rather than later inside the fragment.
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    // createPresenter() runs once per injected fragment, and its result is not stored in this
    // class. The fragment's own presenter is set later by a different injector, from a different
    // builder.
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    // Reads the app component's event bus again for HeaderFooterFragment's field, separate from
    // the base-class field set above. Each *_MembersInjector fills only the fields declared in its
    // own class.
    XupQuickViewSpecificationDetailsFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  private AccountService registrationPresenter() {
    // Builds a fresh AccountService by calling the factory on every invocation; nothing here keeps
    // the result. Each of the five app-component arguments is null-checked before the factory sees
    // it. injectAccountService then fills the new object's own members before it is returned.
    return injectAccountService(AccountServiceFactory.create(checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createConfigModule()));
  }

  /**
   * The two Buss fragments are wired the same way: shared preferences, the feature presenter, then
   * the fragment's own event-bus field.
   */
  @CanIgnoreReturnValue
  private BussLicensesFragment injectBussLicensesFragment(BussLicensesFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    BussLicensesFragment_MembersInjector.injectSharedPreferences(instance, checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    // createFeaturePresenter() is called once per fragment; BussListAddressFragment calls it
    // separately.
    BussLicensesFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussLicensesFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment's own event bus is set before its transactions presenter.
   */
  @CanIgnoreReturnValue
  private ChangeWirelessIdFragment injectChangeWirelessIdFragment(ChangeWirelessIdFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    ChangeWirelessIdFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    // createTransactionsPresenter() is also used for ChangeWirelessNumberLandingFragment and
    // DradeNixAddressFragment, with one call per injected fragment.
    ChangeWirelessIdFragment_MembersInjector.injectPresenter(instance, createTransactionsPresenter());
    return instance;
  }

  /**
   * Only the accessories presenter is set beyond the base fields and the event bus. The other eSIM
   * help fragment also receives a plan-allowance presenter.
   */
  @CanIgnoreReturnValue
  private EsimDeviceIdSimIdHelpFragment injectEsimDeviceIdSimIdHelpFragment(EsimDeviceIdSimIdHelpFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    EsimDeviceIdSimIdHelpFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    EsimDeviceIdSimIdHelpFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
    return instance;
  }

  /**
   * The date picker and the Jax landing fragment receive only a plans presenter on top of the base
   * fields. They set no event-bus field of their own.
   */
  @CanIgnoreReturnValue
  private FragmentJaxDatePicker injectFragmentJaxDatePicker(FragmentJaxDatePicker instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentJaxDatePicker_MembersInjector.injectPlansPresenter(instance, createJaxPlansPresenter());
    return instance;
  }

  /**
   * This fragment receives both an accounts presenter and shared preferences. Shared preferences
   * are set last, after the presenter.
   */
  @CanIgnoreReturnValue
  private JaxResponseScreenFragment injectJaxResponseScreenFragment(JaxResponseScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    JaxResponseScreenFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    // buildAccountsPresenter() is shared, call by call, with both Xup specification fragments and
    // the Jax review screen.
    JaxResponseScreenFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    JaxResponseScreenFragment_MembersInjector.injectSharedPreferences(instance, checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Receives its presenter from otpSummaryPresenter(), which returns a DeliveryOptionsHandler
   * rather than a presenter type.
   */
  @CanIgnoreReturnValue
  private OTPSummaryFragment injectOTPSummaryFragment(OTPSummaryFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    OTPSummaryFragment_MembersInjector.injectPresenter(instance, otpSummaryPresenter());
    return instance;
  }

  /**
   * RegSimplificationFragment and RegWelcomeFragment both take registrationPresenter(), so each
   * gets its own AccountService built for that call.
   */
  @CanIgnoreReturnValue
  private RegSimplificationFragment injectRegSimplificationFragment(RegSimplificationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    RegSimplificationFragment_MembersInjector.injectPresenter(instance, registrationPresenter());
    // Set after the presenter. The value is the same app-component event bus that already went
    // into the base fields.
    RegSimplificationFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Store details and store locator error screens follow the same shape: their own event bus, then
   * the visit-us presenter.
   */
  @CanIgnoreReturnValue
  private StoreDetailsScreenFragment injectStoreDetailsScreenFragment(StoreDetailsScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    StoreDetailsScreenFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    StoreDetailsScreenFragment_MembersInjector.injectBravaNoPresenter(instance, buildBravaNoPresenter());
    return instance;
  }

  /**
   * Here the presenter is set before the fragment's event bus. This is the reverse of most
   * fragments in this class, but the two fields are independent.
   */
  @CanIgnoreReturnValue
  private XupQuickViewSpecificationFragment injectXupQuickViewSpecificationFragment(XupQuickViewSpecificationFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    XupQuickViewSpecificationFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    XupQuickViewSpecificationFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DeliveryOptionsHandler otpSummaryPresenter() {
    // Same pattern as registrationPresenter(): each call creates a new DeliveryOptionsHandler from
    // the request-handler factory, event bus and TOS adapter, and injectDependencies fills its
    // members. The only caller is the OTP summary fragment.
    return injectDependencies(DeliveryOptionsHandlerProvider.create(checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"), checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
  }

  /**
   * Mirrors injectBussLicensesFragment step for step.
   */
  @CanIgnoreReturnValue
  private BussListAddressFragment injectBussListAddressFragment(BussListAddressFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    BussListAddressFragment_MembersInjector.injectSharedPreferences(instance, checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    BussListAddressFragment_MembersInjector.injectPresenter(instance, createFeaturePresenter());
    BussListAddressFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This fragment holds two presenters, each from its own builder call: the SPOC landing presenter
   * and the transactions presenter.
   */
  @CanIgnoreReturnValue
  private ChangeWirelessNumberLandingFragment injectChangeWirelessNumberLandingFragment(ChangeWirelessNumberLandingFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    ChangeWirelessNumberLandingFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    // provideSpocLandingPresenter() is used only for this fragment.
    ChangeWirelessNumberLandingFragment_MembersInjector.injectSPOCVerificationLandingPresenter(instance, provideSpocLandingPresenter());
    ChangeWirelessNumberLandingFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    return instance;
  }

  /**
   * Two presenters are set here: the plan-allowance presenter into the fragment's presenter field,
   * and the accessories presenter into its own field.
   */
  @CanIgnoreReturnValue
  private EsimOtherWaysDeviceIdHelpFragment injectEsimOtherWaysDeviceIdHelpFragment(EsimOtherWaysDeviceIdHelpFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    EsimOtherWaysDeviceIdHelpFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    // provideNsePlanAllowancePresenter() has no other caller in this class.
    EsimOtherWaysDeviceIdHelpFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
    EsimOtherWaysDeviceIdHelpFragment_MembersInjector.injectAccessoriesPresenter(instance, buildAccessoriesPresenter());
    return instance;
  }

  /**
   * Same wiring as injectFragmentJaxDatePicker, with createJaxPlansPresenter() called again for
   * this fragment.
   */
  @CanIgnoreReturnValue
  private FragmentJaxLanding injectFragmentJaxLanding(FragmentJaxLanding instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    FragmentJaxLanding_MembersInjector.injectPlansPresenter(instance, createJaxPlansPresenter());
    return instance;
  }

  /**
   * Gets both a plans presenter and an accounts presenter. These are two separate builder calls,
   * not one shared object.
   */
  @CanIgnoreReturnValue
  private JaxReviewScreenFragment injectJaxReviewScreenFragment(JaxReviewScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    JaxReviewScreenFragment_MembersInjector.injectPlansPresenter(instance, createJaxPlansPresenter());
    JaxReviewScreenFragment_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
    return instance;
  }

  /**
   * Uses the transactions presenter through its own setter name, injectTransactionsPresenter,
   * after setting its event bus.
   */
  @CanIgnoreReturnValue
  private DradeNixAddressFragment injectDradeNixAddressFragment(DradeNixAddressFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    DradeNixAddressFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    DradeNixAddressFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionsPresenter());
    return instance;
  }

  /**
   * This fragment's injector is RegWelcomeFragmentInjector, not a *_MembersInjector class. It
   * still sets the presenter and then the event bus, the same as RegSimplificationFragment.
   */
  @CanIgnoreReturnValue
  private RegWelcomeFragment injectRegWelcomeFragment(RegWelcomeFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    RegWelcomeFragmentInjector.injectPresenter(instance, registrationPresenter());
    RegWelcomeFragmentInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Matches injectStoreDetailsScreenFragment. buildBravaNoPresenter() is called anew for this
   * fragment.
   */
  @CanIgnoreReturnValue
  private StoreLocatorErrorScreenFragment injectStoreLocatorErrorScreenFragment(StoreLocatorErrorScreenFragment instance) {
    MVBBaseFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, checkNotNull(appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
    MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
    HeaderFooterFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    StoreLocatorErrorScreenFragment_MembersInjector.injectEventBus(instance, checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
    StoreLocatorErrorScreenFragment_MembersInjector.injectBravaNoPresenter(instance, buildBravaNoPresenter());
    return instance;
  }
}
