/*
 * Binds the landing fragment's tab layout and view pager from the inflated view, and clears them
 * again on unbind. Construction does the lookups, and unbind may run only once per binding.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.ui.accessories.quickview.landing.NonSwipableViewPager;

public class XupQuickViewLandingFragment_ViewBinding implements Unbinder {
  private XupQuickViewLandingFragment target;

  public XupQuickViewLandingFragment_ViewBinding(XupQuickViewLandingFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or of the wrong type, so the layout must
    // contain both ids with these view classes.
    target.tabLayout = Utils.findRequiredViewAsType(
        source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(
        source, R.id.viewPager, "field 'viewPager'", NonSwipableViewPager.class);
  }

  @Override
  public void unbind() {
    XupQuickViewLandingFragment target = this.target;
    // A second unbind throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
