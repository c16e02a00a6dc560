/*
 * Declares one show method for each screen-level class of the app, covering login, registration,
 * billing, shop checkout, account, order, transaction and support screens. Each method takes a
 * single instance of its class and returns nothing, so whatever a call does happens in the
 * implementing class. Callers choose a method by the concrete type they hold, because each
 * parameter is declared as one specific class. Most names are show plus the type name with
 * Fragment or Frag removed. A few parameters are activities, row adapters or a service. The
 * interface holds no state and has no default bodies, so it fixes no call order; any order comes
 * from implementations and callers.
 */
package app.injection;

import com.fenlato.mqtt.MqttMessageService;
import com.fenlato.mvb_redesign.ui.datahub.DataBoostLandingScreenFragment;
import com.fenlato.mvb_redesign.ui.datahub.DataHubAlertsFragment;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDataHubDetails;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDataHubLanding;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDhLineUsage;
import com.fenlato.mvb_redesign.ui.datahub.FragmentIndividualLinesTab;
import com.fenlato.mvb_redesign.ui.datahub.FragmentOverViewTab;
import com.fenlato.mvb_redesign.ui.datahub.FragmentSharedLinesTab;
import com.fenlato.mvb_redesign.ui.login.FragmentSetSecretQuestionRegisterDevice;
import com.fenlato.mvb_redesign.ui.login.LoginRegValidateAnswerErrorFragment;
import com.fenlato.mvb_redesign.ui.login.LoginSimpVerifyOTPFragment;
import com.fenlato.mvb_redesign.ui.login.LoginSimplAddOTPOptionFragment;
import com.fenlato.mvb_redesign.ui.login.LoginSimplificationFragment;
import com.fenlato.mvb_redesign.ui.paybill.FragmentAutoPayAddNewPayment;
import com.fenlato.mvb_redesign.ui.paybill.FragmentEditFutureDatedPaymentsScreen;
import com.fenlato.mvb_redesign.ui.paybill.FragmentFutureDatePayBillConfirmationScreen;
import com.fenlato.mvb_redesign.ui.paybill.FragmentManageAutoPayInitScreen;
import com.fenlato.mvb_redesign.ui.paybill.FragmentPayBillReviewScreen;
import com.fenlato.mvb_redesign.ui.paybill.FragmentPayBillSettingMenu;
import com.fenlato.mvb_redesign.ui.paybill.PayBillAccountsListLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillAddNewPymtMethodNewFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillBillingSummaryLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillHistoricalViewFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillHistoryFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillMultiAccountConfirmationScreenFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillNewPymtMethodFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillSettingsFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillTabsListLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillValidateCVCFragment;
import com.fenlato.mvb_redesign.ui.paybill.QuickBillSummaryLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.QuickPayInitScreenFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillAddBankAccountFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillAddCardFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillEditBankAccountFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillEditCardFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillPaymentByBankOrCardFragment;
import com.fenlato.mvb_redesign.ui.paybill.prelogin.PreLoginBillPaymentViwPDFScreen;
import com.fenlato.mvb_redesign.ui.paybill.prelogin.PreLoginBillingPaymentDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.paybill.rewards.VerizonRewardsScreenFragment;
import com.fenlato.mvb_redesign.ui.paybill.scancard.LivePreviewFragment;
import com.fenlato.mvb_redesign.ui.registration.RegSimplificationFragment;
import com.fenlato.mvb_redesign.ui.spc.SPCAuthFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInBrandSelectScreenFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInDeviceDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInDeviceIdDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInStandaloneGridLandingFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInStandaloneGridProductsListFragment;
import com.fenlato.ui.accessories.checkout.ShopCheckoutConfirmationFragment;
import com.fenlato.ui.accessories.checkout.ShopCheckoutEmptyCartFragment;
import com.fenlato.ui.accessories.checkout.cost_breakdown.ShopCostBreakDownFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.SameDayDeliveryMethodFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopAddressListFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopCheckoutDeliveryMethodFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopDeliveryNewAddressFragment;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutSelectBillAccountFragment;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutWirelessNoSearchFragment;
import com.fenlato.ui.accessories.checkout.order_summary.ShopCheckoutOrderSummaryFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.CheckoutCardAndCvvScreenFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.CreditCardScannerFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddBankAccountFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddCreditCardFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutCVCFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutNewPaymentMethodFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutPaymentMethodFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.scanner.CreditCardScannerMLFragment;
import com.fenlato.ui.accessories.checkout.view_cart.ShopCheckoutReviewCartLandingFragment;
import com.fenlato.ui.accessories.cloud.CloudStoragePlanFragment;
import com.fenlato.ui.accessories.nse.AddADeviceScreenFragment;
import com.fenlato.ui.accessories.nse.NSEAllowanceScreenFragment;
import com.fenlato.ui.accessories.nse.NSESelectBillingAccountScreenFragment;
import com.fenlato.ui.accessories.nse.NSESelectPlanScreenFragment;
import com.fenlato.ui.accessories.nse.NsePlanAllowanceScreenFragment;
import com.fenlato.ui.accessories.nso.NsoDeviceSelectionOptionScreenFragment;
import com.fenlato.ui.accessories.nso.NsoLandingScreenFragment;
import com.fenlato.ui.accessories.nso.NsoSimSelectionCartFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoDeviceIDHelpFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoDeviceIdSimIdHelpFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoOtherWaysDeviceIdHelpFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoSimIDHelpFragment;
import com.fenlato.ui.accessories.nso.device_id_help.SkipIMEIDetailsFragment;
import com.fenlato.ui.accessories.dradenix_nse.DradeNixAddressFragment;
import com.fenlato.ui.accessories.dradenix_nse.DradeNixValidateAddressFragment;
import com.fenlato.ui.accessories.quickview.features.ShopQuickViewFeaturesFragment;
import com.fenlato.ui.accessories.quickview.landing.ShopQuickViewLandingFragment;
import com.fenlato.ui.accessories.quickview.reviews.ShopQuickViewReviewsFragment;
import com.fenlato.ui.accessories.sales_rep.SalesRepListLandingScreenFragment;
import com.fenlato.ui.accessories.shop_details.FragmentShopDetailsLanding;
import com.fenlato.ui.accessories.shop_details.list_product.FragmentShopListProducts;
import com.fenlato.ui.accessories.shop_details.product_list_by_device_type.FragmentShopListProductsByDeviceType;
import com.fenlato.ui.accessories.shop_details.search_mtn.FragmentShopListsSearchLine;
import com.fenlato.ui.accessories.shop_landing.FragmentShopLanding;
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.FragmentCommonShopLanding;
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.FragmentShopLineListScreen;
import com.fenlato.ui.account.account_redesign.account_details.AccountDetailsContainerFragment;
import com.fenlato.ui.account.account_redesign.account_details.account_details_tab.FragmentAccountDetails;
import com.fenlato.ui.account.account_redesign.account_details.changebillingaddress.CBALandingScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDAExploreSizesScreenRebrandingFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDALandingScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDAReviewScreenRebrandedFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan.CIPAllowanceScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan.CIPFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceSeeAllLinesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCReviewScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.ChangePlanScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctAddFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctCurrentFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctFeaturesEffectiveDatesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctReveiwFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.jax.FragmentJaxBLineListScreen;
import com.fenlato.ui.account.account_redesign.account_details.jax.FragmentJaxPlanScreen;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxEffectiveDatesFragment;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxResponseScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxReviewScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.line_list_tab.FragmentLineList;
import com.fenlato.ui.account.account_redesign.account_list.FragmentAccountsList;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_actions.FragmentLinesAction;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.FragmentLineDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineHistoryDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineUserDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineUserDeviceDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineUserPlanAndFeaturesDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.FragmentXupGridLanding;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.XupGridListProducts;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg.NorroTiaScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_device_agreement.FragmentXupPrileZa;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line.FragmentTorneRioLines;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.GalsaTixScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.XupSelectDeviceScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.EzTrackerOffersListScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.PromotionalOffersFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionDetailsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionFragmentNew;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options.XupPurchaseOptionsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.features.XupQuickViewFeaturesFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.reviews.XupQuickViewReviewsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification.XupQuickViewSpecificationDetailsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification.XupQuickViewSpecificationFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendation.FragmentXupRecommendations;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.ObteVioCustomizationScreen;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xupcostbreakdown.BraroRelBreakDownMonthlyFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingFragment;
import com.fenlato.ui.account.device_pay_off.TorlaFenConfirmationFragment;
import com.fenlato.ui.account.device_pay_off.TorlaFenLandingScreenFragment;
import com.fenlato.ui.account.device_pay_off.TorlaFenSummaryFragment;
import com.fenlato.ui.business_internet.BusinessInternetLandingScreenFragment;
import com.fenlato.ui.business_internet.BusinessInternetNewAddressScreenFragment;
import com.fenlato.ui.business_internet.FiveGBYORLandingScreenFragment;
import com.fenlato.ui.business_internet.FiveGCancelScheduleFragment;
import com.fenlato.ui.business_internet.FiveGEquipmentRequirementScreenFragment;
import com.fenlato.ui.business_internet.FiveGEquipmentSelectionScreenFragment;
import com.fenlato.ui.business_internet.FiveGInternetOwnershipDetailsFragment;
import com.fenlato.ui.business_internet.FiveGOrderDetailScreenFragment;
import com.fenlato.ui.business_internet.FiveGPaymentScreenFragment;
import com.fenlato.ui.business_internet.FiveGPlanSelectionScreenFragment;
import com.fenlato.ui.business_internet.FiveGPlanSelectionTabFragment;
import com.fenlato.ui.business_internet.FiveGScheduleInstallationDetailsFragment;
import com.fenlato.ui.business_internet.FiveGSelectInstallationDateTimeFragment;
import com.fenlato.ui.business_internet.FiveGTermsAndConditionsFragment;
import com.fenlato.ui.business_internet.FiveGValidateImeiScreenFragment;
import com.fenlato.ui.buss.BussAccountListFragment;
import com.fenlato.ui.buss.BussCurrentSubscriptionScreenFragment;
import com.fenlato.ui.buss.BussLicensesFragment;
import com.fenlato.ui.buss.BussListAddressFragment;
import com.fenlato.ui.buss.BussMaintLandingFragment;
import com.fenlato.ui.buss.BussManageAccountListFragment;
import com.fenlato.ui.buss.BussManageBillingAccountInfoFragment;
import com.fenlato.ui.buss.BussManageIndividualLicenseFragment;
import com.fenlato.ui.buss.BussManageLandingScreenFragment;
import com.fenlato.ui.buss.BussManageLicenceInfoListFragment;
import com.fenlato.ui.buss.BussManageServiceInfoFragment;
import com.fenlato.ui.buss.BussManageSubProductsLandingFragment;
import com.fenlato.ui.buss.BussProductConfirmationFragment;
import com.fenlato.ui.buss.BussProductsLandingFragment;
import com.fenlato.ui.buss.BussProfessionalServicesFragment;
import com.fenlato.ui.buss.BussReviewFragment;
import com.fenlato.ui.buss.BussServiceInformationFragment;
import com.fenlato.ui.chatbot.ChatBotInitScreenFragment;
import com.fenlato.ui.compass.CompassAntennaFragment;
import com.fenlato.ui.compass.CompassCarousalScreenFragment;
import com.fenlato.ui.compass.CompassFragment;
import com.fenlato.ui.compass.CompassLightCheckFragment;
import com.fenlato.ui.compass.CompassSetUpCompletedScreenFragment;
import com.fenlato.ui.compass.CompassStepsVideoFragment;
import com.fenlato.ui.compass.CompassStrongSignalScreenFragment;
import com.fenlato.ui.digital_prospect.DPBillingAddressFragment;
import com.fenlato.ui.digital_prospect.DPCompanyInfoScreenFragment;
import com.fenlato.ui.digital_prospect.DPConfirmationScreenFragment;
import com.fenlato.ui.digital_prospect.DPDeliveryMethodScreenFragment;
import com.fenlato.ui.digital_prospect.DPGeneratedNoListScreenFragment;
import com.fenlato.ui.digital_prospect.DPOtpScreenFragment;
import com.fenlato.ui.digital_prospect.DPOtpVerifyScreenFragment;
import com.fenlato.ui.digital_prospect.DPPreviousCarrierInfoScreenFragment;
import com.fenlato.ui.digital_prospect.DPReviewScreenFragment;
import com.fenlato.ui.digital_prospect.DPStepsScreenFragment;
import com.fenlato.ui.digital_prospect.cart.ProspectCartScreenFragment;
import com.fenlato.ui.digital_prospect.category_list.ProspectCategoryListScreenFragment;
import com.fenlato.ui.digital_prospect.dp_customise.VeltaNiaDeviceScreenFragment;
import com.fenlato.ui.digital_prospect.dp_location.DpConfirmYourLocationScreenFragment;
import com.fenlato.ui.drawer.DrawerFragment;
import com.fenlato.ui.esim.OblaVikScreenFragment;
import com.fenlato.ui.feeds.FeedLandingFragment;
import com.fenlato.ui.fiveg.FiveGNoticeScreenFragment;
import com.fenlato.ui.forgotpassword.ForgotPasswordInitFragment;
import com.fenlato.ui.forgotpassword.FpSecretQuestionFragment;
import com.fenlato.ui.forgotpassword.NavigationForgotPasswordFragment;
import com.fenlato.ui.forgotpassword.OneTimePasscodeOptionsFragment;
import com.fenlato.ui.forgotpassword.OneTimePasscodeOptionsFragmentNew;
import com.fenlato.ui.forgotpassword.ResetPasswordFragment;
import com.fenlato.ui.forgotusername.ForgotUserNameConfirmationFragment;
import com.fenlato.ui.forgotusername.ForgotUserNameLandingFragment;
import com.fenlato.ui.history.txnhistory_redesign.FragmentTxnHistory;
import com.fenlato.ui.history.txnhistory_redesign.FragmentTxnHistoryDetails;
import com.fenlato.ui.ispu.ISPUContactInfoFragment;
import com.fenlato.ui.ispu.ISPUStoreInfoFragment;
import com.fenlato.ui.jax.FragmentJaxBConfirmation;
import com.fenlato.ui.jax.FragmentJaxBusLanding;
import com.fenlato.ui.jax.JaxBusinessLinesFragment;
import com.fenlato.ui.jax.JaxBusinessReviewFragment;
import com.fenlato.ui.launcher.AccountAuthorizationScreenFragment;
import com.fenlato.ui.launcher.CallUsInputMdnFragment;
import com.fenlato.ui.launcher.CallUsOptionsScreenFragment;
import com.fenlato.ui.launcher.CallUsScreenFragment;
import com.fenlato.ui.launcher.ChangePwdFragment;
import com.fenlato.ui.launcher.ContactUsFragment;
import com.fenlato.ui.launcher.ContactUsLandingFragment;
import com.fenlato.ui.launcher.FeedbackFragment;
import com.fenlato.ui.launcher.LaunchAppFragment;
import com.fenlato.ui.launcher.LockedOutFragment;
import com.fenlato.ui.launcher.PwdExpFragment;
import com.fenlato.ui.launcher.SplashFragment;
import com.fenlato.ui.launcher.contactus.ScheduleCallbackFragment;
import com.fenlato.ui.launcher.contactus.ScheduleConfirmationFragment;
import com.fenlato.ui.login.LauncherActivity;
import com.fenlato.ui.manage_internet_devices.SyvaVikLandingFragment;
import com.fenlato.ui.manage_internet_devices.ManageInternetEditWifiFragment;
import com.fenlato.ui.menu_setting.FragmentMenuSetting;
import com.fenlato.ui.menu_setting.FragmentMenuSettingAuthScreen;
import com.fenlato.ui.menu_setting.FragmentMenuSettingOnOffConfirmationScreen;
import com.fenlato.ui.menu_setting.FragmentMenuSettingTermAndConditionsScreen;
import com.fenlato.ui.menu_setting.push_notification.PushNotificationSettingFragment;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentChangePassword;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentChangeUsername;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentOtpDeliveryMethod;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentOtpVerify;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentResetSignInInfoLandingScreen;
import com.fenlato.ui.mixed_orders.order_total.PelnoLioOrderTotalFragment;
import com.fenlato.ui.mixed_orders.promotions.PelnoLioPromotionsFragment;
import com.fenlato.ui.mixed_orders.review.PelnoLioReviewFragment;
import com.fenlato.ui.mixed_orders.shipping_delivery.PelnoLioShippingDeliveryFragment;
import com.fenlato.ui.mixed_orders.summary.MOIncludedFeaturesFragment;
import com.fenlato.ui.mixed_orders.summary.PelnoLioSummaryFragment;
import com.fenlato.ui.orders_redesign.OrdersListFragment;
import com.fenlato.ui.orders_redesign.order_details.OrderPaymentSummaryFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.MCSOrderSummaryLandingFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.billing.MCSOrderDetailsBillingFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.details.MCSOrderDetailsFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.payments.MCSOrderDetailsPaymentFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.service_address.MCSOrderServiceAddressFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.UpgradeOrderDetailSummaryScreenFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.UpgradeTabLandingScreenFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.WFMOrderDetailsSummaryFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.WFMOrderDetailsChargesFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.account_level.WFMOrderDetailsAccountLevelFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.WFMOrderDetailsChargesPackagesScreenFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab.WFMOrderDetailsPackageAgreementRowAdapter;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab.WFMOrderDetailsPackageAgreementTab;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab.WFMOrderDetailsPackageLineRowAdapter;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab.WFMOrderDetailsPackageLinesTab;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.WFMOrderDetailsPackagePackageRowAdapter;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.WFMOrderDetailsPackagePackageTab;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.features.ZalvoNixFeatures;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges.WFMOrderDetailsTotalChargesFragment;
import com.fenlato.ui.plan.FragmentConfirmation;
import com.fenlato.ui.plan.FragmentDatePicker;
import com.fenlato.ui.plan.FragmentJaxDatePicker;
import com.fenlato.ui.plan.FragmentJaxLanding;
import com.fenlato.ui.plan.FragmentJaxReview;
import com.fenlato.ui.plan.FragmentReview;
import com.fenlato.ui.plan.FragmentUnlimitedLanding;
import com.fenlato.ui.publicsafety.PublicSafetyFragment;
import com.fenlato.ui.selfregistration.AccountNumberVerificationFragment;
import com.fenlato.ui.selfregistration.CreateProfileFrgament;
import com.fenlato.ui.selfregistration.RegistrationFragment;
import com.fenlato.ui.selfregistration.SelfRegConfirmationFragment;
import com.fenlato.ui.selfregistration.SelfRegVerifCodeFragment;
import com.fenlato.ui.spc.FeedCardFragment;
import com.fenlato.ui.spc.SpcFeedScreenFragment;
import com.fenlato.ui.spoc.AddOTPOptionFragment;
import com.fenlato.ui.spoc.EnterOTPFragment;
import com.fenlato.ui.spoc.LoginOTPOptionFragment;
import com.fenlato.ui.spoc.OTPSummaryFragment;
import com.fenlato.ui.spoc.RegistrationConfirmationFragment;
import com.fenlato.ui.spoc.RegistrationConfirmationSignInFlowFragment;
import com.fenlato.ui.spoc.SPOCRegInitFragment;
import com.fenlato.ui.spoc.SPOCVerificationFragment;
import com.fenlato.ui.spoc.SetSecImgFragment;
import com.fenlato.ui.spoc.SetSecQuesFragment;
import com.fenlato.ui.spoc.TermsAndConditionsFragment;
import com.fenlato.ui.transactions.ChangeWirelessIdFragment;
import com.fenlato.ui.transactions.activate_equipment.FragActivateEquipmentLanding;
import com.fenlato.ui.transactions.activate_equipment.FragActivateEquipmentReview;
import com.fenlato.ui.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticEsimInfoFragment;
import com.fenlato.ui.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticImeiInfoFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ARFLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ARFResponseScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.EffectiveDatesFragment;
import com.fenlato.ui.transactions.add_or_remove_features.EssentialLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.GeneralLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.HardStopFragment;
import com.fenlato.ui.transactions.add_or_remove_features.InternationalFeaturesLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ProductivityToolsLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ReviewChangeFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCategoryLandingScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCurrentFeaturesScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFManageFeaturesScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFRetrieveFeaturesScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFSubmitLineLevelScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFValidateFeaturesScreenFragment;
import com.fenlato.ui.transactions.add_or_remove_features.tmp_md_arf.ValidateARFTmpMdScreenFragment;
import com.fenlato.ui.transactions.call_forwarding.CallForwardingSuccessFragment;
import com.fenlato.ui.transactions.call_forwarding.FragmentCallForwardingInit;
import com.fenlato.ui.transactions.call_forwarding.FragmentCallForwardingOptions;
import com.fenlato.ui.transactions.call_forwarding.FragmentSetUpCallForward;
import com.fenlato.ui.transactions.change_cost_center.CCCConfirmationScreenFragment;
import com.fenlato.ui.transactions.change_cost_center.CCCLandingFragment;
import com.fenlato.ui.transactions.change_cost_center.CCCManagerApprovalFragment;
import com.fenlato.ui.transactions.change_cost_center.CCCResponseScreenFragment;
import com.fenlato.ui.transactions.change_memo_bill.GalsaLorBillEmailFragment;
import com.fenlato.ui.transactions.change_user_info.ChangeUserInfoLandingFragment;
import com.fenlato.ui.transactions.cmb.CMBConfirmationFragment;
import com.fenlato.ui.transactions.cmb.CMBLandingFragment;
import com.fenlato.ui.transactions.cmb.CMBManagerApprovalFragment;
import com.fenlato.ui.transactions.cmb.CMBSuccessFragment;
import com.fenlato.ui.transactions.confirmation_email.ConfirmationEmailScreenFragment;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByStateAndCityFragment;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByZipFragment;
import com.fenlato.ui.transactions.cwn.CWNConfirmationScreenFragment;
import com.fenlato.ui.transactions.cwn.CWNManagerApprovalFragment;
import com.fenlato.ui.transactions.cwn.CWNResponseScreenFragment;
import com.fenlato.ui.transactions.cwn.ChangeStateAndCityScreenFragment;
import com.fenlato.ui.transactions.cwn.ChangeWirelessNumberLandingFragment;
import com.fenlato.ui.transactions.cwn.ChangeWirelessNumberLandingFragmentNew;
import com.fenlato.ui.transactions.cwn.port_in.PortInDetailsFragment;
import com.fenlato.ui.transactions.cwn.port_in.PortInLandingFragment;
import com.fenlato.ui.transactions.cwn.port_in.PortInNewAddressFragment;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceCartLandingFragment;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceLandingFragment;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceReviewFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimDeviceIDHelpFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimDeviceIdSimIdHelpFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimOtherWaysDeviceIdHelpFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimSimIDHelpFragment;
import com.fenlato.ui.transactions.manager_approval.ManagerApprovalScreenFragment;
import com.fenlato.ui.transactions.manager_email.ManagerApprovalFragment;
import com.fenlato.ui.transactions.replace_sim.GalnoVelOrderSummaryFragment;
import com.fenlato.ui.transactions.reset_voice_mail_pwd.RVMPLandingScreenFragment;
import com.fenlato.ui.transactions.resume.ResumeLandingScreenFragment;
import com.fenlato.ui.transactions.success_screen.SuccessScreenFragment;
import com.fenlato.ui.transactions.suspend.SuspendLandingScreenFragment;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.bravano.StoreDetailsScreenFragment;
import com.fenlato.ui.bravano.StoreLocatorErrorScreenFragment;
import com.fenlato.ui.bravano.StoreLocatorLandingFragmentNew;
import com.fenlato.ui.bravano.BravaNoLandingFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleConfirmationFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleLandingFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleUserDetailsFragment;
import com.fenlato.ui.webpage.LoadWebPageFragment;
import com.fenlato.ui.wifi_analyser.ArCoreFragment;
import com.fenlato.ui.wifi_analyser.ConnectedWifiDevicesFragment;
import com.fenlato.ui.wifi_analyser.InputMdnFragment;
import com.fenlato.ui.wifi_analyser.ScanWifiResultScreenFragment;
import com.selneno.mvb_redesign.ui.registration.EnterPasswordScreenFragment;
import com.selneno.mvb_redesign.ui.registration.FragmentSetSecretQuestion;
import com.selneno.mvb_redesign.ui.registration.RegSetPwdFragment;
import com.selneno.mvb_redesign.ui.registration.RegSetupUserNameFragment;
import com.selneno.mvb_redesign.ui.registration.RegSimpFinishRegistrationFragment;
import com.selneno.mvb_redesign.ui.registration.RegSimplAddOTPOptionFragment;
import com.selneno.mvb_redesign.ui.registration.RegWelcomeFragment;
import com.selneno.mvb_redesign.ui.registration.RegistrationTermsAndConditionsFragment;
import com.selneno.ui.launcher.touch_id.FingerPrintTermsFragment;

