package app.converter;

import app.accountdetails.AccountDetailsLoader;
import app.accounts.AccountListMapper;
import app.allowance.ChangePlanScreenParser;
import app.billing.address.BillingAddressConverter;
import app.bravano.BravaNoLandingConverter;
import app.bravano.StoreDetailsFavouriteConverter;
import app.business.accounts.BussAccountListMapper;
import app.business.accounts.BussLicensesFragmentConverter;
import app.business.accounts.BussManageLandingScreenConverter;
import app.business.accounts.BussProductsLandingFragmentConverter;
import app.business.accounts.BussServiceInformationConverter;
import app.changenumber.ChangeWirelessNumberLandingConverter;
import app.chatbot2.ChatBotAnswerConverter;
import app.chatbot2.ChatBotInitScreenConverter;
import app.chatbot2.LiveChatInitAnswerConverter;
import app.converter.adaptiveauth.AdaptiveAuthenticationScreenConverter;
import app.converter.adaptiveauth.LoginConverter;
import app.converter.businessinternet.ByorLandingConverter;
import app.converter.businessinternet.CancelScheduleConverter;
import app.converter.businessinternet.EquipmentRequirementConverter;
import app.converter.businessinternet.EquipmentSelectionConverter;
import app.converter.businessinternet.FiveGScheduleInstallationDetailsConverter;
import app.converter.businessinternet.FiveGSelectInstallationDateTimeConverter;
import app.converter.businessinternet.FiveGTermsAndConditionsConverter;
import app.converter.businessinternet.FiveGValidateImeiScreenConverter;
import app.converter.businessinternet.OrderDetailConverter;
import app.converter.businessinternet.OwnershipDetailsConverter;
import app.converter.businessinternet.PaymentSelectionConverter;
import app.converter.businessinternet.PlanSelectionConverter;
import app.converter.businessinternet.ReceiverSelectionConverter;
import app.converter.databoost.SessionScreenMapper;
import app.converter.launcher.AccountAuthorizationConverter;
import app.converter.launcher.ContactUsConverter;
import app.converter.launcher.FeedbackConverter;
import app.converter.paymentlist.FaqFnboConverter;
import app.converter.otp.ForgotPasswordLandingMapper;
import forgotusername.ForgotUserNameLandingMapper;
import app.notifysettings.PushNotificationSettingLoader;
import app.report.ReportMapper;
import app.spoc.mapper.KnowMoreMapper;
import app.converter.launcher.LogOutScreenConverter;
import app.txnhistory.TxnHistoryConverter;
import app.converter.launcher.LaunchAppConverter;
import app.converter.launcher.MenuScreenConverter;
import app.converter.prelogin.PreLoginBillingAccountNoScreenConverter;
import app.converter.resetcredentials.OtpDeliveryMethodConverter;
import app.converter.resetcredentials.ResetSignInInfoConverter;
import app.esim.converter.EsimCartLandingConverter;
import app.esim.converter.EsimChangeDeviceLandingConverter;
import app.esim.converter.EsimChangeDeviceReviewConverter;
import app.feed.cards.FeedLandingMapper;
import app.galsalor.bill.GalsaLorBillConverter;
import app.galsatix.converter.GalsaTixConverter;
import app.galsatix.converter.XupSelectDeviceMapper;
import app.lineDetails.LineDetailsMapper;
import app.linedetails2.LineDetailsLoader;
import app.linelist.LineListMapper;
import app.mapper.AutoPayMapper;
import app.mapper.BillSummaryConverter;
import app.mapper.BillSummaryMapper;
import app.mapper.PayBillFeaturesConverter;
import app.mapper.PaymentHistoryMapper;
import app.mapper.PaymentListMapper;
import app.mapper.checkout.OrderSummaryMapper;
import app.mapper.checkout.PaymentMethodMapper;
import app.mapper.checkout.ReviewCartLandingMapper;
import app.mapper.checkout.SelectBillAccountMapper;
import app.mapper.checkout.ShopAddressListMapper;
import app.mapper.checkout.ShopCardinalOtpMapper;
import app.mapper2.KnowMoreParser;
import app.mapper2.SearchInfoParser;
import app.mapper2.ResourceMapper;
import app.mapper2.BillChartParser;
import app.mapper2.ErrorMsgParser;
import app.mapper2.LineListParser;
import app.oblavik.OblaVikResponseParser;
import app.orders.mapper.OrdersListMapper;
import app.parse.galnovel.GalnoVelOrderSummaryConverter;
import app.pelnolio.summary.MixedOrderSummaryConverter;
import app.parse.nso.NsoLandingScreenConverter;
import app.prospect.convert.CarrierInfoScreenConverter;
import app.prospect.convert.DPAreaCodeSearchConverter;
import app.prospect.convert.DPBillingAddressConverter;
import app.prospect.convert.DPCompanyInfoScreenConverter;
import app.prospect.convert.DPConfirmationScreenConverter;
import app.prospect.convert.DPDeliveryMethodScreenConverter;
import app.prospect.convert.DPGeneratedNoListScreenConverter;
import app.prospect.convert.DPOtpScreenConverter;
import app.prospect.convert.OtpVerifyScreenConverter;
import app.prospect.convert.ReviewScreenConverter;
import app.prospect.convert.StepsScreenConverter;
import app.prospect.converter.ProspectCategoryListConverter;
import app.salesrep.converter.SalesRepListLandingConverter;
import app.screen.callflow.ScheduleCallbackParser;
import app.screen.converter.EzTrackerOffersConverter;
import app.screen.converter.PromotionalOffersConverter;
import app.shop.ShopLandingLoader;
import app.shop.ShopLineListLoader;
import app.shop.products2.ShopProductListConverter;
import app.suspend.mapper.SuspendServiceLandingMapper;
import app.transactions.CallForwardingInitMapper;
import app.transactions.CccLandingMapper;
import app.transactions.ChangeUserInfoMapper;
import app.transactions.mapper.ArfLandingMapper;
import app.transactions.mapper2.ResumeServiceLandingMapper;
import app.xup.XupGridLandingLoader;
import compass.converter.CompassAntennaConverter;
import compass.converter.CompassCarouselConverter;
import compass.converter.CompassDirectionsConverter;
import compass.converter.CompassLightCheckConverter;
import compass.converter.CompassSetUpCompletedConverter;
import compass.converter.CompassStepVideoConverter;
import compass.converter.CompassStrongSignalConverter;
import converter.TradeInStandaloneGridLandingConverter;
import converter.TradeInStandaloneReviewConverter;
import converter.menusetting.MenuSettingConverter;
import converter.xupquickview.XupQuickViewLandingScreenConverter;
import converter3.ConnectedWifiDeviceScreenConverter;
import converter3.ScanWifiResultScreenConverter;
import evmenex.CmbLandingMapper;
import galvono.view.ExploreSizesScreenBuilder;
import mapper.XupOrderSummaryMapper;
import obtevio.ObteVioPurchaseMapper;
import parse.prospectcart.ProspectCartSummaryConverter;
import payment.mapping.CardMapper;
import plan.screen.JaxLandingConverter;
import app.token.GetTokenLoader;
import app.devices.SyvaVikLandingConverter;
import app.devices.SyvaVikOverviewConverter;
import screen.mapper.SelectLineScreenMapper;
import tordetia.TordeTiaProvider;
import torlafen.TorlaFenConfirmationConverter;
import torlafen.TorlaFenLandingConverter;
import torlafen.TorlaFenSummaryConverter;

