package app.injection;
import com.fenlato.mvb_redesign.ui.datahub.FragmentDataHubLanding;
import com.fenlato.mvb_redesign.ui.datahub.FragmentSharedLinesTab;
import com.fenlato.mvb_redesign.ui.login.FragmentSetSecretQuestionRegisterDevice;
import com.fenlato.mvb_redesign.ui.login.LoginSimplAddOTPOptionFragment;
import com.fenlato.mvb_redesign.ui.paybill.FragmentFutureDatePayBillConfirmationScreen;
import com.fenlato.mvb_redesign.ui.paybill.FragmentManageAutoPayInitScreen;
import com.fenlato.mvb_redesign.ui.paybill.QuickBillSummaryLandingFragment;
import com.fenlato.mvb_redesign.ui.paybill.bank.PayBillEditCardFragment;
import com.fenlato.mvb_redesign.ui.paybill.scancard.LivePreviewFragment;
import com.fenlato.mvb_redesign.ui.registration.RegSimplificationFragment;
import com.fenlato.mvb_redesign.ui.tradein.TradeInStandaloneGridProductsListFragment;
import com.fenlato.ui.accessories.checkout.ShopCheckoutConfirmationFragment;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopDeliveryNewAddressFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.CreditCardScannerFragment;
import com.fenlato.ui.accessories.checkout.payment_methods.ShopCheckoutAddBankAccountFragment;
import com.fenlato.ui.accessories.nse.NSEAllowanceScreenFragment;
import com.fenlato.ui.accessories.nso.NsoDeviceSelectionOptionScreenFragment;
import com.fenlato.ui.accessories.nso.device_id_help.NsoDeviceIDHelpFragment;
import com.fenlato.ui.accessories.dradenix_nse.DradeNixAddressFragment;
import com.fenlato.ui.accessories.quickview.features.ShopQuickViewFeaturesFragment;
import com.fenlato.ui.accessories.quickview.landing.ShopQuickViewLandingFragment;
import com.fenlato.ui.accessories.quickview.reviews.ShopQuickViewReviewsFragment;
import com.fenlato.ui.accessories.shop_details.product_list_by_device_type.FragmentShopListProductsByDeviceType;
import com.fenlato.ui.accessories.shop_details.search_mtn.FragmentShopListsSearchLine;
import com.fenlato.ui.account.account_redesign.account_details.AccountDetailsContainerFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctAddFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctCurrentFeaturesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.features_tab.ARFAcctFeaturesEffectiveDatesScreenFragment;
import com.fenlato.ui.account.account_redesign.account_details.jax.FragmentJaxBLineListScreen;
import com.fenlato.ui.account.account_redesign.account_details.jax.FragmentJaxPlanScreen;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineHistoryDetails;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.XupGridListProducts;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.EzTrackerOffersListScreenFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.XupQuickViewLandingFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification.XupQuickViewSpecificationDetailsFragment;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification.XupQuickViewSpecificationFragment;
import com.fenlato.ui.account.device_pay_off.TorlaFenConfirmationFragment;
import com.fenlato.ui.business_internet.FiveGBYORLandingScreenFragment;
import com.fenlato.ui.business_internet.FiveGEquipmentRequirementScreenFragment;
import com.fenlato.ui.business_internet.FiveGInternetOwnershipDetailsFragment;
import com.fenlato.ui.business_internet.FiveGScheduleInstallationDetailsFragment;
import com.fenlato.ui.business_internet.FiveGSelectInstallationDateTimeFragment;
import com.fenlato.ui.buss.BussListAddressFragment;
import com.fenlato.ui.buss.BussManageIndividualLicenseFragment;
import com.fenlato.ui.buss.BussManageLicenceInfoListFragment;
import com.fenlato.ui.buss.BussProductsLandingFragment;
import com.fenlato.ui.buss.BussProfessionalServicesFragment;
import com.fenlato.ui.compass.CompassFragment;
import com.fenlato.ui.digital_prospect.DPCompanyInfoScreenFragment;
import com.fenlato.ui.digital_prospect.DPGeneratedNoListScreenFragment;
import com.fenlato.ui.digital_prospect.DPOtpVerifyScreenFragment;
import com.fenlato.ui.digital_prospect.DPPreviousCarrierInfoScreenFragment;
import com.fenlato.ui.digital_prospect.cart.ProspectCartScreenFragment;
import com.fenlato.ui.drawer.DrawerFragment;
import com.fenlato.ui.esim.OblaVikScreenFragment;
import com.fenlato.ui.forgotpassword.NavigationForgotPasswordFragment;
import com.fenlato.ui.forgotpassword.ResetPasswordFragment;
import com.fenlato.ui.jax.FragmentJaxBConfirmation;
import com.fenlato.ui.launcher.ContactUsFragment;
import com.fenlato.ui.launcher.FeedbackFragment;
import com.fenlato.ui.menu_setting.FragmentMenuSettingAuthScreen;
import com.fenlato.ui.menu_setting.FragmentMenuSettingOnOffConfirmationScreen;
import com.fenlato.ui.menu_setting.push_notification.PushNotificationSettingFragment;
import com.fenlato.ui.mixed_orders.order_total.PelnoLioOrderTotalFragment;
import com.fenlato.ui.mixed_orders.summary.PelnoLioSummaryFragment;
import com.fenlato.ui.orders_redesign.order_details.OrderPaymentSummaryFragment;
import com.fenlato.ui.orders_redesign.order_details.mcs.details.MCSOrderDetailsFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.WFMOrderDetailsChargesPackagesScreenFragment;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab.WFMOrderDetailsPackageAgreementRowAdapter;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.agreement_tab.WFMOrderDetailsPackageAgreementTab;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab.WFMOrderDetailsPackageLinesTab;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.WFMOrderDetailsPackagePackageTab;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges.WFMOrderDetailsTotalChargesFragment;
import com.fenlato.ui.publicsafety.PublicSafetyFragment;
import com.fenlato.ui.selfregistration.SelfRegVerifCodeFragment;
import com.fenlato.ui.spoc.AddOTPOptionFragment;
import com.fenlato.ui.spoc.SPOCVerificationFragment;
import com.fenlato.ui.spoc.TermsAndConditionsFragment;
import com.fenlato.ui.transactions.activate_equipment.esim_help_info.ChangeDeviceStaticImeiInfoFragment;
import com.fenlato.ui.transactions.add_or_remove_features.GeneralLandingFragment;
import com.fenlato.ui.transactions.add_or_remove_features.HardStopFragment;
import com.fenlato.ui.transactions.add_or_remove_features.ReviewChangeFragment;
import com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features.ARFCategoryLandingScreenFragment;
import com.fenlato.ui.transactions.call_forwarding.FragmentCallForwardingOptions;
import com.fenlato.ui.transactions.change_cost_center.CCCConfirmationScreenFragment;
import com.fenlato.ui.transactions.change_cost_center.CCCResponseScreenFragment;
import com.fenlato.ui.transactions.change_user_info.ChangeUserInfoLandingFragment;
import com.fenlato.ui.transactions.cmb.CMBManagerApprovalFragment;
import com.fenlato.ui.transactions.confirmation_email.ConfirmationEmailScreenFragment;
import com.fenlato.ui.transactions.cwn.CWNConfirmationScreenFragment;
import com.fenlato.ui.transactions.cwn.ChangeStateAndCityScreenFragment;
import com.fenlato.ui.transactions.cwn.ChangeWirelessNumberLandingFragment;
import com.fenlato.ui.transactions.cwn.port_in.PortInNewAddressFragment;
import com.fenlato.ui.transactions.esim_change_device.EsimChangeDeviceCartLandingFragment;
import com.fenlato.ui.transactions.esim_change_device.device_id_help.EsimSimIDHelpFragment;
import com.fenlato.ui.transactions.manager_approval.ManagerApprovalScreenFragment;
import com.fenlato.ui.transactions.reset_voice_mail_pwd.RVMPLandingScreenFragment;
import com.fenlato.ui.transactions.resume.ResumeLandingScreenFragment;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.bravano.BravaNoLandingFragment;
import com.fenlato.ui.bravano.appointmentschedule.AppointmentScheduleUserDetailsFragment;
import com.fenlato.ui.wifi_analyser.ArCoreFragment;
import com.fenlato.ui.wifi_analyser.ScanWifiResultScreenFragment;
import com.selneno.mvb_redesign.ui.registration.RegSetPwdFragment;
import com.selneno.mvb_redesign.ui.registration.RegSimplAddOTPOptionFragment;
import com.selneno.mvb_redesign.ui.registration.RegWelcomeFragment;

