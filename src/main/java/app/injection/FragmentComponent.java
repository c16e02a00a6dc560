/*
 * Routes each screen, activity, service or adapter type to its own FragmentNavigator call through
 * default methods, so an implementation only has to provide the show methods. Every default method
 * passes its argument straight on, with no checks and no return value; a null argument reaches the
 * navigator unchanged. Most entry points are inject overloads, chosen at compile time from the
 * declared type the caller holds. Some types have their own method name (injectX, injectFragment),
 * and the caller must use that name instead.
 */
package app.injection;

import app.authorization.AccountAuthorizationFragment;
import app.billing2.PreLoginBillingAccountNoFragment;
import app.filetask.PdfLandingFragment;
import app.injection2.BankSelectionFragment;
import app.injection2.PayBillSaveBankAccountFragment;
import app.injection2.SolteLioFragment;
import app.injection3.TradeInChooseDeviceFragment;
import app.injection3.TradeInCreditFragment;
import app.injection3.TradeInLandingFragment;
import app.injection3.TradeInStandaloneReviewFragment;
import app.injection3.TradeInValueFragment;
import app.nbs.NbsDetailsFragment;
import app.nbs.NextBillSummaryFragment;
import app.syvavia.SyvaViaAlertsFragment;
import app.zenveza.LineSelectionFragment;
import app.zenveza.ZenveZaFragment;
import app.zenveza.ZenveZaFragment2;
import app.zenveza.ZenveZaMonthSelectionFragment;
import app.zenveza.ZenveZaValidationFragment;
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
import com.fenlato.ui.accessories.checkout.delivery_address.ShopDeliveryNewAddressFragment;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutSelectBillAccountFragment;
import com.fenlato.ui.accessories.checkout.mtn_account_selection.ShopCheckoutWirelessNoSearchFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.CreditCardScannerFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddBankAccountFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddCreditCardFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutNewPaymentMethodFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutPaymentMethodFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.scanner.CreditCardScannerMLFragment;
import com.fenlato.ui.accessories.checkout.view_cart.ShopCheckoutReviewCartLandingFragment;
import com.fenlato.ui.accessories.cloud.CloudStoragePlanFragment;
import com.fenlato.ui.accessories.dradenix_nse.DradeNixAddressFragment;
import com.fenlato.ui.accessories.dradenix_nse.DradeNixValidateAddressFragment;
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
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing.LineDetailsLandingFragment;
import com.fenlato.ui.account.device_pay_off.TorlaFenConfirmationFragment;
import com.fenlato.ui.bravano.BravaNoLandingFragment;
import com.fenlato.ui.bravano.StoreDetailsScreenFragment;
import com.fenlato.ui.bravano.StoreLocatorErrorScreenFragment;
import com.fenlato.ui.bravano.StoreLocatorLandingFragmentNew;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleConfirmationFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleLandingFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleUserDetailsFragment;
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
import com.fenlato.ui.digital_prospect.category_list.ProspectCategoryListScreenFragment;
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
import com.fenlato.ui.manage_internet_devices.ManageInternetEditWifiFragment;
import com.fenlato.ui.manage_internet_devices.SyvaVikLandingFragment;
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
import faq.FaqFragment;
import com.fenlato.ui.util.ContainerActivity;

/**
 * The application-wide fragment component, as MVBApplication hands it out. Screens ask it to fill
 * their injected members under the names they call (inject, injectX, ...); each such call goes to
 * the FragmentNavigator method that FragmentComponentImpl implements for that screen type.
 */
public interface FragmentComponent extends FragmentNavigator {

    /**
     * The overloads are listed by screen type name. A call such as inject(screen) is resolved at
     * compile time from the declared type of screen, so the same object held as a different type
     * can reach a different method or none.
     */
    default void inject(ARFAcctAddFeaturesScreenFragment fragment) {
        showARFAcctAddFeaturesScreen(fragment);
    }

    default void inject(ARFAcctCurrentFeaturesScreenFragment fragment) {
        showARFAcctCurrentFeaturesScreen(fragment);
    }

    /**
     * The account-level effective-dates step has its own overload, apart from
     * EffectiveDatesFragment and JaxEffectiveDatesFragment further down; the three never share a
     * show method.
     */
    default void inject(ARFAcctFeaturesEffectiveDatesScreenFragment fragment) {
        showARFAcctFeaturesEffectiveDatesScreen(fragment);
    }

    /**
     * The screen type is spelled Reveiw while the navigator method is spelled Review; a search for
     * either spelling finds only one side of this link.
     */
    default void inject(ARFAcctReveiwFeaturesScreenFragment fragment) {
        showARFAcctReviewFeaturesScreen(fragment);
    }

    /**
     * The category, current, manage, retrieve, submit and validate feature screens each have their
     * own overload and show method, so none of them shares a navigator entry with the
     * account-level ARF screens above.
     */
    default void inject(ARFCategoryLandingScreenFragment fragment) {
        showARFCategoryLandingScreen(fragment);
    }

    default void inject(ARFCurrentFeaturesScreenFragment fragment) {
        showARFCurrentFeaturesScreen(fragment);
    }

    /**
     * ARFLandingFragment goes to showARFLanding, a separate entry from
     * showARFCategoryLandingScreen; the two landing types are not interchangeable here.
     */
    default void inject(ARFLandingFragment fragment) {
        showARFLanding(fragment);
    }

    default void inject(ARFManageFeaturesScreenFragment fragment) {
        showARFManageFeaturesScreen(fragment);
    }

    default void inject(ARFResponseScreenFragment fragment) {
        showARFResponseScreen(fragment);
    }

    /**
     * The retrieve, submit and validate screens forward separately. Any order the flow visits them
     * in is kept by the callers, since these default methods hold no state.
     */
    default void inject(ARFRetrieveFeaturesScreenFragment fragment) {
        showARFRetrieveFeaturesScreen(fragment);
    }

    default void inject(ARFSubmitLineLevelScreenFragment fragment) {
        showARFSubmitLineLevelScreen(fragment);
    }

    default void inject(ARFValidateFeaturesScreenFragment fragment) {
        showARFValidateFeaturesScreen(fragment);
    }

    /**
     * AccountAuthorizationFragment and AccountAuthorizationScreenFragment come from different
     * packages, are separate overloads and reach separate navigator methods.
     */
    default void inject(AccountAuthorizationFragment fragment) {
        showAccountAuthorization(fragment);
    }

    /**
     * This type, from the launcher package, reaches showAccountAuthorizationScreen, while the
     * authorization package type above reaches showAccountAuthorization.
     */
    default void inject(AccountAuthorizationScreenFragment fragment) {
        showAccountAuthorizationScreen(fragment);
    }

    default void inject(AccountDetailsContainerFragment fragment) {
        showAccountDetailsContainer(fragment);
    }

    /**
     * Only this name accepts AccountNumberVerificationFragment. No inject overload takes that
     * type, so calling inject with it either fails to compile or, if the type extends one listed
     * here, binds to that type's overload and a different show method.
     */
    default void injectAccountNumberVerificationFragment(AccountNumberVerificationFragment fragment) {
        showAccountNumberVerification(fragment);
    }

    default void inject(AddADeviceScreenFragment fragment) {
        showAddADeviceScreen(fragment);
    }

    default void inject(AddOTPOptionFragment fragment) {
        showAddOTPOption(fragment);
    }

    /**
     * The appointment schedule landing, user details and confirmation screens each forward to
     * their own show method; no state passes between these calls here.
     */
    default void inject(AppointmentScheduleConfirmationFragment fragment) {
        showAppointmentScheduleConfirmation(fragment);
    }

    default void inject(AppointmentScheduleLandingFragment fragment) {
        showAppointmentScheduleLanding(fragment);
    }

    default void inject(AppointmentScheduleUserDetailsFragment fragment) {
        showAppointmentScheduleUserDetails(fragment);
    }

    /**
     * Like every method in this interface, it hands the argument on unchanged and unchecked, so a
     * null reaches showArCore as null.
     */
    default void inject(ArCoreFragment fragment) {
        showArCore(fragment);
    }

    /**
     * BankSelectionFragment, SolteLioFragment and PayBillSaveBankAccountFragment share a package,
     * but each has its own overload and show method.
     */
    default void inject(BankSelectionFragment fragment) {
        showBankSelection(fragment);
    }

    /**
     * BravaNoLandingFragment and the store screens further down forward separately; this interface
     * does not route one through another.
     */
    default void inject(BravaNoLandingFragment fragment) {
        showBravaNoLanding(fragment);
    }

    /**
     * The business internet landing and new address types forward separately from the FiveG types
     * of the same package.
     */
    default void inject(BusinessInternetLandingScreenFragment fragment) {
        showBusinessInternetLandingScreen(fragment);
    }

    default void inject(BusinessInternetNewAddressScreenFragment fragment) {
        showBusinessInternetNewAddressScreen(fragment);
    }

    /**
     * Each Buss screen type from here to BussServiceInformationFragment has exactly one overload
     * and one show method, named after the type without its Fragment suffix.
     */
    default void inject(BussAccountListFragment fragment) {
        showBussAccountList(fragment);
    }

    default void inject(BussCurrentSubscriptionScreenFragment fragment) {
        showBussCurrentSubscriptionScreen(fragment);
    }

