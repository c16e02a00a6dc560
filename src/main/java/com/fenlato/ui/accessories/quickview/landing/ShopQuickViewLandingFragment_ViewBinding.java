/*
 * Binds the landing fragment's tab layout and view pager by id from an inflated view, failing with
 * a message that names the field if a view is missing or of the wrong type. It clears both fields
 * on unbind.
 */
package com.fenlato.ui.accessories.quickview.landing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;

public class ShopQuickViewLandingFragment_ViewBinding implements Unbinder {
  private ShopQuickViewLandingFragment target;

  public ShopQuickViewLandingFragment_ViewBinding(ShopQuickViewLandingFragment target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NonSwipableViewPager.class);
  }

  @Override
  public void unbind() {
    ShopQuickViewLandingFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