import app.authorization.AccountAuthorizationFragment;
import app.zenveza.ZenveZaMonthSelectionFragment;
import app.billing2.PreLoginBillingAccountNoFragment;
import billing.SharedBillingScreen;
import app.filetask.PdfLandingFragment;
import app.injection3.TradeInChooseDeviceFragment;
import app.injection3.TradeInCreditFragment;
import tradein.TradeInScreenFragment;

/**
 * Each override forwards its argument unchanged to exactly one inject method and returns. The
 * class is final and has no fields, so no call leaves state behind, and the screens can be shown
 * in any order. There is no null check here, so a null argument is passed straight on to the
 * inject method. Because the class is concrete, every method added to FragmentNavigator must get
 * an override here, or the class stops compiling.
 */
public final class FragmentComponentImpl implements FragmentNavigator {
  @Override
  public void showAccountDetailsContainer(AccountDetailsContainerFragment f) {
    // The inject method names do not follow the show method names, so the argument type is the
    // only thing that ties each pair together. When renaming, keep the pairing by type, not by
    // name.
    injectAccountDetailsContainer(f);
  }

  @Override
  public void showNSEAllowanceScreen(NSEAllowanceScreenFragment f) {
    injectNseAllowanceScreen(f);
  }

  @Override
  public void showEsimChangeDeviceCartLanding(EsimChangeDeviceCartLandingFragment f) {
    injectEsimCartLandingFragment(f);
  }