    default void inject(BussLicensesFragment fragment) {
        showBussLicenses(fragment);
    }

    default void inject(BussListAddressFragment fragment) {
        showBussListAddress(fragment);
    }

    default void inject(BussMaintLandingFragment fragment) {
        showBussMaintLanding(fragment);
    }

    default void inject(BussManageAccountListFragment fragment) {
        showBussManageAccountList(fragment);
    }

    default void inject(BussManageBillingAccountInfoFragment fragment) {
        showBussManageBillingAccountInfo(fragment);
    }

    default void inject(BussManageIndividualLicenseFragment fragment) {
        showBussManageIndividualLicense(fragment);
    }

    default void inject(BussManageLandingScreenFragment fragment) {
        showBussManageLandingScreen(fragment);
    }

    default void inject(BussManageLicenceInfoListFragment fragment) {
        showBussManageLicenceInfoList(fragment);
    }

    default void inject(BussManageServiceInfoFragment fragment) {
        showBussManageServiceInfo(fragment);
    }

    default void inject(BussManageSubProductsLandingFragment fragment) {
        showBussManageSubProductsLanding(fragment);
    }

    default void inject(BussProductConfirmationFragment fragment) {
        showBussProductConfirmation(fragment);
    }

    default void inject(BussProductsLandingFragment fragment) {
        showBussProductsLanding(fragment);
    }

    default void inject(BussProfessionalServicesFragment fragment) {
        showBussProfessionalServices(fragment);
    }

    default void inject(BussReviewFragment fragment) {
        showBussReview(fragment);
    }

    default void inject(BussServiceInformationFragment fragment) {
        showBussServiceInformation(fragment);
    }

    /**
     * The C-prefixed groups that follow (CBA, CCC, CDA, CIP, CMB, CPC, CWN) keep the rule of one
     * overload per type; the show method name drops only the trailing Fragment.
     */
    default void inject(CBALandingScreenFragment fragment) {
        showCBALandingScreen(fragment);
    }

    default void inject(CCCConfirmationScreenFragment fragment) {
        showCCCConfirmationScreen(fragment);
    }

    default void inject(CCCLandingFragment fragment) {
        showCCCLanding(fragment);
    }

    default void inject(CDAExploreSizesScreenRebrandingFragment fragment) {
        showCDAExploreSizesScreenRebranding(fragment);
    }

    default void inject(CDALandingScreenFragment fragment) {
        showCDALandingScreen(fragment);
    }

    default void inject(CDAReviewScreenRebrandedFragment fragment) {
        showCDAReviewScreenRebranded(fragment);
    }

    default void inject(CIPAllowanceScreenFragment fragment) {
        showCIPAllowanceScreen(fragment);
    }

    default void inject(CIPFeaturesScreenFragment fragment) {
        showCIPFeaturesScreen(fragment);
    }

    default void inject(CMBConfirmationFragment fragment) {
        showCMBConfirmation(fragment);
    }

    default void inject(CMBLandingFragment fragment) {
        showCMBLanding(fragment);
    }

    /**
     * CMBManagerApprovalFragment, CWNManagerApprovalFragment, ManagerApprovalFragment and
     * ManagerApprovalScreenFragment are four distinct overloads with four distinct show methods,
     * so each flow's approval screen stays on its own navigator path.
     */
    default void inject(CMBManagerApprovalFragment fragment) {
        showCMBManagerApproval(fragment);
    }

    default void inject(CMBSuccessFragment fragment) {
        showCMBSuccess(fragment);
    }

    default void inject(CPCAllowanceScreenFragment fragment) {
        showCPCAllowanceScreen(fragment);
    }

    default void inject(CPCAllowanceSeeAllLinesScreenFragment fragment) {
        showCPCAllowanceSeeAllLinesScreen(fragment);
    }

    default void inject(CPCReviewScreenFragment fragment) {
        showCPCReviewScreen(fragment);
    }

    /**
     * The two area-code screens differ by StateAndCity versus Zip in their names, and each has its
     * own show method. ChangeStateAndCityScreenFragment further down is a third, unrelated entry.
     */
    default void inject(CWNChangeAreaCodeByStateAndCityFragment fragment) {
        showCWNChangeAreaCodeByStateAndCity(fragment);
    }

    default void inject(CWNChangeAreaCodeByZipFragment fragment) {
        showCWNChangeAreaCodeByZip(fragment);
    }

    default void inject(CWNConfirmationScreenFragment fragment) {
        showCWNConfirmationScreen(fragment);
    }

    default void inject(CWNManagerApprovalFragment fragment) {
        showCWNManagerApproval(fragment);
    }

    default void inject(CWNResponseScreenFragment fragment) {
        showCWNResponseScreen(fragment);
    }

    /**
     * The call-forwarding success screen sits here by name order, apart from
     * FragmentCallForwardingInit and FragmentCallForwardingOptions further down; each has its own
     * show method.
     */
    default void inject(CallForwardingSuccessFragment fragment) {
        showCallForwardingSuccess(fragment);
    }

    default void inject(CallUsInputMdnFragment fragment) {
        showCallUsInputMdn(fragment);
    }

    default void inject(CallUsOptionsScreenFragment fragment) {
        showCallUsOptionsScreen(fragment);
    }

    default void inject(CallUsScreenFragment fragment) {
        showCallUsScreen(fragment);
    }

    /**
     * ChangeDeviceStaticEsimInfoFragment and ChangeDeviceStaticImeiInfoFragment are separate
     * overloads; an object declared as one never reaches the other's navigator method.
     */
    default void inject(ChangeDeviceStaticEsimInfoFragment fragment) {
        showChangeDeviceStaticEsimInfo(fragment);
    }

    default void inject(ChangeDeviceStaticImeiInfoFragment fragment) {
        showChangeDeviceStaticImeiInfo(fragment);
    }

    default void inject(ChangePlanScreenFragment fragment) {
        showChangePlanScreen(fragment);
    }

    default void inject(ChangePwdFragment fragment) {
        showChangePwd(fragment);
    }

    default void inject(ChangeStateAndCityScreenFragment fragment) {
        showChangeStateAndCityScreen(fragment);
    }

    default void inject(ChangeUserInfoLandingFragment fragment) {
        showChangeUserInfoLanding(fragment);
    }

    default void inject(ChangeWirelessIdFragment fragment) {
        showChangeWirelessId(fragment);
    }

    /**
     * The landing screen has an older type and a New type, each forwarding to its own show method.
     * Switching a caller to ChangeWirelessNumberLandingFragmentNew also switches it to
     * showChangeWirelessNumberLandingNew.
     */
    default void inject(ChangeWirelessNumberLandingFragment fragment) {
        showChangeWirelessNumberLanding(fragment);
    }

    default void inject(ChangeWirelessNumberLandingFragmentNew fragment) {
        showChangeWirelessNumberLandingNew(fragment);
    }

    /**
     * ChatBotInitScreenFragment forwards like any screen; this interface reads nothing from it.
     */
    default void inject(ChatBotInitScreenFragment fragment) {
        showChatBotInitScreen(fragment);
    }

    /**
     * CloudStoragePlanFragment is the only type from its package in this interface.
     */
    default void inject(CloudStoragePlanFragment fragment) {
        showCloudStoragePlan(fragment);
    }

    /**
     * The compass antenna, carousel, main, steps video and strong signal types use inject; only
     * the light-check and setup-completed types need named methods.
     */
    default void inject(CompassAntennaFragment fragment) {
        showCompassAntenna(fragment);
    }

    default void inject(CompassCarousalScreenFragment fragment) {
        showCompassCarousalScreen(fragment);
    }

    default void inject(CompassFragment fragment) {
        showCompass(fragment);
    }

    /**
     * The compass light-check screen is reached only through this named method; inject has no
     * overload for CompassLightCheckFragment.
     */
    default void injectCompassLightCheckFragment(CompassLightCheckFragment fragment) {
        showCompassLightCheck(fragment);
    }

    /**
     * Uses its own name for the same reason: inject has no overload for
     * CompassSetUpCompletedScreenFragment.
     */
    default void injectCompassSetUpCompletedScreenFragment(CompassSetUpCompletedScreenFragment fragment) {
        showCompassSetUpCompletedScreen(fragment);
    }

    default void inject(CompassStepsVideoFragment fragment) {
        showCompassStepsVideo(fragment);
    }

    default void inject(CompassStrongSignalScreenFragment fragment) {
        showCompassStrongSignalScreen(fragment);
    }

    /**
     * ConfirmationEmailScreenFragment reaches showConfirmationEmailScreen, apart from the many
     * types ending in Confirmation above and below.
     */
    default void inject(ConfirmationEmailScreenFragment fragment) {
        showConfirmationEmailScreen(fragment);
    }

    /**
     * ConnectedWifiDevicesFragment, InputMdnFragment, ArCoreFragment and
     * ScanWifiResultScreenFragment come from one package but are spread out by name order, each
     * with its own show method.
     */
    default void inject(ConnectedWifiDevicesFragment fragment) {
        showConnectedWifiDevices(fragment);
    }

    /**
     * ContactUsFragment and ContactUsLandingFragment are two overloads with two show methods, so a
     * landing screen never reaches showContactUs.
     */
    default void inject(ContactUsFragment fragment) {
        showContactUs(fragment);
    }

