/*
 * Connects the landing fragment's view pager, tab layout and right button to views in the inflated
 * layout, and sends clicks on that button to onContinueClicked. unbind clears those fields and the
 * listener. A second unbind throws.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class ARFCategoryLandingScreenFragment_ViewBinding implements Unbinder {
  private ARFCategoryLandingScreenFragment target;

  private View rightButtonView;

  public ARFCategoryLandingScreenFragment_ViewBinding(
    final ARFCategoryLandingScreenFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or has the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    // Kept so that unbind can remove the click listener later.
    rightButtonView = view;
    // The debouncing listener drops rapid repeat taps, so Continue is not sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_Clicked) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ARFCategoryLandingScreenFragment target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.rightButton = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