  @Override
  public void showRegSimplAddOTPOption(RegSimplAddOTPOptionFragment f) {
    // This is one of three OTP option screens, each with its own inject method. The registration
    // one is here, the login one is showLoginSimplAddOTPOption and the plain one is
    // showAddOTPOption. Their names are close, so check the argument type before moving a call.
    injectRegSimplAddOtpOption(f);
  }

  @Override
  public void showChangeStateAndCityScreen(ChangeStateAndCityScreenFragment f) {
    injectChangeStateAndCity(f);
  }

  @Override
  public void showQuickBillSummaryLanding(QuickBillSummaryLandingFragment f) {
    injectQuickBillSummaryMembers(f);
  }

  @Override
  public void showFiveGSelectInstallationDateTime(FiveGSelectInstallationDateTimeFragment f) {
    injectFiveGSelectInstallationDateTimeFragment(f);
  }

  @Override
  public void showARFAcctCurrentFeaturesScreen(ARFAcctCurrentFeaturesScreenFragment f) {
    injectCurrentFeaturesScreen(f);
  }

  @Override
  public void showCCCConfirmationScreen(CCCConfirmationScreenFragment f) {
    injectCccConfirmationScreen(f);
  }

  @Override
  public void showShopCheckoutAddBankAccount(ShopCheckoutAddBankAccountFragment f) {
    injectAddBankAccountFragment(f);
  }

  @Override
  public void showMCSOrderDetails(MCSOrderDetailsFragment f) {
    injectMcsOrderDetails(f);
  }

  @Override
  public void showLivePreview(LivePreviewFragment f) {
    injectLivePreviewFragment(f);
  }

  @Override
  public void showBussProfessionalServices(BussProfessionalServicesFragment f) {
    injectProfessionalServices(f);
  }

  @Override
  public void showCreditCardScanner(CreditCardScannerFragment f) {
    injectCreditCardScannerFragment(f);
  }

  @Override
  public void showFiveGInternetOwnershipDetails(FiveGInternetOwnershipDetailsFragment f) {
    injectOwnershipDetails(f);
  }

