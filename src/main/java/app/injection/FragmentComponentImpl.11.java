package app.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.datahub.FragmentOverViewTab;
import com.fenlato.mvb_redesign.ui.paybill.FragmentPayBillReviewScreen;
import com.fenlato.mvb_redesign.ui.paybill.PayBillHistoryFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillMultiAccountConfirmationScreenFragment;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.delivery_address.SameDayDeliveryMethodFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.SameDayDeliveryMethodFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGPaymentScreenFragment;
import com.fenlato.ui.business_internet.FiveGPaymentScreenFragment_MembersInjector;
import com.fenlato.ui.business_internet.FiveGPlanSelectionScreenFragment;
import com.fenlato.ui.business_internet.FiveGPlanSelectionScreenFragment_MembersInjector;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.launcher.ContactUsFragment;
import com.fenlato.ui.launcher.ContactUsFragment_MembersInjector;
import com.fenlato.ui.launcher.ContactUsLandingFragment;
import com.fenlato.ui.launcher.ContactUsLandingFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.mcs.details.MCSOrderDetailsFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.details.MCSOrderDetailsFragment_MembersInjector;
import com.fenlato.ui.orders_redesign.order_details.mcs.payments.MCSOrderDetailsPaymentFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.payments.MCSOrderDetailsPaymentFragment_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCategoryLandingScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCategoryLandingScreenFragment_MembersInjector;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCurrentFeaturesScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCurrentFeaturesScreenFragment_MembersInjector;
import com.fenlato.ui.transactions.change_cost_center.CCCConfirmationScreenFragment;
import com.fenlato.ui.transactions.change_cost_center.CCCConfirmationScreenFragment_MembersInjector;
import com.fenlato.ui.transactions.change_cost_center.CCCLandingFragment;
import com.fenlato.ui.transactions.change_cost_center.CCCLandingFragment_MembersInjector;

import dagger.internal.Preconditions;

import app.action.handlers.AccountActionHandler;
import app.action.handlers.AccountActionHandlerFactory;
import app.action.handlers.LandingActionHandler;
import app.action.handlers.LandingActionHandlerFactory;
import app.actions.ActionModelPresenter;
import app.di.AppComponent2;
import app.history.txn.TxnHistoryPresenter;
import app.injection3.TradeInValueFragment;
import app.injection3.TradeInValueFragmentMembersInjector;
import app.presenter2.BasePresenterInjector;
import app.transactions.routing.SharedPrefsPresenter;
import app.transactions.routing.SharedPrefsPresenterFactory;
import app.transactions.routing.TransactionResultPresenter;

/**
 * Fills the members of fragments and presenters from the application-wide component. Every value
 * taken from appComponent passes through Preconditions.checkNotNull. A getter that returns null
 * therefore fails here, at injection time, with a NullPointerException carrying the shown message,
 * and not later inside the fragment.
 */
