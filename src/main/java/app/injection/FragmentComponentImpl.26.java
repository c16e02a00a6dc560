package app.injection;

import android.app.Application;
import app.zenveza.ZenveZaFragment2;
import app.zenveza.LineSelectionFragment;
import app.injection2.SolteLioFragment;
import chat.db.ChatDatabase;
import com.fenlato.mvb_redesign.ui.datahub.DataBoostLandingScreenFragment;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDhLineUsage;
import com.fenlato.mvb_redesign.ui.paybill.FragmentAutoPayAddNewPayment;
import com.fenlato.mvb_redesign.ui.paybill.FragmentPayBillReviewScreen;
import com.fenlato.mvb_redesign.ui.paybill.FragmentPayBillSettingMenu;
import com.fenlato.mvb_redesign.ui.paybill.PayBillHistoricalViewFragment;
import com.fenlato.mvb_redesign.ui.paybill.PayBillMultiAccountConfirmationScreenFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillAddCardFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillEditBankAccountFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillPaymentByBankOrCardFragment;
import com.fenlato.mvb_redesign.ui.paybill.rewards.VerizonRewardsScreenFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInDeviceDetailsScreenFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInStandaloneGridLandingFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutCVCFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutNewPaymentMethodFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.scanner.CreditCardScannerMLFragment;
import com.fenlato.ui.accessories.checkout.view_cart.ShopCheckoutReviewCartLandingFragment;
import com.fenlato.ui.accessories.nse.AddADeviceScreenFragment;
import com.fenlato.ui.accessories.nse.NSESelectBillingAccountScreenFragment;
import com.fenlato.ui.accessories.nso.NsoSimSelectionCartFragment;
import com.fenlato.ui.accessories.dradenix_nse.DradeNixValidateAddressFragment;
import com.fenlato.ui.accessories.sales_rep.SalesRepListLandingScreenFragment;
import com.fenlato.ui.accessories.shop_landing.common_shop_landing.FragmentShopLineListScreen;
import com.fenlato.ui.account.account_redesign.account_details.account_details_tab.FragmentAccountDetails;
import com.fenlato.ui.account.account_redesign.account_details.changebillingaddress.CBALandingScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.CDAExploreSizesScreenRebrandingFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan.CIPAllowanceScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCAllowanceScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.CPCReviewScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan.ChangePlanScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctReveiwFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxEffectiveDatesFragment;
import com.fenlato.ui.account.account_redesign.account_details.jax.JaxResponseScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.line_list_tab.FragmentLineList;
import com.fenlato.ui.account.account_redesign.account_list.FragmentAccountsList;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.FragmentLineDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineUserPlanAndFeaturesDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.FragmentXupGridLanding;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic.XupSelectDeviceScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.PromotionalOffersFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.ObteVioCustomizationScreen;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xupcostbreakdown.BraroRelBreakDownMonthlyFragment;
import com.fenlato.ui.business_internet.FiveGEquipmentSelectionScreenFragment;
import com.fenlato.ui.business_internet.FiveGOrderDetailScreenFragment;
import com.fenlato.ui.business_internet.FiveGPlanSelectionTabFragment;
import com.fenlato.ui.business_internet.FiveGValidateImeiScreenFragment;
import com.fenlato.ui.buss.BussManageBillingAccountInfoFragment;
import com.fenlato.ui.buss.BussManageLandingScreenFragment;
import com.fenlato.ui.buss.BussManageServiceInfoFragment;
import com.fenlato.ui.buss.BussProductConfirmationFragment;
import com.fenlato.ui.compass.CompassCarousalScreenFragment;
import com.fenlato.ui.compass.CompassLightCheckFragment;
import com.fenlato.ui.digital_prospect.DPBillingAddressFragment;
import com.fenlato.ui.digital_prospect.DPConfirmationScreenFragment;
import com.fenlato.ui.digital_prospect.DPReviewScreenFragment;
import com.fenlato.ui.digital_prospect.dp_customise.VeltaNiaDeviceScreenFragment;
import com.fenlato.ui.fiveg.FiveGNoticeScreenFragment;
import com.fenlato.ui.forgotpassword.ForgotPasswordInitFragment;
import com.fenlato.ui.forgotpassword.FpSecretQuestionFragment;
import com.fenlato.ui.forgotusername.ForgotUserNameLandingFragment;
import com.fenlato.ui.history.txnhistory_redesign.FragmentTxnHistoryDetails;
import com.fenlato.ui.ispu.ISPUContactInfoFragment;
import com.fenlato.ui.jax.JaxBusinessLinesFragment;
import com.fenlato.ui.jax.JaxBusinessReviewFragment;
import com.fenlato.ui.launcher.CallUsInputMdnFragment;
import com.fenlato.ui.launcher.CallUsOptionsScreenFragment;
import com.fenlato.ui.launcher.ChangePwdFragment;
import com.fenlato.ui.launcher.LaunchAppFragment;
import com.fenlato.ui.launcher.contactus.ScheduleConfirmationFragment;
import com.fenlato.ui.menu_setting.FragmentMenuSetting;
import com.fenlato.ui.menu_setting.reset_user_credentials.FragmentOtpVerify;
import com.fenlato.ui.mixed_orders.promotions.PelnoLioPromotionsFragment;
import com.fenlato.ui.mixed_orders.review.PelnoLioReviewFragment;
import com.fenlato.ui.mixed_orders.shipping_delivery.PelnoLioShippingDeliveryFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.MCSOrderSummaryLandingFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.billing.MCSOrderDetailsBillingFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.payments.MCSOrderDetailsPaymentFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.UpgradeOrderDetailSummaryScreenFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.WFMOrderDetailsChargesFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.WFMOrderDetailsPackagePackageRowAdapter;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.features.ZalvoNixFeatures;
import com.fenlato.ui.plan.FragmentJaxDatePicker;
import com.fenlato.ui.plan.FragmentJaxLanding;
import com.fenlato.ui.plan.FragmentReview;
import com.fenlato.ui.selfregistration.AccountNumberVerificationFragment;
import com.fenlato.ui.selfregistration.SelfRegConfirmationFragment;
import com.fenlato.ui.spoc.SPOCRegInitFragment;
import com.fenlato.ui.spoc.SetSecImgFragment;
import com.fenlato.ui.spoc.SetSecQuesFragment;
import com.fenlato.ui.transactions.activate_equipment.FragActivateEquipmentLanding;
import com.fenlato.ui.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticEsimInfoFragment;
import com.fenlato.ui.transactions.add_or_remove_features.EffectiveDatesFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCurrentFeaturesScreenFragment;
import com.fenlato.ui.transactions.call_forwarding.CallForwardingSuccessFragment;
import com.fenlato.ui.transactions.call_forwarding.FragmentSetUpCallForward;
import com.fenlato.ui.transactions.change_cost_center.CCCLandingFragment;
import com.fenlato.ui.transactions.change_memo_bill.GalsaLorBillEmailFragment;
import com.fenlato.ui.transactions.cmb.CMBSuccessFragment;
import com.fenlato.ui.transactions.cwn.CWNChangeAreaCodeByStateAndCityFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimDeviceIdSimIdHelpFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimOtherWaysDeviceIdHelpFragment;
import com.fenlato.ui.transactions.replace_sim.GalnoVelOrderSummaryFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleLandingFragment;
import com.fenlato.ui.wifi_analyser.ConnectedWifiDevicesFragment;
import com.fenlato.ui.wifi_analyser.InputMdnFragment;
import com.selneno.mvb_redesign.ui.registration.RegSimpFinishRegistrationFragment;
import com.selneno.mvb_redesign.ui.registration.RegistrationTermsAndConditionsFragment;
import app.di.AppComponent2;
import factory.PresenterFactory;
import faq.FaqFragment;
import app.nbs.NbsDetailsFragment;
import app.nbs.NextBillSummaryFragment;
import app.injection3.TradeInValueFragment;