    default void inject(ContactUsLandingFragment fragment) {
        showContactUsLanding(fragment);
    }

    /**
     * Despite the parameter name, this overload takes a ContainerActivity. The interface places no
     * fragment requirement on what it forwards, and LauncherActivity, MqttMessageService and the
     * row adapter types are handled the same way.
     */
    default void inject(ContainerActivity fragment) {
        showContainer(fragment);
    }

    /**
     * The type name is spelled CreateProfileFrgament, and the show method drops that suffix,
     * giving showCreateProfile.
     */
    default void inject(CreateProfileFrgament fragment) {
        showCreateProfile(fragment);
    }

    /**
     * The two credit card scanner types, one with an ML suffix, each get their own show method.
     */
    default void inject(CreditCardScannerFragment fragment) {
        showCreditCardScanner(fragment);
    }

    default void inject(CreditCardScannerMLFragment fragment) {
        showCreditCardScannerML(fragment);
    }

    /**
     * The DP screen overloads from billing address to steps all follow the one-type, one-method
     * pattern. DpConfirmYourLocationScreenFragment, spelled with a lower-case p, is listed
     * separately below by name order.
     */
    default void inject(DPBillingAddressFragment fragment) {
        showDPBillingAddress(fragment);
    }

    default void inject(DPCompanyInfoScreenFragment fragment) {
        showDPCompanyInfoScreen(fragment);
    }

    default void inject(DPConfirmationScreenFragment fragment) {
        showDPConfirmationScreen(fragment);
    }

    default void inject(DPDeliveryMethodScreenFragment fragment) {
        showDPDeliveryMethodScreen(fragment);
    }

    default void inject(DPGeneratedNoListScreenFragment fragment) {
        showDPGeneratedNoListScreen(fragment);
    }

    default void inject(DPOtpScreenFragment fragment) {
        showDPOtpScreen(fragment);
    }

    default void inject(DPOtpVerifyScreenFragment fragment) {
        showDPOtpVerifyScreen(fragment);
    }

    default void inject(DPPreviousCarrierInfoScreenFragment fragment) {
        showDPPreviousCarrierInfoScreen(fragment);
    }

    default void inject(DPReviewScreenFragment fragment) {
        showDPReviewScreen(fragment);
    }

    default void inject(DPStepsScreenFragment fragment) {
        showDPStepsScreen(fragment);
    }

    /**
     * The data boost and data hub alert screens sit here by name order; the other data hub types
     * are under their Fragment-prefixed names further down.
     */
    default void inject(DataBoostLandingScreenFragment fragment) {
        showDataBoostLandingScreen(fragment);
    }

    default void inject(DataHubAlertsFragment fragment) {
        showDataHubAlerts(fragment);
    }

    default void inject(DpConfirmYourLocationScreenFragment fragment) {
        showDpConfirmYourLocationScreen(fragment);
    }

    /**
     * DradeNixAddressFragment and DradeNixValidateAddressFragment each forward to their own show
     * method.
     */
    default void inject(DradeNixAddressFragment fragment) {
        showDradeNixAddress(fragment);
    }

    default void inject(DradeNixValidateAddressFragment fragment) {
        showDradeNixValidateAddress(fragment);
    }

    /**
     * DrawerFragment is forwarded the same way as full screens; the interface makes no distinction
     * between kinds of screen.
     */
    default void inject(DrawerFragment fragment) {
        showDrawer(fragment);
    }

    default void inject(EffectiveDatesFragment fragment) {
        showEffectiveDates(fragment);
    }

    /**
     * EnterOTPFragment reaches showEnterOTP; the login, registration and add-option OTP screens
     * elsewhere each have their own entries.
     */
    default void inject(EnterOTPFragment fragment) {
        showEnterOTP(fragment);
    }

    /**
     * EnterPasswordScreenFragment comes from a different top-level package than most types here,
     * along with the Reg types and FragmentSetSecretQuestion, yet forwards the same way.
     */
    default void inject(EnterPasswordScreenFragment fragment) {
        showEnterPasswordScreen(fragment);
    }

    /**
     * The Esim change-device screens cover cart, landing and review, plus four help types. Each is
     * a distinct overload, so a help screen never reaches the landing method.
     */
    default void inject(EsimChangeDeviceCartLandingFragment fragment) {
        showEsimChangeDeviceCartLanding(fragment);
    }

    default void inject(EsimChangeDeviceLandingFragment fragment) {
        showEsimChangeDeviceLanding(fragment);
    }

    default void inject(EsimChangeDeviceReviewFragment fragment) {
        showEsimChangeDeviceReview(fragment);
    }

    /**
     * Here the type spells ID in capitals while the show method uses Id, as in
     * showEsimDeviceIdHelp; the same holds for EsimSimIDHelpFragment and the Nso help types.
     */
    default void inject(EsimDeviceIDHelpFragment fragment) {
        showEsimDeviceIdHelp(fragment);
    }

    default void inject(EsimDeviceIdSimIdHelpFragment fragment) {
        showEsimDeviceIdSimIdHelp(fragment);
    }

    default void inject(EsimOtherWaysDeviceIdHelpFragment fragment) {
        showEsimOtherWaysDeviceIdHelp(fragment);
    }

    default void inject(EsimSimIDHelpFragment fragment) {
        showEsimSimIdHelp(fragment);
    }

    default void inject(EssentialLandingFragment fragment) {
        showEssentialLanding(fragment);
    }

    /**
     * EzTrackerOffersListScreenFragment forwards to showEzTrackerOffersListScreen, apart from
     * PromotionalOffersFragment and the Xup protection screens it shares a package with.
     */
    default void inject(EzTrackerOffersListScreenFragment fragment) {
        showEzTrackerOffersListScreen(fragment);
    }

    /**
     * FaqFragment comes from the faq package rather than the ui packages, yet is forwarded the
     * same way.
     */
    default void inject(FaqFragment fragment) {
        showFaq(fragment);
    }

    /**
     * injectFragment has two overloads, for FeedCardFragment here and SelfRegVerifCodeFragment
     * below; the compiler picks between them by the argument's declared type.
     */
    default void injectFragment(FeedCardFragment fragment) {
        showFeedCard(fragment);
    }

    /**
     * FeedLandingFragment and FeedbackFragment are unrelated overloads despite their similar
     * names, each with its own show method.
     */
    default void inject(FeedLandingFragment fragment) {
        showFeedLanding(fragment);
    }

    default void inject(FeedbackFragment fragment) {
        showFeedback(fragment);
    }

    /**
     * The FiveG overloads from here on follow the one-type, one-method rule, except
     * FiveGNoticeScreenFragment, which has a named entry point.
     */
    default void inject(FiveGBYORLandingScreenFragment fragment) {
        showFiveGBYORLandingScreen(fragment);
    }

    default void inject(FiveGCancelScheduleFragment fragment) {
        showFiveGCancelSchedule(fragment);
    }

    default void inject(FiveGEquipmentRequirementScreenFragment fragment) {
        showFiveGEquipmentRequirementScreen(fragment);
    }

    default void inject(FiveGEquipmentSelectionScreenFragment fragment) {
        showFiveGEquipmentSelectionScreen(fragment);
    }

    default void inject(FiveGInternetOwnershipDetailsFragment fragment) {
        showFiveGInternetOwnershipDetails(fragment);
    }

    /**
     * Only this name takes FiveGNoticeScreenFragment; inject has no overload for it.
     */
    default void injectFiveGNoticeScreenFragment(FiveGNoticeScreenFragment fragment) {
        showFiveGNoticeScreen(fragment);
    }

    default void inject(FiveGOrderDetailScreenFragment fragment) {
        showFiveGOrderDetailScreen(fragment);
    }

    default void inject(FiveGPaymentScreenFragment fragment) {
        showFiveGPaymentScreen(fragment);
    }

    default void inject(FiveGPlanSelectionScreenFragment fragment) {
        showFiveGPlanSelectionScreen(fragment);
    }

    default void inject(FiveGPlanSelectionTabFragment fragment) {
        showFiveGPlanSelectionTab(fragment);
    }

    default void inject(FiveGScheduleInstallationDetailsFragment fragment) {
        showFiveGScheduleInstallationDetails(fragment);
    }

    default void inject(FiveGSelectInstallationDateTimeFragment fragment) {
        showFiveGSelectInstallationDateTime(fragment);
    }

    default void inject(FiveGTermsAndConditionsFragment fragment) {
        showFiveGTermsAndConditions(fragment);
    }

    /**
     * FiveGValidateImeiScreenFragment forwards to showFiveGValidateImeiScreen; as with the other
     * FiveG steps, nothing here enforces an order between them.
     */
    default void inject(FiveGValidateImeiScreenFragment fragment) {
        showFiveGValidateImeiScreen(fragment);
    }

    /**
     * The forgot-password init, forgot-username and secret question screens each have a named
     * method. Callers must use these names, since inject has no overload for those types.
     */
    default void injectForgotPasswordInitFragment(ForgotPasswordInitFragment fragment) {
        showForgotPasswordInit(fragment);
    }

