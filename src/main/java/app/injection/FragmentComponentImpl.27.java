package app.injection;

import android.app.Application;
import app.zenveza.ZenveZaValidationFragment;
import chat.db.ChatDatabase;
import checks.NullChecks;
import com.fenlato.mqtt.MqttMessageService;
import com.fenlato.mvb_redesign.ui.datahub.DataHubAlertsFragment;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDataHubDetails;
import com.fenlato.mvb_redesign.ui.datahub.FragmentIndividualLinesTab;
import com.fenlato.mvb_redesign.ui.login.LoginSimpVerifyOTPFragment;
import com.fenlato.mvb_redesign.ui.login.LoginSimplificationFragment;
import com.fenlato.mvb_redesign.ui.paybill.FragmentEditFutureDatedPaymentsScreen;
import com.fenlato.mvb_redesign.ui.paybill.PayBillAccountsListLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillHistoryFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillNewPymtMethodFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillTabsListLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillValidateCVCFragment;
import com.fenlato.mvb_redesign.ui.paybill.QuickPayInitScreenFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillAddBankAccountFragment;
import com.fenlato.mvb_redesign.ui.paybill.prelogin.PreLoginBillPaymentViwPDFScreen;
import com.fenlato.mvb_redesign.ui.spc.SPCAuthFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInDeviceIdDetailsScreenFragment;
import com.fenlato.ui.accessories.checkout.ShopCheckoutEmptyCartFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.SameDayDeliveryMethodFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopAddressListFragment;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutSelectBillAccountFragment;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutWirelessNoSearchFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddCreditCardFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutPaymentMethodFragment;
import com.fenlato.ui.accessories.cloud.CloudStoragePlanFragment;
import com.fenlato.ui.accessories.nse.NSESelectPlanScreenFragment;
import com.fenlato.ui.accessories.nse.NsePlanAllowanceScreenFragment;
import com.fenlato.ui.accessories.nso.NsoLandingScreenFragment;
import com.fenlato.ui.accessories.shop_details.FragmentShopDetailsLanding;
import com.fenlato.ui.accessories.shop_landing.FragmentShopLanding;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDALandingScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan.CIPFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineUserDeviceDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg.NorroTiaScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_device_agreement.FragmentXupPrileZa;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.FragmentTorneRioLines;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.GalsaTixScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options.XupPurchaseOptionsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingFragment;
import com.fenlato.ui.account.device_pay_off.TorlaFenSummaryFragment;
import com.fenlato.ui.business_internet.BusinessInternetLandingScreenFragment;
import com.fenlato.ui.business_internet.BusinessInternetNewAddressScreenFragment;
import com.fenlato.ui.business_internet.FiveGCancelScheduleFragment;
import com.fenlato.ui.business_internet.FiveGPlanSelectionScreenFragment;
import com.fenlato.ui.business_internet.FiveGTermsAndConditionsFragment;
import com.fenlato.ui.buss.BussAccountListFragment;
import com.fenlato.ui.buss.BussMaintLandingFragment;
import com.fenlato.ui.buss.BussManageAccountListFragment;
import com.fenlato.ui.buss.BussManageSubProductsLandingFragment;
import com.fenlato.ui.buss.BussReviewFragment;
import com.fenlato.ui.compass.CompassAntennaFragment;
import com.fenlato.ui.compass.CompassSetUpCompletedScreenFragment;
import com.fenlato.ui.digital_prospect.DPStepsScreenFragment;
import com.fenlato.ui.digital_prospect.dp_location.DpConfirmYourLocationScreenFragment;
import com.fenlato.ui.forgotusername.ForgotUserNameConfirmationFragment;
import com.fenlato.ui.history.txnhistory_redesign.FragmentTxnHistory;
import com.fenlato.ui.jax.FragmentJaxBusLanding;
import com.fenlato.ui.launcher.AccountAuthorizationScreenFragment;
import com.fenlato.ui.launcher.CallUsScreenFragment;
import com.fenlato.ui.launcher.LockedOutFragment;
import com.fenlato.ui.launcher.PwdExpFragment;
import com.fenlato.ui.launcher.SplashFragment;
import com.fenlato.ui.launcher.contactus.ScheduleCallbackFragment;
import com.fenlato.ui.menu_setting.FragmentMenuSettingTermAndConditionsScreen;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentChangePassword;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentChangeUsername;
import com.fenlato.ui.orders_redesign.OrdersListFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.service_address.MCSOrderServiceAddressFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab.WFMOrderDetailsPackageLineRowAdapter;
import com.fenlato.ui.plan.FragmentJaxReview;
import com.fenlato.ui.plan.FragmentUnlimitedLanding;
import com.fenlato.ui.selfregistration.RegistrationFragment;
import com.fenlato.ui.spc.FeedCardFragment;
import com.fenlato.ui.spoc.EnterOTPFragment;
import com.fenlato.ui.spoc.RegistrationConfirmationSignInFlowFragment;
import com.fenlato.ui.transactions.ChangeWirelessIdFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ARFLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ARFResponseScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.EssentialLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.InternationalFeaturesLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ProductivityToolsLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFRetrieveFeaturesScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFValidateFeaturesScreenFragment;
import com.fenlato.ui.transactions.call_forwarding.FragmentCallForwardingInit;
import com.fenlato.ui.transactions.change_cost_center.CCCManagerApprovalFragment;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByZipFragment;
import com.fenlato.ui.transactions.cwn.CWNResponseScreenFragment;
import com.fenlato.ui.transactions.cwn.port_in.PortInDetailsFragment;
import com.fenlato.ui.transactions.cwn.port_in.PortInLandingFragment;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceReviewFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimDeviceIDHelpFragment;
import com.fenlato.ui.transactions.suspend.SuspendLandingScreenFragment;
import com.fenlato.ui.bravano.StoreLocatorErrorScreenFragment;
import com.fenlato.ui.bravano.StoreLocatorLandingFragmentNew;
import com.fenlato.ui.webpage.LoadWebPageFragment;
import com.selneno.ui.launcher.touch_id.FingerPrintTermsFragment;
import app.di.AppComponent2;
import app.di2.ScreenNavigator;
import app.injection2.PayBillSaveBankAccountFragment;
import presenter.PresenterFactory;