public final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Source of every shared dependency below. Each getter is called again for every field it
     * fills, so if a getter hands out fresh objects, each field gets its own.
     */
    private final AppComponent2 appComponent;

    /**
     * Read only by EngageSession.create in injectFragmentOverViewTab2. That value is passed on
     * without the null check the appComponent getters get.
     */
    private final AppModule appModule;

    /**
     * Sets members in hierarchy order: MVBBaseFragment first, then HeaderFooterFragment, then the
     * fragment's own injector. Every inject method here returns the same instance it was given, so
     * callers may ignore the result, as the annotation allows.
     */
    @CanIgnoreReturnValue
    private TradeInValueFragment injectBaseFragment(TradeInValueFragment instance) {
        // getRequestConfig feeds the base event bus, the HeaderFooterFragment event bus and the
        // view below, and it is called once per use.
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        // createPresenter() runs once per injected fragment. Whether fragments share the result
        // depends on that method alone.
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        TradeInValueFragmentMembersInjector.injectDataSource(instance, createTransactionPresenter());
        // The view member is filled from the same getter as the event-bus members.
        TradeInValueFragmentMembersInjector.injectView(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Builds an AccountActionHandler through its factory, then runs member injection on it.
     * Factory arguments are positional: request handler factory, request config, TOS adapter,
     * shared preferences, then createPresenterDependency(). createFeatureModel and
     * createReviewModel pass the same five values in the same order.
     */
    private AccountActionHandler createFeaturePresenter() {
        return injectAccountActionHandler(AccountActionHandlerFactory.create(Preconditions.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createPresenterDependency()));
    }

    /**
     * Besides the base members, sets its own event bus and an add/remove-features presenter.
     * ARFCurrentFeaturesScreenFragment draws that presenter from the same
     * buildCyraLinPresenter().
     */
    @CanIgnoreReturnValue
    private ARFCategoryLandingScreenFragment injectARFCategoryLandingScreenFragment(ARFCategoryLandingScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ARFCategoryLandingScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ARFCategoryLandingScreenFragment_MembersInjector.injectCyraLinPresenter(instance, buildCyraLinPresenter());
        return instance;
    }

    /**
     * The transactions presenter comes from createTransactionResultPresenter(), the same source
     * CCCLandingFragment uses.
     */
    @CanIgnoreReturnValue
    private CCCConfirmationScreenFragment injectCCCConfirmationScreenFragment(CCCConfirmationScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CCCConfirmationScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CCCConfirmationScreenFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionResultPresenter());
        return instance;
    }

    /**
     * Two presenter members are filled through different injectors: the MVBBaseFragment one from
     * createPresenter(), then the fragment's own from createOrderPresenter(). This fragment gets
     * no event bus of its own.
     */
    @CanIgnoreReturnValue
    private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ContactUsFragment_MembersInjector.injectPresenter(instance, createOrderPresenter());
        return instance;
    }

    /**
     * Gets the plan-allowance presenter that FiveGPlanSelectionScreenFragment also receives, and
     * an accounts presenter from buildAccountsPresenter(), which SameDayDeliveryMethodFragment
     * shares as a source.
     */
    @CanIgnoreReturnValue
    private FiveGPaymentScreenFragment injectFiveGPaymentScreenFragment2(FiveGPaymentScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FiveGPaymentScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FiveGPaymentScreenFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
        FiveGPaymentScreenFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
        return instance;
    }

    /**
     * The EngageSession is built from appModule rather than an appComponent getter, so no null
     * check guards it. The fragment's own event bus is set after its presenter, unlike most
     * fragments here.
     */
    @CanIgnoreReturnValue
    private FragmentOverViewTab injectFragmentOverViewTab2(FragmentOverViewTab instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        // A new EngageSession.create call is made for every overview tab injected.
        com.fenlato.mvb_redesign.ui.datahub.FragmentOverViewTabMembersInjector.injectEngageSession(instance, EngageSession.create(appModule));
        com.fenlato.mvb_redesign.ui.datahub.FragmentOverViewTabMembersInjector.injectPresenter(instance, createSettingsPresenter());
        com.fenlato.mvb_redesign.ui.datahub.FragmentOverViewTabMembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Beyond the base members, sets its own event bus and an image loader taken from
     * createSetSecImgPresenter().
     */
    @CanIgnoreReturnValue
    private MCSOrderDetailsFragment injectMCSOrderDetailsFragment(MCSOrderDetailsFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MCSOrderDetailsFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MCSOrderDetailsFragment_MembersInjector.injectImageLoader(instance, createSetSecImgPresenter());
        return instance;
    }

    /**
     * Pay bill history, the pay bill review screen and the multi-account confirmation screen all
     * draw their bill repository from createPresenterComponent().
     */
    @CanIgnoreReturnValue
    private PayBillHistoryFragment injectPayBillHistoryFragment(PayBillHistoryFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        com.fenlato.mvb_redesign.ui.paybill.PayBillHistoryFragmentMembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        com.fenlato.mvb_redesign.ui.paybill.PayBillHistoryFragmentMembersInjector.injectBillRepository(instance, createPresenterComponent());
        return instance;
    }

    /**
     * Presenters receive only the three BasePresenter members: cache manager as handler, cert
     * pinner as HTTP stack, and request manager through provideVolleyCache.
     * injectTransactionResultPresenter2 and injectTxnHistoryPresenter2 repeat these three lines,
     * so a new BasePresenter member would need adding to each of them.
     */
    @CanIgnoreReturnValue
    private ActionModelPresenter injectActionModelPresenter2(ActionModelPresenter instance) {
        BasePresenterInjector.injectHandler(instance, Preconditions.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(instance, Preconditions.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(instance, Preconditions.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same three BasePresenter members, from the same getters, as injectActionModelPresenter2.
     */
    @CanIgnoreReturnValue
    private TransactionResultPresenter injectTransactionResultPresenter2(TransactionResultPresenter instance) {
        BasePresenterInjector.injectHandler(instance, Preconditions.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(instance, Preconditions.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(instance, Preconditions.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same five factory arguments, in the same order, as createFeaturePresenter. The handler then
     * passes through injectLandingActionHandler before it is returned.
     */
    private LandingActionHandler createFeatureModel() {
        return injectLandingActionHandler(LandingActionHandlerFactory.create(Preconditions.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createPresenterDependency()));
    }

    /**
     * Shares the add/remove-features presenter source with ARFCategoryLandingScreenFragment. Its
     * own event bus is set first, then the presenter.
     */
    @CanIgnoreReturnValue
    private ARFCurrentFeaturesScreenFragment injectARFCurrentFeaturesScreenFragment(ARFCurrentFeaturesScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ARFCurrentFeaturesScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ARFCurrentFeaturesScreenFragment_MembersInjector.injectCyraLinPresenter(instance, buildCyraLinPresenter());
        return instance;
    }

    /**
     * Same shape as injectCCCConfirmationScreenFragment: base members, own event bus, then a
     * presenter from createTransactionResultPresenter().
     */
    @CanIgnoreReturnValue
    private CCCLandingFragment injectCCCLandingFragment(CCCLandingFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CCCLandingFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        CCCLandingFragment_MembersInjector.injectTransactionsPresenter(instance, createTransactionResultPresenter());
        return instance;
    }

    /**
     * The fragment's own presenter comes from createPresenterFactory() and is set before its own
     * event bus.
     */
    @CanIgnoreReturnValue
    private ContactUsLandingFragment injectContactUsLandingFragment2(ContactUsLandingFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        ContactUsLandingFragment_MembersInjector.injectPresenter(instance, createPresenterFactory());
        ContactUsLandingFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Takes the plan-allowance presenter from provideNsePlanAllowancePresenter(), the same source
     * as the 5G payment screen. Unlike that screen, it gets no accounts presenter.
     */
    @CanIgnoreReturnValue
    private FiveGPlanSelectionScreenFragment injectFiveGPlanSelectionScreenFragment(FiveGPlanSelectionScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        FiveGPlanSelectionScreenFragment_MembersInjector.injectPresenter(instance, provideNsePlanAllowancePresenter());
        FiveGPlanSelectionScreenFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Gets no event bus of its own, unlike the history and multi-account confirmation screens.
     * Only the bill repository is added to the base members.
     */
    @CanIgnoreReturnValue
    private FragmentPayBillReviewScreen injectFragmentPayBillReviewScreen(FragmentPayBillReviewScreen instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        com.fenlato.mvb_redesign.ui.paybill.PayBillReviewScreenMembersInjector.injectBillRepository(instance, createPresenterComponent());
        return instance;
    }

    /**
     * Adds only its own event bus. Apart from the base one, no presenter is set for this fragment.
     */
    @CanIgnoreReturnValue
    private MCSOrderDetailsPaymentFragment injectMCSOrderDetailsPaymentFragment(MCSOrderDetailsPaymentFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MCSOrderDetailsPaymentFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The only fragment here that also receives shared preferences directly from appComponent.
     * They are null-checked like the other getters and set before the bill repository.
     */
    @CanIgnoreReturnValue
    private PayBillMultiAccountConfirmationScreenFragment injectPayBillMultiAccountConfirmationScreenFragment(PayBillMultiAccountConfirmationScreenFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        com.fenlato.mvb_redesign.ui.paybill.PayBillMultiAccountConfirmationScreenFragmentMembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        com.fenlato.mvb_redesign.ui.paybill.PayBillMultiAccountConfirmationScreenFragmentMembersInjector.injectPreferences(instance, Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        com.fenlato.mvb_redesign.ui.paybill.PayBillMultiAccountConfirmationScreenFragmentMembersInjector.injectBillRepository(instance, createPresenterComponent());
        return instance;
    }

    /**
     * Own event bus, then an accounts presenter from buildAccountsPresenter(), the same source the
     * 5G payment screen uses.
     */
    @CanIgnoreReturnValue
    private SameDayDeliveryMethodFragment injectSameDayDeliveryMethodFragment(SameDayDeliveryMethodFragment instance) {
        MVBBaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(instance, Preconditions.checkNotNull(appComponent.getConfigManager(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(instance, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        SameDayDeliveryMethodFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"));
        SameDayDeliveryMethodFragment_MembersInjector.injectAccountsPresenter(instance, buildAccountsPresenter());
        return instance;
    }

    /**
     * Same three BasePresenter members as the other presenter injectors. The presenter is returned
     * unchanged apart from these fields.
     */
    @CanIgnoreReturnValue
    private TxnHistoryPresenter injectTxnHistoryPresenter2(TxnHistoryPresenter instance) {
        BasePresenterInjector.injectHandler(instance, Preconditions.checkNotNull(appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(instance, Preconditions.checkNotNull(appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.provideVolleyCache(instance, Preconditions.checkNotNull(appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Builds a SharedPrefsPresenter with the same five positional arguments as
     * createFeaturePresenter and createFeatureModel. The result passes through injectPresenter
     * before it is returned.
     */
    private SharedPrefsPresenter createReviewModel() {
        return injectPresenter(SharedPrefsPresenterFactory.create(Preconditions.checkNotNull(appComponent.getRequestHandlerFactory(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getRequestConfig(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getTosAdapter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"), createPresenterDependency()));
    }
}