    default void injectForgotUserNameConfirmationFragment(ForgotUserNameConfirmationFragment fragment) {
        showForgotUserNameConfirmation(fragment);
    }

    default void injectForgotUserNameLandingFragment(ForgotUserNameLandingFragment fragment) {
        showForgotUserNameLanding(fragment);
    }

    default void injectFpSecretQuestionFragment(FpSecretQuestionFragment fragment) {
        showFpSecretQuestion(fragment);
    }

    /**
     * The Frag prefix is dropped from the navigator name: FragActivateEquipmentLanding reaches
     * showActivateEquipmentLanding, and the review type below reaches showActivateEquipmentReview.
     */
    default void inject(FragActivateEquipmentLanding fragment) {
        showActivateEquipmentLanding(fragment);
    }

    default void inject(FragActivateEquipmentReview fragment) {
        showActivateEquipmentReview(fragment);
    }

    /**
     * From here to FragmentXupRecommendations, types with the Fragment prefix map to show methods
     * without it, so FragmentAccountDetails reaches showAccountDetails.
     */
    default void inject(FragmentAccountDetails fragment) {
        showAccountDetails(fragment);
    }

    default void inject(FragmentAccountsList fragment) {
        showAccountsList(fragment);
    }

    /**
     * FragmentAutoPayAddNewPayment and FragmentManageAutoPayInitScreen forward independently; no
     * call here ties the add-payment screen to the manage screen.
     */
    default void inject(FragmentAutoPayAddNewPayment fragment) {
        showAutoPayAddNewPayment(fragment);
    }

    default void inject(FragmentCallForwardingInit fragment) {
        showCallForwardingInit(fragment);
    }

    /**
     * The init and options types reach showCallForwardingInit and showCallForwardingOptions;
     * FragmentSetUpCallForward below has a third method.
     */
    default void inject(FragmentCallForwardingOptions fragment) {
        showCallForwardingOptions(fragment);
    }

    /**
     * FragmentChangePassword goes to showChangePassword, apart from ChangePwdFragment, which goes
     * to showChangePwd; the two types do not share a navigator method.
     */
    default void inject(FragmentChangePassword fragment) {
        showChangePassword(fragment);
    }

    /**
     * injectChangeUsername is the only entry for FragmentChangeUsername, while the sibling
     * password type above uses plain inject.
     */
    default void injectChangeUsername(FragmentChangeUsername fragment) {
        showChangeUsername(fragment);
    }

    /**
     * FragmentCommonShopLanding has only this named method; FragmentShopLanding further down keeps
     * plain inject and its own show method.
     */
    default void injectCommonShopLanding(FragmentCommonShopLanding fragment) {
        showCommonShopLanding(fragment);
    }

    /**
     * FragmentConfirmation and FragmentDatePicker come from the plan package, like FragmentReview,
     * which is reached through injectFragmentReview rather than inject.
     */
    default void inject(FragmentConfirmation fragment) {
        showConfirmation(fragment);
    }

    /**
     * The data hub details, landing and line usage screens forward independently.
     * FragmentIndividualLinesTab and FragmentOverViewTab use named methods, and
     * FragmentSharedLinesTab uses inject.
     */
    default void inject(FragmentDataHubDetails fragment) {
        showDataHubDetails(fragment);
    }

    default void inject(FragmentDataHubLanding fragment) {
        showDataHubLanding(fragment);
    }

    default void inject(FragmentDatePicker fragment) {
        showDatePicker(fragment);
    }

    default void inject(FragmentDhLineUsage fragment) {
        showDhLineUsage(fragment);
    }

    /**
     * The two future-dated payment screens have named methods only; inject has no overload for
     * FragmentEditFutureDatedPaymentsScreen or FragmentFutureDatePayBillConfirmationScreen.
     */
    default void injectEditFutureDatedPaymentsScreen(FragmentEditFutureDatedPaymentsScreen fragment) {
        showEditFutureDatedPaymentsScreen(fragment);
    }

    default void injectFutureDatePayBillConfirmationScreen(FragmentFutureDatePayBillConfirmationScreen fragment) {
        showFutureDatePayBillConfirmationScreen(fragment);
    }

    /**
     * injectIndividualLinesTab and injectOverViewTab serve two of the three data hub tabs; the
     * shared lines tab is reached through inject.
     */
    default void injectIndividualLinesTab(FragmentIndividualLinesTab fragment) {
        showIndividualLinesTab(fragment);
    }

    /**
     * The Jax types are split across packages. FragmentJaxBConfirmation,
     * FragmentJaxBLineListScreen and FragmentJaxBusLanding use inject, while FragmentJaxLanding
     * and FragmentJaxReview use named methods.
     */
    default void inject(FragmentJaxBConfirmation fragment) {
        showJaxBConfirmation(fragment);
    }

    default void inject(FragmentJaxBLineListScreen fragment) {
        showJaxBLineListScreen(fragment);
    }

    default void inject(FragmentJaxBusLanding fragment) {
        showJaxBusLanding(fragment);
    }

    /**
     * FragmentJaxDatePicker and FragmentDatePicker each have their own overload and show method,
     * so the Jax date picker keeps an entry apart from the other plan date picker.
     */
    default void inject(FragmentJaxDatePicker fragment) {
        showJaxDatePicker(fragment);
    }

    /**
     * Named entry; inject has no overload for FragmentJaxLanding.
     */
    default void injectFragmentJaxLanding(FragmentJaxLanding fragment) {
        showJaxLanding(fragment);
    }

    default void inject(FragmentJaxPlanScreen fragment) {
        showJaxPlanScreen(fragment);
    }

    /**
     * Named entry, likewise, for FragmentJaxReview; JaxReviewScreenFragment and
     * JaxBusinessReviewFragment below have their own inject overloads.
     */
    default void injectFragmentJaxReview(FragmentJaxReview fragment) {
        showJaxReview(fragment);
    }

    /**
     * The line deep-dive types FragmentLineDetails, FragmentLineList and FragmentLinesAction use
     * inject; the history, user and device detail types use named methods.
     */
    default void inject(FragmentLineDetails fragment) {
        showLineDetails(fragment);
    }

    /**
     * Named entry for FragmentLineHistoryDetails; no inject overload takes this type.
     */
    default void injectLineHistoryDetails(FragmentLineHistoryDetails fragment) {
        showLineHistoryDetails(fragment);
    }

    default void inject(FragmentLineList fragment) {
        showLineList(fragment);
    }

    /**
     * FragmentLineUserDetails and FragmentLineUserDeviceDetails have named methods, while
     * FragmentLineUserPlanAndFeaturesDetails uses inject, so callers must match each type to its
     * form.
     */
    default void injectLineUserDetails(FragmentLineUserDetails fragment) {
        showLineUserDetails(fragment);
    }

    default void injectLineUserDeviceDetails(FragmentLineUserDeviceDetails fragment) {
        showLineUserDeviceDetails(fragment);
    }

    default void inject(FragmentLineUserPlanAndFeaturesDetails fragment) {
        showLineUserPlanAndFeaturesDetails(fragment);
    }

    default void inject(FragmentLinesAction fragment) {
        showLinesAction(fragment);
    }

    default void inject(FragmentManageAutoPayInitScreen fragment) {
        showManageAutoPayInitScreen(fragment);
    }

    /**
     * The menu setting landing and auth screen use named methods; the on/off confirmation and
     * terms screens use inject.
     */
    default void injectFragmentMenuSetting(FragmentMenuSetting fragment) {
        showMenuSetting(fragment);
    }

    default void injectFragmentMenuSettingAuthScreen(FragmentMenuSettingAuthScreen fragment) {
        showMenuSettingAuthScreen(fragment);
    }

    default void inject(FragmentMenuSettingOnOffConfirmationScreen fragment) {
        showMenuSettingOnOffConfirmationScreen(fragment);
    }

    default void inject(FragmentMenuSettingTermAndConditionsScreen fragment) {
        showMenuSettingTermAndConditionsScreen(fragment);
    }

    /**
     * injectOtpDeliveryMethod is the only entry for FragmentOtpDeliveryMethod; FragmentOtpVerify,
     * right after it, uses inject.
     */
    default void injectOtpDeliveryMethod(FragmentOtpDeliveryMethod fragment) {
        showOtpDeliveryMethod(fragment);
    }

    default void inject(FragmentOtpVerify fragment) {
        showOtpVerify(fragment);
    }

    default void injectOverViewTab(FragmentOverViewTab fragment) {
        showOverViewTab(fragment);
    }

    /**
     * The pay bill review and setting menu screens keep the Fragment prefix in the type and drop
     * it in the show name.
     */
    default void inject(FragmentPayBillReviewScreen fragment) {
        showPayBillReviewScreen(fragment);
    }

    default void inject(FragmentPayBillSettingMenu fragment) {
        showPayBillSettingMenu(fragment);
    }

    /**
     * FragmentResetSignInInfoLandingScreen, FragmentChangePassword, FragmentChangeUsername and the
     * OTP delivery and verify types come from one package but mix the inject and named forms.
     */
    default void inject(FragmentResetSignInInfoLandingScreen fragment) {
        showResetSignInInfoLandingScreen(fragment);
    }

    /**
     * Named entry for FragmentReview. Its show method is showReview, which is distinct from the
     * many other review show methods here.
     */
    default void injectFragmentReview(FragmentReview fragment) {
        showReview(fragment);
    }