import app.syvavia.SyvaViaAlertsFragment;
import app.injection2.BankSelectionFragment;
import app.zenveza.LineSelectionFragment;
import app.filetask.PdfLandingFragment;
import app.injection3.TradeInCreditFragment;
import app.billing2.BillingConfirmationFragment;
import app.injection3.TradeInChooseDeviceFragment;
import app.authorization.AccountAuthorizationFragment;
import app.zenveza.ZenveZaMonthSelectionFragment;
import app.injection2.SolteLioFragment;
import app.nbs.NextBillSummaryFragment;
import app.nbs.NbsDetailsFragment;
import faq.FaqFragment;
import app.zenveza.ZenveZaValidationFragment;
import app.injection3.TradeInLandingFragment;
import app.injection3.TradeInStandaloneReviewFragment;
import app.injection3.TradeInValueFragment;
import app.zenveza.ZenveZaFragment;
import app.zenveza.ZenveZaFragment2;
import app.injection2.PayBillSaveBankAccountFragment;
import app.billing2.PreLoginBillingAccountNoFragment;

/**
 * No method below has a default body, so every non-abstract implementing class must define all of
 * them. Adding a method here breaks the build of each implementation until it adds one. Removing a
 * method breaks every caller of it.
 */
public interface FragmentNavigator {
        /**
         * The name is built by dropping the Fragment suffix, so OTPSummaryFragment gives
         * showOTPSummary. Unless a method's own comment notes an exception, a new screen type
         * named XyzFragment gets a method named showXyz.
         */
        void showOTPSummary(OTPSummaryFragment fragment);
        /**
         * Types that start with Fragment lose that word from the front instead, so
         * FragmentLinesAction gives showLinesAction.
         */
        void showLinesAction(FragmentLinesAction fragment);
        /**
         * TradeInLandingFragment comes from app.injection3. The brand select, device details,
         * device ID details and standalone grid screens of trade-in use mvb_redesign.ui.tradein
         * types, so a change to that flow can touch both packages.
         */
        void showTradeInLanding(TradeInLandingFragment fragment);
        /**
         * One of the four help screens in accessories.nso.device_id_help.
         * transactions.esim_change_device.device_id_help has a parallel set of four, handled by
         * the showEsim help methods, so the two sets stay apart by type.
         */
        void showNsoOtherWaysDeviceIdHelp(NsoOtherWaysDeviceIdHelpFragment fragment);
        /**
         * FragmentCommonShopLanding lives in shop_landing.common_shop_landing. showShopLanding
         * takes FragmentShopLanding from the package one level up, and neither method accepts the
         * other's type.
         */
        void showCommonShopLanding(FragmentCommonShopLanding fragment);
        /**
         * The parameter type sits in xup_upgrade.xup_recommendation, one of many xup_upgrade
         * subpackages whose screens each get a separate method here.
         */
        void showXupRecommendations(FragmentXupRecommendations fragment);
        /**
         * This landing type and QuickBillSummaryLandingFragment are separate classes in
         * mvb_redesign.ui.paybill, so each needs its own method.
         */
        void showPayBillBillingSummaryLanding(PayBillBillingSummaryLandingFragment fragment);
        /**
         * ManagerApprovalFragment is imported from transactions.manager_email, not
         * transactions.manager_approval. The latter supplies ManagerApprovalScreenFragment for
         * showManagerApprovalScreen, and the CWN, CMB and CCC flows each have their own approval
         * types as well.
         */
        void showManagerApproval(ManagerApprovalFragment fragment);
        /**
         * In this type name Id is already lower-case, so the method name is the type name with
         * only the Fragment suffix removed.
         */
        void showNsoDeviceIdSimIdHelp(NsoDeviceIdSimIdHelpFragment fragment);
        /**
         * SyvaViaAlertsFragment comes from app.syvavia, while SyvaVikLandingFragment comes from
         * manage_internet_devices. The two names look alike but the methods take unrelated types.
         * The data hub alerts screen goes through showDataHubAlerts instead.
         */
        void showSyvaViaAlerts(SyvaViaAlertsFragment fragment);
        /**
         * ContactUsLandingFragment and ContactUsFragment both come from ui.launcher. The callback
         * scheduling screens come from its contactus subpackage.
         */
        void showContactUsLanding(ContactUsLandingFragment fragment);
        /**
         * ChatBotInitScreenFragment is the only type taken from ui.chatbot.
         */
        void showChatBotInitScreen(ChatBotInitScreenFragment fragment);
        /**
         * Shares manage_internet_devices with the type of showSyvaVikLanding.
         */
        void showManageInternetEditWifi(ManageInternetEditWifiFragment fragment);
        /**
         * One of three account.device_pay_off methods. The others are showTorlaFenSummary and
         * showTorlaFenConfirmation.
         */
        void showTorlaFenLandingScreen(TorlaFenLandingScreenFragment fragment);
        /**
         * The type spells ID in capitals but the method uses Id, so NsoSimIDHelpFragment gives
         * showNsoSimIdHelp, and a text search for the type name will not find this method.
         * showNsoDeviceIdHelp, showEsimSimIdHelp and showEsimDeviceIdHelp follow the same case
         * change.
         */
        void showNsoSimIdHelp(NsoSimIDHelpFragment fragment);
        /**
         * JaxReviewScreenFragment comes from account_details.jax. showJaxReview takes
         * ui.plan.FragmentJaxReview, and showJaxBusinessReview takes a ui.jax type, so three
         * separate review screens share the Jax prefix.
         */
        void showJaxReviewScreen(JaxReviewScreenFragment fragment);
        /**
         * This parameter type and those of showSetSecretQuestion, showEnterPasswordScreen,
         * showRegSimplAddOTPOption, showRegSetPwd, showRegWelcome,
         * showRegistrationTermsAndConditions, showRegSimpFinishRegistration and
         * showFingerPrintTerms are imported from com.selneno. Removing that package
         * means removing these methods and their implementations together.
         */
        void showRegSetupUserName(RegSetupUserNameFragment fragment);
        /**
         * SuccessScreenFragment comes from transactions.success_screen. Flow-specific success
         * types such as CMBSuccessFragment and CallForwardingSuccessFragment have their own
         * methods and cannot be passed here.
         */
        void showSuccessScreen(SuccessScreenFragment fragment);
        /**
         * The type name ends in Frgament, and the method drops that ending as well, giving
         * showCreateProfile.
         */
        void showCreateProfile(CreateProfileFrgament fragment);
        /**
         * One of seven ui.compass screens, each reached through its own showCompass method.
         */
        void showCompassStepsVideo(CompassStepsVideoFragment fragment);
        /**
         * The type comes from mvb_redesign.ui.login, the package behind the LoginSimpl and
         * LoginSimp methods too.
         */
        void showLoginRegValidateAnswerError(LoginRegValidateAnswerErrorFragment fragment);
        /**
         * Comes from paybill.prelogin, as does PreLoginBillPaymentViwPDFScreen.
         * PreLoginBillingAccountNoFragment comes from app.billing2 instead.
         */
        void showPreLoginBillingPaymentDetailsScreen(PreLoginBillingPaymentDetailsScreenFragment fragment);
        /**
         * The FiveG screen types come from ui.business_internet, except the notice screen, which
         * comes from ui.fiveg.
         */
        void showFiveGPaymentScreen(FiveGPaymentScreenFragment fragment);
        /**
         * PayBillSettingsFragment and FragmentPayBillSettingMenu are different classes in the same
         * paybill package, reached through showPayBillSettings and showPayBillSettingMenu.
         */
        void showPayBillSettings(PayBillSettingsFragment fragment);
        /**
         * The capital V of FragmentOverViewTab is kept, giving showOverViewTab. This tab and the
         * shared and individual lines tabs all come from mvb_redesign.ui.datahub.
         */
        void showOverViewTab(FragmentOverViewTab fragment);
        /**
         * The type comes from add_or_remove_features.mbt_add_or_remove_features. Those screens are
         * separate from the ARFAcct types under account_details.features_tab, so each group needs
         * its own methods.
         */
        void showARFManageFeaturesScreen(ARFManageFeaturesScreenFragment fragment);
        /**
         * transactions.cmb supplies four types, for the landing, manager approval, confirmation
         * and success methods.
         */
        void showCMBConfirmation(CMBConfirmationFragment fragment);
        /**
         * The Buss methods all take ui.buss types, and each screen in that package has its own
         * method.
         */
        void showBussCurrentSubscriptionScreen(BussCurrentSubscriptionScreenFragment fragment);
        /**
         * CheckoutCardAndCvvScreenFragment and ShopCheckoutCVCFragment are different classes in
         * accessories.checkout.payment_methods, so a screen must be routed by its exact type.
         */
        void showCheckoutCardAndCvvScreen(CheckoutCardAndCvvScreenFragment fragment);
        /**
         * BussServiceInformationFragment and BussManageServiceInfoFragment are distinct ui.buss
         * classes with separate methods.
         */
        void showBussServiceInformation(BussServiceInformationFragment fragment);
        /**
         * The CWN approval type comes from transactions.cwn, not from the shared manager approval
         * packages.
         */
        void showCWNManagerApproval(CWNManagerApprovalFragment fragment);
        /**
         * The type sits under wfm.charges.account_level, beside the charges, packages and total
         * charges types.
         */
        void showWFMOrderDetailsAccountLevel(WFMOrderDetailsAccountLevelFragment fragment);
        /**
         * The Xup quick view methods mirror the Shop quick view ones. The Xup set also has two
         * specification screens.
         */
        void showXupQuickViewFeatures(XupQuickViewFeaturesFragment fragment);
        /**
         * SkipIMEIDetailsFragment shares nso.device_id_help with the four NSO help screens but has
         * its own method.
         */
        void showSkipIMEIDetails(SkipIMEIDetailsFragment fragment);
        /**
         * Three separate secret-question types exist. This one is from the
         * com.selneno registration package. showSetSecretQuestionRegisterDevice
         * takes the mvb_redesign login class, and showSetSecQues takes the ui.spoc class.
         * showFpSecretQuestion belongs to the forgot-password flow.
         */
        void showSetSecretQuestion(FragmentSetSecretQuestion fragment);
        /**
         * One of the screens in mbt_add_or_remove_features, along with the category, current,
         * manage, retrieve and validate screens.
         */
        void showARFSubmitLineLevelScreen(ARFSubmitLineLevelScreenFragment fragment);
        /**
         * The checkout order summary type comes from checkout.order_summary. The Xup and GalnoVel
         * order summaries take different types through their own methods.
         */
        void showShopCheckoutOrderSummary(ShopCheckoutOrderSummaryFragment fragment);
        /**
         * Fragment is removed from the middle of the type name and New stays at the end, so
         * ChangeWirelessNumberLandingFragmentNew gives showChangeWirelessNumberLandingNew. The
         * older landing method is still declared, so every implementation must handle both.
         */
        void showChangeWirelessNumberLandingNew(ChangeWirelessNumberLandingFragmentNew fragment);
        /**
         * One of the seven ui.compass screen methods.
         */
        void showCompassStrongSignalScreen(CompassStrongSignalScreenFragment fragment);
        /**
         * The CPC allowance, see-all-lines and review types and ChangePlanScreenFragment all come
         * from changedataallowance.change_plan.
         */
        void showCPCAllowanceSeeAllLinesScreen(CPCAllowanceSeeAllLinesScreenFragment fragment);
        /**
         * BankSelectionFragment, SolteLioFragment and PayBillSaveBankAccountFragment come
         * from app.injection2. The add, edit and pay-by-bank-or-card screens take classes from
         * mvb_redesign.ui.paybill.bank instead.
         */
        void showBankSelection(BankSelectionFragment fragment);
        /**
         * The eSIM change device flow has three methods here, for the landing, cart landing and
         * review types.
         */
        void showEsimChangeDeviceLanding(EsimChangeDeviceLandingFragment fragment);
        /**
         * ZenveZaFragment comes from app.zenveza. The related ZenveZaFragment2 goes to
         * showZenveZaDetail, whose name does not follow the type name.
         */
        void showZenveZa(ZenveZaFragment fragment);
        /**
         * The type comes from digital_prospect.category_list.
         */
        void showProspectCategoryListScreen(ProspectCategoryListScreenFragment fragment);
        /**
         * OneTimePasscodeOptionsFragment and its New counterpart both come from ui.forgotpassword
         * and are separate classes with separate methods.
         */
        void showOneTimePasscodeOptions(OneTimePasscodeOptionsFragment fragment);
        /**
         * The type comes from orders_redesign.order_details.wfm, like the upgrade order detail
         * summary type.
         */
        void showUpgradeTabLandingScreen(UpgradeTabLandingScreenFragment fragment);
        /**
         * FeedLandingFragment comes from ui.feeds and is separate from the ui.spc feed screen and
         * feed card types.
         */
        void showFeedLanding(FeedLandingFragment fragment);
        /**
         * OTP screens are spread over several types and methods. This one and showAddOTPOption,
         * showEnterOTP and showOTPSummary take ui.spoc classes. showLoginSimplAddOTPOption and
         * showLoginSimpVerifyOTP take mvb_redesign login classes. showRegSimplAddOTPOption takes a
         * com.selneno class. showOtpDeliveryMethod and showOtpVerify take
         * menu_setting.reset_user_credentials classes, and showDPOtpScreen and
         * showDPOtpVerifyScreen take digital_prospect classes.
         */
        void showLoginOTPOption(LoginOTPOptionFragment fragment);
        /**
         * SyvaVikLandingFragment comes from manage_internet_devices, not app.syvavia.
         */
        void showSyvaVikLanding(SyvaVikLandingFragment fragment);
        /**
         * Despite its general name, this method accepts only ui.plan.FragmentConfirmation.
         * Confirmation screens of other flows each go through their own method.
         */
        void showConfirmation(FragmentConfirmation fragment);
        /**
         * PayBillAddNewPymtMethodNewFragment keeps New before the Fragment suffix, so only
         * Fragment is dropped. PayBillNewPymtMethodFragment is a different class and goes to
         * showPayBillNewPymtMethod.
         */
        void showPayBillAddNewPymtMethodNew(PayBillAddNewPymtMethodNewFragment fragment);
        /**
         * SpcFeedScreenFragment and FeedCardFragment come from ui.spc, while SPCAuthFragment comes
         * from mvb_redesign.ui.spc.
         */
        void showSpcFeedScreen(SpcFeedScreenFragment fragment);
        /**
         * The type sits in checkout.cost_breakdown, separate from the Xup monthly breakdown type.
         */
        void showShopCostBreakDown(ShopCostBreakDownFragment fragment);
        /**
         * This landing type and the change password, change username, OTP delivery and OTP verify
         * types share menu_setting.reset_user_credentials.
         */
        void showResetSignInInfoLandingScreen(FragmentResetSignInInfoLandingScreen fragment);
        /**
         * The digital_prospect OTP screens are separate from the forgot password and reset
         * credential OTP screens.
         */
        void showDPOtpScreen(DPOtpScreenFragment fragment);
        /**
         * The store details type comes from ui.bravano, like the store locator and appointment
         * types.
         */
        void showStoreDetailsScreen(StoreDetailsScreenFragment fragment);
        /**
         * ui.ispu supplies two types, for store info and contact info.
         */
        void showISPUStoreInfo(ISPUStoreInfoFragment fragment);
        /**
         * The digital prospect delivery method type is separate from the shop checkout delivery
         * method type.
         */
        void showDPDeliveryMethodScreen(DPDeliveryMethodScreenFragment fragment);
        /**
         * This is the entry screen of transactions.cmb.
         */
        void showCMBLanding(CMBLandingFragment fragment);
        /**
         * RegistrationConfirmationFragment and its SignInFlow variant come from ui.spoc. The
         * self-registration confirmation type goes through showSelfRegConfirmation.
         */
        void showRegistrationConfirmation(RegistrationConfirmationFragment fragment);
        /**
         * Comes from menu_setting.reset_user_credentials, apart from the ui.spoc and login OTP
         * screens.
         */
        void showOtpDeliveryMethod(FragmentOtpDeliveryMethod fragment);
        /**
         * FragmentShopListProducts comes from shop_details.list_product. The device-type listing
         * is a separate class.
         */
        void showShopListProducts(FragmentShopListProducts fragment);
        /**
         * ShopCheckoutDeliveryMethodFragment and SameDayDeliveryMethodFragment both live in
         * checkout.delivery_address but have separate methods.
         */
        void showShopCheckoutDeliveryMethod(ShopCheckoutDeliveryMethodFragment fragment);
        /**
         * The brand select type comes from mvb_redesign.ui.tradein, not app.injection3.
         */
        void showTradeInBrandSelectScreen(TradeInBrandSelectScreenFragment fragment);
        /**
         * XupDeviceProtectionFragmentNew gives showXupDeviceProtectionNew. The older
         * XupDeviceProtectionFragment keeps its own method, so implementations serve both.
         */
        void showXupDeviceProtectionNew(XupDeviceProtectionFragmentNew fragment);
        /**
         * The prefix here is Frag rather than Fragment, and it is dropped too, so
         * FragActivateEquipmentReview gives showActivateEquipmentReview.
         */
        void showActivateEquipmentReview(FragActivateEquipmentReview fragment);
        /**
         * The WFM summary type comes from order_details.wfm, beside the upgrade screens.
         */
        void showWFMOrderDetailsSummary(WFMOrderDetailsSummaryFragment fragment);
        /**
         * appointmentschedule supplies three types, for the landing, user details and confirmation
         * methods.
         */
        void showAppointmentScheduleConfirmation(AppointmentScheduleConfirmationFragment fragment);
        /**
         * The protection details type shares xup_protection_plan with both device protection types
         * and the offers screens.
         */
        void showXupDeviceProtectionDetails(XupDeviceProtectionDetailsFragment fragment);
        /**
         * The ui.buss licence types are spelled License in BussLicensesFragment and
         * BussManageIndividualLicenseFragment but Licence in BussManageLicenceInfoListFragment,
         * and each method name follows its type.
         */
        void showBussLicenses(BussLicensesFragment fragment);
        /**
         * ARF sits in the middle of this type name, and the method keeps that order. The type
         * comes from add_or_remove_features.tmp_md_arf.
         */
        void showValidateARFTmpMdScreen(ValidateARFTmpMdScreenFragment fragment);
        /**
         * The Xup reviews type comes from xup_quick_view.reviews. The Shop reviews type is
         * separate.
         */
        void showXupQuickViewReviews(XupQuickViewReviewsFragment fragment);
        /**
         * This is the New variant from ui.forgotpassword.
         */
        void showOneTimePasscodeOptionsNew(OneTimePasscodeOptionsFragmentNew fragment);
        /**
         * MOIncludedFeaturesFragment shares mixed_orders.summary with PelnoLioSummaryFragment, but
         * its name does not carry the PelnoLio prefix.
         */
        void showMOIncludedFeatures(MOIncludedFeaturesFragment fragment);
        /**
         * LauncherActivity is imported from ui.login, not ui.launcher, and the method drops
         * Activity from the name. The parameter is still called fragment.
         */
        void showLauncher(LauncherActivity fragment);
        /**
         * One of four line_details_sub_items types, with the history, device, and plan and
         * features details.
         */
        void showLineUserDetails(FragmentLineUserDetails fragment);
        /**
         * The type comes from the same registration package as the other Reg methods that are not
         * from mvb_redesign.
         */
        void showEnterPasswordScreen(EnterPasswordScreenFragment fragment);
        /**
         * CDAReviewScreenRebrandedFragment and CDAExploreSizesScreenRebrandingFragment end in
         * different words, and each method name follows its type.
         */
        void showCDAReviewScreenRebranded(CDAReviewScreenRebrandedFragment fragment);
        /**
         * FragmentDatePicker and FragmentJaxDatePicker are separate ui.plan classes.
         */
        void showDatePicker(FragmentDatePicker fragment);
        /**
         * AccountDetailsContainerFragment and FragmentAccountDetails, which sits under
         * account_details_tab, are different classes reached through different methods.
         */
        void showAccountDetailsContainer(AccountDetailsContainerFragment fragment);
        /**
         * NSEAllowanceScreenFragment and NsePlanAllowanceScreenFragment differ in the case of the
         * prefix and in one word. Both come from accessories.nse.
         */
        void showNSEAllowanceScreen(NSEAllowanceScreenFragment fragment);
        /**
         * Cart landing step of the eSIM change device flow.
         */
        void showEsimChangeDeviceCartLanding(EsimChangeDeviceCartLandingFragment fragment);
        /**
         * The registration add OTP option type is separate from the login one in
         * mvb_redesign.ui.login.
         */
        void showRegSimplAddOTPOption(RegSimplAddOTPOptionFragment fragment);
        /**
         * ChangeStateAndCityScreenFragment and CWNChangeAreaCodeByStateAndCityFragment both come
         * from transactions.cwn but are different classes.
         */
        void showChangeStateAndCityScreen(ChangeStateAndCityScreenFragment fragment);
        /**
         * The quick bill summary landing type is distinct from the billing summary landing type.
         */
        void showQuickBillSummaryLanding(QuickBillSummaryLandingFragment fragment);
        /**
         * The installation date and time type comes from ui.business_internet.
         */
        void showFiveGSelectInstallationDateTime(FiveGSelectInstallationDateTimeFragment fragment);
        /**
         * The ARFAcct current features type comes from features_tab.
         * ARFCurrentFeaturesScreenFragment, from mbt_add_or_remove_features, takes
         * showARFCurrentFeaturesScreen.
         */
        void showARFAcctCurrentFeaturesScreen(ARFAcctCurrentFeaturesScreenFragment fragment);
        /**
         * transactions.change_cost_center supplies the landing, manager approval, confirmation and
         * response types.
         */
        void showCCCConfirmationScreen(CCCConfirmationScreenFragment fragment);
        /**
         * The shop checkout bank account type comes from checkout.payment_methods. The bill pay
         * one comes from paybill.bank.
         */
        void showShopCheckoutAddBankAccount(ShopCheckoutAddBankAccountFragment fragment);
        /**
         * The MCS details type comes from mcs.details, one of several mcs subpackages with one
         * method each.
         */
        void showMCSOrderDetails(MCSOrderDetailsFragment fragment);
        /**
         * LivePreviewFragment comes from paybill.scancard, apart from the checkout card scanner
         * types.
         */
        void showLivePreview(LivePreviewFragment fragment);
        /**
         * The professional services type comes from ui.buss.
         */
        void showBussProfessionalServices(BussProfessionalServicesFragment fragment);
        /**
         * CreditCardScannerFragment sits in payment_methods. The ML variant sits in its scanner
         * subpackage and has its own method.
         */
        void showCreditCardScanner(CreditCardScannerFragment fragment);
        /**
         * The ownership details type comes from ui.business_internet.
         */
        void showFiveGInternetOwnershipDetails(FiveGInternetOwnershipDetailsFragment fragment);
        /**
         * The CMB approval type comes from transactions.cmb.
         */
        void showCMBManagerApproval(CMBManagerApprovalFragment fragment);
        /**
         * OblaVikScreenFragment is the only type taken from ui.esim.
         */
        void showOblaVikScreen(OblaVikScreenFragment fragment);
        /**
         * The plural Lists of FragmentShopListsSearchLine carries into the method name. The type
         * comes from shop_details.search_mtn.
         */
        void showShopListsSearchLine(FragmentShopListsSearchLine fragment);
        /**
         * Verify step of the digital_prospect OTP screens.
         */
        void showDPOtpVerifyScreen(DPOtpVerifyScreenFragment fragment);
        /**
         * The auth screen type comes from ui.menu_setting, beside the on/off confirmation and
         * terms types.
         */
        void showMenuSettingAuthScreen(FragmentMenuSettingAuthScreen fragment);
        /**
         * GeneralLandingFragment, EssentialLandingFragment, InternationalFeaturesLandingFragment
         * and ProductivityToolsLandingFragment all come from add_or_remove_features, each with its
         * own method.
         */
        void showGeneralLanding(GeneralLandingFragment fragment);
        /**
         * Each WFM package tab and its row adapter are separate types with separate methods. Here
         * the tab comes from agreement_tab.
         */
        void showWFMOrderDetailsPackageAgreementTab(WFMOrderDetailsPackageAgreementTab fragment);
        /**
         * The CWN confirmation type comes from transactions.cwn.
         */
        void showCWNConfirmationScreen(CWNConfirmationScreenFragment fragment);
        /**
         * The PelnoLio types come from separate mixed_orders subpackages, one per step.
         */
        void showPelnoLioSummary(PelnoLioSummaryFragment fragment);
        /**
         * The previous carrier type comes from digital_prospect.
         */
        void showDPPreviousCarrierInfoScreen(DPPreviousCarrierInfoScreenFragment fragment);
        /**
         * The EzTracker offers type comes from xup_protection_plan, beside
         * PromotionalOffersFragment.
         */
        void showEzTrackerOffersListScreen(EzTrackerOffersListScreenFragment fragment);
        /**
         * The feedback type comes from ui.launcher.
         */
        void showFeedback(FeedbackFragment fragment);
        /**
         * FiveGBYORLandingScreenFragment and BusinessInternetLandingScreenFragment are separate
         * ui.business_internet classes.
         */
        void showFiveGBYORLandingScreen(FiveGBYORLandingScreenFragment fragment);
        /**
         * transactions.call_forwarding supplies four types: init, options, set up and success.
         */
        void showCallForwardingOptions(FragmentCallForwardingOptions fragment);
        /**
         * The generated number list type comes from digital_prospect.
         */
        void showDPGeneratedNoListScreen(DPGeneratedNoListScreenFragment fragment);
        /**
         * The features_tab effective dates type is separate from EffectiveDatesFragment and
         * JaxEffectiveDatesFragment.
         */
        void showARFAcctFeaturesEffectiveDatesScreen(ARFAcctFeaturesEffectiveDatesScreenFragment fragment);
        /**
         * ChangeUserInfoLandingFragment is the only type taken from transactions.change_user_info.
         */
        void showChangeUserInfoLanding(ChangeUserInfoLandingFragment fragment);
        /**
         * The shared lines tab comes from mvb_redesign.ui.datahub.
         */
        void showSharedLinesTab(FragmentSharedLinesTab fragment);
        /**
         * BussProductsLandingFragment and BussManageSubProductsLandingFragment are separate
         * ui.buss classes.
         */
        void showBussProductsLanding(BussProductsLandingFragment fragment);
        /**
         * Takes the mvb_redesign login class. The similarly named showSetSecretQuestion takes a
         * class from com.selneno.
         */
        void showSetSecretQuestionRegisterDevice(FragmentSetSecretQuestionRegisterDevice fragment);
        /**
         * The Xup landing type comes from xup_quick_view, while its features, reviews and
         * specification types come from its subpackages.
         */
        void showXupQuickViewLanding(XupQuickViewLandingFragment fragment);
        void showNsoDeviceIdHelp(NsoDeviceIDHelpFragment fragment);
        /**
         * The device selection option type comes from accessories.nso.
         */
        void showNsoDeviceSelectionOptionScreen(NsoDeviceSelectionOptionScreenFragment fragment);
        /**
         * The edit card type comes from paybill.bank.
         */
        void showPayBillEditCard(PayBillEditCardFragment fragment);
        /**
         * The standalone review type comes from app.injection3, while the standalone grid types
         * come from mvb_redesign.ui.tradein.
         */
        void showTradeInStandaloneReview(TradeInStandaloneReviewFragment fragment);
        /**
         * FiveGScheduleInstallationDetailsFragment and FiveGCancelScheduleFragment are different
         * classes with separate methods.
         */
        void showFiveGScheduleInstallationDetails(FiveGScheduleInstallationDetailsFragment fragment);
        /**
         * The future dated confirmation and edit types come from mvb_redesign.ui.paybill and each
         * has its own method.
         */
        void showFutureDatePayBillConfirmationScreen(FragmentFutureDatePayBillConfirmationScreen fragment);
        /**
         * The type name here has no Fragment suffix, and the method name copies it whole. The same
         * holds for showObteVioCustomizationScreen, showZalvoNixFeatures and
         * showPreLoginBillPaymentViwPDFScreen.
         */
        void showXupGridListProducts(XupGridListProducts fragment);
        /**
         * PreLoginBillingAccountNoFragment comes from app.billing2, not paybill.prelogin.
         */
        void showPreLoginBillingAccountNo(PreLoginBillingAccountNoFragment fragment);
        /**
         * The port-in address type comes from transactions.cwn.port_in, separate from the shop and
         * business internet new address types.
         */
        void showPortInNewAddress(PortInNewAddressFragment fragment);
        /**
         * The specification details type shares xup_quick_view.specification with
         * XupQuickViewSpecificationFragment.
         */
        void showXupQuickViewSpecificationDetails(XupQuickViewSpecificationDetailsFragment fragment);
        /**
         * The trade-in credit type comes from app.injection3.
         */
        void showTradeInCredit(TradeInCreditFragment fragment);
        /**
         * HardStopFragment comes from add_or_remove_features.
         */
        void showHardStop(HardStopFragment fragment);
        void showEsimSimIdHelp(EsimSimIDHelpFragment fragment);
        /**
         * The line history type comes from line_details_sub_items.
         */
        void showLineHistoryDetails(FragmentLineHistoryDetails fragment);
        /**
         * The Shop reviews type comes from quickview.reviews.
         */
        void showShopQuickViewReviews(ShopQuickViewReviewsFragment fragment);
        /**
         * CompassFragment has no word between Compass and Fragment, so the method is simply
         * showCompass.
         */
        void showCompass(CompassFragment fragment);
        /**
         * The SPOC verification type comes from ui.spoc.
         */
        void showSPOCVerification(SPOCVerificationFragment fragment);
        /**
         * The ui.spoc add OTP option type is separate from the login and registration add OTP
         * option types.
         */
        void showAddOTPOption(AddOTPOptionFragment fragment);
        /**
         * ChangeDeviceStaticImeiInfoFragment and its Esim counterpart come from
         * activate_equipment.esim_help_info.
         */
        void showChangeDeviceStaticImeiInfo(ChangeDeviceStaticImeiInfoFragment fragment);
        /**
         * The CCC response type comes from transactions.change_cost_center.
         */
        void showCCCResponseScreen(CCCResponseScreenFragment fragment);
        /**
         * ContactUsFragment and ContactUsLandingFragment are distinct ui.launcher classes.
         */
        void showContactUs(ContactUsFragment fragment);
        /**
         * The autopay init type and the autopay add new payment type come from
         * mvb_redesign.ui.paybill.
         */
        void showManageAutoPayInitScreen(FragmentManageAutoPayInitScreen fragment);
        /**
         * Category landing screen of mbt_add_or_remove_features.
         */
        void showARFCategoryLandingScreen(ARFCategoryLandingScreenFragment fragment);
        /**
         * PublicSafetyFragment is the only type taken from ui.publicsafety.
         */
        void showPublicSafety(PublicSafetyFragment fragment);
        /**
         * The equipment requirement and equipment selection types are separate
         * ui.business_internet classes.
         */
        void showFiveGEquipmentRequirementScreen(FiveGEquipmentRequirementScreenFragment fragment);
        /**
         * The individual licence type comes from ui.buss.
         */
        void showBussManageIndividualLicense(BussManageIndividualLicenseFragment fragment);
        /**
         * ResetPasswordFragment comes from ui.forgotpassword, apart from the menu setting change
         * password type.
         */
        void showResetPassword(ResetPasswordFragment fragment);
        /**
         * The address list type comes from ui.buss.
         */
        void showBussListAddress(BussListAddressFragment fragment);
        /**
         * Confirmation step of account.device_pay_off.
         */
        void showTorlaFenConfirmation(TorlaFenConfirmationFragment fragment);
        /**
         * ShopDeliveryNewAddressFragment, BusinessInternetNewAddressScreenFragment and
         * PortInNewAddressFragment are three unrelated address types with separate methods.
         */
        void showShopDeliveryNewAddress(ShopDeliveryNewAddressFragment fragment);
        /**
         * FragmentJaxPlanScreen comes from account_details.jax.
         */
        void showJaxPlanScreen(FragmentJaxPlanScreen fragment);
        /**
         * The doubled Package in this name comes from the type and is kept. The type comes from
         * packages_tab.
         */
        void showWFMOrderDetailsPackagePackageTab(WFMOrderDetailsPackagePackageTab fragment);
        /**
         * The older CWN landing type. Its New counterpart has its own method.
         */
        void showChangeWirelessNumberLanding(ChangeWirelessNumberLandingFragment fragment);
        /**
         * DrawerFragment is the only type taken from ui.drawer.
         */
        void showDrawer(DrawerFragment fragment);
        /**
         * BillingConfirmationFragment comes from app.billing2.
         */
        void showBillingConfirmation(BillingConfirmationFragment fragment);
        /**
         * The order total type comes from mixed_orders.order_total.
         */
        void showPelnoLioOrderTotal(PelnoLioOrderTotalFragment fragment);
        /**
         * OrderPaymentSummaryFragment sits directly in order_details, outside the mcs and wfm
         * subpackages.
         */
        void showOrderPaymentSummary(OrderPaymentSummaryFragment fragment);
        /**
         * The choose device type comes from app.injection3.
         */
        void showTradeInChooseDevice(TradeInChooseDeviceFragment fragment);
        /**
         * The Shop quick view landing type comes from quickview.landing.
         */
        void showShopQuickViewLanding(ShopQuickViewLandingFragment fragment);
        /**
         * AccountAuthorizationFragment comes from app.authorization, while
         * AccountAuthorizationScreenFragment comes from ui.launcher and goes to
         * showAccountAuthorizationScreen.
         */
        void showAccountAuthorization(AccountAuthorizationFragment fragment);
        /**
         * The push notification type comes from menu_setting.push_notification.
         */
        void showPushNotificationSetting(PushNotificationSettingFragment fragment);
        /**
         * The cart type comes from digital_prospect.cart.
         */
        void showProspectCartScreen(ProspectCartScreenFragment fragment);
        /**
         * The verification code type comes from ui.selfregistration.
         */
        void showSelfRegVerifCode(SelfRegVerifCodeFragment fragment);
        /**
         * RVMPLandingScreenFragment comes from transactions.reset_voice_mail_pwd.
         */
        void showRVMPLandingScreen(RVMPLandingScreenFragment fragment);
        /**
         * The on/off confirmation type comes from ui.menu_setting.
         */
        void showMenuSettingOnOffConfirmationScreen(FragmentMenuSettingOnOffConfirmationScreen fragment);
        /**
         * ContainerActivity comes from ui.util, and the method drops Activity from the name.
         */
        void showContainer(ContainerActivity fragment);
        /**
         * The shop checkout confirmation type comes from accessories.checkout.
         */
        void showShopCheckoutConfirmation(ShopCheckoutConfirmationFragment fragment);
        /**
         * The licence info list type comes from ui.buss.
         */
        void showBussManageLicenceInfoList(BussManageLicenceInfoListFragment fragment);
        /**
         * Note Simpl here against Simp in showLoginSimpVerifyOTP. Both spellings come from the
         * types.
         */
        void showLoginSimplAddOTPOption(LoginSimplAddOTPOptionFragment fragment);
        /**
         * User details step of appointmentschedule.
         */
        void showAppointmentScheduleUserDetails(AppointmentScheduleUserDetailsFragment fragment);
        /**
         * BravaNoLandingFragment comes from ui.bravano, beside the store locator types.
         */
        void showBravaNoLanding(BravaNoLandingFragment fragment);
        /**
         * RegSimplificationFragment is the one registration type here taken from
         * mvb_redesign.ui.registration. The other Reg methods take types from the other
         * registration package in the imports.
         */
        void showRegSimplification(RegSimplificationFragment fragment);
        /**
         * The ARFAcct add features type comes from features_tab.
         */
        void showARFAcctAddFeaturesScreen(ARFAcctAddFeaturesScreenFragment fragment);
        /**
         * The total charges type comes from wfm.charges.total_charges.
         */
        void showWFMOrderDetailsTotalCharges(WFMOrderDetailsTotalChargesFragment fragment);
        /**
         * The confirmation email type comes from transactions.confirmation_email.
         */
        void showConfirmationEmailScreen(ConfirmationEmailScreenFragment fragment);
        /**
         * The Shop features type comes from quickview.features.
         */
        void showShopQuickViewFeatures(ShopQuickViewFeaturesFragment fragment);
        /**
         * ResumeLandingScreenFragment and SuspendLandingScreenFragment come from separate
         * transactions subpackages.
         */
        void showResumeLandingScreen(ResumeLandingScreenFragment fragment);
        /**
         * FragmentJaxBLineListScreen comes from account_details.jax, while
         * FragmentJaxBConfirmation comes from ui.jax.
         */
        void showJaxBLineListScreen(FragmentJaxBLineListScreen fragment);
        /**
         * The type sits in charges.packages, whose agreement_tab, lines_tab and packages_tab
         * subpackages supply the tab and row types of six other methods.
         */
        void showWFMOrderDetailsChargesPackagesScreen(WFMOrderDetailsChargesPackagesScreenFragment fragment);
        /**
         * ReviewChangeFragment comes from add_or_remove_features.
         */
        void showReviewChange(ReviewChangeFragment fragment);
        void showManagerApprovalScreen(ManagerApprovalScreenFragment fragment);
        void showRegSetPwd(RegSetPwdFragment fragment);
        /**
         * TermsAndConditionsFragment comes from ui.spoc. The registration, menu setting and FiveG
         * terms screens use other types.
         */
        void showTermsAndConditions(TermsAndConditionsFragment fragment);
        /**
         * PdfLandingFragment comes from app.filetask.
         */
        void showPdfLanding(PdfLandingFragment fragment);
        /**
         * The parameter is a row adapter type, and only Adapter is dropped from the method name.
         * It is still called fragment.
         */
        void showWFMOrderDetailsPackageAgreementRow(WFMOrderDetailsPackageAgreementRowAdapter fragment);
        /**
         * DradeNixAddressFragment comes from accessories.dradenix_nse, beside the address
         * validation type.
         */
        void showDradeNixAddress(DradeNixAddressFragment fragment);
        /**
         * The company info type comes from digital_prospect.
         */
        void showDPCompanyInfoScreen(DPCompanyInfoScreenFragment fragment);
        /**
         * FragmentJaxBConfirmation comes from ui.jax.
         */
        void showJaxBConfirmation(FragmentJaxBConfirmation fragment);
        /**
         * The data hub landing type comes from mvb_redesign.ui.datahub.
         */
        void showDataHubLanding(FragmentDataHubLanding fragment);
        /**
         * The month selection type comes from app.zenveza.
         */
        void showZenveZaMonthSelection(ZenveZaMonthSelectionFragment fragment);
        /**
         * The standalone grid products list type comes from mvb_redesign.ui.tradein.
         */
        void showTradeInStandaloneGridProductsList(TradeInStandaloneGridProductsListFragment fragment);
        /**
         * The navigation type comes from ui.forgotpassword.
         */
        void showNavigationForgotPassword(NavigationForgotPasswordFragment fragment);
        /**
         * The type comes from shop_details.product_list_by_device_type.
         */
        void showShopListProductsByDeviceType(FragmentShopListProductsByDeviceType fragment);
        void showRegWelcome(RegWelcomeFragment fragment);
        /**
         * ArCoreFragment comes from ui.wifi_analyser.
         */
        void showArCore(ArCoreFragment fragment);
        /**
         * The Xup specification type comes from xup_quick_view.specification.
         */
        void showXupQuickViewSpecification(XupQuickViewSpecificationFragment fragment);
        /**
         * The WFM lines tab comes from lines_tab. Its row adapter has its own method.
         */
        void showWFMOrderDetailsPackageLinesTab(WFMOrderDetailsPackageLinesTab fragment);
        /**
         * The scan result type comes from ui.wifi_analyser.
         */
        void showScanWifiResultScreen(ScanWifiResultScreenFragment fragment);
        /**
         * The multi-account confirmation type comes from mvb_redesign.ui.paybill.
         */
        void showPayBillMultiAccountConfirmationScreen(PayBillMultiAccountConfirmationScreenFragment fragment);
        /**
         * The data boost landing type comes from mvb_redesign.ui.datahub.
         */
        void showDataBoostLandingScreen(DataBoostLandingScreenFragment fragment);
        /**
         * FragmentDhLineUsage uses Dh where the other data hub types spell DataHub, and the method
         * follows the type.
         */
        void showDhLineUsage(FragmentDhLineUsage fragment);
        /**
         * The Jax response type comes from account_details.jax.
         */
        void showJaxResponseScreen(JaxResponseScreenFragment fragment);
        /**
         * Success step of transactions.cmb.
         */
        void showCMBSuccess(CMBSuccessFragment fragment);
        void showFiveGNoticeScreen(FiveGNoticeScreenFragment fragment);
        /**
         * Entry step of transactions.change_cost_center.
         */
        void showCCCLanding(CCCLandingFragment fragment);
        /**
         * FragmentAccountDetails comes from account_details_tab.
         */
        void showAccountDetails(FragmentAccountDetails fragment);
        /**
         * AddADeviceScreenFragment comes from accessories.nse.
         */
        void showAddADeviceScreen(AddADeviceScreenFragment fragment);
        void showRegistrationTermsAndConditions(RegistrationTermsAndConditionsFragment fragment);
        /**
         * ChangePwdFragment comes from ui.launcher, while FragmentChangePassword comes from
         * reset_user_credentials and takes showChangePassword.
         */
        void showChangePwd(ChangePwdFragment fragment);
        void showRegSimpFinishRegistration(RegSimpFinishRegistrationFragment fragment);
        /**
         * The IMEI validation type comes from ui.business_internet.
         */
        void showFiveGValidateImeiScreen(FiveGValidateImeiScreenFragment fragment);
        /**
         * The SPOC registration entry type comes from ui.spoc.
         */
        void showSPOCRegInit(SPOCRegInitFragment fragment);
        /**
         * The account number verification type comes from ui.selfregistration.
         */
        void showAccountNumberVerification(AccountNumberVerificationFragment fragment);
        /**
         * FragmentLineList comes from line_list_tab. The shop and JaxB line list screens are
         * different types.
         */
        void showLineList(FragmentLineList fragment);
        /**
         * The product confirmation type comes from ui.buss.
         */
        void showBussProductConfirmation(BussProductConfirmationFragment fragment);
        /**
         * FragmentReview comes from ui.plan. It has no flow prefix, so it cannot be mixed up at
         * compile time with the other review types.
         */
        void showReview(FragmentReview fragment);
        /**
         * The SIM selection cart type comes from accessories.nso.
         */
        void showNsoSimSelectionCart(NsoSimSelectionCartFragment fragment);
        /**
         * One of four line_details_sub_items types.
         */
        void showLineUserPlanAndFeaturesDetails(FragmentLineUserPlanAndFeaturesDetails fragment);
        /**
         * The state and city area code type comes from transactions.cwn, as does the zip variant.
         */
        void showCWNChangeAreaCodeByStateAndCity(CWNChangeAreaCodeByStateAndCityFragment fragment);
        /**
         * The upgrade order summary type comes from order_details.wfm.
         */
        void showUpgradeOrderDetailSummaryScreen(UpgradeOrderDetailSummaryScreenFragment fragment);
        /**
         * The device details type comes from mvb_redesign.ui.tradein.
         */
        void showTradeInDeviceDetailsScreen(TradeInDeviceDetailsScreenFragment fragment);
        /**
         * The checkout CVC type is separate from PayBillValidateCVCFragment.
         */
        void showShopCheckoutCVC(ShopCheckoutCVCFragment fragment);
        /**
         * The billing account info type comes from ui.buss.
         */
        void showBussManageBillingAccountInfo(BussManageBillingAccountInfoFragment fragment);
        /**
         * The review cart type comes from checkout.view_cart.
         */
        void showShopCheckoutReviewCartLanding(ShopCheckoutReviewCartLandingFragment fragment);
        /**
         * FragmentLineDetails and LineDetailsLandingFragment are different classes in separate
         * line_deep_dive subpackages.
         */
        void showLineDetails(FragmentLineDetails fragment);
        /**
         * BraroRelBreakDownMonthlyFragment comes from xup_upgrade.xupcostbreakdown.
         */
        void showBraroRelBreakDownMonthly(BraroRelBreakDownMonthlyFragment fragment);
        /**
         * Review step of change_plan.
         */
        void showCPCReviewScreen(CPCReviewScreenFragment fragment);
        void showObteVioCustomizationScreen(ObteVioCustomizationScreen fragment);
        /**
         * The manage landing type comes from ui.buss.
         */
        void showBussManageLandingScreen(BussManageLandingScreenFragment fragment);
        /**
         * The shipping delivery type comes from mixed_orders.shipping_delivery.
         */
        void showPelnoLioShippingDelivery(PelnoLioShippingDeliveryFragment fragment);
        /** The line-wise bill comparison detail (ZenveZaFragment2, shown for LearnMoreScreenModel). */
        void showZenveZaDetail(ZenveZaFragment2 fragment);
        /**
         * FragActivateEquipmentLanding loses its Frag prefix, like the review type.
         */
        void showActivateEquipmentLanding(FragActivateEquipmentLanding fragment);
        /**
         * The address validation type comes from accessories.dradenix_nse.
         */
        void showDradeNixValidateAddress(DradeNixValidateAddressFragment fragment);
        /**
         * XupSelectDeviceScreenFragment shares xup_iconic with GalsaTixScreenFragment.
         */
        void showXupSelectDeviceScreen(XupSelectDeviceScreenFragment fragment);
        /**
         * The trade-in value type comes from app.injection3.
         */
        void showTradeInValue(TradeInValueFragment fragment);
        /**
         * ShopCheckoutNewPaymentMethodFragment and ShopCheckoutPaymentMethodFragment are separate
         * payment_methods classes.
         */
        void showShopCheckoutNewPaymentMethod(ShopCheckoutNewPaymentMethodFragment fragment);
        /**
         * LineSelectionFragment comes from app.zenveza, although the method name does not
         * say so.
         */
        void showLineSelection(LineSelectionFragment fragment);
        /**
         * SelfRegConfirmationFragment comes from ui.selfregistration, apart from the ui.spoc
         * registration confirmation types.
         */
        void showSelfRegConfirmation(SelfRegConfirmationFragment fragment);
        /**
         * The order detail type comes from ui.business_internet, not orders_redesign.
         */
        void showFiveGOrderDetailScreen(FiveGOrderDetailScreenFragment fragment);
        /**
         * Allowance step of change_plan.
         */
        void showCPCAllowanceScreen(CPCAllowanceScreenFragment fragment);
        /**
         * The manage service info type comes from ui.buss.
         */
        void showBussManageServiceInfo(BussManageServiceInfoFragment fragment);
        /**
         * ChangePlanScreenFragment has no CPC prefix but comes from the same change_plan package.
         */
        void showChangePlanScreen(ChangePlanScreenFragment fragment);
        /**
         * The MCS payment type comes from mcs.payments.
         */
        void showMCSOrderDetailsPayment(MCSOrderDetailsPaymentFragment fragment);
        /**
         * PayBillAddCardFragment comes from paybill.bank, apart from
         * ShopCheckoutAddCreditCardFragment.
         */
        void showPayBillAddCard(PayBillAddCardFragment fragment);
        /**
         * DPBillingAddressFragment has no Screen word, unlike most digital_prospect types, so the
         * method has none either.
         */
        void showDPBillingAddress(DPBillingAddressFragment fragment);
        /**
         * EffectiveDatesFragment comes from add_or_remove_features.
         */
        void showEffectiveDates(EffectiveDatesFragment fragment);
        /**
         * The forgot password entry type comes from ui.forgotpassword.
         */
        void showForgotPasswordInit(ForgotPasswordInitFragment fragment);
        /**
         * FragmentAccountsList comes from account_redesign.account_list.
         */
        void showAccountsList(FragmentAccountsList fragment);
        /**
         * FragmentMenuSetting is the entry type of ui.menu_setting.
         */
        void showMenuSetting(FragmentMenuSetting fragment);
        /**
         * The plan selection tab and plan selection screen types are separate ui.business_internet
         * classes.
         */
        void showFiveGPlanSelectionTab(FiveGPlanSelectionTabFragment fragment);
        /**
         * The forgot password secret question type comes from ui.forgotpassword.
         */
        void showFpSecretQuestion(FpSecretQuestionFragment fragment);
        /**
         * FragmentJaxLanding comes from ui.plan, while FragmentJaxBusLanding comes from ui.jax and
         * takes showJaxBusLanding.
         */
        void showJaxLanding(FragmentJaxLanding fragment);
        /**
         * The eSIM static info type comes from activate_equipment.esim_help_info.
         */
        void showChangeDeviceStaticEsimInfo(ChangeDeviceStaticEsimInfoFragment fragment);
        /**
         * The Jax effective dates type comes from account_details.jax.
         */
        void showJaxEffectiveDates(JaxEffectiveDatesFragment fragment);
        /**
         * GalnoVelOrderSummaryFragment comes from transactions.replace_sim.
         */
        void showGalnoVelOrderSummary(GalnoVelOrderSummaryFragment fragment);
        /**
         * The launch type comes from ui.launcher.
         */
        void showLaunchApp(LaunchAppFragment fragment);
        /**
         * The forgot username landing type comes from ui.forgotusername.
         */
        void showForgotUserNameLanding(ForgotUserNameLandingFragment fragment);
        /**
         * The review type comes from mixed_orders.review.
         */
        void showPelnoLioReview(PelnoLioReviewFragment fragment);
        /**
         * The contact info type comes from ui.ispu.
         */
        void showISPUContactInfo(ISPUContactInfoFragment fragment);
        /**
         * The promotions type comes from mixed_orders.promotions.
         */
        void showPelnoLioPromotions(PelnoLioPromotionsFragment fragment);
        /**
         * The transaction details type comes from history.txnhistory_redesign.
         */
        void showTxnHistoryDetails(FragmentTxnHistoryDetails fragment);
        void showPayBillPaymentByBankOrCard(PayBillPaymentByBankOrCardFragment fragment);
        /**
         * The light check type comes from ui.compass.
         */
        void showCompassLightCheck(CompassLightCheckFragment fragment);
        /**
         * FragmentJaxDatePicker comes from ui.plan.
         */
        void showJaxDatePicker(FragmentJaxDatePicker fragment);
        /**
         * ScheduleConfirmationFragment comes from launcher.contactus and is unrelated to
         * AppointmentScheduleConfirmationFragment.
         */
        void showScheduleConfirmation(ScheduleConfirmationFragment fragment);
        /**
         * The equipment selection type comes from ui.business_internet.
         */
        void showFiveGEquipmentSelectionScreen(FiveGEquipmentSelectionScreenFragment fragment);
        /**
         * CallUsInputMdnFragment comes from ui.launcher, while InputMdnFragment comes from
         * wifi_analyser and takes showInputMdn.
         */
        void showCallUsInputMdn(CallUsInputMdnFragment fragment);
        /**
         * Landing step of appointmentschedule.
         */
        void showAppointmentScheduleLanding(AppointmentScheduleLandingFragment fragment);
        /**
         * InputMdnFragment comes from ui.wifi_analyser.
         */
        void showInputMdn(InputMdnFragment fragment);
        /**
         * Ends in Rebranding rather than Rebranded, and the method follows the type.
         */
        void showCDAExploreSizesScreenRebranding(CDAExploreSizesScreenRebrandingFragment fragment);
        /**
         * The success type comes from transactions.call_forwarding.
         */
        void showCallForwardingSuccess(CallForwardingSuccessFragment fragment);
        /**
         * This type is the only one taken from paybill.rewards.
         */
        void showVerizonRewardsScreen(VerizonRewardsScreenFragment fragment);
        /**
         * GalsaLorBillEmailFragment comes from transactions.change_memo_bill.
         */
        void showGalsaLorBillEmail(GalsaLorBillEmailFragment fragment);
        /**
         * VeltaNiaDeviceScreenFragment comes from digital_prospect.dp_customise.
         */
        void showVeltaNiaDeviceScreen(VeltaNiaDeviceScreenFragment fragment);
        /**
         * The MCS billing type comes from mcs.billing.
         */
        void showMCSOrderDetailsBilling(MCSOrderDetailsBillingFragment fragment);
        /**
         * The eSIM device ID and SIM ID help type comes from esim_change_device.device_id_help.
         */
        void showEsimDeviceIdSimIdHelp(EsimDeviceIdSimIdHelpFragment fragment);
        /**
         * The shop line list type comes from common_shop_landing.
         */
        void showShopLineListScreen(FragmentShopLineListScreen fragment);
        /**
         * NSESelectBillingAccountScreenFragment and ShopCheckoutSelectBillAccountFragment are
         * separate account selection types.
         */
        void showNSESelectBillingAccountScreen(NSESelectBillingAccountScreenFragment fragment);
        /**
         * The CIP allowance type comes from change_individual_plan, as does the CIP features type.
         */
        void showCIPAllowanceScreen(CIPAllowanceScreenFragment fragment);
        /**
         * The promotional offers type comes from xup_protection_plan.
         */
        void showPromotionalOffers(PromotionalOffersFragment fragment);
        /**
         * ARFCurrentFeaturesScreenFragment comes from mbt_add_or_remove_features.
         */
        void showARFCurrentFeaturesScreen(ARFCurrentFeaturesScreenFragment fragment);
        /**
         * The MCS summary landing type comes from order_details.mcs.
         */
        void showMCSOrderSummaryLanding(MCSOrderSummaryLandingFragment fragment);
        /**
         * FragmentPayBillSettingMenu is distinct from PayBillSettingsFragment.
         */
        void showPayBillSettingMenu(FragmentPayBillSettingMenu fragment);
        /**
         * The autopay add payment type comes from mvb_redesign.ui.paybill.
         */
        void showAutoPayAddNewPayment(FragmentAutoPayAddNewPayment fragment);
        /**
         * The bill pay review type comes from mvb_redesign.ui.paybill.
         */
        void showPayBillReviewScreen(FragmentPayBillReviewScreen fragment);
        /**
         * The Xup grid landing type comes from xup_upgrade, like XupGridListProducts.
         */
        void showXupGridLanding(FragmentXupGridLanding fragment);
        /**
         * SolteLioFragment comes from app.injection2.
         */
        void showSolteLio(SolteLioFragment fragment);
        /**
         * The type is spelled ARFAcctReveiwFeaturesScreenFragment while the method reads Review,
         * so a search for one spelling misses the other.
         */
        void showARFAcctReviewFeaturesScreen(ARFAcctReveiwFeaturesScreenFragment fragment);
        /**
         * JaxBusinessReviewFragment comes from ui.jax.
         */
        void showJaxBusinessReview(JaxBusinessReviewFragment fragment);
        /**
         * PayBillHistoricalViewFragment and PayBillHistoryFragment are separate paybill classes.
         */
        void showPayBillHistoricalView(PayBillHistoricalViewFragment fragment);
        /**
         * ZalvoNixFeatures has no Fragment suffix. It lives under the packages_tab.features
         * package.
         */
        void showZalvoNixFeatures(ZalvoNixFeatures fragment);
        /**
         * The set up type comes from transactions.call_forwarding.
         */
        void showSetUpCallForward(FragmentSetUpCallForward fragment);
        /**
         * NextBillSummaryFragment comes from app.nbs, as does NbsDetailsFragment.
         */
        void showNextBillSummary(NextBillSummaryFragment fragment);
        /**
         * The eSIM other ways help type comes from esim_change_device.device_id_help.
         */
        void showEsimOtherWaysDeviceIdHelp(EsimOtherWaysDeviceIdHelpFragment fragment);
        /**
         * The WFM charges type comes from wfm.charges.
         */
        void showWFMOrderDetailsCharges(WFMOrderDetailsChargesFragment fragment);
        /**
         * The review type comes from digital_prospect.
         */
        void showDPReviewScreen(DPReviewScreenFragment fragment);
        /**
         * NbsDetailsFragment comes from app.nbs.
         */
        void showNbsDetails(NbsDetailsFragment fragment);
        /**
         * The options type comes from ui.launcher.
         */
        void showCallUsOptionsScreen(CallUsOptionsScreenFragment fragment);
        /**
         * The ML scanner type comes from payment_methods.scanner.
         */
        void showCreditCardScannerML(CreditCardScannerMLFragment fragment);
        /**
         * The type and method both spell Carousal as shown.
         */
        void showCompassCarousalScreen(CompassCarousalScreenFragment fragment);
        /**
         * The security image type comes from ui.spoc.
         */
        void showSetSecImg(SetSecImgFragment fragment);
        /**
         * The business lines type comes from ui.jax.
         */
        void showJaxBusinessLines(JaxBusinessLinesFragment fragment);
        /**
         * FaqFragment is imported from the top-level faq package, outside both the com.fenlato
         * and app roots.
         */
        void showFaq(FaqFragment fragment);
        /**
         * The standalone grid landing type comes from mvb_redesign.ui.tradein.
         */
        void showTradeInStandaloneGridLanding(TradeInStandaloneGridLandingFragment fragment);
        /**
         * The connected devices type comes from ui.wifi_analyser.
         */
        void showConnectedWifiDevices(ConnectedWifiDevicesFragment fragment);
        /**
         * The confirmation type comes from digital_prospect.
         */
        void showDPConfirmationScreen(DPConfirmationScreenFragment fragment);
        /**
         * Another row adapter, from packages_tab. Only Adapter is dropped from the method name.
         */
        void showWFMOrderDetailsPackagePackageRow(WFMOrderDetailsPackagePackageRowAdapter fragment);
        /**
         * SalesRepListLandingScreenFragment comes from accessories.sales_rep.
         */
        void showSalesRepListLandingScreen(SalesRepListLandingScreenFragment fragment);
        /**
         * FragmentOtpVerify comes from reset_user_credentials.
         */
        void showOtpVerify(FragmentOtpVerify fragment);
        void showSetSecQues(SetSecQuesFragment fragment);
        /**
         * The edit bank account type comes from paybill.bank.
         */
        void showPayBillEditBankAccount(PayBillEditBankAccountFragment fragment);
        /**
         * CBALandingScreenFragment comes from account_details.changebillingaddress.
         */
        void showCBALandingScreen(CBALandingScreenFragment fragment);
        /**
         * PayBillHistoryFragment is distinct from PayBillHistoricalViewFragment.
         */
        void showPayBillHistory(PayBillHistoryFragment fragment);
        /**
         * The enter OTP type comes from ui.spoc.
         */
        void showEnterOTP(EnterOTPFragment fragment);
        /**
         * BussAccountListFragment and BussManageAccountListFragment are separate ui.buss classes.
         */
        void showBussAccountList(BussAccountListFragment fragment);
        /**
         * PayBillSaveBankAccountFragment comes from app.injection2, not paybill.bank.
         */
        void showPayBillSaveBankAccount(PayBillSaveBankAccountFragment fragment);
        /**
         * The antenna type comes from ui.compass.
         */
        void showCompassAntenna(CompassAntennaFragment fragment);
        /**
         * Takes com.fenlato.mqtt.MqttMessageService, the only type here from the mqtt package.
         * Its name does not mark it as a fragment, although the parameter is still called
         * fragment.
         */
        void showMqttMessageService(MqttMessageService fragment);
        /**
         * The sub products landing type comes from ui.buss.
         */
        void showBussManageSubProductsLanding(BussManageSubProductsLandingFragment fragment);
        /**
         * Simp here against Simpl in showLoginSimplAddOTPOption. Both follow their types in
         * mvb_redesign.ui.login.
         */
        void showLoginSimpVerifyOTP(LoginSimpVerifyOTPFragment fragment);
        /**
         * PwdExpFragment comes from ui.launcher.
         */
        void showPwdExp(PwdExpFragment fragment);
        /**
         * The CCC approval type comes from transactions.change_cost_center.
         */
        void showCCCManagerApproval(CCCManagerApprovalFragment fragment);
        /**
         * The select plan type comes from accessories.nse.
         */
        void showNSESelectPlanScreen(NSESelectPlanScreenFragment fragment);
        /**
         * The device details type comes from line_details_sub_items.
         */
        void showLineUserDeviceDetails(FragmentLineUserDeviceDetails fragment);
        /**
         * SPCAuthFragment comes from mvb_redesign.ui.spc, not ui.spc.
         */
        void showSPCAuth(SPCAuthFragment fragment);
        /**
         * The device ID details type comes from mvb_redesign.ui.tradein.
         */
        void showTradeInDeviceIdDetailsScreen(TradeInDeviceIdDetailsScreenFragment fragment);
        /**
         * Zip variant of the transactions.cwn area code screens.
         */
        void showCWNChangeAreaCodeByZip(CWNChangeAreaCodeByZipFragment fragment);
        /**
         * ChangeWirelessIdFragment sits directly in ui.transactions.
         */
        void showChangeWirelessId(ChangeWirelessIdFragment fragment);
        /**
         * Init step of transactions.call_forwarding.
         */
        void showCallForwardingInit(FragmentCallForwardingInit fragment);
        /**
         * AccountAuthorizationScreenFragment comes from ui.launcher.
         */
        void showAccountAuthorizationScreen(AccountAuthorizationScreenFragment fragment);
        /**
         * FragmentTorneRioLines comes from xup_upgrade.xup_eligible_line.
         */
        void showTorneRioLines(FragmentTorneRioLines fragment);
        /**
         * The address list type comes from checkout.delivery_address.
         */
        void showShopAddressList(ShopAddressListFragment fragment);
        /**
         * FragmentChangePassword comes from reset_user_credentials, apart from ChangePwdFragment.
         */
        void showChangePassword(FragmentChangePassword fragment);
        /**
         * The confirmation type comes from ui.forgotusername.
         */
        void showForgotUserNameConfirmation(ForgotUserNameConfirmationFragment fragment);
        /**
         * FragmentJaxBusLanding comes from ui.jax.
         */
        void showJaxBusLanding(FragmentJaxBusLanding fragment);
        /**
         * CallUsScreenFragment comes from ui.launcher.
         */
        void showCallUsScreen(CallUsScreenFragment fragment);
        /**
         * The landing type comes from accessories.nso.
         */
        void showNsoLandingScreen(NsoLandingScreenFragment fragment);
        /**
         * Term is singular in the type name, and the method keeps it.
         */
        void showMenuSettingTermAndConditionsScreen(FragmentMenuSettingTermAndConditionsScreen fragment);
        /**
         * PayBillTabsListLandingFragment and PayBillAccountsListLandingFragment are separate
         * paybill classes.
         */
        void showPayBillTabsListLanding(PayBillTabsListLandingFragment fragment);
        /**
         * StoreLocatorLandingFragmentNew drops the middle Fragment, like the other New types.
         */
        void showStoreLocatorLandingNew(StoreLocatorLandingFragmentNew fragment);
        /**
         * GalsaTixScreenFragment comes from xup_iconic.
         */
        void showGalsaTixScreen(GalsaTixScreenFragment fragment);
        /**
         * The cancel schedule type comes from ui.business_internet.
         */
        void showFiveGCancelSchedule(FiveGCancelScheduleFragment fragment);
        /**
         * OrdersListFragment comes from orders_redesign.
         */
        void showOrdersList(OrdersListFragment fragment);
        /**
         * The add credit card type comes from checkout.payment_methods.
         */
        void showShopCheckoutAddCreditCard(ShopCheckoutAddCreditCardFragment fragment);
        /**
         * FragmentShopLanding comes from accessories.shop_landing.
         */
        void showShopLanding(FragmentShopLanding fragment);
        /**
         * The edit future dated payments type comes from mvb_redesign.ui.paybill.
         */
        void showEditFutureDatedPaymentsScreen(FragmentEditFutureDatedPaymentsScreen fragment);
        /**
         * ScheduleCallbackFragment comes from launcher.contactus.
         */
        void showScheduleCallback(ScheduleCallbackFragment fragment);
        /**
         * The CDA landing type comes from changedataallowance.
         */
        void showCDALandingScreen(CDALandingScreenFragment fragment);
        /**
         * The port-in landing type comes from cwn.port_in.
         */
        void showPortInLanding(PortInLandingFragment fragment);
        /**
         * The select bill account type comes from checkout.mtn_account_selection.
         */
        void showShopCheckoutSelectBillAccount(ShopCheckoutSelectBillAccountFragment fragment);
        /**
         * LoginSimplificationFragment comes from mvb_redesign.ui.login.
         */
        void showLoginSimplification(LoginSimplificationFragment fragment);
        /**
         * The setup completed type comes from ui.compass.
         */
        void showCompassSetUpCompletedScreen(CompassSetUpCompletedScreenFragment fragment);
        /**
         * The purchase options type comes from xup_upgrade.xup_purchase_options.
         */
        void showXupPurchaseOptions(XupPurchaseOptionsFragment fragment);
        /**
         * The steps type comes from digital_prospect.
         */
        void showDPStepsScreen(DPStepsScreenFragment fragment);
        /**
         * The CWN response type comes from transactions.cwn.
         */
        void showCWNResponseScreen(CWNResponseScreenFragment fragment);
        /**
         * The manage account list type comes from ui.buss.
         */
        void showBussManageAccountList(BussManageAccountListFragment fragment);
        /**
         * The business internet address type comes from ui.business_internet.
         */
        void showBusinessInternetNewAddressScreen(BusinessInternetNewAddressScreenFragment fragment);
        /**
         * The validation type comes from app.zenveza.
         */
        void showZenveZaValidation(ZenveZaValidationFragment fragment);
        /**
         * SameDayDeliveryMethodFragment comes from checkout.delivery_address.
         */
        void showSameDayDeliveryMethod(SameDayDeliveryMethodFragment fragment);
        /**
         * Dp is written in mixed case in this type, from digital_prospect.dp_location, and the
         * method keeps that case.
         */
        void showDpConfirmYourLocationScreen(DpConfirmYourLocationScreenFragment fragment);
        /**
         * Row adapter from lines_tab, named by dropping only Adapter.
         */
        void showWFMOrderDetailsPackageLineRow(WFMOrderDetailsPackageLineRowAdapter fragment);
        /**
         * The payment method type comes from checkout.payment_methods.
         */
        void showShopCheckoutPaymentMethod(ShopCheckoutPaymentMethodFragment fragment);
        /**
         * The plan selection screen type comes from ui.business_internet.
         */
        void showFiveGPlanSelectionScreen(FiveGPlanSelectionScreenFragment fragment);
        /**
         * DataHubAlertsFragment comes from mvb_redesign.ui.datahub, not app.syvavia.
         */
        void showDataHubAlerts(DataHubAlertsFragment fragment);
        /**
         * The wireless number search type comes from checkout.mtn_account_selection.
         */
        void showShopCheckoutWirelessNoSearch(ShopCheckoutWirelessNoSearchFragment fragment);
        /**
         * LockedOutFragment comes from ui.launcher.
         */
        void showLockedOut(LockedOutFragment fragment);
        /**
         * The quick pay init type comes from mvb_redesign.ui.paybill.
         */
        void showQuickPayInitScreen(QuickPayInitScreenFragment fragment);
        /**
         * The data hub details type comes from mvb_redesign.ui.datahub.
         */
        void showDataHubDetails(FragmentDataHubDetails fragment);
        /**
         * SuspendLandingScreenFragment comes from transactions.suspend.
         */
        void showSuspendLandingScreen(SuspendLandingScreenFragment fragment);
        /**
         * The maint landing type comes from ui.buss.
         */
        void showBussMaintLanding(BussMaintLandingFragment fragment);
        /**
         * PayBillAddBankAccountFragment comes from paybill.bank.
         */
        void showPayBillAddBankAccount(PayBillAddBankAccountFragment fragment);
        /**
         * The review type comes from ui.buss.
         */
        void showBussReview(BussReviewFragment fragment);
        /**
         * PayBillNewPymtMethodFragment is distinct from the AddNewPymtMethodNew type.
         */
        void showPayBillNewPymtMethod(PayBillNewPymtMethodFragment fragment);
        /**
         * LoadWebPageFragment comes from ui.webpage.
         */
        void showLoadWebPage(LoadWebPageFragment fragment);
        /**
         * Summary step of account.device_pay_off.
         */
        void showTorlaFenSummary(TorlaFenSummaryFragment fragment);
        /**
         * The port-in details type comes from cwn.port_in.
         */
        void showPortInDetails(PortInDetailsFragment fragment);
        /**
         * The shop details landing type comes from accessories.shop_details.
         */
        void showShopDetailsLanding(FragmentShopDetailsLanding fragment);
        /**
         * SplashFragment comes from ui.launcher.
         */
        void showSplash(SplashFragment fragment);
        /**
         * FragmentTxnHistory comes from history.txnhistory_redesign.
         */
        void showTxnHistory(FragmentTxnHistory fragment);
        /**
         * The empty cart type comes from accessories.checkout.
         */
        void showShopCheckoutEmptyCart(ShopCheckoutEmptyCartFragment fragment);
        /**
         * The productivity tools type comes from add_or_remove_features.
         */
        void showProductivityToolsLanding(ProductivityToolsLandingFragment fragment);
        /**
         * The business internet landing type comes from ui.business_internet.
         */
        void showBusinessInternetLandingScreen(BusinessInternetLandingScreenFragment fragment);
        /**
         * NorroTiaScreenFragment comes from xup_upgrade.customize_device_pkg.
         */
        void showNorroTiaScreen(NorroTiaScreenFragment fragment);
        /**
         * FragmentJaxReview comes from ui.plan.
         */
        void showJaxReview(FragmentJaxReview fragment);
        /**
         * The validate features type comes from mbt_add_or_remove_features.
         */
        void showARFValidateFeaturesScreen(ARFValidateFeaturesScreenFragment fragment);
        /**
         * ARFResponseScreenFragment comes from add_or_remove_features, apart from the Jax, CCC and
         * CWN response types.
         */
        void showARFResponseScreen(ARFResponseScreenFragment fragment);
        /**
         * ARFLandingFragment comes from add_or_remove_features.
         */
        void showARFLanding(ARFLandingFragment fragment);
        /**
         * The retrieve features type comes from mbt_add_or_remove_features.
         */
        void showARFRetrieveFeaturesScreen(ARFRetrieveFeaturesScreenFragment fragment);
        /**
         * CloudStoragePlanFragment comes from accessories.cloud.
         */
        void showCloudStoragePlan(CloudStoragePlanFragment fragment);
        /**
         * RegistrationFragment comes from ui.selfregistration.
         */
        void showRegistration(RegistrationFragment fragment);
        /**
         * The accounts list landing type comes from mvb_redesign.ui.paybill.
         */
        void showPayBillAccountsListLanding(PayBillAccountsListLandingFragment fragment);
        /**
         * The older XupDeviceProtectionFragment. Its New counterpart has a separate method.
         */
        void showXupDeviceProtection(XupDeviceProtectionFragment fragment);
        /**
         * LineDetailsLandingFragment comes from line_deep_dive.line_details_landing.
         */
        void showLineDetailsLanding(LineDetailsLandingFragment fragment);
        /**
         * EssentialLandingFragment comes from add_or_remove_features.
         */
        void showEssentialLanding(EssentialLandingFragment fragment);
        /**
         * NsePlanAllowanceScreenFragment comes from accessories.nse.
         */
        void showNsePlanAllowanceScreen(NsePlanAllowanceScreenFragment fragment);
        /**
         * The store locator error type comes from ui.bravano.
         */
        void showStoreLocatorErrorScreen(StoreLocatorErrorScreenFragment fragment);
        /**
         * The service address type comes from mcs.service_address.
         */
        void showMCSOrderServiceAddress(MCSOrderServiceAddressFragment fragment);
        /**
         * PayBillValidateCVCFragment comes from mvb_redesign.ui.paybill.
         */
        void showPayBillValidateCVC(PayBillValidateCVCFragment fragment);
        /**
         * The eSIM device ID help type comes from esim_change_device.device_id_help.
         */
        void showEsimDeviceIdHelp(EsimDeviceIDHelpFragment fragment);
        /**
         * The CIP features type comes from change_individual_plan.
         */
        void showCIPFeaturesScreen(CIPFeaturesScreenFragment fragment);
        /**
         * FragmentChangeUsername comes from reset_user_credentials.
         */
        void showChangeUsername(FragmentChangeUsername fragment);
        /**
         * FeedCardFragment comes from ui.spc.
         */
        void showFeedCard(FeedCardFragment fragment);
        /**
         * Review step of the eSIM change device flow.
         */
        void showEsimChangeDeviceReview(EsimChangeDeviceReviewFragment fragment);
        /**
         * This type is from com.selneno.ui.launcher.touch_id, the only deprecated
         * type here outside the registration package.
         */
        void showFingerPrintTerms(FingerPrintTermsFragment fragment);
        /**
         * The international features type comes from add_or_remove_features.
         */
        void showInternationalFeaturesLanding(InternationalFeaturesLandingFragment fragment);
        /**
         * The sign-in flow confirmation type comes from ui.spoc.
         */
        void showRegistrationConfirmationSignInFlow(RegistrationConfirmationSignInFlowFragment fragment);
        /**
         * FragmentUnlimitedLanding comes from ui.plan.
         */
        void showUnlimitedLanding(FragmentUnlimitedLanding fragment);
        /**
         * The individual lines tab comes from mvb_redesign.ui.datahub.
         */
        void showIndividualLinesTab(FragmentIndividualLinesTab fragment);
        /**
         * The FiveG terms type comes from ui.business_internet.
         */
        void showFiveGTermsAndConditions(FiveGTermsAndConditionsFragment fragment);
        void showPreLoginBillPaymentViwPDFScreen(PreLoginBillPaymentViwPDFScreen fragment);
        /**
         * FragmentXupPrileZa comes from xup_upgrade.xup_device_agreement.
         */
        void showXupPrileZa(FragmentXupPrileZa fragment);
        /**
         * XUPOrderSummaryScreenFragment writes XUP in capitals where the other types use Xup, and
         * the method keeps that case.
         */
        void showXUPOrderSummaryScreen(XUPOrderSummaryScreenFragment fragment);
}
