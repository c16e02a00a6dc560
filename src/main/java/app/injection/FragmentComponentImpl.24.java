package app.injection;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDhLineUsage;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDhLineUsage_MembersInjector;
import com.fenlato.mvb_redesign.ui.datahub.FragmentOverViewTab;
import com.fenlato.mvb_redesign.ui.login.LoginRegValidateAnswerErrorFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillAddNewPymtMethodNewFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillBillingSummaryLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillSettingsFragment;
import com.fenlato.mvb_redesign.ui.paybill.QuickBillSummaryLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.QuickBillSummaryLandingFragment_MembersInjector;
import com.fenlato.mvb_redesign.ui.paybill.prelogin.PreLoginBillingPaymentDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInBrandSelectScreenFragment;
import com.fenlato.ui.MVBBaseFragment_MembersInjector;
import com.fenlato.ui.accessories.checkout.cost_breakdown.ShopCostBreakDownFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopCheckoutDeliveryMethodFragment;
import com.fenlato.ui.accessories.checkout.order_summary.ShopCheckoutOrderSummaryFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.CheckoutCardAndCvvScreenFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoDeviceIDHelpFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoDeviceIDHelpFragment_MembersInjector;
import com.fenlato.ui.accessories.nso.device_id_help.NsoDeviceIdSimIdHelpFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoOtherWaysDeviceIdHelpFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoSimIDHelpFragment;
import com.fenlato.ui.accessories.nso.device_id_help.SkipIMEIDetailsFragment;
import com.fenlato.ui.accessories.quickview.landing.ShopQuickViewLandingFragment;
import com.fenlato.ui.accessories.quickview.landing.ShopQuickViewLandingFragment_MembersInjector;
import com.fenlato.ui.accessories.shop_details.list_product.FragmentShopListProducts;
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.FragmentCommonShopLanding;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDAReviewScreenRebrandedFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceSeeAllLinesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxReviewScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_actions.FragmentLinesAction;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineUserDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionDetailsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionFragmentNew;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.features.XupQuickViewFeaturesFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.reviews.XupQuickViewReviewsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendation.FragmentXupRecommendations;
import com.fenlato.ui.account.device_pay_off.TorlaFenLandingScreenFragment;
import com.fenlato.ui.business_internet.FiveGPaymentScreenFragment;
import com.fenlato.ui.buss.BussCurrentSubscriptionScreenFragment;
import com.fenlato.ui.buss.BussLicensesFragment;
import com.fenlato.ui.buss.BussServiceInformationFragment;
import com.fenlato.ui.chatbot.ChatBotInitScreenFragment;
import com.fenlato.ui.common.HeaderFooterFragment_MembersInjector;
import com.fenlato.ui.compass.CompassStepsVideoFragment;
import com.fenlato.ui.compass.CompassStrongSignalScreenFragment;
import com.fenlato.ui.digital_prospect.DPDeliveryMethodScreenFragment;
import com.fenlato.ui.digital_prospect.DPOtpScreenFragment;
import com.fenlato.ui.digital_prospect.category_list.ProspectCategoryListScreenFragment;
import com.fenlato.ui.feeds.FeedLandingFragment;
import com.fenlato.ui.forgotpassword.OneTimePasscodeOptionsFragment;
import com.fenlato.ui.forgotpassword.OneTimePasscodeOptionsFragmentNew;
import com.fenlato.ui.ispu.ISPUStoreInfoFragment;
import com.fenlato.ui.ispu.ISPUStoreInfoFragment_MembersInjector;
import com.fenlato.ui.launcher.ContactUsLandingFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.manage_internet_devices.SyvaVikLandingFragment;
import com.fenlato.ui.manage_internet_devices.ManageInternetEditWifiFragment;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentOtpDeliveryMethod;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentResetSignInInfoLandingScreen;
import com.fenlato.ui.mixed_orders.summary.MOIncludedFeaturesFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.UpgradeTabLandingScreenFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.WFMOrderDetailsSummaryFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.account_level.WFMOrderDetailsAccountLevelFragment;
import com.fenlato.ui.plan.FragmentConfirmation;
import com.fenlato.ui.plan.FragmentDatePicker;
import com.fenlato.ui.selfregistration.CreateProfileFrgament;
import com.fenlato.ui.spc.SpcFeedScreenFragment;
import com.fenlato.ui.spoc.LoginOTPOptionFragment;
import com.fenlato.ui.spoc.OTPSummaryFragment;
import com.fenlato.ui.spoc.RegistrationConfirmationFragment;
import com.fenlato.ui.transactions.activate_equipment.FragActivateEquipmentReview;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFManageFeaturesScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFSubmitLineLevelScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.tmp_md_arf.ValidateARFTmpMdScreenFragment;
import com.fenlato.ui.transactions.cmb.CMBConfirmationFragment;
import com.fenlato.ui.transactions.cmb.CMBLandingFragment;
import com.fenlato.ui.transactions.cwn.CWNManagerApprovalFragment;
import com.fenlato.ui.transactions.cwn.ChangeWirelessNumberLandingFragmentNew;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceLandingFragment;
import com.fenlato.ui.transactions.manager_email.ManagerApprovalFragment;
import com.fenlato.ui.transactions.success_screen.SuccessScreenFragment;
import com.fenlato.ui.bravano.StoreDetailsScreenFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleConfirmationFragment;
import com.selneno.mvb_redesign.ui.registration.EnterPasswordScreenFragment;
import com.selneno.mvb_redesign.ui.registration.FragmentSetSecretQuestion;
import com.selneno.mvb_redesign.ui.registration.RegSetupUserNameFragment;