    /**
     * FragmentSetSecretQuestion and FragmentSetSecretQuestionRegisterDevice come from different
     * packages and reach different show methods; SetSecQuesFragment further down is a third,
     * separate entry.
     */
    default void inject(FragmentSetSecretQuestion fragment) {
        showSetSecretQuestion(fragment);
    }

    default void inject(FragmentSetSecretQuestionRegisterDevice fragment) {
        showSetSecretQuestionRegisterDevice(fragment);
    }

    default void inject(FragmentSetUpCallForward fragment) {
        showSetUpCallForward(fragment);
    }

    default void inject(FragmentSharedLinesTab fragment) {
        showSharedLinesTab(fragment);
    }

    /**
     * The shop details and listing types each forward to their own method; FragmentShopLanding
     * here and FragmentCommonShopLanding above are not linked by this interface.
     */
    default void inject(FragmentShopDetailsLanding fragment) {
        showShopDetailsLanding(fragment);
    }

    default void inject(FragmentShopLanding fragment) {
        showShopLanding(fragment);
    }

    default void inject(FragmentShopLineListScreen fragment) {
        showShopLineListScreen(fragment);
    }

    default void inject(FragmentShopListProducts fragment) {
        showShopListProducts(fragment);
    }

    default void inject(FragmentShopListProductsByDeviceType fragment) {
        showShopListProductsByDeviceType(fragment);
    }

    default void inject(FragmentShopListsSearchLine fragment) {
        showShopListsSearchLine(fragment);
    }

    default void inject(FragmentTorneRioLines fragment) {
        showTorneRioLines(fragment);
    }

    /**
     * The transaction history list and details are two overloads, so a details screen never
     * reaches showTxnHistory.
     */
    default void inject(FragmentTxnHistory fragment) {
        showTxnHistory(fragment);
    }

    default void inject(FragmentTxnHistoryDetails fragment) {
        showTxnHistoryDetails(fragment);
    }

    default void inject(FragmentUnlimitedLanding fragment) {
        showUnlimitedLanding(fragment);
    }

    /**
     * The Xup grid landing, PrileZa and recommendation types here keep the Fragment prefix; the
     * remaining Xup types, listed under X, do not.
     */
    default void inject(FragmentXupGridLanding fragment) {
        showXupGridLanding(fragment);
    }

    default void inject(FragmentXupPrileZa fragment) {
        showXupPrileZa(fragment);
    }

    default void inject(FragmentXupRecommendations fragment) {
        showXupRecommendations(fragment);
    }

    /**
     * GalnoVelOrderSummaryFragment, GalsaLorBillEmailFragment and GalsaTixScreenFragment each
     * reach a show method with the same stem.
     */
    default void inject(GalnoVelOrderSummaryFragment fragment) {
        showGalnoVelOrderSummary(fragment);
    }

    default void inject(GalsaLorBillEmailFragment fragment) {
        showGalsaLorBillEmail(fragment);
    }

    default void inject(GalsaTixScreenFragment fragment) {
        showGalsaTixScreen(fragment);
    }

    /**
     * The general landing and hard stop screens of the add/remove features package use named
     * methods, while others from that package, such as EssentialLandingFragment, use inject.
     */
    default void injectGeneralLandingFragment(GeneralLandingFragment fragment) {
        showGeneralLanding(fragment);
    }

    default void injectHardStopFragment(HardStopFragment fragment) {
        showHardStop(fragment);
    }

    /**
     * ISPUContactInfoFragment and ISPUStoreInfoFragment forward separately; nothing here carries
     * data from one to the other.
     */
    default void inject(ISPUContactInfoFragment fragment) {
        showISPUContactInfo(fragment);
    }

    default void inject(ISPUStoreInfoFragment fragment) {
        showISPUStoreInfo(fragment);
    }

    /**
     * InputMdnFragment and CallUsInputMdnFragment are different types with different show methods,
     * so a call-us input screen never reaches showInputMdn.
     */
    default void inject(InputMdnFragment fragment) {
        showInputMdn(fragment);
    }

    default void inject(InternationalFeaturesLandingFragment fragment) {
        showInternationalFeaturesLanding(fragment);
    }

    /**
     * JaxBusinessLinesFragment and JaxBusinessReviewFragment, like JaxEffectiveDatesFragment,
     * JaxResponseScreenFragment and JaxReviewScreenFragment, use inject and their own show
     * methods.
     */
    default void inject(JaxBusinessLinesFragment fragment) {
        showJaxBusinessLines(fragment);
    }

    default void inject(JaxBusinessReviewFragment fragment) {
        showJaxBusinessReview(fragment);
    }

    default void inject(JaxEffectiveDatesFragment fragment) {
        showJaxEffectiveDates(fragment);
    }

    /**
     * JaxResponseScreenFragment reaches showJaxResponseScreen, separate from
     * ARFResponseScreenFragment and CWNResponseScreenFragment.
     */
    default void inject(JaxResponseScreenFragment fragment) {
        showJaxResponseScreen(fragment);
    }

    default void inject(JaxReviewScreenFragment fragment) {
        showJaxReviewScreen(fragment);
    }

    /**
     * Named entry for LaunchAppFragment; injectLockedOutFragment and injectPwdExpFragment follow
     * the same form for their types.
     */
    default void injectLaunchAppFragment(LaunchAppFragment fragment) {
        showLaunchApp(fragment);
    }

    /**
     * LauncherActivity reaches showLauncher, dropping the Activity suffix as ContainerActivity
     * does for showContainer.
     */
    default void inject(LauncherActivity fragment) {
        showLauncher(fragment);
    }

    default void inject(LineDetailsLandingFragment fragment) {
        showLineDetailsLanding(fragment);
    }

    default void inject(LineSelectionFragment fragment) {
        showLineSelection(fragment);
    }

    /**
     * LivePreviewFragment, from the scancard package, forwards to showLivePreview like any screen.
     */
    default void inject(LivePreviewFragment fragment) {
        showLivePreview(fragment);
    }

    /**
     * LoadWebPageFragment is forwarded unchanged; this interface reads nothing from it.
     */
    default void inject(LoadWebPageFragment fragment) {
        showLoadWebPage(fragment);
    }

    default void injectLockedOutFragment(LockedOutFragment fragment) {
        showLockedOut(fragment);
    }

    /**
     * The login OTP and simplification screens, from two packages, each have one overload.
     * LoginSimplAddOTPOptionFragment and RegSimplAddOTPOptionFragment are separate types, and the
     * latter is reached through injectRegSimplAddOtpOption.
     */
    default void inject(LoginOTPOptionFragment fragment) {
        showLoginOTPOption(fragment);
    }

    default void inject(LoginRegValidateAnswerErrorFragment fragment) {
        showLoginRegValidateAnswerError(fragment);
    }

    default void inject(LoginSimpVerifyOTPFragment fragment) {
        showLoginSimpVerifyOTP(fragment);
    }

    default void inject(LoginSimplAddOTPOptionFragment fragment) {
        showLoginSimplAddOTPOption(fragment);
    }

    default void inject(LoginSimplificationFragment fragment) {
        showLoginSimplification(fragment);
    }

    /**
     * The MCS order detail types (billing, details, payment, service address, summary landing)
     * each reach their own show method, named from the type without Fragment.
     */
    default void inject(MCSOrderDetailsBillingFragment fragment) {
        showMCSOrderDetailsBilling(fragment);
    }

    default void inject(MCSOrderDetailsFragment fragment) {
        showMCSOrderDetails(fragment);
    }

    default void inject(MCSOrderDetailsPaymentFragment fragment) {
        showMCSOrderDetailsPayment(fragment);
    }

    default void inject(MCSOrderServiceAddressFragment fragment) {
        showMCSOrderServiceAddress(fragment);
    }

    default void inject(MCSOrderSummaryLandingFragment fragment) {
        showMCSOrderSummaryLanding(fragment);
    }

    /**
     * MOIncludedFeaturesFragment keeps the MO prefix in its show name. PelnoLioSummaryFragment,
     * from the same package, uses the named injectPelnoLioSummaryView instead of inject.
     */
    default void inject(MOIncludedFeaturesFragment fragment) {
        showMOIncludedFeatures(fragment);
    }

    /**
     * ManageInternetEditWifiFragment and SyvaVikLandingFragment share a package and forward
     * separately.
     */
    default void inject(ManageInternetEditWifiFragment fragment) {
        showManageInternetEditWifi(fragment);
    }

    default void inject(ManagerApprovalFragment fragment) {
        showManagerApproval(fragment);
    }

    default void inject(ManagerApprovalScreenFragment fragment) {
        showManagerApprovalScreen(fragment);
    }

    /**
     * MqttMessageService is forwarded through the same interface as the screens; the named method
     * injectMqttMessageService is its only entry.
     */
    default void injectMqttMessageService(MqttMessageService fragment) {
        showMqttMessageService(fragment);
    }

    /**
     * The NSE allowance, billing account and plan selection screens each have one overload;
     * NsePlanAllowanceScreenFragment, spelled Nse, is a separate type listed on its own.
     */
    default void inject(NSEAllowanceScreenFragment fragment) {
        showNSEAllowanceScreen(fragment);
    }

