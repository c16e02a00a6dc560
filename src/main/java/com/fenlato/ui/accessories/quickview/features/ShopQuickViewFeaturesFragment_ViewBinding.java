/*
 * Finds the views of the quick-view features screen in a root view and assigns them to the
 * fragment's fields, among them the view pager, the carousel, the quantity field and buttons, the
 * colour palette, the scroll view and the warning labels. Only the right button also gets a click
 * handler: a debounced listener that calls onAddToCartClicked. unbind reverses this by nulling
 * every field it set and removing that listener, after which those fields are null.
 */
package com.fenlato.ui.accessories.quickview.features;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomCarousalView;
import com.fenlato.ui.util.EnhancedWrapContentViewPager;

public class ShopQuickViewFeaturesFragment_ViewBinding implements Unbinder {
  private ShopQuickViewFeaturesFragment target;

  private View view7f0a0c37;

  public ShopQuickViewFeaturesFragment_ViewBinding(
      final ShopQuickViewFeaturesFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the view is missing or is not of the given class; the
    // string names the field for that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.quickview_viewpager, "field 'viewPager'", EnhancedWrapContentViewPager.class);
    target.carousal = Utils.findRequiredViewAsType(source, R.id.carousal, "field 'carousal'", CustomCarousalView.class);
    target.qtyEdt = Utils.findRequiredViewAsType(source, R.id.qtyEdt, "field 'qtyEdt'", EditText.class);
    target.colorPaletteRootLayout = Utils.findRequiredViewAsType(source, R.id.colorPaletteLinearLayout, "field 'colorPaletteRootLayout'", LinearLayout.class);
    target.decrementBtn = Utils.findRequiredViewAsType(source, R.id.decrementBtn, "field 'decrementBtn'", ImageView.class);
    target.incrementBtn = Utils.findRequiredViewAsType(source, R.id.incrementBtn, "field 'incrementBtn'", ImageView.class);
    target.currentlyUnavailableTextView = Utils.findRequiredViewAsType(source, R.id.currentlyUnavailableTextView, "field 'currentlyUnavailableTextView'", MVBTextView.class);
    target.qtyLabel = Utils.findRequiredViewAsType(source, R.id.qtyLabel, "field 'qtyLabel'", MVBTextView.class);
    target.shopQuickViewFeatureFragment = Utils.findRequiredViewAsType(source, R.id.shopQuickViewFeatureFragment, "field 'shopQuickViewFeatureFragment'", LinearLayout.class);
    target.featuresScrollView = Utils.findRequiredViewAsType(source, R.id.featuresScrollView, "field 'featuresScrollView'", ScrollView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    // The right button is both a field and a click target, so it is found once as a plain view,
    // then cast for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onAddToCartClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    view7f0a0c37 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToCartClicked();
      }
    });
    target.relativeWarning = Utils.findRequiredViewAsType(source, R.id.relativeWarning, "field 'relativeWarning'", RelativeLayout.class);
    target.tvCaResidentsLabel = Utils.findRequiredViewAsType(source, R.id.tvCaResidentsLabel, "field 'tvCaResidentsLabel'", MVBTextView.class);
    target.tvSeeTheLabel = Utils.findRequiredViewAsType(source, R.id.tvSeeTheLabel, "field 'tvSeeTheLabel'", MVBTextView.class);
    target.tvCaLinkValue = Utils.findRequiredViewAsType(source, R.id.tvCaLinkValue, "field 'tvCaLinkValue'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the local is still used to
    // null the view fields.
    ShopQuickViewFeaturesFragment target = this.target;
    // Calling unbind twice throws, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.carousal = null;
    target.qtyEdt = null;
    target.colorPaletteRootLayout = null;
    target.decrementBtn = null;
    target.incrementBtn = null;
    target.currentlyUnavailableTextView = null;
    target.qtyLabel = null;
    target.shopQuickViewFeatureFragment = null;
    target.featuresScrollView = null;
    target.leftButton = null;
    target.rightButton = null;
    target.relativeWarning = null;
    target.tvCaResidentsLabel = null;
    target.tvSeeTheLabel = null;
    target.tvCaLinkValue = null;

    // Removing the listener drops the view's path back to the fragment through onAddToCartClicked.
    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
  }
}
