/*
 * Connects the fragment's layout to its fields: each view is looked up by id, checked for presence
 * and type, and assigned, and the right button and CA link get click listeners that call
 * rightButtonClicked and caLegalPropClick. unbind undoes all of it and must run at most once per
 * binding.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.features;

import android.view.View;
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

public class XupQuickViewFeaturesFragment_ViewBinding implements Unbinder {
  private XupQuickViewFeaturesFragment target;

  /**
   * Kept so unbind can detach the right button's listener.
   */
  private View view7f0a0c37;

  /**
   * Kept so unbind can detach the CA link's listener.
   */
  private View view7f0a0f10;

  /**
   * Each required lookup throws if the layout lacks the id or the view has the wrong type, so the
   * layout must contain every bound id.
   */
  public XupQuickViewFeaturesFragment_ViewBinding(final XupQuickViewFeaturesFragment target,
      View source) {
    this.target = target;

    View view;
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
    target.featuresScrollView = Utils.findRequiredViewAsType(source, R.id.featuresScrollView, "field 'featuresScrollView'", ScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.xup_quickview_features_viewpager, "field 'viewPager'", EnhancedWrapContentViewPager.class);
    target.carousal = Utils.findRequiredViewAsType(source, R.id.carousal, "field 'carousal'", CustomCarousalView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    // One lookup serves both the field and the click handler, which is why its message names both.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'rightButtonClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    view7f0a0c37 = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightButtonClicked(p0);
      }
    });
    target.errorMessageOverViewLayout = Utils.findRequiredView(source, R.id.errorMessageOverViewLayout, "field 'errorMessageOverViewLayout'");
    target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
    target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
    target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
    target.colorPaletteRootLayout = Utils.findRequiredViewAsType(source, R.id.colorPaletteLinearLayout, "field 'colorPaletteRootLayout'", LinearLayout.class);
    target.relativeWarning = Utils.findRequiredViewAsType(source, R.id.relativeWarning, "field 'relativeWarning'", RelativeLayout.class);
    target.tvCaResidentsLabel = Utils.findRequiredViewAsType(source, R.id.tvCaResidentsLabel, "field 'tvCaResidentsLabel'", MVBTextView.class);
    target.tvSeeTheLabel = Utils.findRequiredViewAsType(source, R.id.tvSeeTheLabel, "field 'tvSeeTheLabel'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.tvCaLinkValue, "field 'tvCaLinkValue' and method 'caLegalPropClick'");
    target.tvCaLinkValue = Utils.castView(view, R.id.tvCaLinkValue, "field 'tvCaLinkValue'", MVBTextView.class);
    view7f0a0f10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.caLegalPropClick();
      }
    });
  }

  /**
   * A second call throws because target is already null. Nulling the fields stops the fragment
   * from holding views after its view is gone, and clearing the listeners stops the views from
   * keeping the fragment reachable.
   */
  @Override
  public void unbind() {
    XupQuickViewFeaturesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLayout = null;
    target.featuresScrollView = null;
    target.viewPager = null;
    target.carousal = null;
    target.leftButton = null;
    target.rightButton = null;
    target.errorMessageOverViewLayout = null;
    target.errorHeader = null;
    target.errorSubHeader = null;
    target.errorOkButton = null;
    target.colorPaletteRootLayout = null;
    target.relativeWarning = null;
    target.tvCaResidentsLabel = null;
    target.tvSeeTheLabel = null;
    target.tvCaLinkValue = null;

    view7f0a0c37.setOnClickListener(null);
    view7f0a0c37 = null;
    view7f0a0f10.setOnClickListener(null);
    view7f0a0f10 = null;
  }
}