import app.injection2.BankSelectionFragment;
import app.zenveza.ZenveZaFragment;
import app.syvavia.SyvaViaAlertsFragment;
import checks.NullChecks;
import app.chatbot.di.DeviceDetailsViewModel;
import app.line.search.AppComponent;
import app.presenter2.BasePresenterInjector;
import app.injection3.TradeInLandingFragment;

/** Component implementation that performs member injection for the app's screens. */
public final class FragmentComponentImpl implements FragmentComponent {

    /**
     * Source of every shared dependency injected below. Each getter result is passed through
     * NullChecks.checkNotNullFromComponent, so a component method that returns null is reported
     * here, at injection time, rather than later inside the screen that uses the member.
     */
    private final AppComponent appComponent;

    /**
     * Each show method forwards its argument to the matching inject method and does nothing else.
     * It adds no checks of its own, so a null argument reaches that inject method unchanged.
     */
    @Override
    public void showOTPSummary(OTPSummaryFragment otpSummaryFragment) {
        injectOTPSummaryFragment(otpSummaryFragment);
    }

    @Override
    public void showLinesAction(FragmentLinesAction fragmentLinesAction) {
        injectFragmentLinesAction(fragmentLinesAction);
    }

    @Override
    public void showTradeInLanding(TradeInLandingFragment tradeInLandingFragment) {
        injectTradeInLandingFragment(tradeInLandingFragment);
    }

    @Override
    public void showNsoOtherWaysDeviceIdHelp(NsoOtherWaysDeviceIdHelpFragment nsoOtherWaysDeviceIdHelpFragment) {
        injectNsoOtherWaysDeviceIdHelpFragment(nsoOtherWaysDeviceIdHelpFragment);
    }

    @Override
    public void showCommonShopLanding(FragmentCommonShopLanding fragmentCommonShopLanding) {
        injectCommonShopLandingFragment(fragmentCommonShopLanding);
    }

    @Override
    public void showXupRecommendations(FragmentXupRecommendations fragmentXupRecommendations) {
        injectXupRecommendationsFragment(fragmentXupRecommendations);
    }

    @Override
    public void showPayBillBillingSummaryLanding(PayBillBillingSummaryLandingFragment payBillBillingSummaryLandingFragment) {
        injectBillingSummary(payBillBillingSummaryLandingFragment);
    }

    @Override
    public void showManagerApproval(ManagerApprovalFragment managerApprovalFragment) {
        injectManagerApprovalFragment(managerApprovalFragment);
    }

    @Override
    public void showNsoDeviceIdSimIdHelp(NsoDeviceIdSimIdHelpFragment nsoDeviceIdSimIdHelpFragment) {
        injectNsoDeviceIdSimIdHelpFragment(nsoDeviceIdSimIdHelpFragment);
    }

    @Override
    public void showSyvaViaAlerts(SyvaViaAlertsFragment syvaViaAlertsFragment) {
        injectSupportFragment(syvaViaAlertsFragment);
    }

    @Override
    public void showContactUsLanding(ContactUsLandingFragment contactUsLandingFragment) {
        injectContactUsLandingFragment(contactUsLandingFragment);
    }