    default void inject(NSESelectBillingAccountScreenFragment fragment) {
        showNSESelectBillingAccountScreen(fragment);
    }

    default void inject(NSESelectPlanScreenFragment fragment) {
        showNSESelectPlanScreen(fragment);
    }

    default void inject(NavigationForgotPasswordFragment fragment) {
        showNavigationForgotPassword(fragment);
    }

    /**
     * NbsDetailsFragment and NextBillSummaryFragment come from the same package but reach
     * different show methods.
     */
    default void inject(NbsDetailsFragment fragment) {
        showNbsDetails(fragment);
    }

    default void inject(NextBillSummaryFragment fragment) {
        showNextBillSummary(fragment);
    }

    default void inject(NorroTiaScreenFragment fragment) {
        showNorroTiaScreen(fragment);
    }

    default void inject(NsePlanAllowanceScreenFragment fragment) {
        showNsePlanAllowanceScreen(fragment);
    }

    /**
     * The Nso help types follow the Esim ones: ID in the type becomes Id in the show method, as in
     * showNsoDeviceIdHelp and showNsoSimIdHelp.
     */
    default void inject(NsoDeviceIDHelpFragment fragment) {
        showNsoDeviceIdHelp(fragment);
    }

    default void inject(NsoDeviceIdSimIdHelpFragment fragment) {
        showNsoDeviceIdSimIdHelp(fragment);
    }

    /**
     * The Nso device selection, landing and SIM cart screens each forward separately;
     * SkipIMEIDetailsFragment, from the same help package, is listed under S.
     */
    default void inject(NsoDeviceSelectionOptionScreenFragment fragment) {
        showNsoDeviceSelectionOptionScreen(fragment);
    }

    default void inject(NsoLandingScreenFragment fragment) {
        showNsoLandingScreen(fragment);
    }

    default void inject(NsoOtherWaysDeviceIdHelpFragment fragment) {
        showNsoOtherWaysDeviceIdHelp(fragment);
    }

    default void inject(NsoSimIDHelpFragment fragment) {
        showNsoSimIdHelp(fragment);
    }

    default void inject(NsoSimSelectionCartFragment fragment) {
        showNsoSimSelectionCart(fragment);
    }

    default void inject(OTPSummaryFragment fragment) {
        showOTPSummary(fragment);
    }

    default void inject(OblaVikScreenFragment fragment) {
        showOblaVikScreen(fragment);
    }

    default void inject(ObteVioCustomizationScreen fragment) {
        showObteVioCustomizationScreen(fragment);
    }

    /**
     * Like the wireless number landing, the one-time passcode options screen has an older and a
     * New type with separate show methods; the declared type decides the navigator path.
     */
    default void inject(OneTimePasscodeOptionsFragment fragment) {
        showOneTimePasscodeOptions(fragment);
    }

    default void inject(OneTimePasscodeOptionsFragmentNew fragment) {
        showOneTimePasscodeOptionsNew(fragment);
    }

    default void inject(OrderPaymentSummaryFragment fragment) {
        showOrderPaymentSummary(fragment);
    }

    /**
     * OrdersListFragment and OrderPaymentSummaryFragment sit before the MCS and WFM detail types
     * only by name; this interface does not order them as a flow.
     */
    default void inject(OrdersListFragment fragment) {
        showOrdersList(fragment);
    }

    /**
     * The pay bill types from here to PayBillValidateCVCFragment use inject, except
     * PayBillHistoryFragment and PayBillMultiAccountConfirmationScreenFragment, which have named
     * methods.
     */
    default void inject(PayBillAccountsListLandingFragment fragment) {
        showPayBillAccountsListLanding(fragment);
    }

    default void inject(PayBillAddBankAccountFragment fragment) {
        showPayBillAddBankAccount(fragment);
    }

    default void inject(PayBillAddCardFragment fragment) {
        showPayBillAddCard(fragment);
    }

    /**
     * PayBillAddNewPymtMethodNewFragment and PayBillNewPymtMethodFragment are different types with
     * different show methods; the New in the first name does not pair it with the second.
     */
    default void inject(PayBillAddNewPymtMethodNewFragment fragment) {
        showPayBillAddNewPymtMethodNew(fragment);
    }

    default void inject(PayBillBillingSummaryLandingFragment fragment) {
        showPayBillBillingSummaryLanding(fragment);
    }

    /**
     * The edit bank account and edit card screens mirror the add screens above, each with its own
     * show method.
     */
    default void inject(PayBillEditBankAccountFragment fragment) {
        showPayBillEditBankAccount(fragment);
    }

    default void inject(PayBillEditCardFragment fragment) {
        showPayBillEditCard(fragment);
    }

    default void inject(PayBillHistoricalViewFragment fragment) {
        showPayBillHistoricalView(fragment);
    }

    /**
     * Named entry; inject has no overload for PayBillHistoryFragment, and
     * PayBillHistoricalViewFragment above is a separate type.
     */
    default void injectPayBillHistory(PayBillHistoryFragment fragment) {
        showPayBillHistory(fragment);
    }

    /**
     * The method name drops Screen and Fragment, but the show method keeps Screen, giving
     * showPayBillMultiAccountConfirmationScreen.
     */
    default void injectPayBillMultiAccountConfirmation(PayBillMultiAccountConfirmationScreenFragment fragment) {
        showPayBillMultiAccountConfirmationScreen(fragment);
    }

    default void inject(PayBillNewPymtMethodFragment fragment) {
        showPayBillNewPymtMethod(fragment);
    }

    /**
     * PayBillSaveBankAccountFragment comes from a different package than the add and edit bank
     * account types, but still forwards through inject.
     */
    default void inject(PayBillSaveBankAccountFragment fragment) {
        showPayBillSaveBankAccount(fragment);
    }

    default void inject(PayBillSettingsFragment fragment) {
        showPayBillSettings(fragment);
    }

    default void inject(PayBillTabsListLandingFragment fragment) {
        showPayBillTabsListLanding(fragment);
    }

    /**
     * PayBillValidateCVCFragment reaches showPayBillValidateCVC; the interface reads no field of
     * it.
     */
    default void inject(PayBillValidateCVCFragment fragment) {
        showPayBillValidateCVC(fragment);
    }

    /**
     * PdfLandingFragment and PreLoginBillPaymentViwPDFScreen are separate overloads with separate
     * show methods.
     */
    default void inject(PdfLandingFragment fragment) {
        showPdfLanding(fragment);
    }

    /**
     * The PelnoLio order total, promotions, review and shipping types use inject; the summary type
     * uses the named method just below them.
     */
    default void inject(PelnoLioOrderTotalFragment fragment) {
        showPelnoLioOrderTotal(fragment);
    }

    default void inject(PelnoLioPromotionsFragment fragment) {
        showPelnoLioPromotions(fragment);
    }

    default void inject(PelnoLioReviewFragment fragment) {
        showPelnoLioReview(fragment);
    }

    default void inject(PelnoLioShippingDeliveryFragment fragment) {
        showPelnoLioShippingDelivery(fragment);
    }

    /**
     * The method name ends in SummaryView, while the type and show method use Summary; callers
     * must use injectPelnoLioSummaryView.
     */
    default void injectPelnoLioSummaryView(PelnoLioSummaryFragment fragment) {
        showPelnoLioSummary(fragment);
    }

    /**
     * The three port-in types each reach their own show method; the port-in new address screen is
     * separate from the shop and business internet address screens.
     */
    default void inject(PortInDetailsFragment fragment) {
        showPortInDetails(fragment);
    }

    default void inject(PortInLandingFragment fragment) {
        showPortInLanding(fragment);
    }

    default void inject(PortInNewAddressFragment fragment) {
        showPortInNewAddress(fragment);
    }

    /**
     * The type name spells Viw, and the show method keeps that spelling:
     * showPreLoginBillPaymentViwPDFScreen.
     */
    default void inject(PreLoginBillPaymentViwPDFScreen fragment) {
        showPreLoginBillPaymentViwPDFScreen(fragment);
    }

    /**
     * PreLoginBillingAccountNoFragment lives in a billing package apart from the other pre-login
     * payment types, but forwards the same way.
     */
    default void inject(PreLoginBillingAccountNoFragment fragment) {
        showPreLoginBillingAccountNo(fragment);
    }

    default void inject(PreLoginBillingPaymentDetailsScreenFragment fragment) {
        showPreLoginBillingPaymentDetailsScreen(fragment);
    }

    /**
     * Named entry for ProductivityToolsLandingFragment, matching the named form of the general
     * landing type above.
     */
    default void injectProductivityToolsLanding(ProductivityToolsLandingFragment fragment) {
        showProductivityToolsLanding(fragment);
    }

    /**
     * PromotionalOffersFragment shares a package with the Xup protection types but forwards to
     * showPromotionalOffers on its own.
     */
    default void inject(PromotionalOffersFragment fragment) {
        showPromotionalOffers(fragment);
    }

    /**
     * ProspectCategoryListScreenFragment reaches showProspectCategoryListScreen, apart from the DP
     * types under the same parent package.
     */
    default void inject(ProspectCategoryListScreenFragment fragment) {
        showProspectCategoryListScreen(fragment);
    }

