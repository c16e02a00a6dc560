/*
 * Connects a shop details screen to its layout: the search row and field, a pager, its tab strip,
 * a divider, and sort and filter labels. unbind clears every one of them.
 */
package com.fenlato.ui.accessories.shop_details;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.ui.accessories.quickview.landing.NonSwipableViewPager;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentShopDetailsLanding_ViewBinding implements Unbinder {
  private FragmentShopDetailsLanding target;

  @UiThread
  public FragmentShopDetailsLanding_ViewBinding(FragmentShopDetailsLanding target, View source) {
    this.target = target;

    target.mtnListSearchLayout = Utils.findRequiredViewAsType(source, R.id.mtnListSearchLayout, "field 'mtnListSearchLayout'", LinearLayout.class);
    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, R.id.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
    // Stored as NonSwipableViewPager, so the layout must declare that class at R.id.viewPager. Any
    // other class makes the cast throw IllegalStateException.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NonSwipableViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // findRequiredView checks only that the view exists and casts to nothing more specific, which
    // is enough for a divider typed as View.
    target.tabDividerView = Utils.findRequiredView(source, R.id.tabDividerView, "field 'tabDividerView'");
    target.sortBtn = Utils.findRequiredViewAsType(source, R.id.sortBtn, "field 'sortBtn'", MVBTextView.class);
    target.filterBtn = Utils.findRequiredViewAsType(source, R.id.filterBtn, "field 'filterBtn'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FragmentShopDetailsLanding target = this.target;
    // unbind may run only once and throws on a second call. Calling it before construction is
    // impossible because target is set in the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtnListSearchLayout = null;
    target.mtnListSearchEditText = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tabDividerView = null;
    target.sortBtn = null;
    target.filterBtn = null;
  }
}