/**
 * Hands screens, adapters and services their dependencies. Each show method passes its argument
 * straight to one private inject method and does nothing else. Instances come only from Builder,
 * since the constructor is private.
 */
public final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Fixed at construction from the value Builder.build() already checked, so it is never null
     * here.
     */
    private final AppModule appModule;

    private final AppComponent2 appComponent;

    /**
     * These two are not final and the constructor body does not assign them directly. Code that
     * reads them must run after initializeProviders has completed.
     */
    private PresenterFactory<ChatDatabase> dependencyProvider;

    private PresenterFactory<Application> applicationProvider;

    /**
     * Only Builder.build() calls this, and only after all three arguments have passed
     * checkBuilderRequirement. componentDependencyParam is not kept as a field; it is used only
     * during initializeProviders.
     */
    private FragmentComponentImpl(AppModule appModuleParam, AppComponent2 appComponentParam,
            ScreenNavigator componentDependencyParam) {

        // Both final fields are assigned before initializeProviders runs, so anything it reads
        // from them is already set. Moving that call above these lines would expose the fields
        // while still unset.
        this.appComponent = appComponentParam;
        this.appModule = appModuleParam;
        // Provider setup happens once per component instance. All inject calls made later through
        // this instance share what it builds.
        initializeProviders(appModuleParam, appComponentParam, componentDependencyParam);
    }

    /**
     * Every show method follows this shape: one call, no return value, no extra checks. The
     * argument goes on unchanged, and a null argument is not rejected here.
     */
    @Override
    public void showPayBillHistory(PayBillHistoryFragment payBillHistoryFragment) {
        injectPayBillHistory(payBillHistoryFragment);
    }

    @Override
    public void showEnterOTP(EnterOTPFragment enterOTPFragment) {
        injectEnterOtpFragment(enterOTPFragment);
    }

    @Override
    public void showBussAccountList(BussAccountListFragment instance) {
        injectBussAccountList(instance);
    }

    /**
     * This delegates to injectBillingFragment, which does not follow the show/inject naming used
     * by most methods. Find the target by the call, not by the screen name.
     */
    @Override
    public void showPayBillSaveBankAccount(PayBillSaveBankAccountFragment payBillSaveBankAccountFragment) {
        injectBillingFragment(payBillSaveBankAccountFragment);
    }

    @Override
    public void showCompassAntenna(CompassAntennaFragment compassAntennaFragment) {
        injectCompassAntennaFragment(compassAntennaFragment);
    }

    /**
     * The argument is a message service, not a fragment, but it is injected the same way through
     * this component.
     */
    @Override
    public void showMqttMessageService(MqttMessageService mqttMessageService) {
        // The target is the "2" variant of the inject method. Keep this pairing if the
        // non-suffixed name is ever added.
        injectMqttMessageService2(mqttMessageService);
    }

    @Override
    public void showBussManageSubProductsLanding(BussManageSubProductsLandingFragment instance) {
        injectBussManageSubProductsLanding(instance);
    }

    @Override
    public void showLoginSimpVerifyOTP(LoginSimpVerifyOTPFragment loginSimpVerifyOTPFragment) {
        // Two OTP screens exist: EnterOTPFragment goes to injectEnterOtpFragment, and this one
        // goes to injectVerifyOtpFragment. Keep the two separate when editing either.
        injectVerifyOtpFragment(loginSimpVerifyOTPFragment);
    }

    @Override
    public void showPwdExp(PwdExpFragment pwdExpFragment) {
        injectPwdExpFragment2(pwdExpFragment);
    }

    @Override
    public void showCCCManagerApproval(CCCManagerApprovalFragment cccManagerApprovalFragment) {
        injectCccManagerApproval(cccManagerApprovalFragment);
    }

    @Override
    public void showNSESelectPlanScreen(
            NSESelectPlanScreenFragment nSESelectPlanScreenFragment) {
        injectNseSelectPlanFragment(nSESelectPlanScreenFragment);
    }

    @Override
    public void showLineUserDeviceDetails(FragmentLineUserDeviceDetails fragmentLineUserDeviceDetails) {
        injectFragmentLineUserDeviceDetails(fragmentLineUserDeviceDetails);
    }

    @Override
    public void showSPCAuth(SPCAuthFragment instance) {
        injectSpcAuthFragment(instance);
    }

    @Override
    public void showTradeInDeviceIdDetailsScreen(TradeInDeviceIdDetailsScreenFragment tradeInDeviceIdDetailsScreenFragment) {
        injectTradeInDeviceIdDetails(tradeInDeviceIdDetailsScreenFragment);
    }

    @Override
    public void showCWNChangeAreaCodeByZip(CWNChangeAreaCodeByZipFragment cWNChangeAreaCodeByZipFragment) {
        injectChangeAreaCodeByZipFragment(cWNChangeAreaCodeByZipFragment);
    }

    @Override
    public void showChangeWirelessId(
            ChangeWirelessIdFragment changeWirelessIdFragment) {
        injectChangeWirelessIdFragment(changeWirelessIdFragment);
    }

    @Override
    public void showCallForwardingInit(FragmentCallForwardingInit fragmentCallForwardingInit) {
        injectCallForwardingFragment(fragmentCallForwardingInit);
    }

    @Override
    public void showAccountAuthorizationScreen(AccountAuthorizationScreenFragment accountAuthorizationScreenFragment) {
        injectAccountAuthorizationScreenFragment(accountAuthorizationScreenFragment);
    }

    @Override
    public void showTorneRioLines(FragmentTorneRioLines instance) {
        injectTorneRioLines(instance);
    }

    @Override
    public void showShopAddressList(ShopAddressListFragment shopAddressListFragment) {
        injectShopAddressList(shopAddressListFragment);
    }

    @Override
    public void showChangePassword(FragmentChangePassword fragmentChangePassword) {
        injectChangePassword(fragmentChangePassword);
    }

    @Override
    public void showForgotUserNameConfirmation(ForgotUserNameConfirmationFragment forgotUserNameConfirmationFragment) {
        injectForgotUserNameConfirmationFragment(forgotUserNameConfirmationFragment);
    }

    @Override
    public void showJaxBusLanding(FragmentJaxBusLanding
            fragmentJaxBusLanding) {
        injectJaxBusLanding(fragmentJaxBusLanding);
    }

    @Override
    public void showCallUsScreen(CallUsScreenFragment fragment) {
        injectCallUsScreen(fragment);
    }

    @Override
    public void showNsoLandingScreen(NsoLandingScreenFragment fragment) {
        injectNsoLandingScreenFragment(fragment);
    }

    @Override
    public void showMenuSettingTermAndConditionsScreen(FragmentMenuSettingTermAndConditionsScreen fragment) {
        // The menu terms screen delegates to injectTermAndConditions, a name without the screen's
        // menu prefix. Check the call target before renaming either side.
        injectTermAndConditions(fragment);
    }

    @Override
    public void showPayBillTabsListLanding(PayBillTabsListLandingFragment payBillTabsListLandingFragment) {
        injectPayBillTabsListLanding(payBillTabsListLandingFragment);
    }

    @Override
    public void showStoreLocatorLandingNew(StoreLocatorLandingFragmentNew
            fragment) {
        injectStoreLocatorLandingFragment(fragment);
    }

    @Override
    public void showGalsaTixScreen(GalsaTixScreenFragment fragment) {
        injectGalsaTixFragment(fragment);
    }

    @Override
    public void showFiveGCancelSchedule(FiveGCancelScheduleFragment instance) {
        injectCancelScheduleFragment(instance);
    }

    @Override
    public void showOrdersList(OrdersListFragment instance) {
        injectOrdersListFragment(instance);
    }

    @Override
    public void showShopCheckoutAddCreditCard(ShopCheckoutAddCreditCardFragment screen) {
        injectAddCreditCardFragment(screen);
    }

    @Override
    public void showShopLanding(FragmentShopLanding fragmentShopLanding) {
        injectShopLanding(fragmentShopLanding);
    }

    @Override
    public void showEditFutureDatedPaymentsScreen(
            FragmentEditFutureDatedPaymentsScreen fragment) {
        injectEditFutureDatedPaymentsScreen(fragment);
    }

    @Override
    public void showScheduleCallback(ScheduleCallbackFragment scheduleCallbackFragment) {
        injectScheduleCallbackFragment(scheduleCallbackFragment);
    }

    @Override
    public void showCDALandingScreen(CDALandingScreenFragment cDALandingScreenFragment) {
        injectCDALandingScreenFragment(cDALandingScreenFragment);
    }

    @Override
    public void showPortInLanding(PortInLandingFragment
            portInLandingFragment) {
        injectPortInLandingFragment(portInLandingFragment);
    }

    @Override
    public void showShopCheckoutSelectBillAccount(ShopCheckoutSelectBillAccountFragment shopCheckoutSelectBillAccountFragment) {
        // This pairs with the "2" variant, like the other suffixed targets in this class. The
        // screen and the inject method carry different names.
        injectShopCheckoutSelectBillAccountFragment2(shopCheckoutSelectBillAccountFragment);
    }

    @Override
    public void showLoginSimplification(LoginSimplificationFragment fragment) {
        injectSimplification(fragment);
    }

    @Override
    public void showCompassSetUpCompletedScreen(CompassSetUpCompletedScreenFragment fragment) {
        injectCompassSetUpFragment(fragment);
    }

    @Override
    public void showXupPurchaseOptions(XupPurchaseOptionsFragment instance) {
        injectXupPurchaseOptionsFragment(instance);
    }

    @Override
    public void showDPStepsScreen(DPStepsScreenFragment fragment) {
        injectDpStepsScreenFragment(fragment);
    }

    @Override
    public void showCWNResponseScreen(CWNResponseScreenFragment instance) {
        injectCwnResponseScreen(instance);
    }

    @Override
    public void showBussManageAccountList(BussManageAccountListFragment instance) {
        injectBussManageAccountListFragment(instance);
    }

    @Override
    public void showBusinessInternetNewAddressScreen(BusinessInternetNewAddressScreenFragment instance) {
        injectBusinessInternetNewAddressFragment(instance);
    }


    /**
     * The bill comparison screen delegates to injectLegacyFragment, so the inject method's name
     * does not reveal which screen it serves.
     */
    @Override
    public void showZenveZaValidation(ZenveZaValidationFragment legacyFragment) {
        injectLegacyFragment(legacyFragment);
    }

    @Override
    public void showSameDayDeliveryMethod(SameDayDeliveryMethodFragment sameDayDeliveryMethodFragment) {
        injectSameDayDelivery(sameDayDeliveryMethodFragment);
    }

    @Override
    public void showDpConfirmYourLocationScreen(DpConfirmYourLocationScreenFragment dpConfirmYourLocationScreenFragment) {
        injectDpConfirmYourLocationScreenFragment2(dpConfirmYourLocationScreenFragment);
    }

    /**
     * The argument is a row adapter rather than a fragment. It still receives its dependencies
     * through this component.
     */
    @Override
    public void showWFMOrderDetailsPackageLineRow(
            WFMOrderDetailsPackageLineRowAdapter wfmOrderDetailsPackageLineRowAdapter) {
        // Delegates to injectPackageLineRowAdapter, whose name drops the WFM order-details prefix
        // of the type.
        injectPackageLineRowAdapter(wfmOrderDetailsPackageLineRowAdapter);
    }

    @Override
    public void showShopCheckoutPaymentMethod(ShopCheckoutPaymentMethodFragment shopCheckoutPaymentMethodFragment) {
        injectShopCheckoutPaymentMethod(shopCheckoutPaymentMethodFragment);
    }

    @Override
    public void showFiveGPlanSelectionScreen(FiveGPlanSelectionScreenFragment fragment) {
        injectFiveGPlanSelection(fragment);
    }

    @Override
    public void showDataHubAlerts(DataHubAlertsFragment fragment) {
        injectDataHubAlertsFragment(fragment);
    }

    @Override
    public void showShopCheckoutWirelessNoSearch(ShopCheckoutWirelessNoSearchFragment
                                                         screen) {
        injectShopCheckoutWirelessNoSearchFragment2(screen);
    }

    @Override
    public void showLockedOut(LockedOutFragment lockedOutFragment) {
        injectLockedOut(lockedOutFragment);
    }

    @Override
    public void showQuickPayInitScreen(QuickPayInitScreenFragment fragment) {
        injectQuickPayInitScreenFragment(fragment);
    }

    @Override
    public void showDataHubDetails(FragmentDataHubDetails fragmentDataHubDetails) {
        injectFragmentDataHubDetails2(fragmentDataHubDetails);
    }

    @Override
    public void showSuspendLandingScreen(SuspendLandingScreenFragment suspendLandingScreenFragment) {
        injectSuspendLanding(suspendLandingScreenFragment);
    }

    @Override
    public void showBussMaintLanding(BussMaintLandingFragment instance) {
        injectBussMaintLandingFragment(instance);
    }

    @Override
    public void showPayBillAddBankAccount(PayBillAddBankAccountFragment payBillAddBankAccountFragment) {
        injectAddBankAccountFragment(payBillAddBankAccountFragment);
    }

    @Override
    public void showBussReview(BussReviewFragment
            bussReviewFragment) {
        injectBussReview(bussReviewFragment);
    }

    @Override
    public void showPayBillNewPymtMethod(PayBillNewPymtMethodFragment payBillNewPymtMethodFragment) {
        injectPayBillNewPymtMethod(payBillNewPymtMethodFragment);
    }

    @Override
    public void showLoadWebPage(LoadWebPageFragment loadWebPageFragment) {
        injectLoadWebPageFragment(loadWebPageFragment);
    }

    @Override
    public void showTorlaFenSummary(TorlaFenSummaryFragment torlaFenSummary) {
        injectTorlaFenSummaryFragment(torlaFenSummary);
    }

    @Override
    public void showPortInDetails(PortInDetailsFragment portInDetailsFragment) {
        injectPortInDetailsFragment(portInDetailsFragment);
    }

    @Override
    public void showShopDetailsLanding(FragmentShopDetailsLanding fragmentShopDetailsLanding) {
        injectShopDetailsLanding(fragmentShopDetailsLanding);
    }

    @Override
    public void showSplash(SplashFragment splashFragment) {
        injectSplashFragment(splashFragment);
    }

    @Override
    public void showTxnHistory(FragmentTxnHistory instance) {
        injectTxnHistoryFragment(instance);
    }

    @Override
    public void showShopCheckoutEmptyCart(ShopCheckoutEmptyCartFragment screen) {
        injectEmptyCartFragment(screen);
    }

    @Override
    public void showProductivityToolsLanding(ProductivityToolsLandingFragment instance) {
        injectProductivityToolsLanding(instance);
    }

    @Override
    public void showBusinessInternetLandingScreen(BusinessInternetLandingScreenFragment instance) {
        injectBusinessInternetLandingFragment(instance);
    }

    @Override
    public void showNorroTiaScreen(NorroTiaScreenFragment instance) {
        injectNorroTia(instance);
    }

    @Override
    public void showJaxReview(FragmentJaxReview instance) {
        injectFragmentJaxReview(instance);
    }

    @Override
    public void showARFValidateFeaturesScreen(ARFValidateFeaturesScreenFragment fragment) {
        injectArfValidateFeaturesFragment(fragment);
    }

    @Override
    public void showARFResponseScreen(ARFResponseScreenFragment fragment) {
        injectARFResponseScreenFragment(fragment);
    }

    @Override
    public void showARFLanding(ARFLandingFragment arfLandingFragment) {
        injectArfLanding(arfLandingFragment);
    }

    @Override
    public void showARFRetrieveFeaturesScreen(ARFRetrieveFeaturesScreenFragment fragment) {
        injectArfRetrieveFeaturesScreen(fragment);
    }

    @Override
    public void showCloudStoragePlan(CloudStoragePlanFragment instance) {
        injectCloudStoragePlan(instance);
    }

    @Override
    public void showRegistration(RegistrationFragment registrationFragment) {
        injectRegistrationFragment(registrationFragment);
    }

    @Override
    public void showPayBillAccountsListLanding(PayBillAccountsListLandingFragment fragment) {
        injectPayBillAccountsList(fragment);
    }

    @Override
    public void showXupDeviceProtection(XupDeviceProtectionFragment fragment) {
        injectXupDeviceProtectionFragment(fragment);
    }

    @Override
    public void showLineDetailsLanding(LineDetailsLandingFragment fragment) {
        injectLineDetailsLanding(fragment);
    }

    @Override
    public void showEssentialLanding(EssentialLandingFragment fragment) {
        injectEssentialLandingFragment(fragment);
    }

    @Override
    public void showNsePlanAllowanceScreen(NsePlanAllowanceScreenFragment fragment) {
        injectNsePlanAllowanceScreen(fragment);
    }

    @Override
    public void showStoreLocatorErrorScreen(StoreLocatorErrorScreenFragment fragment) {
        injectStoreLocatorErrorScreenFragment(fragment);
    }

    @Override
    public void showMCSOrderServiceAddress(MCSOrderServiceAddressFragment fragment) {
        injectMcsServiceAddress(fragment);
    }

    @Override
    public void showPayBillValidateCVC(PayBillValidateCVCFragment fragment) {
        injectPayBillValidateCvc(fragment);
    }

    @Override
    public void showEsimDeviceIdHelp(EsimDeviceIDHelpFragment fragment) {
        injectEsimDeviceIdHelp(fragment);
    }

    @Override
    public void showCIPFeaturesScreen(CIPFeaturesScreenFragment instance) {
        injectCipFeaturesFragment(instance);
    }

    @Override
    public void showChangeUsername(FragmentChangeUsername instance) {
        injectChangeUsernameFragment(instance);
    }

    @Override
    public void showFeedCard(FeedCardFragment fragment) {
        injectFeedCard(fragment);
    }

    @Override
    public void showEsimChangeDeviceReview(EsimChangeDeviceReviewFragment fragment) {
        injectEsimChangeDeviceReview(fragment);
    }

    @Override
    public void showFingerPrintTerms(FingerPrintTermsFragment instance) {
        injectFingerPrintTerms(instance);
    }

    @Override
    public void showInternationalFeaturesLanding(
            InternationalFeaturesLandingFragment fragment) {
        injectInternationalFeaturesLandingFragment(fragment);
    }

    @Override
    public void showRegistrationConfirmationSignInFlow(RegistrationConfirmationSignInFlowFragment registerFragment) {
        injectRegistrationConfirmationSignInFlowFragment(registerFragment);
    }

    @Override
    public void showUnlimitedLanding(FragmentUnlimitedLanding fragment) {
        injectUnlimitedLandingFragment(fragment);
    }

    @Override
    public void showIndividualLinesTab(FragmentIndividualLinesTab fragment) {
        injectIndividualLinesTab(fragment);
    }

    @Override
    public void showFiveGTermsAndConditions(FiveGTermsAndConditionsFragment fragment) {
        injectFiveGTermsAndConditionsFragment(fragment);
    }

    @Override
    public void showPreLoginBillPaymentViwPDFScreen(PreLoginBillPaymentViwPDFScreen fragment) {
        injectPreLoginPaymentViewPdfScreen(fragment);
    }

    @Override
    public void showXupPrileZa(FragmentXupPrileZa fragment) {
        injectPrileZaFragment(fragment);
    }

    @Override
    public void showXUPOrderSummaryScreen(XUPOrderSummaryScreenFragment instance) {
        injectXupOrderSummaryFragment(instance);
    }

    /**
     * This is the only way to obtain a FragmentComponentImpl. All three values are required. The
     * setters may be called in any order and repeated, and the last value set wins.
     */
    public static final class Builder {
        private AppModule appModule;

        private AppComponent2 appComponent;

        private ScreenNavigator componentDependency;

        /**
         * The constructor is private, so only the enclosing class can create a Builder.
         */
        private Builder() {
        }

        /**
         * The value passes through NullChecks.checkNotNull before it is stored. The same pattern
         * applies to the other two setters.
         */
        public Builder setAppModule(AppModule appModule) {
            this.appModule = NullChecks.checkNotNull(appModule);
            return this;
        }

        public Builder setAppComponent(AppComponent2 appComponent) {
            this.appComponent = NullChecks.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each required value is checked before the component is built. The argument order here
         * must match the constructor: module, component, navigator.
         */
        public FragmentComponent build() {
            // Each check names the class of the value it guards, so a missing value can be traced
            // to its setter.
            NullChecks.checkBuilderRequirement(appModule, AppModule.class);
            NullChecks.checkBuilderRequirement(appComponent, AppComponent2.class);
            // The navigator is required even though the component does not keep it as a field.
            // Leaving it out stops build() just as a missing module would.
            NullChecks.checkBuilderRequirement(componentDependency, ScreenNavigator.class);
            // Every call returns a new component with its own providers, so two builds from the
            // same Builder do not share state.
            return new FragmentComponentImpl(appModule, appComponent, componentDependency);
        }

        /**
         * This setter sits after build() but is still required. Callers must set it before
         * build().
         */
        public Builder setComponentDependency(ScreenNavigator componentDependency) {
            // This is the same null guard as the other setters, applied before the value is
            // stored.
            this.componentDependency = NullChecks.checkNotNull(componentDependency);
            return this;
        }
    }
}