    /**
     * Named entry for PublicSafetyFragment; inject has no overload for this type.
     */
    default void injectPublicSafetyFragment(PublicSafetyFragment fragment) {
        showPublicSafety(fragment);
    }

    /**
     * PushNotificationSettingFragment forwards on its own, not through any of the menu setting
     * methods.
     */
    default void inject(PushNotificationSettingFragment fragment) {
        showPushNotificationSetting(fragment);
    }

    /**
     * Named entry for PwdExpFragment, alongside injectLaunchAppFragment and
     * injectLockedOutFragment.
     */
    default void injectPwdExpFragment(PwdExpFragment fragment) {
        showPwdExp(fragment);
    }

    /**
     * The quick bill summary and quick pay types forward separately from the other pay bill types.
     */
    default void inject(QuickBillSummaryLandingFragment fragment) {
        showQuickBillSummaryLanding(fragment);
    }

    default void inject(QuickPayInitScreenFragment fragment) {
        showQuickPayInitScreen(fragment);
    }

    /**
     * RVMPLandingScreenFragment forwards to showRVMPLandingScreen, with the abbreviation kept as
     * is.
     */
    default void inject(RVMPLandingScreenFragment fragment) {
        showRVMPLandingScreen(fragment);
    }

    /**
     * The registration set-password, set-username and finish screens use inject, while the
     * add-OTP-option and welcome types use named methods.
     */
    default void inject(RegSetPwdFragment fragment) {
        showRegSetPwd(fragment);
    }

    default void inject(RegSetupUserNameFragment fragment) {
        showRegSetupUserName(fragment);
    }

    default void inject(RegSimpFinishRegistrationFragment fragment) {
        showRegSimpFinishRegistration(fragment);
    }

    /**
     * The method spells Otp, while the type and show method spell OTP, as in
     * showRegSimplAddOTPOption.
     */
    default void injectRegSimplAddOtpOption(RegSimplAddOTPOptionFragment fragment) {
        showRegSimplAddOTPOption(fragment);
    }

    default void inject(RegSimplificationFragment fragment) {
        showRegSimplification(fragment);
    }

    default void injectRegWelcome(RegWelcomeFragment fragment) {
        showRegWelcome(fragment);
    }

    /**
     * RegistrationConfirmationFragment and RegistrationConfirmationSignInFlowFragment are distinct
     * overloads; the type a caller declares decides whether showRegistrationConfirmationSignInFlow
     * runs.
     */
    default void inject(RegistrationConfirmationFragment fragment) {
        showRegistrationConfirmation(fragment);
    }

    default void inject(RegistrationConfirmationSignInFlowFragment fragment) {
        showRegistrationConfirmationSignInFlow(fragment);
    }

    /**
     * RegistrationFragment, from the self-registration package, is separate from
     * RegSimplificationFragment and the SPOC registration types.
     */
    default void inject(RegistrationFragment fragment) {
        showRegistration(fragment);
    }

    default void inject(RegistrationTermsAndConditionsFragment fragment) {
        showRegistrationTermsAndConditions(fragment);
    }

    /**
     * ResetPasswordFragment reaches showResetPassword, separate from FragmentChangePassword and
     * ChangePwdFragment.
     */
    default void inject(ResetPasswordFragment fragment) {
        showResetPassword(fragment);
    }

    default void inject(ResumeLandingScreenFragment fragment) {
        showResumeLandingScreen(fragment);
    }

    /**
     * Named entry for ReviewChangeFragment; showReviewChange is separate from showReview and the
     * many other review show methods.
     */
    default void injectReviewChange(ReviewChangeFragment fragment) {
        showReviewChange(fragment);
    }

    /**
     * SPCAuthFragment reaches showSPCAuth; SpcFeedScreenFragment and FeedCardFragment, from
     * another spc package, have separate entries.
     */
    default void inject(SPCAuthFragment fragment) {
        showSPCAuth(fragment);
    }

    /**
     * The SPOC registration init and verification screens use named methods that spell Spoc, while
     * the types and show methods spell SPOC.
     */
    default void injectSpocRegInitFragment(SPOCRegInitFragment fragment) {
        showSPOCRegInit(fragment);
    }

    default void injectSpocVerificationFragment(SPOCVerificationFragment fragment) {
        showSPOCVerification(fragment);
    }

    default void inject(SalesRepListLandingScreenFragment fragment) {
        showSalesRepListLandingScreen(fragment);
    }

    /**
     * SameDayDeliveryMethodFragment, ShopAddressListFragment and ShopDeliveryNewAddressFragment
     * share a package but are spread out by name order.
     */
    default void inject(SameDayDeliveryMethodFragment fragment) {
        showSameDayDeliveryMethod(fragment);
    }

    default void inject(ScanWifiResultScreenFragment fragment) {
        showScanWifiResultScreen(fragment);
    }

    /**
     * The callback scheduling screen and its confirmation are separate overloads from the
     * appointment schedule ones, with their own show methods.
     */
    default void inject(ScheduleCallbackFragment fragment) {
        showScheduleCallback(fragment);
    }

    default void inject(ScheduleConfirmationFragment fragment) {
        showScheduleConfirmation(fragment);
    }

    default void inject(SelfRegConfirmationFragment fragment) {
        showSelfRegConfirmation(fragment);
    }

    /**
     * This is the second injectFragment overload. A reference declared as SelfRegVerifCodeFragment
     * binds here; one declared as FeedCardFragment binds to the first.
     */
    default void injectFragment(SelfRegVerifCodeFragment fragment) {
        showSelfRegVerifCode(fragment);
    }

    /**
     * SetSecImgFragment and SetSecQuesFragment forward separately; no step order between them is
     * enforced here.
     */
    default void inject(SetSecImgFragment fragment) {
        showSetSecImg(fragment);
    }

    default void inject(SetSecQuesFragment fragment) {
        showSetSecQues(fragment);
    }

    /**
     * The shop checkout types from address list to wireless number search each have one overload
     * and a show method named from the type without Fragment.
     */
    default void inject(ShopAddressListFragment fragment) {
        showShopAddressList(fragment);
    }

    default void inject(ShopCheckoutAddBankAccountFragment fragment) {
        showShopCheckoutAddBankAccount(fragment);
    }

    default void inject(ShopCheckoutAddCreditCardFragment fragment) {
        showShopCheckoutAddCreditCard(fragment);
    }

    default void inject(ShopCheckoutConfirmationFragment fragment) {
        showShopCheckoutConfirmation(fragment);
    }

    default void inject(ShopCheckoutEmptyCartFragment fragment) {
        showShopCheckoutEmptyCart(fragment);
    }

    default void inject(ShopCheckoutNewPaymentMethodFragment fragment) {
        showShopCheckoutNewPaymentMethod(fragment);
    }

    default void inject(ShopCheckoutPaymentMethodFragment fragment) {
        showShopCheckoutPaymentMethod(fragment);
    }

    default void inject(ShopCheckoutReviewCartLandingFragment fragment) {
        showShopCheckoutReviewCartLanding(fragment);
    }

    default void inject(ShopCheckoutSelectBillAccountFragment fragment) {
        showShopCheckoutSelectBillAccount(fragment);
    }

    default void inject(ShopCheckoutWirelessNoSearchFragment fragment) {
        showShopCheckoutWirelessNoSearch(fragment);
    }

    default void inject(ShopCostBreakDownFragment fragment) {
        showShopCostBreakDown(fragment);
    }

    default void inject(ShopDeliveryNewAddressFragment fragment) {
        showShopDeliveryNewAddress(fragment);
    }

    default void inject(ShopQuickViewFeaturesFragment fragment) {
        showShopQuickViewFeatures(fragment);
    }

    default void inject(ShopQuickViewLandingFragment fragment) {
        showShopQuickViewLanding(fragment);
    }

    default void inject(ShopQuickViewReviewsFragment fragment) {
        showShopQuickViewReviews(fragment);
    }

    /**
     * SkipIMEIDetailsFragment keeps IMEI in capitals in its show method, unlike the ID-to-Id
     * change made for the Nso help types.
     */
    default void inject(SkipIMEIDetailsFragment fragment) {
        showSkipIMEIDetails(fragment);
    }

    default void inject(SolteLioFragment fragment) {
        showSolteLio(fragment);
    }

    default void inject(SpcFeedScreenFragment fragment) {
        showSpcFeedScreen(fragment);
    }

    /**
     * SplashFragment forwards like the others; whether this runs before other injections depends
     * on the callers, not on this interface.
     */
    default void inject(SplashFragment fragment) {
        showSplash(fragment);
    }

    /**
     * The store details, locator error and locator landing types each reach their own show method;
     * the landing type is the New one, reaching showStoreLocatorLandingNew.
     */
    default void inject(StoreDetailsScreenFragment fragment) {
        showStoreDetailsScreen(fragment);
    }

    default void inject(StoreLocatorErrorScreenFragment fragment) {
        showStoreLocatorErrorScreen(fragment);
    }

    default void inject(StoreLocatorLandingFragmentNew fragment) {
        showStoreLocatorLandingNew(fragment);
    }

    /**
     * SuccessScreenFragment, SuspendLandingScreenFragment and ResumeLandingScreenFragment are
     * unrelated overloads here, each with a show method of the same stem.
     */
    default void inject(SuccessScreenFragment fragment) {
        showSuccessScreen(fragment);
    }

