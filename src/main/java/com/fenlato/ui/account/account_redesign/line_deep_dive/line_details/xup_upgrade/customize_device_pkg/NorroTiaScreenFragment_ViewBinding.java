/*
 * Wires the fragment's views and click handlers when constructed and releases them in unbind. The
 * constructor looks up each required view in source, casts it to the field's type and stores it on
 * the target fragment. Eight of those views also get a debouncing click listener that calls a
 * fragment method, and each of those eight is kept in its own field here. unbind may run only once
 * after the constructor: it nulls every fragment view field, then removes each stored listener, so
 * neither the views nor the listeners keep the fragment reachable.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.customize_device_pkg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.ResponsiveHorizontalScrollView;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class NorroTiaScreenFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set by the constructor and cleared by unbind, which treats null as the
   * already-unbound marker.
   */
  private NorroTiaScreenFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners; each is the same object as a
   * fragment field, here viewDetailsBtn, whose listener calls viewDeviceDetails.
   */
  private View view7f0a10e1;

  /**
   * Same view as learnMoreDeviceCondition; its listener calls deviceConditionLearnMore.
   */
  private View view7f0a0747;

  /**
   * Same view as leftArrowLeft; its listener calls leftArrowClick.
   */
  private View view7f0a074f;

  /**
   * Same view as rightArrowLeft; its listener calls rightArrowClick.
   */
  private View view7f0a0c33;

  /**
   * Same view as leftButton; its listener calls leftButtonClicked.
   */
  private View view7f0a0752;

  /**
   * Same view as rightButton; its listener calls onContinueClick.
   */
  private View view7f0a0c37;

  /**
   * Same view as pkgFeatureslbllayout; its listener calls togglePkgFeaturesView.
   */
  private View view7f0a0a88;

  /**
   * Same view as tvCaLinkValue; its listener calls caLegalPropClick.
   */
  private View view7f0a0f10;

  /**
   * source must be the fragment's inflated layout root. Every lookup is a required one, so a
   * missing id or a view of the wrong class throws IllegalStateException naming the field, and
   * fields assigned before that point stay set on the fragment.
   */
  public NorroTiaScreenFragment_ViewBinding(final NorroTiaScreenFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the fragment field, stored in a
    // holder field, then given its listener.
    View view;
    target.colorContainerLayout = Utils.findRequiredViewAsType(source, R.id.colorContainerLayout, "field 'colorContainerLayout'", LinearLayout.class);
    target.sizeContainerLayout = Utils.findRequiredViewAsType(source, R.id.sizeContainerLayout, "field 'sizeContainerLayout'", LinearLayout.class);
    target.purchaseContainerLayout = Utils.findRequiredViewAsType(source, R.id.purchaseContainerLayout, "field 'purchaseContainerLayout'", LinearLayout.class);
    target.tradeinContainerLayout = Utils.findRequiredViewAsType(source, R.id.tradeinContainerLayout, "field 'tradeinContainerLayout'", LinearLayout.class);
    target.pricePlanDescriptionContainerLayout = Utils.findRequiredViewAsType(source, R.id.pricePlanDescriptionContainerLayout, "field 'pricePlanDescriptionContainerLayout'", LinearLayout.class);
    target.pricePlanDescriptionTv = Utils.findRequiredViewAsType(source, R.id.pricePlanDescriptionTv, "field 'pricePlanDescriptionTv'", MVBTextView.class);
    target.deviceImage = Utils.findRequiredViewAsType(source, R.id.device_image, "field 'deviceImage'", ImageView.class);
    // The field name pkgDeviceDccessoryDayout differs from the id pkg_device_accessory_layout; the
    // description string carries the field name, so an error message names the field, not the id.
    target.pkgDeviceDccessoryDayout = Utils.findRequiredViewAsType(source, R.id.pkg_device_accessory_layout, "field 'pkgDeviceDccessoryDayout'", LinearLayout.class);
    target.pkgDeviceAccessory = Utils.findRequiredViewAsType(source, R.id.pkg_device_accessory, "field 'pkgDeviceAccessory'", ImageView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", MVBTextView.class);
    // The description names both the field and the click method, so a failure message points at
    // both.
    view = Utils.findRequiredView(source, R.id.view_details_btn, "field 'viewDetailsBtn' and method 'viewDeviceDetails'");
    target.viewDetailsBtn = Utils.castView(view, R.id.view_details_btn, "field 'viewDetailsBtn'", MVBTextView.class);
    view7f0a10e1 = view;
    // The anonymous listener captures target, so the view holds the fragment until unbind clears
    // the listener. DebouncingOnClickListener drops a click that arrives before its reset is
    // posted back to the main thread, so a fast double tap calls viewDeviceDetails once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewDeviceDetails();
      }
    });
    target.chargerBatteryDisclaimer = Utils.findRequiredViewAsType(source, R.id.chargerBatteryDisclaimer, "field 'chargerBatteryDisclaimer'", MVBTextView.class);
    target.deviceConditionLayout = Utils.findRequiredViewAsType(source, R.id.deviceConditionLayout, "field 'deviceConditionLayout'", LinearLayout.class);
    target.deviceConditionLabel = Utils.findRequiredViewAsType(source, R.id.deviceConditionLabel, "field 'deviceConditionLabel'", MVBTextView.class);
    target.deviceConditionListCPO = Utils.findRequiredViewAsType(source, R.id.deviceConditionListCPO, "field 'deviceConditionListCPO'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.learnMoreDeviceCondition, "field 'learnMoreDeviceCondition' and method 'deviceConditionLearnMore'");
    target.learnMoreDeviceCondition = Utils.castView(view, R.id.learnMoreDeviceCondition, "field 'learnMoreDeviceCondition'", MVBTextView.class);
    view7f0a0747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deviceConditionLearnMore();
      }
    });
    // Field names and view ids differ here: pickAColorText binds colorLbl and pickASizeText binds
    // sizeLbl, so renaming either side means editing this line and the matching unbind line.
    target.pickAColorText = Utils.findRequiredViewAsType(source, R.id.colorLbl, "field 'pickAColorText'", MVBTextView.class);
    target.pickASizeText = Utils.findRequiredViewAsType(source, R.id.sizeLbl, "field 'pickASizeText'", MVBTextView.class);
    target.skuDescriptionDetails = Utils.findRequiredViewAsType(source, R.id.skuDescriptionDetails, "field 'skuDescriptionDetails'", RecyclerView.class);
    target.currentlyUnavailableTxtLeft = Utils.findRequiredViewAsType(source, R.id.currentlyUnavailableTxtLeft, "field 'currentlyUnavailableTxtLeft'", MVBTextView.class);
    // leftArrow_left feeds leftArrowClick and rightArrow_left feeds rightArrowClick; the scroller
    // and palette layout bound between them get no listener.
    view = Utils.findRequiredView(source, R.id.leftArrow_left, "field 'leftArrowLeft' and method 'leftArrowClick'");
    target.leftArrowLeft = Utils.castView(view, R.id.leftArrow_left, "field 'leftArrowLeft'", ImageView.class);
    view7f0a074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftArrowClick();
      }
    });
    // The layout must declare this id as a ResponsiveHorizontalScrollView or a subclass, otherwise
    // the cast throws IllegalStateException.
    target.colorPallethorizontalScroller = Utils.findRequiredViewAsType(source, R.id.colorPallethorizontalScroller, "field 'colorPallethorizontalScroller'", ResponsiveHorizontalScrollView.class);
    target.colorPaletteRootLayout = Utils.findRequiredViewAsType(source, R.id.colorPaletteRootLayout, "field 'colorPaletteRootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rightArrow_left, "field 'rightArrowLeft' and method 'rightArrowClick'");
    target.rightArrowLeft = Utils.castView(view, R.id.rightArrow_left, "field 'rightArrowLeft'", ImageView.class);
    view7f0a0c33 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightArrowClick();
      }
    });
    // Both buttons are CustomButtonNew; rightButton calls onContinueClick, not a method named
    // after the button.
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'leftButtonClicked'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    view7f0a0752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    view7f0a0c37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
    // Bound as a plain View with no cast, so any view class carrying this id fits.
    target.headerDeviderLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDeviderLine'");
    target.purchaseOptionLbl = Utils.findRequiredViewAsType(source, R.id.purchaseOptionLbl, "field 'purchaseOptionLbl'", MVBTextView.class);
    target.purchaseOptionRecyclerList = Utils.findRequiredViewAsType(source, R.id.purchaseOptionRecyclerList, "field 'purchaseOptionRecyclerList'", RecyclerView.class);
    target.tradeInOptionLbl = Utils.findRequiredViewAsType(source, R.id.tradeInOptionLbl, "field 'tradeInOptionLbl'", MVBTextView.class);
    target.tradeInOptionRecyclerList = Utils.findRequiredViewAsType(source, R.id.tradeInOptionRecyclerList, "field 'tradeInOptionRecyclerList'", RecyclerView.class);
    target.sizeRecyclerList = Utils.findRequiredViewAsType(source, R.id.sizeRecyclerList, "field 'sizeRecyclerList'", RecyclerView.class);
    // discountBannerTxt binds the id imgPromo and is cast to MVBTextView; if that id holds another
    // class the cast throws.
    target.discountBannerTxt = Utils.findRequiredViewAsType(source, R.id.imgPromo, "field 'discountBannerTxt'", MVBTextView.class);
    target.promoContainerLayout = Utils.findRequiredViewAsType(source, R.id.promoContainerLayout, "field 'promoContainerLayout'", LinearLayout.class);
    target.promoLbl = Utils.findRequiredViewAsType(source, R.id.promoLbl, "field 'promoLbl'", MVBTextView.class);
    target.promotionsRecyclerList = Utils.findRequiredViewAsType(source, R.id.promotionsRecyclerList, "field 'promotionsRecyclerList'", RecyclerView.class);
    target.oblaVikLayout = Utils.findRequiredViewAsType(source, R.id.oblaVikLayout, "field 'oblaVikLayout'", LinearLayout.class);
    target.pkgDetailsRootLayout = Utils.findRequiredViewAsType(source, R.id.pkgDetailsRootLayout, "field 'pkgDetailsRootLayout'", LinearLayout.class);
    target.oblaVikTitle = Utils.findRequiredViewAsType(source, R.id.oblaVikTitle, "field 'oblaVikTitle'", MVBTextView.class);
    target.oblaVikDescription = Utils.findRequiredViewAsType(source, R.id.oblaVikDescription, "field 'oblaVikDescription'", MVBTextView.class);
    target.esimKnowDetailsLbl = Utils.findRequiredViewAsType(source, R.id.esimKnowDetailsLbl, "field 'esimKnowDetailsLbl'", MVBTextView.class);
    target.oblaVikRecyclerList = Utils.findRequiredViewAsType(source, R.id.oblaVikRecyclerList, "field 'oblaVikRecyclerList'", RecyclerView.class);
    target.eSimActivationContent = Utils.findRequiredViewAsType(source, R.id.eSimActivationContent, "field 'eSimActivationContent'", MVBTextView.class);
    target.guidedPromoRV = Utils.findRequiredViewAsType(source, R.id.guidedPromoRV, "field 'guidedPromoRV'", RecyclerView.class);
    target.pkgPlanContainerLayout = Utils.findRequiredViewAsType(source, R.id.pkgPlanContainerLayout, "field 'pkgPlanContainerLayout'", LinearLayout.class);
    target.pkgPlanLbl = Utils.findRequiredViewAsType(source, R.id.pkgPlanLbl, "field 'pkgPlanLbl'", MVBTextView.class);
    target.planName = Utils.findRequiredViewAsType(source, R.id.plan_name, "field 'planName'", MVBTextView.class);
    target.priceDescription = Utils.findRequiredViewAsType(source, R.id.priceDescription, "field 'priceDescription'", MVBTextView.class);
    target.priceLbl = Utils.findRequiredViewAsType(source, R.id.priceLbl, "field 'priceLbl'", MVBTextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.priceValue, "field 'priceValue'", MVBTextView.class);
    target.planLearnMore = Utils.findRequiredViewAsType(source, R.id.planLearnMore, "field 'planLearnMore'", MVBTextView.class);
    target.pkgAccessoryRootLayout = Utils.findRequiredViewAsType(source, R.id.pkgAccessoryRootLayout, "field 'pkgAccessoryRootLayout'", LinearLayout.class);
    target.pkgAccessoryLbl = Utils.findRequiredViewAsType(source, R.id.pkgAccessoryLbl, "field 'pkgAccessoryLbl'", MVBTextView.class);
    target.pkgAccessoryRecyclerList = Utils.findRequiredViewAsType(source, R.id.pkgAccessoryRecyclerList, "field 'pkgAccessoryRecyclerList'", RecyclerView.class);
    target.pkgFeaturesRootLayout = Utils.findRequiredViewAsType(source, R.id.pkgFeaturesRootLayout, "field 'pkgFeaturesRootLayout'", LinearLayout.class);
    target.pkgFeaturesLbl = Utils.findRequiredViewAsType(source, R.id.pkgFeaturesLbl, "field 'pkgFeaturesLbl'", MVBTextView.class);
    target.pkgFeaturesRecyclerList = Utils.findRequiredViewAsType(source, R.id.pkgFeaturesRecyclerList, "field 'pkgFeaturesRecyclerList'", RecyclerView.class);
    // The whole label row is clickable and calls togglePkgFeaturesView; the collapse icon inside
    // it is bound separately below with no listener of its own.
    view = Utils.findRequiredView(source, R.id.pkgFeatureslbllayout, "field 'pkgFeatureslbllayout' and method 'togglePkgFeaturesView'");
    target.pkgFeatureslbllayout = Utils.castView(view, R.id.pkgFeatureslbllayout, "field 'pkgFeatureslbllayout'", LinearLayout.class);
    view7f0a0a88 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.togglePkgFeaturesView();
      }
    });
    target.pkgFeatureCollapseIcon = Utils.findRequiredViewAsType(source, R.id.pkgFeatureCollapseIcon, "field 'pkgFeatureCollapseIcon'", ImageView.class);
    target.relativeWarning = Utils.findRequiredViewAsType(source, R.id.relativeWarning, "field 'relativeWarning'", RelativeLayout.class);
    target.tvCaResidentsLabel = Utils.findRequiredViewAsType(source, R.id.tvCaResidentsLabel, "field 'tvCaResidentsLabel'", MVBTextView.class);
    target.tvSeeTheLabel = Utils.findRequiredViewAsType(source, R.id.tvSeeTheLabel, "field 'tvSeeTheLabel'", MVBTextView.class);
    // Last click binding; tvCaLinkValue calls caLegalPropClick, while the two labels above it are
    // bound without listeners.
    view = Utils.findRequiredView(source, R.id.tvCaLinkValue, "field 'tvCaLinkValue' and method 'caLegalPropClick'");
    target.tvCaLinkValue = Utils.castView(view, R.id.tvCaLinkValue, "field 'tvCaLinkValue'", MVBTextView.class);
    view7f0a0f10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.caLegalPropClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw
    // IllegalStateException instead of clearing again.
    NorroTiaScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set, in the same order, so the fragment stops
    // referencing the old view tree; fragment code reading these fields after unbind sees null.
    target.colorContainerLayout = null;
    target.sizeContainerLayout = null;
    target.purchaseContainerLayout = null;
    target.tradeinContainerLayout = null;
    target.pricePlanDescriptionContainerLayout = null;
    target.pricePlanDescriptionTv = null;
    target.deviceImage = null;
    target.pkgDeviceDccessoryDayout = null;
    target.pkgDeviceAccessory = null;
    target.deviceName = null;
    target.viewDetailsBtn = null;
    target.chargerBatteryDisclaimer = null;
    target.deviceConditionLayout = null;
    target.deviceConditionLabel = null;
    target.deviceConditionListCPO = null;
    target.learnMoreDeviceCondition = null;
    target.pickAColorText = null;
    target.pickASizeText = null;
    target.skuDescriptionDetails = null;
    target.currentlyUnavailableTxtLeft = null;
    target.leftArrowLeft = null;
    target.colorPallethorizontalScroller = null;
    target.colorPaletteRootLayout = null;
    target.rightArrowLeft = null;
    target.leftButton = null;
    target.rightButton = null;
    target.headerDeviderLine = null;
    target.purchaseOptionLbl = null;
    target.purchaseOptionRecyclerList = null;
    target.tradeInOptionLbl = null;
    target.tradeInOptionRecyclerList = null;
    target.sizeRecyclerList = null;
    target.discountBannerTxt = null;
    target.promoContainerLayout = null;
    target.promoLbl = null;
    target.promotionsRecyclerList = null;
    target.oblaVikLayout = null;
    target.pkgDetailsRootLayout = null;
    target.oblaVikTitle = null;
    target.oblaVikDescription = null;
    target.esimKnowDetailsLbl = null;
    target.oblaVikRecyclerList = null;
    target.eSimActivationContent = null;
    target.guidedPromoRV = null;
    target.pkgPlanContainerLayout = null;
    target.pkgPlanLbl = null;
    target.planName = null;
    target.priceDescription = null;
    target.priceLbl = null;
    target.priceValue = null;
    target.planLearnMore = null;
    target.pkgAccessoryRootLayout = null;
    target.pkgAccessoryLbl = null;
    target.pkgAccessoryRecyclerList = null;
    target.pkgFeaturesRootLayout = null;
    target.pkgFeaturesLbl = null;
    target.pkgFeaturesRecyclerList = null;
    target.pkgFeatureslbllayout = null;
    target.pkgFeatureCollapseIcon = null;
    target.relativeWarning = null;
    target.tvCaResidentsLabel = null;
    target.tvSeeTheLabel = null;
    target.tvCaLinkValue = null;

    // Removes each listener before dropping its holder field; the listeners capture the fragment,
    // so leaving them set would keep it reachable from the views.
    view7f0a10e1.setOnClickListener(null);
    view7f0a10e1 = null;
    view7f0a0747.setOnClickListener(null);
    view7f0a0747 = null;
    view7f0a074f.setOnClickListener(null);
    view7f0a074f = null;
    view7f0a0c33.setOnClickListener(null);
    view7f0a0c33 = null;
    view7f0a0752.setOnClickListener(null);
    view7f0a0752 = null;
    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
    view7f0a0a88.setOnClickListener(null);
    view7f0a0a88 = null;
    view7f0a0f10.setOnClickListener(null);
    view7f0a0f10 = null;
  }
}