    @Override
    public void showChatBotInitScreen(ChatBotInitScreenFragment chatBotInitScreenFragment) {
        injectChatBotInitScreenFragment(chatBotInitScreenFragment);
    }

    @Override
    public void showManageInternetEditWifi(ManageInternetEditWifiFragment manageInternetEditWifiFragment) {
        injectManageInternetEditWifiFragment(manageInternetEditWifiFragment);
    }

    @Override
    public void showTorlaFenLandingScreen(TorlaFenLandingScreenFragment torlaFenLandingScreenFragment) {
        injectTorlaFenLandingScreenFragment(torlaFenLandingScreenFragment);
    }

    @Override
    public void showNsoSimIdHelp(NsoSimIDHelpFragment nsoSimIDHelpFragment) {
        injectNsoSimIdHelpFragment(nsoSimIDHelpFragment);
    }

    @Override
    public void showJaxReviewScreen(JaxReviewScreenFragment jaxReviewScreenFragment) {
        injectJaxReviewScreenFragment(jaxReviewScreenFragment);
    }

    @Override
    public void showRegSetupUserName(RegSetupUserNameFragment regSetupUserNameFragment) {
        injectRegSetupUserNameFragment(regSetupUserNameFragment);
    }

    @Override
    public void showSuccessScreen(SuccessScreenFragment successScreenFragment) {
        injectSuccessScreenFragment(successScreenFragment);
    }

    @Override
    public void showCreateProfile(CreateProfileFrgament createProfileFrgament) {
        injectCreateProfileFragment(createProfileFrgament);
    }

    @Override
    public void showCompassStepsVideo(CompassStepsVideoFragment compassStepsVideoFragment) {
        injectStepsVideo(compassStepsVideoFragment);
    }

    @Override
    public void showLoginRegValidateAnswerError(LoginRegValidateAnswerErrorFragment loginRegValidateAnswerErrorFragment) {
        injectValidateAnswerErrorFragment(loginRegValidateAnswerErrorFragment);
    }

    @Override
    public void showPreLoginBillingPaymentDetailsScreen(PreLoginBillingPaymentDetailsScreenFragment preLoginBillingPaymentDetailsScreenFragment) {
        injectPreLoginPaymentDetailsFragment(preLoginBillingPaymentDetailsScreenFragment);
    }

    @Override
    public void showFiveGPaymentScreen(FiveGPaymentScreenFragment fiveGPaymentScreenFragment) {
        injectFiveGPaymentScreenFragment(fiveGPaymentScreenFragment);
    }

    @Override
    public void showPayBillSettings(PayBillSettingsFragment payBillSettingsFragment) {
        injectPayBillSettingsFragment(payBillSettingsFragment);
    }

    @Override
    public void showOverViewTab(FragmentOverViewTab fragmentOverViewTab) {
        injectFragmentOverViewTab(fragmentOverViewTab);
    }

    @Override
    public void showARFManageFeaturesScreen(ARFManageFeaturesScreenFragment aRFManageFeaturesScreenFragment) {
        injectArfManageFeatures(aRFManageFeaturesScreenFragment);
    }

    @Override
    public void showCMBConfirmation(CMBConfirmationFragment cMBConfirmationFragment) {
        injectCmbConfirmationFragment(cMBConfirmationFragment);
    }

    @Override
    public void showBussCurrentSubscriptionScreen(BussCurrentSubscriptionScreenFragment bussCurrentSubscriptionScreenFragment) {
        injectBussCurrentSubscription(bussCurrentSubscriptionScreenFragment);
    }

    @Override
    public void showCheckoutCardAndCvvScreen(CheckoutCardAndCvvScreenFragment checkoutCardAndCvvScreenFragment) {
        injectCheckoutCardAndCvv(checkoutCardAndCvvScreenFragment);
    }

    @Override
    public void showBussServiceInformation(BussServiceInformationFragment bussServiceInformationFragment) {
        injectBussServiceInformationFragment(bussServiceInformationFragment);
    }

    @Override
    public void showCWNManagerApproval(CWNManagerApprovalFragment cWNManagerApprovalFragment) {
        injectCwnManagerApprovalFragment(cWNManagerApprovalFragment);
    }

    @Override
    public void showWFMOrderDetailsAccountLevel(WFMOrderDetailsAccountLevelFragment wFMOrderDetailsAccountLevelFragment) {
        injectWfmOrderDetailsAccountLevelFragment(wFMOrderDetailsAccountLevelFragment);
    }

