package app.injection;

import app.injection2.BankSelectionFragment;
import app.injection2.ChatSessionInjector;
import app.billing2.BillingConfirmationFragment;
import billing.BillingConfirmationInjector;
import businessline.BusinessLineLoader;
import businessline.BusinessLineLoaderFactory;
import checks.NullChecks;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.datahub.DataBoostLandingScreenFragment;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.ShopCheckoutConfirmationFragment;
import com.fenlato.ui.accessories.checkout.ShopCheckoutConfirmationFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutCVCFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutCVCFragment_MembersInjector;
import com.fenlato.ui.accessories.nse.AddADeviceScreenFragment;
import com.fenlato.ui.accessories.nse.AddADeviceScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.account_details_tab.FragmentAccountDetails;
import com.fenlato.ui.account.account_redesign.account_details.account_details_tab.FragmentAccountDetails_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCReviewScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCReviewScreenFragment_MembersInjector;
import com.fenlato.ui.account.account_redesign.account_list.FragmentAccountsList;
import com.fenlato.ui.account.account_redesign.account_list.FragmentAccountsList_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.digital_prospect.DPStepsScreenFragment;
import com.fenlato.ui.digital_prospect.DPStepsScreenFragment_MembersInjector;
import com.fenlato.ui.history.txnhistory_redesign.FragmentTxnHistory;
import com.fenlato.ui.history.txnhistory_redesign.FragmentTxnHistoryDetails;
import com.fenlato.ui.history.txnhistory_redesign.FragmentTxnHistoryDetails_MembersInjector;
import com.fenlato.ui.history.txnhistory_redesign.FragmentTxnHistory_MembersInjector;
import com.fenlato.ui.mixed_orders.shipping_delivery.PelnoLioShippingDeliveryFragment;
import com.fenlato.ui.mixed_orders.shipping_delivery.PelnoLioShippingDeliveryFragment_MembersInjector;
import com.fenlato.ui.mixed_orders.summary.PelnoLioSummaryFragment;
import com.fenlato.ui.mixed_orders.summary.PelnoLioSummaryFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab.WFMOrderDetailsPackageLineRowAdapter;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab.WFMOrderDetailsPackageLineRowAdapter_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab.WFMOrderDetailsPackageLinesTab;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab.WFMOrderDetailsPackageLinesTab_MembersInjector;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByStateAndCityFragment;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByStateAndCityFragment_MembersInjector;
import com.fenlato.ui.transactions.cwn.port_in.PortInNewAddressFragment;
import com.fenlato.ui.transactions.cwn.port_in.PortInNewAddressFragment_MembersInjector;
import datahub.pager.DataBoostFragmentInjector;
import app.line.search.AppComponent;
import spoc.TimestampSender;
import spoc.TimestampSenderProvider;

/**
 * Dagger component implementation that performs member injection for fragments and adapters.
 */
public final class FragmentComponentImpl implements FragmentComponent {
    private final AppComponent appComponent;
    /**
     * Read only in injectAccountDetailsFragment, where it goes to
     * EngageSession.provideChartPlotter without a NullChecks guard.
     */
    private final AppModule appModule;

    /**
     * Injects in base-to-subclass order: MVBBaseFragment members, then HeaderFooterFragment, then
     * the fragment's own. That matches the order Dagger uses for supertype members, and every
     * fragment method below follows it. The given instance is returned unchanged, so callers may
     * ignore the result.
     */
    @CanIgnoreReturnValue
    private PortInNewAddressFragment injectPortInNewAddressFragment(final PortInNewAddressFragment instance) {
        // getRequestConfig() is called again for each event bus member. MVBBaseFragment,
        // HeaderFooterFragment and the subclass each get the result of their own call. Whether
        // those results are one object is up to appComponent, not this class.
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        // createPresenter() runs once per injection, so every fragment instance gets the result of
        // its own call rather than one held in a field here.
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        PortInNewAddressFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // The subclass presenter comes from provideTransactionsPresenter(), which is separate from
        // the base presenter set by createPresenter(). CWNChangeAreaCodeByStateAndCityFragment
        // uses the same provider.
        PortInNewAddressFragment_MembersInjector.injectTransactionsPresenter(instance, provideTransactionsPresenter());
        return instance;
    }

    /**
     * ShopCheckoutCVCFragment uses the same three-level order. Its own presenter comes from
     * buildCheckoutPresenter(), the same builder the checkout confirmation, add-a-device and both
     * mixed-orders fragments use.
     */
    @CanIgnoreReturnValue
    private ShopCheckoutCVCFragment injectShopCheckoutCvcFragment(final ShopCheckoutCVCFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutCVCFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutCVCFragment_MembersInjector.injectPresenter(instance, buildCheckoutPresenter());
        return instance;
    }