  @Override
  public void showCMBManagerApproval(CMBManagerApprovalFragment f) {
    injectCmbManagerApproval(f);
  }

  @Override
  public void showOblaVikScreen(OblaVikScreenFragment f) {
    injectOblaVikScreenFragment(f);
  }

  @Override
  public void showShopListsSearchLine(FragmentShopListsSearchLine f) {
    injectShopListsSearchLineFragment(f);
  }

  @Override
  public void showDPOtpVerifyScreen(DPOtpVerifyScreenFragment f) {
    injectDpOtpVerifyScreen(f);
  }

  @Override
  public void showMenuSettingAuthScreen(FragmentMenuSettingAuthScreen f) {
    injectMenuSettingAuthScreen(f);
  }

  @Override
  public void showGeneralLanding(GeneralLandingFragment f) {
    injectGeneralLandingFragment(f);
  }

  @Override
  public void showWFMOrderDetailsPackageAgreementTab(WFMOrderDetailsPackageAgreementTab f) {
    injectPackageAgreementTab(f);
  }

  @Override
  public void showCWNConfirmationScreen(CWNConfirmationScreenFragment f) {
    // The generic inject name belongs to the CWN confirmation screen only. The CCC confirmation
    // screen goes through injectCccConfirmationScreen instead.
    injectConfirmationScreenFragment(f);
  }

  @Override
  public void showPelnoLioSummary(PelnoLioSummaryFragment f) {
    injectPelnoLioSummaryFragment(f);
  }

  @Override
  public void showDPPreviousCarrierInfoScreen(DPPreviousCarrierInfoScreenFragment f) {
    injectPreviousCarrierInfoFragment(f);
  }

  @Override
  public void showEzTrackerOffersListScreen(EzTrackerOffersListScreenFragment f) {
    injectEzTrackerOffersList(f);
  }

  @Override
  public void showFeedback(FeedbackFragment f) {
    injectFeedbackFragment(f);
  }

  @Override
  public void showFiveGBYORLandingScreen(FiveGBYORLandingScreenFragment f) {
    injectFiveGByorLanding(f);
  }

  @Override
  public void showCallForwardingOptions(FragmentCallForwardingOptions f) {
    injectCallForwardingOptions(f);
  }

  @Override
  public void showDPGeneratedNoListScreen(DPGeneratedNoListScreenFragment f) {
    injectDpGeneratedNoListFragment(f);
  }

  @Override
  public void showARFAcctFeaturesEffectiveDatesScreen(ARFAcctFeaturesEffectiveDatesScreenFragment f)
  {
    injectArfAcctFeaturesEffectiveDatesFragment(f);
  }

  @Override
  public void showChangeUserInfoLanding(ChangeUserInfoLandingFragment f) {
    injectChangeUserInfoLanding(f);
  }

  @Override
  public void showSharedLinesTab(FragmentSharedLinesTab f) {
    injectSharedLinesTab(f);
  }

  @Override
  public void showBussProductsLanding(BussProductsLandingFragment f) {
    injectBussProductsLandingFragment(f);
  }

  @Override
  public void showSetSecretQuestionRegisterDevice(FragmentSetSecretQuestionRegisterDevice f) {
    injectSetSecretQuestionDevice(f);
  }

  @Override
  public void showXupQuickViewLanding(XupQuickViewLandingFragment f) {
    injectXupQuickViewLanding(f);
  }

  @Override
  public void showNsoDeviceIdHelp(NsoDeviceIDHelpFragment f) {
    injectNsoDeviceIdHelpMembers(f);
  }

  @Override
  public void showNsoDeviceSelectionOptionScreen(NsoDeviceSelectionOptionScreenFragment f) {
    injectNsoDeviceSelectionOptionScreenFragment(f);
  }

  @Override
  public void showPayBillEditCard(PayBillEditCardFragment f) {
    injectPayBillEditCardFragment(f);
  }

  @Override
  public void showTradeInScreen(TradeInScreenFragment f) {
    injectTradeInScreenFragment(f);
  }