import app.tornerio.TorneRioLinesPaginationHandler;
import app.tornerio.TorneRioLinesScreenHandler;
import app.tornerio.TorneRioLinesSearchHandler;
import app.transactions.CccConfirmationMapper;
import app.transactions.CccManagerApprovalMapper;
import app.transactions.CccResponseMapper;
import app.transactions.ChangeWirelessIdMapper;
import app.transactions.mapper.ArfResponseMapper;
import app.transactions.mapper.EssentialLandingMapper;
import app.transactions.mapper.GeneralLandingMapper;
import app.transactions.mapper.HardStopMapper;
import app.transactions.mapper.InternationalLandingMapper;
import app.transactions.mapper.ProductivityLandingMapper;
import app.transactions.mapper.ReviewChangeMapper;
import app.txnhistory.TxnHistoryDetailsConverter;
import app.txnhistory.TxnHistoryPaginationConverter;
import app.txnhistory.TxnHistorySearchFilterConverter;
import app.velnenex.AddFeaturesViewModel;
import app.velnenex.ArfAcctFeaturesEffectDatesConverter;
import app.velnenex.ArfAcctReviewFeaturesConverter;
import app.velnenex.CurrentFeaturesViewModel;
import app.wfm.mapper.WfmChargesAgreementTabMapper;
import app.xup.XupProductsLoader;
import app.xup.recommendations.XupRecommendationsPaginationLoader;
import app.zalvonix.ChargesPackagesViewModel;
/**
 * Converters of the app's own screens, keyed by the resourceId their responses carry.
 * MVBApplication asks this map first, then DefaultConverterMap, then DradeNixScreenRegistry.
 */
