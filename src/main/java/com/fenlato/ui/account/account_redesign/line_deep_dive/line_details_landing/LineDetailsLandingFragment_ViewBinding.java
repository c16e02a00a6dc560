/*
 * Binds the fragment's ViewPager and TabLayout by id from the inflated view, and sets both fields
 * back to null on unbind.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;

public class LineDetailsLandingFragment_ViewBinding implements Unbinder {
  private LineDetailsLandingFragment target;

  public LineDetailsLandingFragment_ViewBinding(LineDetailsLandingFragment target, View source) {
    this.target = target;

    // A required lookup fails if the view is absent or of a different type, so the layout must
    // contain both ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    LineDetailsLandingFragment target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