/**
 * Implements FragmentComponent by routing each show* call to exactly one inject* method for that
 * screen type. Every route is a single forwarding call with no branching, no state and no return
 * value, so any rule about the argument lives in the inject* method it reaches.
 */
public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * Final, so the component stays bound to the one AppComponent2 it was built with. Java requires
   * a constructor to assign it exactly once.
   */
  private final AppComponent2 appComponent;

  /**
   * Final like appComponent, so the module is fixed for the lifetime of this component.
   */
  private final AppModule appModule;

  /**
   * Not final, unlike the two fields above, so this provider is not fixed at construction.
   */
  private PresenterFactory<Application> applicationProvider;

  /**
   * Also not final. Its type parameter is ChatDatabase while the one above is Application, so the
   * two providers cannot be swapped for each other.
   */
  private PresenterFactory<ChatDatabase> dependencyProvider;

  @Override
  public void showPayBillMultiAccountConfirmationScreen(PayBillMultiAccountConfirmationScreenFragment parm1) {
    injectPayBillMultiAccount(parm1);
  }

  @Override
  public void showDataBoostLandingScreen(DataBoostLandingScreenFragment parm1) {
    injectDataBoostLandingScreenFragment(parm1);
  }

  @Override
  public void showDhLineUsage(FragmentDhLineUsage parm1) {
    injectDhLineUsageMembers(parm1);
  }

  @Override
  public void showJaxResponseScreen(JaxResponseScreenFragment parm1) {
    injectJaxResponseScreenFragment(parm1);
  }

  @Override
  public void showCMBSuccess(CMBSuccessFragment parm1) {
    // The trailing 2 is part of the callee's name. Keep it exactly as written when editing this
    // route, since other routes here use names without it.
    injectCmbSuccess2(parm1);
  }

  @Override
  public void showFiveGNoticeScreen(FiveGNoticeScreenFragment parm1) {
    injectFiveGNotice(parm1);
  }

  @Override
  public void showCCCLanding(CCCLandingFragment parm1) {
    injectCccLanding(parm1);
  }

  @Override
  public void showAccountDetails(FragmentAccountDetails parm1) {
    // Account details and the account list use separate inject methods (see showAccountsList).
    // Each fragment type needs its own route even when the screens are related.
    injectAccountDetailsFragment(parm1);
  }

  @Override
  public void showAddADeviceScreen(AddADeviceScreenFragment parm1) {
    injectAddADeviceScreenFragment(parm1);
  }

  @Override
  public void showRegistrationTermsAndConditions(RegistrationTermsAndConditionsFragment parm1) {
    injectRegistrationTermsFragment(parm1);
  }

  @Override
  public void showChangePwd(ChangePwdFragment parm1) {
    injectChangePwdFragment(parm1);
  }

  @Override
  public void showRegSimpFinishRegistration(RegSimpFinishRegistrationFragment parm1) {
    injectRegSimpFinishRegistration(parm1);
  }

  @Override
  public void showFiveGValidateImeiScreen(FiveGValidateImeiScreenFragment parm1) {
    injectFiveGValidateImei2(parm1);
  }

  @Override
  public void showSPOCRegInit(SPOCRegInitFragment parm1) {
    injectSpocRegInit(parm1);
  }

  @Override
  public void showAccountNumberVerification(AccountNumberVerificationFragment parm1) {
    injectAccountNumberVerification2(parm1);
  }

  @Override
  public void showLineList(FragmentLineList parm1) {
    injectFragmentLineList(parm1);
  }

  @Override
  public void showBussProductConfirmation(BussProductConfirmationFragment parm1) {
    injectBussProductConfirmation(parm1);
  }

  @Override
  public void showReview(FragmentReview parm1) {
    injectFragmentReview(parm1);
  }

  @Override
  public void showNsoSimSelectionCart(NsoSimSelectionCartFragment parm1) {
    injectNsoSimSelectionCart(parm1);
  }

  @Override
  public void showLineUserPlanAndFeaturesDetails(FragmentLineUserPlanAndFeaturesDetails parm1) {
    // The callee's name is shorter than the fragment type. Go by the
    // FragmentLineUserPlanAndFeaturesDetails parameter when matching this route to its screen.
    injectLineUserPlanDetails(parm1);
  }

  @Override
  public void showCWNChangeAreaCodeByStateAndCity(CWNChangeAreaCodeByStateAndCityFragment parm1) {
    injectCwnChangeAreaCodeFragment(parm1);
  }

  @Override
  public void showUpgradeOrderDetailSummaryScreen(UpgradeOrderDetailSummaryScreenFragment parm1) {
    injectUpgradeOrderSummary(parm1);
  }

  @Override
  public void showTradeInDeviceDetailsScreen(TradeInDeviceDetailsScreenFragment parm1) {
    injectTradeInDeviceDetails(parm1);
  }

  @Override
  public void showShopCheckoutCVC(ShopCheckoutCVCFragment parm1) {
    injectShopCheckoutCvcFragment(parm1);
  }

  @Override
  public void showBussManageBillingAccountInfo(BussManageBillingAccountInfoFragment parm1) {
    injectBussBillingAccountInfo(parm1);
  }

  @Override
  public void showShopCheckoutReviewCartLanding(ShopCheckoutReviewCartLandingFragment parm1) {
    injectShopCheckoutReviewCartFragment(parm1);
  }

  @Override
  public void showLineDetails(FragmentLineDetails parm1) {
    // This is the route for FragmentLineDetails. NbsDetailsFragment uses a different method even
    // though its callee mentions line details.
    injectFragmentLineDetails(parm1);
  }

  @Override
  public void showBraroRelBreakDownMonthly(BraroRelBreakDownMonthlyFragment parm1) {
    injectBraroRelBreakDownMonthlyFragment(parm1);
  }

  @Override
  public void showCPCReviewScreen(CPCReviewScreenFragment parm1) {
    injectCpcReviewScreenFragment(parm1);
  }

  @Override
  public void showObteVioCustomizationScreen(ObteVioCustomizationScreen parm1) {
    injectObteVioCustomizationScreen(parm1);
  }

  @Override
  public void showBussManageLandingScreen(BussManageLandingScreenFragment parm1) {
    injectBussLandingScreen(parm1);
  }

  @Override
  public void showPelnoLioShippingDelivery(PelnoLioShippingDeliveryFragment parm1) {
    injectShippingDeliveryFragment(parm1);
  }

  @Override
  public void showZenveZa(ZenveZaFragment2 parm1) {
    // The screen type itself ends in 2, so the import from app.zenveza decides which class
    // is meant. Keep the import in line with the parameter if the package changes.
    injectZenveZaFragment(parm1);
  }

  @Override
  public void showActivateEquipmentLanding(FragActivateEquipmentLanding parm1) {
    injectActivateEquipmentLanding2(parm1);
  }

  @Override
  public void showDradeNixValidateAddress(DradeNixValidateAddressFragment parm1) {
    injectDradeNixValidateAddressFragment(parm1);
  }

  @Override
  public void showXupSelectDeviceScreen(XupSelectDeviceScreenFragment parm1) {
    injectXupSelectDeviceScreenFragment(parm1);
  }

  @Override
  public void showTradeInValue(TradeInValueFragment parm1) {
    // TradeInValueFragment is routed to injectBaseFragment, not to a method named after the
    // screen. The callee's name gives no hint of this pairing, so keep it intact if either side is
    // renamed.
    injectBaseFragment(parm1);
  }

  @Override
  public void showShopCheckoutNewPaymentMethod(ShopCheckoutNewPaymentMethodFragment parm1) {
    injectNewPaymentMethodFragment(parm1);
  }

  @Override
  public void showLineSelection(LineSelectionFragment parm1) {
    injectLineSelectionFragment(parm1);
  }

  @Override
  public void showSelfRegConfirmation(SelfRegConfirmationFragment parm1) {
    injectSelfRegConfirmation2(parm1);
  }

  @Override
  public void showFiveGOrderDetailScreen(FiveGOrderDetailScreenFragment parm1) {
    injectFiveGOrderDetailFragment(parm1);
  }

  @Override
  public void showCPCAllowanceScreen(CPCAllowanceScreenFragment parm1) {
    injectCPCAllowanceScreenFragment(parm1);
  }

  @Override
  public void showBussManageServiceInfo(BussManageServiceInfoFragment parm1) {
    injectBussManageServiceInfoFragment(parm1);
  }

  @Override
  public void showChangePlanScreen(ChangePlanScreenFragment parm1) {
    injectChangePlanScreenFragment(parm1);
  }

  @Override
  public void showMCSOrderDetailsPayment(MCSOrderDetailsPaymentFragment parm1) {
    injectMcsPaymentDetails(parm1);
  }

  @Override
  public void showPayBillAddCard(PayBillAddCardFragment parm1) {
    injectAddCardFragment(parm1);
  }

  @Override
  public void showDPBillingAddress(DPBillingAddressFragment parm1) {
    injectDpBillingAddress(parm1);
  }

  @Override
  public void showEffectiveDates(EffectiveDatesFragment parm1) {
    injectEffectiveDates2(parm1);
  }

  @Override
  public void showForgotPasswordInit(ForgotPasswordInitFragment parm1) {
    injectForgotPasswordInit2(parm1);
  }

  @Override
  public void showAccountsList(FragmentAccountsList parm1) {
    injectAccountsListFragment(parm1);
  }

  @Override
  public void showMenuSetting(FragmentMenuSetting parm1) {
    injectMenuSettingFragment(parm1);
  }

  @Override
  public void showFiveGPlanSelectionTab(FiveGPlanSelectionTabFragment parm1) {
    injectFiveGPlanSelectionTab(parm1);
  }

  @Override
  public void showFpSecretQuestion(FpSecretQuestionFragment parm1) {
    injectFpSecretQuestion2(parm1);
  }

  @Override
  public void showJaxLanding(FragmentJaxLanding parm1) {
    injectFragmentJaxLanding(parm1);
  }

  @Override
  public void showChangeDeviceStaticEsimInfo(ChangeDeviceStaticEsimInfoFragment parm1) {
    injectChangeDeviceEsimInfo2(parm1);
  }

  @Override
  public void showJaxEffectiveDates(JaxEffectiveDatesFragment parm1) {
    injectJaxEffectiveDates(parm1);
  }

  @Override
  public void showGalnoVelOrderSummary(GalnoVelOrderSummaryFragment parm1) {
    injectGalnoVelOrderSummaryFragment(parm1);
  }

  @Override
  public void showLaunchApp(LaunchAppFragment parm1) {
    injectLaunchAppFragment(parm1);
  }

  @Override
  public void showForgotUserNameLanding(ForgotUserNameLandingFragment parm1) {
    injectForgotUserNameLanding2(parm1);
  }

  @Override
  public void showPelnoLioReview(PelnoLioReviewFragment parm1) {
    injectPelnoLioReviewFragment(parm1);
  }

  @Override
  public void showISPUContactInfo(ISPUContactInfoFragment parm1) {
    injectIspuContactInfo2(parm1);
  }

  @Override
  public void showPelnoLioPromotions(PelnoLioPromotionsFragment parm1) {
    injectPelnoLioPromotionsFragment(parm1);
  }

  @Override
  public void showTxnHistoryDetails(FragmentTxnHistoryDetails parm1) {
    injectTxnHistoryDetailsFragment(parm1);
  }

  @Override
  public void showPayBillPaymentByBankOrCard(PayBillPaymentByBankOrCardFragment parm1) {
    injectPayBillByBankOrCard(parm1);
  }

  @Override
  public void showCompassLightCheck(CompassLightCheckFragment parm1) {
    // The Compass light check and the Compass carousel each have their own route (see
    // showCompassCarousalScreen). Add a new route for any further screen of that group instead of
    // reusing one of these.
    injectCompassLightCheck(parm1);
  }

  @Override
  public void showJaxDatePicker(FragmentJaxDatePicker parm1) {
    injectFragmentJaxDatePicker(parm1);
  }

  @Override
  public void showScheduleConfirmation(ScheduleConfirmationFragment parm1) {
    injectScheduleConfirmationFragment(parm1);
  }

  @Override
  public void showFiveGEquipmentSelectionScreen(FiveGEquipmentSelectionScreenFragment parm1) {
    injectEquipmentSelectionFragment(parm1);
  }

  @Override
  public void showCallUsInputMdn(CallUsInputMdnFragment parm1) {
    injectCallUsInputMdnFragment(parm1);
  }

  @Override
  public void showAppointmentScheduleLanding(AppointmentScheduleLandingFragment parm1) {
    injectAppointmentScheduleFragment(parm1);
  }

  @Override
  public void showInputMdn(InputMdnFragment parm1) {
    injectInputMdnFragment(parm1);
  }

  @Override
  public void showCDAExploreSizesScreenRebranding(CDAExploreSizesScreenRebrandingFragment parm1) {
    injectCDAExploreSizesScreenRebrandingFragment(parm1);
  }

  @Override
  public void showCallForwardingSuccess(CallForwardingSuccessFragment parm1) {
    injectCallForwardingSuccessFragment(parm1);
  }

  @Override
  public void showVerizonRewardsScreen(VerizonRewardsScreenFragment parm1) {
    // The rewards screen is reached from the paybill.rewards package. The inject method takes only
    // this fragment type, so other paybill screens cannot use this route.
    injectVerizonRewardsScreen(parm1);
  }

  @Override
  public void showGalsaLorBillEmail(GalsaLorBillEmailFragment parm1) {
    injectGalsaLorBillEmailFragment(parm1);
  }

  @Override
  public void showVeltaNiaDeviceScreen(VeltaNiaDeviceScreenFragment parm1) {
    injectVeltaNiaDeviceScreen(parm1);
  }

  @Override
  public void showMCSOrderDetailsBilling(MCSOrderDetailsBillingFragment parm1) {
    injectMcsOrderDetailsBillingFragment(parm1);
  }

  @Override
  public void showEsimDeviceIdSimIdHelp(EsimDeviceIdSimIdHelpFragment parm1) {
    injectEsimDeviceIdSimIdHelpFragment(parm1);
  }

  @Override
  public void showShopLineListScreen(FragmentShopLineListScreen parm1) {
    injectShopLineListScreen2(parm1);
  }

  @Override
  public void showNSESelectBillingAccountScreen(NSESelectBillingAccountScreenFragment parm1) {
    injectNseSelectBillingAccountFragment(parm1);
  }

  @Override
  public void showCIPAllowanceScreen(CIPAllowanceScreenFragment parm1) {
    injectCipAllowanceScreen(parm1);
  }

  @Override
  public void showPromotionalOffers(PromotionalOffersFragment parm1) {
    // The trailing 2 is part of the callee's name, as in the other *2 routes here. Match it
    // exactly.
    injectPromotionalOffers2(parm1);
  }

  @Override
  public void showARFCurrentFeaturesScreen(ARFCurrentFeaturesScreenFragment parm1) {
    injectArfCurrentFeatures(parm1);
  }

  @Override
  public void showMCSOrderSummaryLanding(MCSOrderSummaryLandingFragment parm1) {
    injectMcsOrderSummary(parm1);
  }

  @Override
  public void showPayBillSettingMenu(FragmentPayBillSettingMenu parm1) {
    injectPayBillSettingMenu(parm1);
  }

  @Override
  public void showAutoPayAddNewPayment(FragmentAutoPayAddNewPayment parm1) {
    injectAutoPayAddNewPaymentFragment(parm1);
  }

  @Override
  public void showPayBillReviewScreen(FragmentPayBillReviewScreen parm1) {
    injectPayBillReview(parm1);
  }

  @Override
  public void showXupGridLanding(FragmentXupGridLanding parm1) {
    injectXupGridLanding2(parm1);
  }

  @Override
  public void showSolteLio(SolteLioFragment parm1) {
    // SolteLioFragment goes to injectPaymentAlertsFragment. The callee's name does not match
    // the screen, so trace this route by the argument type, not by name.
    injectPaymentAlertsFragment(parm1);
  }

  @Override
  public void showARFAcctReviewFeaturesScreen(ARFAcctReveiwFeaturesScreenFragment parm1) {
    injectArfAcctReviewFeaturesFragment(parm1);
  }

  @Override
  public void showJaxBusinessReview(JaxBusinessReviewFragment parm1) {
    injectJaxBusinessReviewFragment(parm1);
  }

  @Override
  public void showPayBillHistoricalView(PayBillHistoricalViewFragment parm1) {
    // This is the historical view for pay bill. The review and setting-menu screens use their own
    // routes above, so each paybill screen must keep a distinct method.
    injectPayBillHistoricalViewFragment(parm1);
  }

  @Override
  public void showZalvoNixFeatures(ZalvoNixFeatures parm1) {
    // ZalvoNixFeatures has no Fragment suffix, but it is routed the same way as the
    // fragments. The parameter type, not the suffix, decides which inject method is called.
    injectZalvoNixFeatures(parm1);
  }

  @Override
  public void showSetUpCallForward(FragmentSetUpCallForward parm1) {
    injectCallForwardFragment(parm1);
  }

  @Override
  public void showNextBillSummary(NextBillSummaryFragment parm1) {
    injectNextBillSummaryFragment(parm1);
  }

  @Override
  public void showEsimOtherWaysDeviceIdHelp(EsimOtherWaysDeviceIdHelpFragment parm1) {
    injectEsimOtherWaysDeviceIdHelpFragment(parm1);
  }

  @Override
  public void showWFMOrderDetailsCharges(WFMOrderDetailsChargesFragment parm1) {
    injectWfmOrderCharges(parm1);
  }

  @Override
  public void showDPReviewScreen(DPReviewScreenFragment parm1) {
    injectDPReviewScreenFragment(parm1);
  }

  @Override
  public void showNbsDetails(NbsDetailsFragment parm1) {
    // NbsDetailsFragment is routed to injectLineDetailsDependencies. FragmentLineDetails goes
    // through injectFragmentLineDetails instead, so the two line-details names here cover
    // different screens.
    injectLineDetailsDependencies(parm1);
  }

  @Override
  public void showCallUsOptionsScreen(CallUsOptionsScreenFragment parm1) {
    injectCallUsOptionsScreenFragment(parm1);
  }

  @Override
  public void showCreditCardScannerML(CreditCardScannerMLFragment parm1) {
    injectCreditCardScannerMLFragment(parm1);
  }

  @Override
  public void showCompassCarousalScreen(CompassCarousalScreenFragment parm1) {
    injectCompassCarousal(parm1);
  }

  @Override
  public void showSetSecImg(SetSecImgFragment parm1) {
    injectSetSecImgFragment(parm1);
  }

  @Override
  public void showJaxBusinessLines(JaxBusinessLinesFragment parm1) {
    injectJaxBusinessLinesFragment(parm1);
  }

  @Override
  public void showFaq(FaqFragment parm1) {
    // FaqFragment comes from the faq package rather than the ui tree. The route still follows the
    // same one-call shape.
    injectFaqFragment(parm1);
  }

  @Override
  public void showTradeInStandaloneGridLanding(TradeInStandaloneGridLandingFragment parm1) {
    injectTradeInGridLanding(parm1);
  }

  @Override
  public void showConnectedWifiDevices(ConnectedWifiDevicesFragment parm1) {
    injectConnectedWifiDevicesFragment(parm1);
  }

  @Override
  public void showDPConfirmationScreen(DPConfirmationScreenFragment parm1) {
    injectDpConfirmationFragment(parm1);
  }

  /**
   * The argument is an adapter, not a fragment, even though it shares this component with the
   * fragment routes. The show* name follows the interface, so changing the parameter type means
   * changing FragmentComponent as well.
   */
  @Override
  public void showWFMOrderDetailsPackagePackageRow(WFMOrderDetailsPackagePackageRowAdapter parm1) {
    injectPackageRowAdapter(parm1);
  }

  @Override
  public void showSalesRepListLandingScreen(SalesRepListLandingScreenFragment parm1) {
    injectSalesRepListLandingScreenFragment(parm1);
  }

  @Override
  public void showOtpVerify(FragmentOtpVerify parm1) {
    injectFragmentOtpVerify(parm1);
  }

  @Override
  public void showSetSecQues(SetSecQuesFragment parm1) {
    injectSetSecQuesFragment(parm1);
  }

  @Override
  public void showPayBillEditBankAccount(PayBillEditBankAccountFragment parm1) {
    injectPayBillEditBankAccountFragment(parm1);
  }

  @Override
  public void showCBALandingScreen(CBALandingScreenFragment parm1) {
    // The last route has no special handling. A new screen needs a matching method in
    // FragmentComponent and a forwarding call like this one, or the class will no longer compile
    // against the interface.
    injectCbaLandingScreenFragment(parm1);
  }
}