  @Override
  public void showFiveGScheduleInstallationDetails(FiveGScheduleInstallationDetailsFragment f) {
    injectFiveGScheduleDetails(f);
  }

  @Override
  public void showFutureDatePayBillConfirmationScreen(FragmentFutureDatePayBillConfirmationScreen f)
  {
    injectFutureDatePayBillConfirmationScreen(f);
  }

  @Override
  public void showXupGridListProducts(XupGridListProducts f) {
    injectXupGridListProducts(f);
  }

  @Override
  public void showPreLoginBillingAccountNo(PreLoginBillingAccountNoFragment f) {
    // The argument type here is PreLoginBillingAccountNoFragment, even though the inject name says
    // only "Billing".
    injectBillingFragment(f);
  }

  @Override
  public void showPortInNewAddress(PortInNewAddressFragment f) {
    injectPortInNewAddressFragment(f);
  }

  @Override
  public void showXupQuickViewSpecificationDetails(XupQuickViewSpecificationDetailsFragment f) {
    injectXupQuickViewSpecificationDetails(f);
  }

  @Override
  public void showTradeInCredit(TradeInCreditFragment f) {
    injectTradeInCredit(f);
  }

  @Override
  public void showHardStop(HardStopFragment f) {
    injectHardStopFragment(f);
  }

  @Override
  public void showEsimSimIdHelp(EsimSimIDHelpFragment f) {
    injectEsimSimIdHelpFragment(f);
  }

  @Override
  public void showLineHistoryDetails(FragmentLineHistoryDetails f) {
    injectLineHistoryDetails(f);
  }

  @Override
  public void showShopQuickViewReviews(ShopQuickViewReviewsFragment f) {
    injectShopQuickViewReviewsFragment(f);
  }

  @Override
  public void showCompass(CompassFragment f) {
    injectCompassFragment(f);
  }

  @Override
  public void showSPOCVerification(SPOCVerificationFragment f) {
    injectSpocVerificationFragment(f);
  }

  @Override
  public void showAddOTPOption(AddOTPOptionFragment f) {
    // This takes the AddOTPOptionFragment from the spoc package. It is a different type from the
    // registration and login OTP option fragments, which have their own entries.
    injectAddOtpOptionFragment(f);
  }

  @Override
  public void showChangeDeviceStaticImeiInfo(ChangeDeviceStaticImeiInfoFragment f) {
    injectChangeDeviceImeiInfo(f);
  }

  @Override
  public void showCCCResponseScreen(CCCResponseScreenFragment f) {
    injectCccResponseScreen(f);
  }

  @Override
  public void showContactUs(ContactUsFragment f) {
    injectContactUsFragment(f);
  }

  @Override
  public void showManageAutoPay(FragmentManageAutoPayInitScreen f) {
    injectManageAutoPayScreen(f);
  }

  @Override
  public void showARFCategoryLandingScreen(ARFCategoryLandingScreenFragment f) {
    injectArfCategoryLandingScreen(f);
  }

  @Override
  public void showPublicSafety(PublicSafetyFragment f) {
    injectPublicSafetyFragment(f);
  }

  @Override
  public void showFiveGEquipmentRequirementScreen(FiveGEquipmentRequirementScreenFragment f) {
    injectEquipmentRequirementFragment(f);
  }

  @Override
  public void showBussManageIndividualLicense(BussManageIndividualLicenseFragment f) {
    injectBussIndividualLicense(f);
  }

  @Override
  public void showResetPassword(ResetPasswordFragment f) {
    injectResetPassword(f);
  }

  @Override
  public void showBussListAddress(BussListAddressFragment f) {
    injectBussListAddressFragment(f);
  }

  @Override
  public void showTorlaFenConfirmation(TorlaFenConfirmationFragment f) {
    injectTorlaFenConfirmationFragment(f);
  }

  @Override
  public void showShopDeliveryNewAddress(ShopDeliveryNewAddressFragment f) {
    injectShopDeliveryNewAddress(f);
  }