    @Override
    public void showXupQuickViewFeatures(XupQuickViewFeaturesFragment xupQuickViewFeaturesFragment) {
        injectXupQuickViewFeaturesFragment(xupQuickViewFeaturesFragment);
    }

    @Override
    public void showSkipIMEIDetails(SkipIMEIDetailsFragment skipIMEIDetailsFragment) {
        injectSkipIMEIDetailsFragment(skipIMEIDetailsFragment);
    }

    @Override
    public void showSetSecretQuestion(FragmentSetSecretQuestion fragmentSetSecretQuestion) {
        injectFragmentSetSecretQuestion(fragmentSetSecretQuestion);
    }

    @Override
    public void showARFSubmitLineLevelScreen(ARFSubmitLineLevelScreenFragment aRFSubmitLineLevelScreenFragment) {
        injectArfSubmitLineLevelScreenFragment(aRFSubmitLineLevelScreenFragment);
    }

    @Override
    public void showShopCheckoutOrderSummary(ShopCheckoutOrderSummaryFragment shopCheckoutOrderSummaryFragment) {
        injectShopCheckoutOrderSummaryFragment(shopCheckoutOrderSummaryFragment);
    }

    @Override
    public void showChangeWirelessNumberLandingNew(ChangeWirelessNumberLandingFragmentNew changeWirelessNumberLandingFragmentNew) {
        injectChangeWirelessNumberLandingFragment(changeWirelessNumberLandingFragmentNew);
    }

    @Override
    public void showCompassStrongSignalScreen(CompassStrongSignalScreenFragment compassStrongSignalScreenFragment) {
        injectStrongSignalScreen(compassStrongSignalScreenFragment);
    }

    @Override
    public void showCPCAllowanceSeeAllLinesScreen(CPCAllowanceSeeAllLinesScreenFragment cPCAllowanceSeeAllLinesScreenFragment) {
        injectCPCAllowanceSeeAllLinesFragment(cPCAllowanceSeeAllLinesScreenFragment);
    }

    @Override
    public void showBankSelection(BankSelectionFragment bankSelectionFragment) {
        injectBankSelectionFragment(bankSelectionFragment);
    }

    @Override
    public void showEsimChangeDeviceLanding(EsimChangeDeviceLandingFragment esimChangeDeviceLandingFragment) {
        injectEsimDeviceLandingFragment(esimChangeDeviceLandingFragment);
    }

    @Override
    public void showZenveZa(ZenveZaFragment zenveZaFragment) {
        injectZenveZaFragment(zenveZaFragment);
    }

    @Override
    public void showProspectCategoryListScreen(ProspectCategoryListScreenFragment prospectCategoryListScreenFragment) {
        injectProspectCategoryListFragment(prospectCategoryListScreenFragment);
    }

    @Override
    public void showOneTimePasscodeOptions(OneTimePasscodeOptionsFragment oneTimePasscodeOptionsFragment) {
        injectOneTimePasscodeOptionsFragment(oneTimePasscodeOptionsFragment);
    }

    @Override
    public void showUpgradeTabLandingScreen(UpgradeTabLandingScreenFragment upgradeTabLandingScreenFragment) {
        injectUpgradeTabLandingScreenFragment(upgradeTabLandingScreenFragment);
    }

    @Override
    public void showFeedLanding(FeedLandingFragment feedLandingFragment) {
        injectFeedLandingFragment(feedLandingFragment);
    }

    @Override
    public void showLoginOTPOption(LoginOTPOptionFragment loginOTPOptionFragment) {
        injectLoginOtpOptionFragment(loginOTPOptionFragment);
    }

    @Override
    public void showSyvaVikLanding(SyvaVikLandingFragment syvaVikLandingFragment) {
        injectSyvaVikLandingFragment(syvaVikLandingFragment);
    }

    @Override
    public void showConfirmation(FragmentConfirmation fragmentConfirmation) {
        injectFragmentConfirmation(fragmentConfirmation);
    }

    @Override
    public void showPayBillAddNewPymtMethodNew(PayBillAddNewPymtMethodNewFragment payBillAddNewPymtMethodNewFragment) {
        injectAddNewPaymentMethodFragment(payBillAddNewPymtMethodNewFragment);
    }

    @Override
    public void showSpcFeedScreen(SpcFeedScreenFragment spcFeedScreenFragment) {
        injectSpcFeedScreenFragment(spcFeedScreenFragment);
    }

