/*
 * Binds the landing fragment's header, link, search box, view pager, tab strip with divider, and
 * sort and filter buttons from its inflated view, and clears them again on unbind. The constructor
 * must run after the view exists, and unbind may be called only once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.ui.accessories.quickview.landing.NonSwipableViewPager;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentXupGridLanding_ViewBinding implements Unbinder {
  private FragmentXupGridLanding target;

  public FragmentXupGridLanding_ViewBinding(FragmentXupGridLanding target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the view or the view is not of the
    // requested type; the quoted field name appears in that error.
    target.headerLayoutDp = Utils.findRequiredViewAsType(source, R.id.headerLayoutDp, "field 'headerLayoutDp'", LinearLayout.class);
    target.linkText = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'linkText'", MVBTextView.class);
    target.mtnListSearchLayout = Utils.findRequiredViewAsType(source, R.id.mtnListSearchLayout, "field 'mtnListSearchLayout'", LinearLayout.class);
    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, R.id.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NonSwipableViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The divider is bound as a plain View, so no type check applies.
    target.tabDividerView = Utils.findRequiredView(source, R.id.tabDividerView, "field 'tabDividerView'");
    target.sortBtn = Utils.findRequiredViewAsType(source, R.id.sortBtn, "field 'sortBtn'", MVBTextView.class);
    target.filterBtn = Utils.findRequiredViewAsType(source, R.id.filterBtn, "field 'filterBtn'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FragmentXupGridLanding target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind hit the check above and throw instead of
    // clearing again.
    this.target = null;

    target.headerLayoutDp = null;
    target.linkText = null;
    target.mtnListSearchLayout = null;
    target.mtnListSearchEditText = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tabDividerView = null;
    target.sortBtn = null;
    target.filterBtn = null;
  }
}