  @Override
  public void showJaxPlanScreen(FragmentJaxPlanScreen f) {
    injectFragmentJaxPlanScreen(f);
  }

  @Override
  public void showWFMOrderDetailsPackagePackageTab(WFMOrderDetailsPackagePackageTab f) {
    // The package tabs use short generic inject names that say nothing about WFM order details.
    // This one takes the package tab. The agreement tab and the lines tab each have their own
    // entry.
    injectPackageTab(f);
  }

  @Override
  public void showChangeWirelessNumberLanding(ChangeWirelessNumberLandingFragment f) {
    injectChangeWirelessNumberLandingFragment(f);
  }

  @Override
  public void showDrawer(DrawerFragment f) {
    injectDrawerFragment(f);
  }

  @Override
  public void showSharedBillingScreen(SharedBillingScreen f) {
    // The argument is SharedBillingScreen from the billing package, so "Shared" in the inject name
    // refers to that type.
    injectSharedScreen(f);
  }

  @Override
  public void showPelnoLioOrderTotal(PelnoLioOrderTotalFragment f) {
    injectPelnoLioOrderTotal(f);
  }

  @Override
  public void showOrderPaymentSummary(OrderPaymentSummaryFragment f) {
    injectOrderPaymentSummaryFragment(f);
  }

  @Override
  public void showTradeInChooseDevice(TradeInChooseDeviceFragment f) {
    injectTradeInChooseDevice(f);
  }

  @Override
  public void showShopQuickViewLanding(ShopQuickViewLandingFragment f) {
    injectShopQuickViewMembers(f);
  }

  @Override
  public void showAccountAuthorization(AccountAuthorizationFragment f) {
    injectAccountAuthorization(f);
  }

  @Override
  public void showPushNotificationSetting(PushNotificationSettingFragment f) {
    injectPushNotificationSettingFragment(f);
  }

  @Override
  public void showProspectCartScreen(ProspectCartScreenFragment f) {
    injectProspectCartFragment(f);
  }

  @Override
  public void showSelfRegVerifCode(SelfRegVerifCodeFragment f) {
    injectSelfRegVerifCode(f);
  }

  @Override
  public void showRVMPLandingScreen(RVMPLandingScreenFragment f) {
    injectRvmpLandingScreenFragment(f);
  }

  @Override
  public void showMenuSettingOnOffConfirmationScreen(FragmentMenuSettingOnOffConfirmationScreen f) {
    injectOnOffConfirmation(f);
  }

  @Override
  public void showContainer(ContainerActivity f) {
    // This entry takes a ContainerActivity rather than a fragment. The navigator is not limited to
    // fragment types, despite the parameter name.
    injectContainerActivity(f);
  }

  @Override
  public void showShopCheckoutConfirmation(ShopCheckoutConfirmationFragment f) {
    injectShopCheckoutConfirmationFragment(f);
  }

  @Override
  public void showBussManageLicenceInfoList(BussManageLicenceInfoListFragment f) {
    injectBussManageLicenceInfoListFragment(f);
  }

  @Override
  public void showLoginSimplAddOTPOption(LoginSimplAddOTPOptionFragment f) {
    // The login OTP option screen goes through injectSimplAddOtpOption, which has no "Reg" prefix.
    // The registration variant is showRegSimplAddOTPOption.
    injectSimplAddOtpOption(f);
  }

  @Override
  public void showAppointmentScheduleUserDetails(AppointmentScheduleUserDetailsFragment f) {
    injectAppointmentScheduleUserDetailsFragment(f);
  }

  @Override
  public void showBravaNoLanding(BravaNoLandingFragment f) {
    injectBravaNoLanding(f);
  }

  @Override
  public void showRegSimplification(RegSimplificationFragment f) {
    injectRegSimplificationFragment(f);
  }

  @Override
  public void showARFAcctAddFeaturesScreen(ARFAcctAddFeaturesScreenFragment f) {
    injectAddFeaturesScreen(f);
  }

  @Override
  public void showWFMOrderDetailsTotalCharges(WFMOrderDetailsTotalChargesFragment f) {
    injectWfmOrderDetailsTotalCharges(f);
  }

