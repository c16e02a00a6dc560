/*
 * Binds views from a fragment's inflated layout to the fields of an XupSelectDeviceScreenFragment
 * and routes clicks on seven of those views to its handler methods. The constructor looks up each
 * view by resource ID through ButterKnife's Utils, stores it on the target, and attaches a
 * DebouncingOnClickListener where a handler is needed. The same seven clickable views are also
 * kept in this binding's own fields so that unbind can detach their listeners later. The binding
 * is created once per layout, and unbind may be called only once: a second call throws
 * IllegalStateException.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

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

public class XupSelectDeviceScreenFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled by the constructor; unbind sets it to null, and that null is
   * the only sign that the bindings are cleared.
   */
  private XupSelectDeviceScreenFragment target;

  /**
   * This and the six View fields below hold only the views that received click listeners. The
   * target's own fields are cleared separately, so these references are what let unbind reach the
   * listeners afterwards.
   */
  private View viewDetailsBtnView;

  private View learnMoreDeviceConditionView;

  private View leftArrowLeftView;

  private View rightArrowLeftView;

  private View leftButtonView;

  private View rightButtonView;

  private View tvCaLinkValueView;

  /**
   * source must be the root of a layout that holds every ID used below with the expected widget
   * type. If any lookup fails, the constructor throws part way through, and the fields assigned
   * before that point stay set.
   */
  public XupSelectDeviceScreenFragment_ViewBinding(final XupSelectDeviceScreenFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view. The quoted description appears only in
    // the exception message when the ID is absent or the type does not match, which makes a broken
    // layout easy to trace to the field.
    target.colorContainerLayout = Utils.findRequiredViewAsType(source, R.id.colorContainerLayout, "field 'colorContainerLayout'", LinearLayout.class);
    target.sizeContainerLayout = Utils.findRequiredViewAsType(source, R.id.sizeContainerLayout, "field 'sizeContainerLayout'", LinearLayout.class);
    target.purchaseContainerLayout = Utils.findRequiredViewAsType(source, R.id.purchaseContainerLayout, "field 'purchaseContainerLayout'", LinearLayout.class);
    target.tradeinContainerLayout = Utils.findRequiredViewAsType(source, R.id.tradeinContainerLayout, "field 'tradeinContainerLayout'", LinearLayout.class);
    target.pricePlanDescriptionContainerLayout = Utils.findRequiredViewAsType(source, R.id.pricePlanDescriptionContainerLayout, "field 'pricePlanDescriptionContainerLayout'", LinearLayout.class);
    target.pricePlanDescriptionTv = Utils.findRequiredViewAsType(source, R.id.pricePlanDescriptionTv, "field 'pricePlanDescriptionTv'", MVBTextView.class);
    // The ID (device_image) and the field name (deviceImage) differ, so search the layout by ID
    // rather than by field name.
    target.deviceImage = Utils.findRequiredViewAsType(source, R.id.device_image, "field 'deviceImage'", ImageView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", MVBTextView.class);
    // Clickable views are found with findRequiredView and cast separately so the raw View can be
    // kept for unbind. The description names both the field and the handler method.
    viewDetailsBtnView = Utils.findRequiredView(source, R.id.view_details_btn, "field 'viewDetailsBtn' and method 'viewDeviceDetails'");
    target.viewDetailsBtn = Utils.castView(viewDetailsBtnView, R.id.view_details_btn, "field 'viewDetailsBtn'", MVBTextView.class);
    // The debouncing listener ignores a second click that arrives before the first one has
    // finished being dispatched, so a double tap calls viewDeviceDetails once. It captures the
    // final constructor parameter, not this.target.
    viewDetailsBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewDeviceDetails();
      }
    });
    target.chargerBatteryDisclaimer = Utils.findRequiredViewAsType(source, R.id.chargerBatteryDisclaimer, "field 'chargerBatteryDisclaimer'", MVBTextView.class);
    target.deviceConditionLayout = Utils.findRequiredViewAsType(source, R.id.deviceConditionLayout, "field 'deviceConditionLayout'", LinearLayout.class);
    target.deviceConditionLabel = Utils.findRequiredViewAsType(source, R.id.deviceConditionLabel, "field 'deviceConditionLabel'", MVBTextView.class);
    target.deviceConditionListCPO = Utils.findRequiredViewAsType(source, R.id.deviceConditionListCPO, "field 'deviceConditionListCPO'", RecyclerView.class);
    // Same find, cast and listen pattern as the details button, routing clicks to
    // deviceConditionLearnMore.
    learnMoreDeviceConditionView = Utils.findRequiredView(source, R.id.learnMoreDeviceCondition, "field 'learnMoreDeviceCondition' and method 'deviceConditionLearnMore'");
    target.learnMoreDeviceCondition = Utils.castView(learnMoreDeviceConditionView, R.id.learnMoreDeviceCondition, "field 'learnMoreDeviceCondition'", MVBTextView.class);
    learnMoreDeviceConditionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deviceConditionLearnMore();
      }
    });
    // Field and ID names diverge here: pickAColorText is bound to colorLbl and pickASizeText to
    // sizeLbl.
    target.pickAColorText = Utils.findRequiredViewAsType(source, R.id.colorLbl, "field 'pickAColorText'", MVBTextView.class);
    target.pickASizeText = Utils.findRequiredViewAsType(source, R.id.sizeLbl, "field 'pickASizeText'", MVBTextView.class);
    target.skuDescriptionDetails = Utils.findRequiredViewAsType(source, R.id.skuDescriptionDetails, "field 'skuDescriptionDetails'", RecyclerView.class);
    target.currentlyUnavailableTxtLeft = Utils.findRequiredViewAsType(source, R.id.currentlyUnavailableTxtLeft, "field 'currentlyUnavailableTxtLeft'", MVBTextView.class);
    // Both arrow views bound here carry the _left suffix in their IDs and fields. Clicks go to
    // leftArrowClick and rightArrowClick respectively.
    leftArrowLeftView = Utils.findRequiredView(source, R.id.leftArrow_left, "field 'leftArrowLeft' and method 'leftArrowClick'");
    target.leftArrowLeft = Utils.castView(leftArrowLeftView, R.id.leftArrow_left, "field 'leftArrowLeft'", ImageView.class);
    leftArrowLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftArrowClick();
      }
    });
    // The color palette scroller uses the custom ResponsiveHorizontalScrollView type. A plain
    // HorizontalScrollView under this ID would fail the cast check.
    target.colorPallethorizontalScroller = Utils.findRequiredViewAsType(source, R.id.colorPallethorizontalScroller, "field 'colorPallethorizontalScroller'", ResponsiveHorizontalScrollView.class);
    target.colorPaletteRootLayout = Utils.findRequiredViewAsType(source, R.id.colorPaletteRootLayout, "field 'colorPaletteRootLayout'", LinearLayout.class);
    rightArrowLeftView = Utils.findRequiredView(source, R.id.rightArrow_left, "field 'rightArrowLeft' and method 'rightArrowClick'");
    target.rightArrowLeft = Utils.castView(rightArrowLeftView, R.id.rightArrow_left, "field 'rightArrowLeft'", ImageView.class);
    rightArrowLeftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightArrowClick();
      }
    });
    // Both buttons are CustomButtonNew instances. The left one calls leftButtonClicked, while the
    // right one calls onContinueClick, a name that does not follow the left/right pattern.
    leftButtonView = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'leftButtonClicked'");
    target.leftButton = Utils.castView(leftButtonView, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.leftButtonClicked();
      }
    });
    rightButtonView = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClick'");
    target.rightButton = Utils.castView(rightButtonView, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClick();
      }
    });
    target.purchaseOptionLbl = Utils.findRequiredViewAsType(source, R.id.purchaseOptionLbl, "field 'purchaseOptionLbl'", MVBTextView.class);
    target.purchaseOptionRecyclerList = Utils.findRequiredViewAsType(source, R.id.purchaseOptionRecyclerList, "field 'purchaseOptionRecyclerList'", RecyclerView.class);
    target.tradeInOptionLbl = Utils.findRequiredViewAsType(source, R.id.tradeInOptionLbl, "field 'tradeInOptionLbl'", MVBTextView.class);
    target.tradeInOptionRecyclerList = Utils.findRequiredViewAsType(source, R.id.tradeInOptionRecyclerList, "field 'tradeInOptionRecyclerList'", RecyclerView.class);
    target.sizeRecyclerList = Utils.findRequiredViewAsType(source, R.id.sizeRecyclerList, "field 'sizeRecyclerList'", RecyclerView.class);
    // The field discountBannerTxt is bound to the ID imgPromo as an MVBTextView, so the layout
    // element under that ID must be that text view type.
    target.discountBannerTxt = Utils.findRequiredViewAsType(source, R.id.imgPromo, "field 'discountBannerTxt'", MVBTextView.class);
    target.promoContainerLayout = Utils.findRequiredViewAsType(source, R.id.promoContainerLayout, "field 'promoContainerLayout'", LinearLayout.class);
    target.promoLbl = Utils.findRequiredViewAsType(source, R.id.promoLbl, "field 'promoLbl'", MVBTextView.class);
    target.promotionsRecyclerList = Utils.findRequiredViewAsType(source, R.id.promotionsRecyclerList, "field 'promotionsRecyclerList'", RecyclerView.class);
    // These oblaVik views form one group of layout, title, description and list, with the eSIM
    // label and content bound alongside them.
    target.oblaVikLayout = Utils.findRequiredViewAsType(source, R.id.oblaVikLayout, "field 'oblaVikLayout'", LinearLayout.class);
    target.oblaVikTitle = Utils.findRequiredViewAsType(source, R.id.oblaVikTitle, "field 'oblaVikTitle'", MVBTextView.class);
    target.oblaVikDescription = Utils.findRequiredViewAsType(source, R.id.oblaVikDescription, "field 'oblaVikDescription'", MVBTextView.class);
    target.esimKnowDetailsLbl = Utils.findRequiredViewAsType(source, R.id.esimKnowDetailsLbl, "field 'esimKnowDetailsLbl'", MVBTextView.class);
    target.oblaVikRecyclerList = Utils.findRequiredViewAsType(source, R.id.oblaVikRecyclerList, "field 'oblaVikRecyclerList'", RecyclerView.class);
    target.eSimActivationContent = Utils.findRequiredViewAsType(source, R.id.eSimActivationContent, "field 'eSimActivationContent'", MVBTextView.class);
    target.guidedPromoRV = Utils.findRequiredViewAsType(source, R.id.guidedPromoRV, "field 'guidedPromoRV'", RecyclerView.class);
    target.relativeWarning = Utils.findRequiredViewAsType(source, R.id.relativeWarning, "field 'relativeWarning'", RelativeLayout.class);
    target.tvCaResidentsLabel = Utils.findRequiredViewAsType(source, R.id.tvCaResidentsLabel, "field 'tvCaResidentsLabel'", MVBTextView.class);
    target.tvSeeTheLabel = Utils.findRequiredViewAsType(source, R.id.tvSeeTheLabel, "field 'tvSeeTheLabel'", MVBTextView.class);
    // This is the last clickable view. Its listener calls caLegalPropClick, and like the other six
    // its View is kept for unbind.
    tvCaLinkValueView = Utils.findRequiredView(source, R.id.tvCaLinkValue, "field 'tvCaLinkValue' and method 'caLegalPropClick'");
    target.tvCaLinkValue = Utils.castView(tvCaLinkValueView, R.id.tvCaLinkValue, "field 'tvCaLinkValue'", MVBTextView.class);
    tvCaLinkValueView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.caLegalPropClick();
      }
    });
  }

  /**
   * Reverses the constructor. It nulls every bound field on the fragment, then removes each of the
   * seven click listeners and drops the references held here.
   */
  @Override
  public void unbind() {
    XupSelectDeviceScreenFragment target = this.target;
    // A repeat call fails here because the first call already set target to null. Callers must
    // therefore pair each binding with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field work, so the local copy is used below while the object
    // immediately reads as cleared.
    this.target = null;

    // Nulling the view fields stops the fragment from holding references to views that belong to a
    // destroyed layout. Any fragment code that reads these fields after unbind gets null.
    target.colorContainerLayout = null;
    target.sizeContainerLayout = null;
    target.purchaseContainerLayout = null;
    target.tradeinContainerLayout = null;
    target.pricePlanDescriptionContainerLayout = null;
    target.pricePlanDescriptionTv = null;
    target.deviceImage = null;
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
    target.oblaVikTitle = null;
    target.oblaVikDescription = null;
    target.esimKnowDetailsLbl = null;
    target.oblaVikRecyclerList = null;
    target.eSimActivationContent = null;
    target.guidedPromoRV = null;
    target.relativeWarning = null;
    target.tvCaResidentsLabel = null;
    target.tvSeeTheLabel = null;
    target.tvCaLinkValue = null;

    // These fields are not null-checked because a constructor that returned normally assigned all
    // seven. Setting the listener to null detaches the anonymous listener, which holds a reference
    // to the fragment, before the view reference is dropped.
    viewDetailsBtnView.setOnClickListener(null);
    viewDetailsBtnView = null;
    learnMoreDeviceConditionView.setOnClickListener(null);
    learnMoreDeviceConditionView = null;
    leftArrowLeftView.setOnClickListener(null);
    leftArrowLeftView = null;
    rightArrowLeftView.setOnClickListener(null);
    rightArrowLeftView = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    tvCaLinkValueView.setOnClickListener(null);
    tvCaLinkValueView = null;
  }
}
