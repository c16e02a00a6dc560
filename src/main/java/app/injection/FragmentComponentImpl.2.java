package app.injection;

import checks.NullChecks;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.datahub.FragmentIndividualLinesTab;
import com.fenlato.mvb_redesign.ui.datahub.IndividualLinesInjector;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.nso.NsoLandingScreenFragment;
import com.fenlato.ui.accessories.nso.NsoLandingScreenFragment_MembersInjector;
import com.fenlato.ui.accessories.nso.device_id_help.NsoOtherWaysDeviceIdHelpFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoOtherWaysDeviceIdHelpFragment_MembersInjector;
import com.fenlato.ui.accessories.nso.device_id_help.SkipIMEIDetailsFragment;
import com.fenlato.ui.accessories.nso.device_id_help.SkipIMEIDetailsFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.ChangePlanScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.ChangePlanScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.features.XupQuickViewFeaturesFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.features.XupQuickViewFeaturesFragment_MembersInjector;
import com.fenlato.ui.business_internet.BusinessInternetLandingScreenFragment;
import com.fenlato.ui.business_internet.BusinessInternetLandingScreenFragment_MembersInjector;
import com.fenlato.ui.business_internet.BusinessInternetNewAddressScreenFragment;
import com.fenlato.ui.business_internet.BusinessInternetNewAddressScreenFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.jax.FragmentJaxBConfirmation;
import com.fenlato.ui.jax.FragmentJaxBConfirmation_MembersInjector;
import com.fenlato.ui.jax.JaxBusinessLinesFragment;
import com.fenlato.ui.jax.JaxBusinessLinesFragment_MembersInjector;
import com.fenlato.ui.jax.JaxBusinessReviewFragment;
import com.fenlato.ui.jax.JaxBusinessReviewFragment_MembersInjector;
import com.fenlato.ui.launcher.ChangePwdFragment;
import com.fenlato.ui.launcher.ChangePwdFragment_MembersInjector;
import com.fenlato.ui.spc.SpcFeedScreenFragment;
import com.fenlato.ui.spc.SpcFeedScreenFragment_MembersInjector;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceCartLandingFragment;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceCartLandingFragment_MembersInjector;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceLandingFragment;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceLandingFragment_MembersInjector;
import com.selneno.mvb_redesign.ui.registration.RegSetPwdFragment;
import com.selneno.mvb_redesign.ui.registration.RegSetPwdFragmentInjector;
import com.selneno.mvb_redesign.ui.registration.RegSetupUserNameFragment;
import com.selneno.mvb_redesign.ui.registration.RegSetupUserNameFragmentInjector;
import app.di.AppComponent2;
import app.feed2.FeedActionHandler;
import app.feed2.FeedActionHandlerFactory;