    default void inject(SuspendLandingScreenFragment fragment) {
        showSuspendLandingScreen(fragment);
    }

    /**
     * SyvaViaAlertsFragment and SyvaVikLandingFragment are different types with different show
     * methods despite their similar names.
     */
    default void inject(SyvaViaAlertsFragment fragment) {
        showSyvaViaAlerts(fragment);
    }

    default void inject(SyvaVikLandingFragment fragment) {
        showSyvaVikLanding(fragment);
    }

    /**
     * TermsAndConditionsFragment is one of several terms types; the FiveG, menu setting and
     * registration terms types have their own overloads.
     */
    default void inject(TermsAndConditionsFragment fragment) {
        showTermsAndConditions(fragment);
    }

    default void inject(TorlaFenConfirmationFragment fragment) {
        showTorlaFenConfirmation(fragment);
    }

    /**
     * The trade-in types come from two packages. Each has one overload, so the standalone grid,
     * review and value screens never share a navigator method.
     */
    default void inject(TradeInBrandSelectScreenFragment fragment) {
        showTradeInBrandSelectScreen(fragment);
    }

    default void inject(TradeInChooseDeviceFragment fragment) {
        showTradeInChooseDevice(fragment);
    }

    default void inject(TradeInCreditFragment fragment) {
        showTradeInCredit(fragment);
    }

    default void inject(TradeInDeviceDetailsScreenFragment fragment) {
        showTradeInDeviceDetailsScreen(fragment);
    }

    default void inject(TradeInDeviceIdDetailsScreenFragment fragment) {
        showTradeInDeviceIdDetailsScreen(fragment);
    }

    default void inject(TradeInLandingFragment fragment) {
        showTradeInLanding(fragment);
    }

    default void inject(TradeInStandaloneGridLandingFragment fragment) {
        showTradeInStandaloneGridLanding(fragment);
    }

    default void inject(TradeInStandaloneGridProductsListFragment fragment) {
        showTradeInStandaloneGridProductsList(fragment);
    }

    default void inject(TradeInStandaloneReviewFragment fragment) {
        showTradeInStandaloneReview(fragment);
    }

    default void inject(TradeInValueFragment fragment) {
        showTradeInValue(fragment);
    }

    /**
     * The upgrade order detail and tab landing types forward separately from the WFM and MCS order
     * detail types.
     */
    default void inject(UpgradeOrderDetailSummaryScreenFragment fragment) {
        showUpgradeOrderDetailSummaryScreen(fragment);
    }

    default void inject(UpgradeTabLandingScreenFragment fragment) {
        showUpgradeTabLandingScreen(fragment);
    }

    /**
     * ValidateARFTmpMdScreenFragment is listed under V, away from the other ARF types, and reaches
     * showValidateARFTmpMdScreen.
     */
    default void inject(ValidateARFTmpMdScreenFragment fragment) {
        showValidateARFTmpMdScreen(fragment);
    }

    default void inject(VerizonRewardsScreenFragment fragment) {
        showVerizonRewardsScreen(fragment);
    }

    /**
     * The WFM order detail overloads from here to WFMOrderDetailsTotalChargesFragment include tabs
     * and three RowAdapter types; all forward the same way.
     */
    default void inject(WFMOrderDetailsAccountLevelFragment fragment) {
        showWFMOrderDetailsAccountLevel(fragment);
    }

    default void inject(WFMOrderDetailsChargesFragment fragment) {
        showWFMOrderDetailsCharges(fragment);
    }

    default void inject(WFMOrderDetailsChargesPackagesScreenFragment fragment) {
        showWFMOrderDetailsChargesPackagesScreen(fragment);
    }

    /**
     * For the RowAdapter types the show method drops Adapter, so
     * WFMOrderDetailsPackageAgreementRowAdapter reaches showWFMOrderDetailsPackageAgreementRow;
     * the parameter is still named fragment.
     */
    default void inject(WFMOrderDetailsPackageAgreementRowAdapter fragment) {
        showWFMOrderDetailsPackageAgreementRow(fragment);
    }

    default void inject(WFMOrderDetailsPackageAgreementTab fragment) {
        showWFMOrderDetailsPackageAgreementTab(fragment);
    }

    /**
     * The same naming rule as the agreement row adapter applies: the line row adapter reaches
     * showWFMOrderDetailsPackageLineRow.
     */
    default void inject(WFMOrderDetailsPackageLineRowAdapter fragment) {
        showWFMOrderDetailsPackageLineRow(fragment);
    }

    default void inject(WFMOrderDetailsPackageLinesTab fragment) {
        showWFMOrderDetailsPackageLinesTab(fragment);
    }

    /**
     * The same naming rule again gives showWFMOrderDetailsPackagePackageRow, with Package repeated
     * as in the type name.
     */
    default void inject(WFMOrderDetailsPackagePackageRowAdapter fragment) {
        showWFMOrderDetailsPackagePackageRow(fragment);
    }

    default void inject(WFMOrderDetailsPackagePackageTab fragment) {
        showWFMOrderDetailsPackagePackageTab(fragment);
    }

    /**
     * The summary and total charges types close the WFM block; both are forwarded unchanged.
     */
    default void inject(WFMOrderDetailsSummaryFragment fragment) {
        showWFMOrderDetailsSummary(fragment);
    }

    default void inject(WFMOrderDetailsTotalChargesFragment fragment) {
        showWFMOrderDetailsTotalCharges(fragment);
    }

    /**
     * XUPOrderSummaryScreenFragment keeps XUP in capitals; the other Xup types below spell Xup.
     */
    default void inject(XUPOrderSummaryScreenFragment fragment) {
        showXUPOrderSummaryScreen(fragment);
    }

    default void inject(XupDeviceProtectionDetailsFragment fragment) {
        showXupDeviceProtectionDetails(fragment);
    }

    default void inject(XupDeviceProtectionFragment fragment) {
        showXupDeviceProtection(fragment);
    }

    /**
     * The old and New device protection types reach showXupDeviceProtection and
     * showXupDeviceProtectionNew; XupDeviceProtectionDetailsFragment is a third, separate entry.
     */
    default void inject(XupDeviceProtectionFragmentNew fragment) {
        showXupDeviceProtectionNew(fragment);
    }

    /**
     * XupGridListProducts has no Fragment suffix, and its show method repeats the type name after
     * show.
     */
    default void inject(XupGridListProducts fragment) {
        showXupGridListProducts(fragment);
    }

    /**
     * XupPurchaseOptionsFragment reaches showXupPurchaseOptions; the Xup types from the many
     * upgrade sub-packages each have their own entry.
     */
    default void inject(XupPurchaseOptionsFragment fragment) {
        showXupPurchaseOptions(fragment);
    }

    /**
     * The Xup quick view features, landing and reviews types use inject, while the two
     * specification types use named methods.
     */
    default void inject(XupQuickViewFeaturesFragment fragment) {
        showXupQuickViewFeatures(fragment);
    }

    default void inject(XupQuickViewLandingFragment fragment) {
        showXupQuickViewLanding(fragment);
    }

    default void inject(XupQuickViewReviewsFragment fragment) {
        showXupQuickViewReviews(fragment);
    }

    /**
     * Named entry for XupQuickViewSpecificationDetailsFragment; inject has no overload for it.
     */
    default void injectXupQuickViewSpecificationDetailsFragment(XupQuickViewSpecificationDetailsFragment fragment) {
        showXupQuickViewSpecificationDetails(fragment);
    }

    /**
     * Named entry for XupQuickViewSpecificationFragment. The details type just above uses a
     * different name, so the two cannot be mixed up at the call site.
     */
    default void injectXupQuickViewSpecificationFragment(XupQuickViewSpecificationFragment fragment) {
        showXupQuickViewSpecification(fragment);
    }

    /**
     * XupSelectDeviceScreenFragment shares a package with GalsaTixScreenFragment, which is listed
     * under G, and forwards separately.
     */
    default void inject(XupSelectDeviceScreenFragment fragment) {
        showXupSelectDeviceScreen(fragment);
    }

    /**
     * ZalvoNixFeatures, from a features sub-package under the WFM packages tab, has no Fragment
     * suffix and reaches showZalvoNixFeatures.
     */
    default void inject(ZalvoNixFeatures fragment) {
        showZalvoNixFeatures(fragment);
    }

    /**
     * The ZenveZa types close the list, each with one overload.
     */
    default void inject(ZenveZaFragment fragment) {
        showZenveZa(fragment);
    }

    /**
     * ZenveZaFragment2 reaches showZenveZaDetail, not a name ending in 2, while ZenveZaFragment
     * goes to showZenveZa.
     */
    default void inject(ZenveZaFragment2 fragment) {
        showZenveZaDetail(fragment);
    }

    default void inject(ZenveZaMonthSelectionFragment fragment) {
        showZenveZaMonthSelection(fragment);
    }

    /**
     * This is the last overload. Adding a screen means adding a show method declared by
     * FragmentNavigator or one of its supertypes, plus a forwarding method here.
     */
    default void inject(ZenveZaValidationFragment fragment) {
        showZenveZaValidation(fragment);
    }
}