    /**
     * This is an adapter, not a fragment, so it gets only its event bus and none of the
     * MVBBaseFragment or HeaderFooterFragment members. The getter still goes through the same
     * NullChecks.checkNotNull guard as every other component value here.
     */
    @CanIgnoreReturnValue
    private WFMOrderDetailsPackageLineRowAdapter injectPackageLineRowAdapter(
            final WFMOrderDetailsPackageLineRowAdapter instance
    ) {
        WFMOrderDetailsPackageLineRowAdapter_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Builds a BusinessLineLoader from the getRequestHandlerFactory(), getRequestConfig() and
     * getTosAdapter() results, in that argument order. It then passes the loader through
     * configureBusinessLineLoader before returning it. Java evaluates the arguments left to right,
     * so an earlier getter is checked before a later one is called.
     */
    private BusinessLineLoader createCompositePresenter() {
        return configureBusinessLineLoader(
                BusinessLineLoaderFactory.create(
                        NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"),
                        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"),
                        NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }


    /**
     * AddADeviceScreenFragment has two presenters of its own. provideNsePlanAllowancePresenter()
     * supplies the main one and buildCheckoutPresenter() the accessories one, the same pairing as
     * PelnoLioSummaryFragment.
     */
    @CanIgnoreReturnValue
    private AddADeviceScreenFragment injectAddADeviceScreenFragment(
            final AddADeviceScreenFragment instance
    ) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        AddADeviceScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        AddADeviceScreenFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
        AddADeviceScreenFragment_MembersInjector.injectAccessoriesPresenter(instance, buildCheckoutPresenter());
        return instance;
    }


    /**
     * CPCReviewScreenFragment takes its accounts presenter from buildAccountsPresenter(), which
     * FragmentAccountDetails and FragmentAccountsList also use.
     */
    @CanIgnoreReturnValue
    private CPCReviewScreenFragment injectCpcReviewScreenFragment(
            final CPCReviewScreenFragment instance
    ) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CPCReviewScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CPCReviewScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
        return instance;
    }

    /**
     * In DPStepsScreenFragment the subclass presenter, from createDevicePresenter(), is injected
     * before the subclass event bus. That is the reverse of the subclass order in most methods
     * here.
     */
    @CanIgnoreReturnValue
    private DPStepsScreenFragment injectDpStepsScreenFragment(
            final DPStepsScreenFragment instance
    ) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        DPStepsScreenFragment_MembersInjector.injectPresenter(instance, createDevicePresenter());
        DPStepsScreenFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    /**
     * FragmentAccountDetails also receives a chart plotter built from appModule and the shared
     * preferences from appComponent. The plotter is the only value in this class that neither
     * comes from appComponent nor passes through NullChecks.
     */
    @CanIgnoreReturnValue
    private FragmentAccountDetails injectAccountDetailsFragment(final FragmentAccountDetails instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentAccountDetails_MembersInjector.injectChartPlotter(instance, EngageSession.provideChartPlotter(appModule));
        FragmentAccountDetails_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        FragmentAccountDetails_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
        FragmentAccountDetails_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    /**
     * FragmentTxnHistory and FragmentTxnHistoryDetails both take their presenter from
     * buildTxnHistoryPresenter(). Only this list fragment also receives shared preferences.
     */
    @CanIgnoreReturnValue
    private FragmentTxnHistory injectTxnHistoryFragment(final FragmentTxnHistory instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentTxnHistory_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentTxnHistory_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        FragmentTxnHistory_MembersInjector.injectTxnHistoryPresenter(instance, buildTxnHistoryPresenter());
        return instance;
    }

    /**
     * PelnoLioShippingDeliveryFragment takes its main presenter from provideFragmentPresenter()
     * and its accessories presenter from buildCheckoutPresenter().
     */
    @CanIgnoreReturnValue
    private PelnoLioShippingDeliveryFragment injectShippingDeliveryFragment(
            final PelnoLioShippingDeliveryFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        PelnoLioShippingDeliveryFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        PelnoLioShippingDeliveryFragment_MembersInjector.injectPresenter(instance, provideFragmentPresenter());
        PelnoLioShippingDeliveryFragment_MembersInjector.injectAccessoriesPresenter(instance,
                buildCheckoutPresenter());
        return instance;
    }


    /**
     * BillingConfirmationFragment gets its own members through BillingConfirmationInjector rather
     * than a _MembersInjector class. The presenter from createBillingPresenter() is set before the
     * event bus.
     */
    @CanIgnoreReturnValue
    private BillingConfirmationFragment injectSharedScreen(final BillingConfirmationFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        BillingConfirmationInjector.injectPresenter(instance, createBillingPresenter());
        BillingConfirmationInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * ShopCheckoutConfirmationFragment also receives shared preferences, injected after its
     * checkout presenter.
     */
    @CanIgnoreReturnValue
    private ShopCheckoutConfirmationFragment injectShopCheckoutConfirmationFragment(
            final ShopCheckoutConfirmationFragment instance
    ) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutConfirmationFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ShopCheckoutConfirmationFragment_MembersInjector.injectPresenter(instance, buildCheckoutPresenter());
        ShopCheckoutConfirmationFragment_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * WFMOrderDetailsPackageLinesTab takes its orders presenter from provideListPresenter(). Its
     * row adapter is injected on its own by injectPackageLineRowAdapter, not as part of this tab.
     */
    @CanIgnoreReturnValue
    private WFMOrderDetailsPackageLinesTab injectPackageLinesTab(
            final WFMOrderDetailsPackageLinesTab instance
    ) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        WFMOrderDetailsPackageLinesTab_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        WFMOrderDetailsPackageLinesTab_MembersInjector.injectOrdersPresenter(instance, provideListPresenter());
        return instance;
    }

    /**
     * Uses the same three getters in the same order as createCompositePresenter. The
     * TimestampSender it builds goes through injectSharedDependencies before it is returned. The
     * return type is TimestampSender whatever the method name says.
     */
    private TimestampSender createTransactionsPresenter() {
        return injectSharedDependencies(
                TimestampSenderProvider.create(
                        NullChecks.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"),
                        NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"),
                        NullChecks.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method")));
    }

    /**
     * BankSelectionFragment gets its own members through ChatSessionInjector, with the presenter
     * from createAccessoriesPresenter() set before the event bus.
     */
    @CanIgnoreReturnValue
    private BankSelectionFragment injectLandingScreen(final BankSelectionFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ChatSessionInjector.injectPresenter(instance, createAccessoriesPresenter());
        ChatSessionInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }


    /**
     * CWNChangeAreaCodeByStateAndCityFragment receives two presenters besides the base one. The
     * SPOC verification landing presenter comes from provideSpocLandingPresenter() and the
     * transactions presenter from provideTransactionsPresenter().
     */
    @CanIgnoreReturnValue
    private CWNChangeAreaCodeByStateAndCityFragment injectCwnChangeAreaCodeFragment(
            final CWNChangeAreaCodeByStateAndCityFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CWNChangeAreaCodeByStateAndCityFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CWNChangeAreaCodeByStateAndCityFragment_MembersInjector.injectSPOCVerificationLandingPresenter(instance,
                provideSpocLandingPresenter());
        CWNChangeAreaCodeByStateAndCityFragment_MembersInjector.injectTransactionsPresenter(instance,
                provideTransactionsPresenter());
        return instance;
    }

    /**
     * DataBoostLandingScreenFragment gets its own members through DataBoostFragmentInjector, with
     * the presenter from buildDataBoostPresenter().
     */
    @CanIgnoreReturnValue
    private DataBoostLandingScreenFragment injectDataBoostLandingScreenFragment(
            final DataBoostLandingScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        DataBoostFragmentInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        DataBoostFragmentInjector.injectPresenter(instance, buildDataBoostPresenter());
        return instance;
    }

    /**
     * FragmentAccountsList gets getConfigManager() twice, once for the base class and once through
     * its own injector. Its own injector runs last, after shared preferences, the presenter from
     * buildAccountsPresenter() and the event bus.
     */
    @CanIgnoreReturnValue
    private FragmentAccountsList injectAccountsListFragment(final FragmentAccountsList instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentAccountsList_MembersInjector.injectSharedPreferences(instance, NullChecks.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        FragmentAccountsList_MembersInjector.injectPresenter(instance, buildAccountsPresenter());
        FragmentAccountsList_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // This second write of getConfigManager() goes to the subclass member. The MVBBaseFragment
        // call above sets only the base member, so dropping either call leaves one of the two
        // without an injected value.
        FragmentAccountsList_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }



    /**
     * FragmentTxnHistoryDetails matches FragmentTxnHistory except that it receives no shared
     * preferences.
     */
    @CanIgnoreReturnValue
    private FragmentTxnHistoryDetails injectTxnHistoryDetailsFragment(
            final FragmentTxnHistoryDetails instance
    ) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentTxnHistoryDetails_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FragmentTxnHistoryDetails_MembersInjector.injectTxnHistoryPresenter(instance, buildTxnHistoryPresenter());
        return instance;
    }

    /**
     * PelnoLioSummaryFragment shares its presenter pairing with AddADeviceScreenFragment:
     * provideNsePlanAllowancePresenter() for the main presenter and buildCheckoutPresenter() for
     * accessories.
     */
    @CanIgnoreReturnValue
    private PelnoLioSummaryFragment injectPelnoLioSummaryFragment(
            final PelnoLioSummaryFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, NullChecks.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        PelnoLioSummaryFragment_MembersInjector.injectEventBus(instance, NullChecks.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        PelnoLioSummaryFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
        PelnoLioSummaryFragment_MembersInjector.injectAccessoriesPresenter(instance, buildCheckoutPresenter());
        return instance;
    }


}