// Member-injection helpers for fragment types. The presenter factories they call are declared
// in other parts of this class.
public final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Component that supplies every app-level dependency used below. Each method reads it again at
     * every use instead of holding the values in fields here.
     */
    private final AppComponent2 appComponent;

    /**
     * Fills the fragment's members in class-hierarchy order: the MVBBaseFragment members first,
     * then HeaderFooterFragment, then the fragment's own. Every method in this class follows that
     * order, so keep it when adding a member. The argument is returned unchanged, so callers may
     * ignore the result.
     */
    @CanIgnoreReturnValue
    private BusinessInternetLandingScreenFragment injectBusinessInternetLandingScreenFragment2(
            BusinessInternetLandingScreenFragment instance) {
        // The event-bus member at each level is filled from getRequestConfig(), with a separate
        // call each time. Any value the component hands out passes through NullChecks.checkNotNull
        // before it reaches the fragment.
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        // The build-config member is filled from getConfigManager(), as in every method here.
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        // createPresenter() runs once per injection of the base presenter. Its result is not kept
        // anywhere in this class.
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        // The fragment's own event bus comes from a third getRequestConfig() call, after the two
        // base-class ones above.
        BusinessInternetLandingScreenFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        // The same two presenter sources fill the NSO landing, NSO device-id help and
        // business-internet new-address fragments, in the same order.
        BusinessInternetLandingScreenFragment_MembersInjector.injectPresenter(
                instance, provideNsePlanAllowancePresenter());
        BusinessInternetLandingScreenFragment_MembersInjector.injectAccessoriesPresenter(
                instance, createAccessoriesPresenter());
        return instance;
    }

    /**
     * Same layering as above. The screen-specific part is only an event bus and an accounts
     * presenter.
     */
    @CanIgnoreReturnValue
    private ChangePlanScreenFragment injectChangePlanScreenFragment2(
            ChangePlanScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        ChangePlanScreenFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        // buildAccountsPresenter() also supplies XupQuickViewFeaturesFragment.
        ChangePlanScreenFragment_MembersInjector.injectAccountsPresenter(
                instance, buildAccountsPresenter());
        return instance;
    }

    /**
     * Cart landing takes both a transactions presenter and an accessories presenter. The non-cart
     * landing below takes only the transactions one.
     */
    @CanIgnoreReturnValue
    private EsimChangeDeviceCartLandingFragment injectEsimChangeDeviceCartLandingFragment2(
            EsimChangeDeviceCartLandingFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        EsimChangeDeviceCartLandingFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        EsimChangeDeviceCartLandingFragment_MembersInjector.injectTransactionsPresenter(
                instance, createTransactionsPresenter());
        EsimChangeDeviceCartLandingFragment_MembersInjector.injectAccessoriesPresenter(
                instance, createAccessoriesPresenter());
        return instance;
    }

    /**
     * The screen-specific members come from IndividualLinesInjector, not a *_MembersInjector
     * class. Its event bus and shared preferences are read from the component like the others.
     */
    @CanIgnoreReturnValue
    private FragmentIndividualLinesTab injectFragmentIndividualLinesTab2(
            FragmentIndividualLinesTab instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        // The alerts-tracker member is filled from createSettingsPresenter().
        IndividualLinesInjector.injectAlertsTracker(
                instance, createSettingsPresenter());
        IndividualLinesInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        // The shared preferences go through the same null check as the other component values.
        // SpcFeedScreenFragment is the only other fragment here that takes them.
        IndividualLinesInjector.injectSharedPreferences(
                instance, NullChecks.checkNotNull(
                        appComponent.getSharedPreferences(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The JAX lines screen sets its presenter before its own event bus. JaxBusinessReviewFragment
     * uses the same order and the same createCompositePresenter() source.
     */
    @CanIgnoreReturnValue
    private JaxBusinessLinesFragment injectJaxBusinessLinesFragment2(
            JaxBusinessLinesFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        JaxBusinessLinesFragment_MembersInjector.injectJaxPresenter(
                instance, createCompositePresenter());
        JaxBusinessLinesFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same members and sources as BusinessInternetLandingScreenFragment, set through the NSO
     * landing injector.
     */
    @CanIgnoreReturnValue
    private NsoLandingScreenFragment injectNsoLandingScreenFragment2(
            NsoLandingScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        NsoLandingScreenFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        NsoLandingScreenFragment_MembersInjector.injectPresenter(
                instance, provideNsePlanAllowancePresenter());
        NsoLandingScreenFragment_MembersInjector.injectAccessoriesPresenter(
                instance, createAccessoriesPresenter());
        return instance;
    }

    /**
     * Registration set-password screen. Its presenter comes from registrationPresenter(), shared
     * with RegSetupUserNameFragment. The presenter is set before the fragment's own event bus.
     */
    @CanIgnoreReturnValue
    private RegSetPwdFragment injectRegSetPwdFragment2(
            RegSetPwdFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        RegSetPwdFragmentInjector.injectPresenter(
                instance, registrationPresenter());
        RegSetPwdFragmentInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Unlike its siblings, this fragment also has its own build-config member. That member is
     * filled after its presenter, from a second getConfigManager() call made apart from the
     * base-class one.
     */
    @CanIgnoreReturnValue
    private SkipIMEIDetailsFragment injectSkipIMEIDetailsFragment2(
            SkipIMEIDetailsFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        SkipIMEIDetailsFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        SkipIMEIDetailsFragment_MembersInjector.injectPresenter(
                instance, provideNsePlanAllowancePresenter());
        // This call is made independently of the base-class build-config call above. Both members
        // are filled from getConfigManager().
        SkipIMEIDetailsFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same pattern as ChangePlanScreenFragment, except the accounts presenter is set before the
     * fragment's own event bus.
     */
    @CanIgnoreReturnValue
    private XupQuickViewFeaturesFragment injectXupQuickViewFeaturesFragment2(
            XupQuickViewFeaturesFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        XupQuickViewFeaturesFragment_MembersInjector.injectAccountsPresenter(
                instance, buildAccountsPresenter());
        XupQuickViewFeaturesFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Builds the plans handler for FragmentJaxBConfirmation. FeedActionHandlerFactory.create
     * receives the request handler factory, the request config and createConfigModule(). The
     * handler it makes then goes through injectSessionDeps.
     */
    private FeedActionHandler createJaxPlansPresenter() {
        // The value returned is whatever injectSessionDeps returns for the new handler, not the
        // bare factory product. Both component values are null-checked before the factory sees
        // them.
        return injectSessionDeps(FeedActionHandlerFactory.create(
                NullChecks.checkNotNull(
                        appComponent.getRequestHandlerFactory(),
                        "Cannot return null from a non-@Nullable component method"),
                NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"),
                createConfigModule()));
    }

    /**
     * Same members and sources as the business-internet landing screen, set through this
     * fragment's own injector.
     */
    @CanIgnoreReturnValue
    private BusinessInternetNewAddressScreenFragment injectBusinessInternetNewAddressScreenFragment2(
            BusinessInternetNewAddressScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        BusinessInternetNewAddressScreenFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        BusinessInternetNewAddressScreenFragment_MembersInjector.injectPresenter(
                instance, provideNsePlanAllowancePresenter());
        BusinessInternetNewAddressScreenFragment_MembersInjector.injectAccessoriesPresenter(
                instance, createAccessoriesPresenter());
        return instance;
    }

    /**
     * The change-password screen gets its presenter from createOrderPresenter(). The presenter is
     * set before the fragment's own event bus.
     */
    @CanIgnoreReturnValue
    private ChangePwdFragment injectChangePwdFragment2(
            ChangePwdFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        ChangePwdFragment_MembersInjector.injectPresenter(
                instance, createOrderPresenter());
        ChangePwdFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Takes only the transactions presenter. The cart landing fragment above also receives an
     * accessories presenter.
     */
    @CanIgnoreReturnValue
    private EsimChangeDeviceLandingFragment injectEsimChangeDeviceLandingFragment2(
            EsimChangeDeviceLandingFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        EsimChangeDeviceLandingFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        EsimChangeDeviceLandingFragment_MembersInjector.injectTransactionsPresenter(
                instance, createTransactionsPresenter());
        return instance;
    }

    /**
     * This confirmation fragment has no event-bus member of its own. Only the base-class and
     * HeaderFooterFragment event buses are filled before its plans presenter.
     */
    @CanIgnoreReturnValue
    private FragmentJaxBConfirmation injectFragmentJaxBConfirmation2(
            FragmentJaxBConfirmation instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        // Each injection calls createJaxPlansPresenter(), so the factory and injectSessionDeps
        // steps run again for every confirmation fragment.
        FragmentJaxBConfirmation_MembersInjector.injectPlansPresenter(
                instance, createJaxPlansPresenter());
        return instance;
    }

    /**
     * Mirrors JaxBusinessLinesFragment: a composite presenter, then the fragment's own event bus.
     */
    @CanIgnoreReturnValue
    private JaxBusinessReviewFragment injectJaxBusinessReviewFragment2(
            JaxBusinessReviewFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        JaxBusinessReviewFragment_MembersInjector.injectJaxPresenter(
                instance, createCompositePresenter());
        JaxBusinessReviewFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same members and sources as the NSO landing screen.
     */
    @CanIgnoreReturnValue
    private NsoOtherWaysDeviceIdHelpFragment injectNsoOtherWaysDeviceIdHelpFragment2(
            NsoOtherWaysDeviceIdHelpFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        NsoOtherWaysDeviceIdHelpFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        NsoOtherWaysDeviceIdHelpFragment_MembersInjector.injectPresenter(
                instance, provideNsePlanAllowancePresenter());
        NsoOtherWaysDeviceIdHelpFragment_MembersInjector.injectAccessoriesPresenter(
                instance, createAccessoriesPresenter());
        return instance;
    }

    /**
     * Registration user-name screen. It takes the same registrationPresenter() source as
     * RegSetPwdFragment, through its own injector class.
     */
    @CanIgnoreReturnValue
    private RegSetupUserNameFragment injectRegSetupUserNameFragment2(
            RegSetupUserNameFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        RegSetupUserNameFragmentInjector.injectPresenter(
                instance, registrationPresenter());
        RegSetupUserNameFragmentInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The feed screen takes a feed presenter, its own event bus and the shared preferences, in
     * that order, after the base-class members.
     */
    @CanIgnoreReturnValue
    private SpcFeedScreenFragment injectSpcFeedScreenFragment2(
            SpcFeedScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(
                instance, NullChecks.checkNotNull(
                        appComponent.getConfigManager(),
                        "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(
                instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        // createFeedPresenter() supplies only this fragment.
        SpcFeedScreenFragment_MembersInjector.injectFeedPresenter(
                instance, createFeedPresenter());
        SpcFeedScreenFragment_MembersInjector.injectEventBus(
                instance, NullChecks.checkNotNull(
                        appComponent.getRequestConfig(),
                        "Cannot return null from a non-@Nullable component method"));
        SpcFeedScreenFragment_MembersInjector.injectSharedPreferences(
                instance, NullChecks.checkNotNull(
                        appComponent.getSharedPreferences(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

}