public class ScreenRegistry extends ResponseConverterMap {

    public ScreenRegistry() {
        registerConverters();
    }

    protected void registerConverters() {
        // Launch, sign-in and help.
        registerConverter("regSimpLoginScreen", LoginConverter.class);
        registerConverter("launchAppScreen", LaunchAppConverter.class);
        registerConverter("menuScreen", MenuScreenConverter.class);
        registerConverter("logOutScreen", LogOutScreenConverter.class);
        registerConverter("userAdaptiveAuthenticationScreen", AdaptiveAuthenticationScreenConverter.class);
        registerConverter("settingsInitScreen", MenuSettingConverter.class);
        registerConverter("otpDeliveryMethodsScreen", OtpDeliveryMethodConverter.class);
        registerConverter("resetCredentialsInitScreen", ResetSignInInfoConverter.class);
        registerConverter("pushNotificationSettingScreen", PushNotificationSettingLoader.class);
        registerConverter("forgotPasswordInitScreen", ForgotPasswordLandingMapper.class);
        registerConverter("forgotUserNameLandingScreen", ForgotUserNameLandingMapper.class);
        registerConverter("regSimpInitScreen", ReportMapper.class);
        registerConverter("setupRegOTPOptionsScreen", KnowMoreMapper.class);
        registerConverter("contactUsScreen", ContactUsConverter.class);
        registerConverter("accountAuthorizationScreen", AccountAuthorizationConverter.class);
        registerConverter("feedbackFeedCardScreen", FeedbackConverter.class);
        registerConverter("scheduleACallbackScreen", ScheduleCallbackParser.class);
        registerConverter("chatbotInitScreen", ChatBotInitScreenConverter.class);
        registerConverter("chatbotSubmitScreen", ChatBotAnswerConverter.class);
        registerConverter("Livechatinitscreen", LiveChatInitAnswerConverter.class);
        registerConverter("bravaNoScreen", BravaNoLandingConverter.class);
        registerConverter("storeDetailsFavClickResponse", StoreDetailsFavouriteConverter.class);

        // Home feed.
        registerConverter("FeedLanding", FeedLandingMapper.class);

        // Accounts and lines.
        registerConverter("accountListScreen", AccountListMapper.class);
        registerConverter("accountDetailLanding", AccountDetailsLoader.class);
        registerConverter("lineListScreen", LineListMapper.class);
        registerConverter("lineDetailLanding", LineDetailsLoader.class);
        registerConverter("lineActionsScreen", TordeTiaProvider.class);
        registerConverter("lineDetailsScreen", LineDetailsMapper.class);
        registerConverter("torlaFenInitScreen", TorlaFenLandingConverter.class);
        registerConverter("torlaFenSummaryScreen", TorlaFenSummaryConverter.class);
        registerConverter("torlaFenConfirmationScreen", TorlaFenConfirmationConverter.class);
        registerConverter("zenveZaInitScreen", KnowMoreParser.class);
        registerConverter("compareLineSelectionScreen", SearchInfoParser.class);
        registerConverter("lineWiseZenveZaScreen", ResourceMapper.class);
        registerConverter("zenveZaMonthSelectionScreen", BillChartParser.class);
        registerConverter("compareLinePaginationScreen", LineListParser.class);
        registerConverter("zenveZaValidationScreen", ErrorMsgParser.class);
        registerConverter("dataHubAccountLandingScreen", SessionScreenMapper.class);

        // Bills and payments.
        registerConverter("invoiceLandingScreen", PayBillFeaturesConverter.class);
        registerConverter("billSummaryScreen", BillSummaryMapper.class);
        registerConverter("quickBillSummaryScreen", BillSummaryConverter.class);
        registerConverter("billingAccountListScreen", PaymentListMapper.class);
        registerConverter("paymentHistoryScreen", PaymentHistoryMapper.class);
        registerConverter("manageAutoPayInitScreen", AutoPayMapper.class);
        registerConverter("preloginBillPaymentInitScreen", PreLoginBillingAccountNoScreenConverter.class);
        registerConverter("changeBillingAddressScreen", BillingAddressConverter.class);
        registerConverter("syvaViaAlertsScreen", GalsaLorBillConverter.class);
        registerConverter("VZBDOLLARS", FaqFnboConverter.class);
        registerConverter("addCreditCardScreen", CardMapper.class);

        // Plans and features.
        registerConverter("changePlanFeatureScreen", ChangePlanScreenParser.class);
        registerConverter("explorePlanSizesScreen", ExploreSizesScreenBuilder.class);
        registerConverter("jaxLanding", JaxLandingConverter.class);
        registerConverter("jaxLines", SelectLineScreenMapper.class);
        registerConverter("arfLandingScreen", ArfLandingMapper.class);

        // Line transactions.
        registerConverter("suspendServiceScreen", SuspendServiceLandingMapper.class);
        registerConverter("resumeServiceScreen", ResumeServiceLandingMapper.class);
        registerConverter("changeWirelessNumberLandingScreen", ChangeWirelessNumberLandingConverter.class);
        registerConverter("changeDeviceLandingScreen", EsimChangeDeviceLandingConverter.class);
        registerConverter("changeDeviceCartLandingScreen", EsimCartLandingConverter.class);
        registerConverter("changeDeviceNewReviewScreen", EsimChangeDeviceReviewConverter.class);
        registerConverter("oblaVikScreen", OblaVikResponseParser.class);
        registerConverter("galnoVelOrderSummaryScreen", GalnoVelOrderSummaryConverter.class);
        registerConverter("evmeNexLandingScreen", CmbLandingMapper.class);
        registerConverter("changeCostCenterLandingScreen", CccLandingMapper.class);
        registerConverter("changeUserInfoScreen", ChangeUserInfoMapper.class);
        registerConverter("callForwardingInitScreen", CallForwardingInitMapper.class);

        // Device upgrade and trade-in.
        registerConverter("xupLandingScreen", XupGridLandingLoader.class);
        registerConverter("xupLineListScreen", TorneRioLinesScreenHandler.class);
        registerConverter("xupSelectDeviceScreen", XupSelectDeviceMapper.class);
        registerConverter("xupPurchaseOptionsScreen", ObteVioPurchaseMapper.class);
        registerConverter("xupOrderSummaryScreen", XupOrderSummaryMapper.class);
        registerConverter("promotionsOfferScreen", PromotionalOffersConverter.class);
        registerConverter("ezTrackerOfferSelectionScreen", EzTrackerOffersConverter.class);
        registerConverter("tradeInListProductsLanding", TradeInStandaloneGridLandingConverter.class);
        registerConverter("tradeInReviewScreen", TradeInStandaloneReviewConverter.class);
        registerConverter("caPropWarningScreen", GalsaTixConverter.class);

        // Shop and checkout.
        registerConverter("shopLandingScreen", ShopLandingLoader.class);
        registerConverter("commonShopLandingScreen", ShopLandingLoader.class);
        registerConverter("shopLineListScreen", ShopLineListLoader.class);
        registerConverter("listProductsScreen", ShopProductListConverter.class);
        registerConverter("listProductsByDeviceTypeScreen", ShopProductListConverter.class);
        registerConverter("quickViewLandingScreen", XupQuickViewLandingScreenConverter.class);
        registerConverter("cartLandingScreen", ReviewCartLandingMapper.class);
        registerConverter("listShipmentAddressScreen", ShopAddressListMapper.class);
        registerConverter("paymentMethodScreen", PaymentMethodMapper.class);
        registerConverter("cardinalInit", ShopCardinalOtpMapper.class);
        registerConverter("checkOutBillAcctListScreen", SelectBillAccountMapper.class);
        registerConverter("checkOutOrderSummaryScreen", OrderSummaryMapper.class);
        registerConverter("orderSummaryScreen", MixedOrderSummaryConverter.class);
        registerConverter("salesRepListScreen", SalesRepListLandingConverter.class);
        registerConverter("orderListScreen", OrdersListMapper.class);
        registerConverter("nsoLandingScreen", NsoLandingScreenConverter.class);

        // New customer.
        registerConverter("prospectCategoryListScreen", ProspectCategoryListConverter.class);
        registerConverter("prospectCartSummaryScreen", ProspectCartSummaryConverter.class);
        registerConverter("prospectCompanyInfoScreen", DPCompanyInfoScreenConverter.class);
        registerConverter("prospectCarrierInfoScreen", CarrierInfoScreenConverter.class);
        registerConverter("prospectGenerateNumberScreen", DPGeneratedNoListScreenConverter.class);
        registerConverter("prospectDeliveryMethodScreen", DPDeliveryMethodScreenConverter.class);
        registerConverter("prospectOtpDeliveryMethodScreen", DPOtpScreenConverter.class);
        registerConverter("prospectOtpVerifyScreen", OtpVerifyScreenConverter.class);
        registerConverter("prospectEditBillingInfoScreen", DPBillingAddressConverter.class);
        registerConverter("prospectReviewScreen", ReviewScreenConverter.class);
        registerConverter("prospectConfirmationScreen", DPConfirmationScreenConverter.class);
        registerConverter("prospectInformationScreen", StepsScreenConverter.class);
        registerConverter("prospectAreaCodePrefixList", DPAreaCodeSearchConverter.class);

        // Business solutions store.
        registerConverter("bussAccountListScreen", BussAccountListMapper.class);
        registerConverter("bussManageAccountLandingScreen", BussManageLandingScreenConverter.class);
        registerConverter("bussProductsLandingScreen", BussProductsLandingFragmentConverter.class);
        registerConverter("bussLicensesScreen", BussLicensesFragmentConverter.class);
        registerConverter("bussServiceInfoScreen", BussServiceInformationConverter.class);

        // Business internet and 5G receiver.
        registerConverter("businessInternetPlanSelectionScreen", PlanSelectionConverter.class);
        registerConverter("businessInternetEquipmentRequirementScreen", EquipmentRequirementConverter.class);
        registerConverter("businessInternetEquipmentSelectionScreen", EquipmentSelectionConverter.class);
        registerConverter("businessInternetReceiverSelectionScreen", ReceiverSelectionConverter.class);
        registerConverter("businessInternetByorLandingScreen", ByorLandingConverter.class);
        registerConverter("businessInternetOwnerShipDetailsScreen", OwnershipDetailsConverter.class);
        registerConverter("businessInternetTermsAndConditionsScreen", FiveGTermsAndConditionsConverter.class);
        registerConverter("routerPaymentSelectionScreen", PaymentSelectionConverter.class);
        registerConverter("fivegOrderDetailScreen", OrderDetailConverter.class);
        registerConverter("compassCarouselScreen", CompassCarouselConverter.class);
        registerConverter("compassDirectionScreen", CompassDirectionsConverter.class);
        registerConverter("compassAntennaScreen", CompassAntennaConverter.class);
        registerConverter("compassStepScreen", CompassStepVideoConverter.class);
        registerConverter("lightCheckScreen", CompassLightCheckConverter.class);
        registerConverter("businessInternetByorDetailsScreen", FiveGValidateImeiScreenConverter.class);
        registerConverter("businessInternetPocDetailsScreen", FiveGScheduleInstallationDetailsConverter.class);
        registerConverter("businessInternetOwnerScheduleInstallation", FiveGSelectInstallationDateTimeConverter.class);
        registerConverter("businessInternetCancelOrderScreen", CancelScheduleConverter.class);
        registerConverter("lightDetailScreen", CompassStrongSignalConverter.class);
        registerConverter("whiteConfirmationScreen", CompassSetUpCompletedConverter.class);

        // Wi-Fi analyzer.
        registerConverter("scanWifiResultsScreen", ScanWifiResultScreenConverter.class);
        registerConverter("connectedWifiDevicesScreen", ConnectedWifiDeviceScreenConverter.class);
        registerConverter("transactionHistoryScreen", TxnHistoryConverter.class);
        registerConverter("myBizGetToken", GetTokenLoader.class);
        registerConverter("manageInternetDevicesLandingScreen", SyvaVikLandingConverter.class);
        registerConverter("manageInternetDevicesOverviewScreen", SyvaVikOverviewConverter.class);

        // tornerio, transactions, txnhistory, velnenex, wfm, xup, zalvonix.
        registerConverter("torneRioLinesPaginationScreen", TorneRioLinesPaginationHandler.class);
        registerConverter("torneRioLinesSearchScreen", TorneRioLinesSearchHandler.class);
        registerConverter("changeCostCenterManagerApprovalScreen", CccManagerApprovalMapper.class);
        registerConverter("changeCostCenterConfirmationScreen", CccConfirmationMapper.class);
        registerConverter("changeCostCenterResponseScreen", CccResponseMapper.class);
        registerConverter("changeWirelessIdScreen", ChangeWirelessIdMapper.class);
        registerConverter("arfGeneralLandingScreen", GeneralLandingMapper.class);
        registerConverter("arfEssentialLandingScreen", EssentialLandingMapper.class);
        registerConverter("arfInternationalLandingScreen", InternationalLandingMapper.class);
        registerConverter("arfProductivityLandingScreen", ProductivityLandingMapper.class);
        registerConverter("arfHardStopScreen", HardStopMapper.class);
        registerConverter("arfReviewChangeScreen", ReviewChangeMapper.class);
        registerConverter("arfResponseScreen", ArfResponseMapper.class);
        registerConverter("txnHistoryDetailsScreen", TxnHistoryDetailsConverter.class);
        registerConverter("txnHistoryPaginationScreen", TxnHistoryPaginationConverter.class);
        registerConverter("txnHistorySearchFilterScreen", TxnHistorySearchFilterConverter.class);
        registerConverter("arfAcctCurrentFeaturesScreen", CurrentFeaturesViewModel.class);
        registerConverter("arfAcctAddFeaturesScreen", AddFeaturesViewModel.class);
        registerConverter("arfAcctReviewFeaturesScreen", ArfAcctReviewFeaturesConverter.class);
        registerConverter("arfAcctFeaturesEffectiveDatesScreen", ArfAcctFeaturesEffectDatesConverter.class);
        registerConverter("wfmChargesPackagesTabScreen", ChargesPackagesViewModel.class);
        registerConverter("wfmChargesAgreementTabScreen", WfmChargesAgreementTabMapper.class);
        registerConverter("xupListProductsScreen", XupProductsLoader.class);
        registerConverter("xupRecommendationsPaginationScreen", XupRecommendationsPaginationLoader.class);
    }
}