    @Override
    public void showShopCostBreakDown(ShopCostBreakDownFragment shopCostBreakDownFragment) {
        injectShopCostBreakDownFragment(shopCostBreakDownFragment);
    }

    @Override
    public void showResetSignInInfoLandingScreen(FragmentResetSignInInfoLandingScreen fragmentResetSignInInfoLandingScreen) {
        injectResetSignInInfo(fragmentResetSignInInfoLandingScreen);
    }

    @Override
    public void showDPOtpScreen(DPOtpScreenFragment dPOtpScreenFragment) {
        injectDpOtpScreenFragment(dPOtpScreenFragment);
    }

    @Override
    public void showStoreDetailsScreen(StoreDetailsScreenFragment storeDetailsScreenFragment) {
        injectStoreDetailsScreenFragment(storeDetailsScreenFragment);
    }

    @Override
    public void showISPUStoreInfo(ISPUStoreInfoFragment iSPUStoreInfoFragment) {
        injectIspuStoreInfoMembers(iSPUStoreInfoFragment);
    }

    @Override
    public void showDPDeliveryMethodScreen(DPDeliveryMethodScreenFragment dPDeliveryMethodScreenFragment) {
        injectDpDeliveryMethodFragment(dPDeliveryMethodScreenFragment);
    }

    @Override
    public void showCMBLanding(CMBLandingFragment cMBLandingFragment) {
        injectCmbLandingFragment(cMBLandingFragment);
    }

    @Override
    public void showRegistrationConfirmation(RegistrationConfirmationFragment registrationConfirmationFragment) {
        injectRegistrationConfirmationFragment(registrationConfirmationFragment);
    }

    @Override
    public void showOtpDeliveryMethod(FragmentOtpDeliveryMethod fragmentOtpDeliveryMethod) {
        injectFragmentOtpDeliveryMethod(fragmentOtpDeliveryMethod);
    }

    @Override
    public void showShopListProducts(FragmentShopListProducts fragmentShopListProducts) {
        injectFragmentShopListProducts(fragmentShopListProducts);
    }

    @Override
    public void showShopCheckoutDeliveryMethod(ShopCheckoutDeliveryMethodFragment shopCheckoutDeliveryMethodFragment) {
        injectCheckoutDeliveryMethodFragment(shopCheckoutDeliveryMethodFragment);
    }

    @Override
    public void showTradeInBrandSelectScreen(TradeInBrandSelectScreenFragment tradeInBrandSelectScreenFragment) {
        injectTradeInBrandSelectScreenFragment(tradeInBrandSelectScreenFragment);
    }

    @Override
    public void showXupDeviceProtectionNew(XupDeviceProtectionFragmentNew xupDeviceProtectionFragmentNew) {
        injectXupDeviceProtection(xupDeviceProtectionFragmentNew);
    }

    @Override
    public void showActivateEquipmentReview(FragActivateEquipmentReview fragActivateEquipmentReview) {
        injectFragActivateEquipmentReview(fragActivateEquipmentReview);
    }

    @Override
    public void showWFMOrderDetailsSummary(WFMOrderDetailsSummaryFragment wFMOrderDetailsSummaryFragment) {
        injectWfmOrderDetailsSummaryFragment(wFMOrderDetailsSummaryFragment);
    }

    @Override
    public void showAppointmentScheduleConfirmation(AppointmentScheduleConfirmationFragment appointmentScheduleConfirmationFragment) {
        injectAppointmentScheduleConfirmationFragment(appointmentScheduleConfirmationFragment);
    }

    @Override
    public void showXupDeviceProtectionDetails(XupDeviceProtectionDetailsFragment xupDeviceProtectionDetailsFragment) {
        injectXupDeviceProtectionDetailsFragment(xupDeviceProtectionDetailsFragment);
    }

    @Override
    public void showBussLicenses(BussLicensesFragment bussLicensesFragment) {
        injectBussLicensesFragment(bussLicensesFragment);
    }

    @Override
    public void showValidateARFTmpMdScreen(ValidateARFTmpMdScreenFragment validateARFTmpMdScreenFragment) {
        injectValidateARFTmpMdScreenFragment(validateARFTmpMdScreenFragment);
    }

    @Override
    public void showXupQuickViewReviews(XupQuickViewReviewsFragment xupQuickViewReviewsFragment) {
        injectXupQuickViewReviews(xupQuickViewReviewsFragment);
    }