  @Override
  public void showConfirmationEmailScreen(ConfirmationEmailScreenFragment f) {
    injectConfirmationEmailScreenFragment(f);
  }

  @Override
  public void showShopQuickViewFeatures(ShopQuickViewFeaturesFragment f) {
    injectShopQuickViewFeatures(f);
  }

  @Override
  public void showResumeLandingScreen(ResumeLandingScreenFragment f) {
    injectResumeLanding(f);
  }

  @Override
  public void showJaxBLineListScreen(FragmentJaxBLineListScreen f) {
    injectJaxBLineList(f);
  }

  @Override
  public void showWFMOrderDetailsChargesPackagesScreen(WFMOrderDetailsChargesPackagesScreenFragment
      f) {
    injectWfmPackagesScreen(f);
  }

  @Override
  public void showReviewChange(ReviewChangeFragment f) {
    injectReviewChangeFragment(f);
  }

  @Override
  public void showManagerApprovalScreen(ManagerApprovalScreenFragment f) {
    injectManagerApprovalScreenFragment(f);
  }

  @Override
  public void showRegSetPwd(RegSetPwdFragment f) {
    // RegSetPwdFragment, RegSimplAddOTPOptionFragment and RegWelcomeFragment are imported from the
    // com.selneno tree, while RegSimplificationFragment comes from
    // com.fenlato.mvb_redesign. The parameter types must match FragmentNavigator exactly.
    // Repointing an import at a same-named class in the other tree breaks the override unless the
    // interface changes with it.
    injectRegSetPwdFragment(f);
  }

  @Override
  public void showTermsAndConditions(TermsAndConditionsFragment f) {
    injectTermsAndConditions(f);
  }

  @Override
  public void showPdfLanding(PdfLandingFragment f) {
    injectPdfLanding(f);
  }

  @Override
  public void showWFMOrderDetailsPackageAgreementRow(WFMOrderDetailsPackageAgreementRowAdapter f) {
    // This entry takes a row adapter type, not a fragment. It is the only adapter passed through
    // this navigator.
    injectPackageAgreementRowAdapter(f);
  }

  @Override
  public void showDradeNixAddress(DradeNixAddressFragment f) {
    injectDradeNixAddressFragment(f);
  }

  @Override
  public void showDPCompanyInfoScreen(DPCompanyInfoScreenFragment f) {
    injectDpCompanyInfoScreen(f);
  }

  @Override
  public void showJaxBConfirmation(FragmentJaxBConfirmation f) {
    injectJaxBConfirmationFragment(f);
  }

  @Override
  public void showDataHubLanding(FragmentDataHubLanding f) {
    injectDataHubLanding(f);
  }

  @Override
  public void showZenveZaMonthSelection(ZenveZaMonthSelectionFragment f) {
    injectZenveZaMonthSelection(f);
  }

  @Override
  public void showTradeInStandaloneGridProductsList(TradeInStandaloneGridProductsListFragment f) {
    injectTradeInProductsList(f);
  }

  @Override
  public void showNavigationForgotPassword(NavigationForgotPasswordFragment f) {
    injectNavigationForgotPasswordFragment(f);
  }

  @Override
  public void showShopListProductsByDeviceType(FragmentShopListProductsByDeviceType f) {
    injectProductsByDeviceTypeFragment(f);
  }

  @Override
  public void showRegWelcome(RegWelcomeFragment f) {
    injectRegWelcomeFragment(f);
  }

  @Override
  public void showArCore(ArCoreFragment f) {
    injectArCoreFragment(f);
  }

  @Override
  public void showXupQuickViewSpecification(XupQuickViewSpecificationFragment f) {
    injectXupQuickViewSpecificationFragment(f);
  }

  @Override
  public void showWFMOrderDetailsPackageLinesTab(WFMOrderDetailsPackageLinesTab f) {
    injectPackageLinesTab(f);
  }

  @Override
  public void showScanWifiResultScreen(ScanWifiResultScreenFragment f) {
    injectScanWifiResult(f);
  }
}
