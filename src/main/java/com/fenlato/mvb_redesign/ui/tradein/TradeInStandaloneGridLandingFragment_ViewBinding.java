/*
 * Connects the fragment's seven view fields to the views in its inflated layout by id and clears
 * them again on unbind. Each lookup uses findRequiredViewAsType, which fails with the field name
 * if the id is missing or the view has another type.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.ui.accessories.quickview.landing.NonSwipableViewPager;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Keeps the fragment only between construction and unbind, and uses it to know whether unbinding
 * has already happened.
 */
public class TradeInStandaloneGridLandingFragment_ViewBinding implements Unbinder {
  private TradeInStandaloneGridLandingFragment target;

  /**
   * Expects the fragment's root view as source, so every listed id must exist in that layout.
   */
  public TradeInStandaloneGridLandingFragment_ViewBinding(TradeInStandaloneGridLandingFragment target,
      View source) {
    this.target = target;

    target.lnrLayoutActionbar = Utils.findRequiredViewAsType(source, R.id.lnrlayoutActionbar, "field 'lnrLayoutActionbar'", LinearLayout.class);
    target.headerLayoutDp = Utils.findRequiredViewAsType(source, R.id.headerLayoutDp, "field 'headerLayoutDp'", LinearLayout.class);
    target.linkText = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'linkText'", MVBTextView.class);
    target.mtnListSearchLayout = Utils.findRequiredViewAsType(source, R.id.mtnListSearchLayout, "field 'mtnListSearchLayout'", LinearLayout.class);
    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, R.id.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NonSwipableViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  /**
   * Nulls each field so the fragment stops referencing views after they are released.
   */
  @Override
  public void unbind() {
    TradeInStandaloneGridLandingFragment target = this.target;
    // A second unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.lnrLayoutActionbar = null;
    target.headerLayoutDp = null;
    target.linkText = null;
    target.mtnListSearchLayout = null;
    target.mtnListSearchEditText = null;
    target.viewPager = null;
    target.tabLayout = null;
  }
}