    @Override
    public void showOneTimePasscodeOptionsNew(OneTimePasscodeOptionsFragmentNew oneTimePasscodeOptionsFragmentNew) {
        injectOneTimePasscodeOptionsFragmentNew(oneTimePasscodeOptionsFragmentNew);
    }

    @Override
    public void showMOIncludedFeatures(MOIncludedFeaturesFragment mOIncludedFeaturesFragment) {
        injectMOIncludedFeaturesFragment(mOIncludedFeaturesFragment);
    }

    /**
     * The component injects this launcher activity as well as fragments. The show methods are not
     * limited to fragment types.
     */
    @Override
    public void showLauncher(LauncherActivity launcherActivity) {
        injectLauncherActivity(launcherActivity);
    }

    @Override
    public void showLineUserDetails(FragmentLineUserDetails fragmentLineUserDetails) {
        injectFragmentLineUserDetails(fragmentLineUserDetails);
    }

    @Override
    public void showEnterPasswordScreen(EnterPasswordScreenFragment enterPasswordScreenFragment) {
        injectEnterPasswordScreenFragment(enterPasswordScreenFragment);
    }

    @Override
    public void showCDAReviewScreenRebranded(CDAReviewScreenRebrandedFragment cDAReviewScreenRebrandedFragment) {
        injectCdaReviewScreen(cDAReviewScreenRebrandedFragment);
    }

    @Override
    public void showDatePicker(FragmentDatePicker fragmentDatePicker) {
        injectFragmentDatePicker(fragmentDatePicker);
    }

    /**
     * Sets the members of a line-usage fragment, from its outermost base class inward. Returns the
     * same instance it was given, which is why the return value may be ignored.
     */
    @CanIgnoreReturnValue
    private FragmentDhLineUsage injectDhLineUsageMembers(FragmentDhLineUsage dhlineUsage) {
        // Base-class members go in first. The injectors for more derived classes run later, so if
        // one of them sets a member the base injector also set, the derived value is the one that
        // remains.
        MVBBaseFragment_MembersInjector.injectEventBus(dhlineUsage, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(dhlineUsage, NullChecks.checkNotNullFromComponent(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        // The base presenter comes from createPresenter, which this method calls once for this
        // fragment.
        MVBBaseFragment_MembersInjector.injectPresenter(dhlineUsage, createPresenter());
        // The header/footer layer receives the same event bus through its own injector. Passing
        // the bus only to MVBBaseFragment_MembersInjector leaves this injector's member unset.
        HeaderFooterFragment_MembersInjector.injectEventBus(dhlineUsage, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The settings presenter is set after all base-class injection, so it may rely on the base
        // members already being present.
        FragmentDhLineUsage_MembersInjector.injectSettingsPresenter(dhlineUsage, createSettingsPresenter());
        return dhlineUsage;
    }

    /**
     * Sets the members of the store-info fragment. Returns the argument unchanged, so callers such
     * as showISPUStoreInfo can ignore the result.
     */
    @CanIgnoreReturnValue
    private ISPUStoreInfoFragment injectIspuStoreInfoMembers(ISPUStoreInfoFragment storeInfoFragment) {
        // Same base sequence as the other fragment injectors: MVBBaseFragment members, then
        // HeaderFooterFragment, then the fragment's own members.
        MVBBaseFragment_MembersInjector.injectEventBus(storeInfoFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(storeInfoFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(storeInfoFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(storeInfoFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The fragment's own injector is handed the event bus a third time, once per class layer.
        // Removing any one of these three calls leaves that layer's member unset.
        ISPUStoreInfoFragment_MembersInjector.injectEventBus(storeInfoFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // This presenter comes from createPresenterWithProvider, not createPresenter. The fragment
        // therefore gets a presenter at the base level and a separately created one at its own
        // level.
        ISPUStoreInfoFragment_MembersInjector.injectPresenter(storeInfoFragment, createPresenterWithProvider());
        // Shared preferences come from the app component and are checked for null like every other
        // getter result.
        ISPUStoreInfoFragment_MembersInjector.injectSharedPreferences(storeInfoFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return storeInfoFragment;
    }

    /**
     * Sets the members of the device-ID help fragment, base classes first. Returns the instance
     * passed in.
     */
    @CanIgnoreReturnValue
    private NsoDeviceIDHelpFragment injectNsoDeviceIdHelpMembers(NsoDeviceIDHelpFragment deviceIDHelpFragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(deviceIDHelpFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(deviceIDHelpFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(deviceIDHelpFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(deviceIDHelpFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The fragment-level event bus is set in addition to the two base-level ones set just
        // above.
        NsoDeviceIDHelpFragment_MembersInjector.injectEventBus(deviceIDHelpFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The fragment-level presenter comes from provideNsePlanAllowancePresenter, not from
        // createPresenter used for the base layer.
        NsoDeviceIDHelpFragment_MembersInjector.injectPresenter(deviceIDHelpFragment, provideNsePlanAllowancePresenter());
        // A third presenter, for accessories, comes from createAccessoriesPresenter. It is
        // injected last, after every other member of this fragment is set.
        NsoDeviceIDHelpFragment_MembersInjector.injectAccessoriesPresenter(deviceIDHelpFragment, createAccessoriesPresenter());
        return deviceIDHelpFragment;
    }

    /**
     * Sets the members of the quick bill summary fragment, base classes first. Returns the same
     * instance.
     */
    @CanIgnoreReturnValue
    private QuickBillSummaryLandingFragment injectQuickBillSummaryMembers(QuickBillSummaryLandingFragment billSummaryLandingFragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(billSummaryLandingFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(billSummaryLandingFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(billSummaryLandingFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(billSummaryLandingFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // The event bus is given to each of the three class layers in turn. This is the fragment's
        // own copy.
        QuickBillSummaryLandingFragment_MembersInjector.injectEventBus(billSummaryLandingFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // Shared preferences are injected only at the fragment level. The base injectors above
        // take none.
        QuickBillSummaryLandingFragment_MembersInjector.injectSharedPreferences(billSummaryLandingFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getSharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        // Receives a presenter component from createPresenterComponent, rather than a presenter.
        // That differs from the other fragment injectors here.
        QuickBillSummaryLandingFragment_MembersInjector.injectPresenterComponent(billSummaryLandingFragment, createPresenterComponent());
        return billSummaryLandingFragment;
    }

    /**
     * Sets the members of the shop quick view fragment, base classes first. Returns the same
     * instance.
     */
    @CanIgnoreReturnValue
    private ShopQuickViewLandingFragment injectShopQuickViewMembers(ShopQuickViewLandingFragment quickViewLandingFragment) {
        MVBBaseFragment_MembersInjector.injectEventBus(quickViewLandingFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectBaseLibBuildConfig(quickViewLandingFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getBaseLibBuildConfig(), "Cannot return null from a non-@Nullable component method"));
        MVBBaseFragment_MembersInjector.injectPresenter(quickViewLandingFragment, createPresenter());
        HeaderFooterFragment_MembersInjector.injectEventBus(quickViewLandingFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        // At this layer the accessories presenter is set before the fragment's event bus. Neither
        // call reads the other's value, so the two calls are independent of each other.
        ShopQuickViewLandingFragment_MembersInjector.injectAccessoriesPresenter(quickViewLandingFragment, createAccessoriesPresenter());
        ShopQuickViewLandingFragment_MembersInjector.injectEventBus(quickViewLandingFragment, NullChecks.checkNotNullFromComponent(this.appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method"));
        return quickViewLandingFragment;
    }

    /**
     * Sets the members of a view model through BasePresenterInjector. No MVBBaseFragment or
     * HeaderFooterFragment injectors run, so none of the fragment base members or presenters are
     * set here. Returns the same instance.
     */
    @CanIgnoreReturnValue
    private DeviceDetailsViewModel injectDeviceDetailsViewModel(DeviceDetailsViewModel deviceDetails) {
        // Each of these three members is filled from a different app component getter, each
        // guarded against null like the fragment members above. The injector method names and the
        // getter names differ, so match them by the pairing written here, not by name.
        BasePresenterInjector.injectHandler(deviceDetails, NullChecks.checkNotNullFromComponent(this.appComponent.getCacheManager(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectHttpStack(deviceDetails, NullChecks.checkNotNullFromComponent(this.appComponent.getCertPinner(), "Cannot return null from a non-@Nullable component method"));
        BasePresenterInjector.injectVolleyCache(deviceDetails, NullChecks.checkNotNullFromComponent(this.appComponent.getRequestManager(), "Cannot return null from a non-@Nullable component method"));
        return deviceDetails;
    }
}
