/*
 * Binds the pager and tab strip of FragmentDataHubDetails by id and nulls both on unbind; if
 * either view is missing from the layout or has another type, binding fails.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;

public class FragmentDataHubDetails_ViewBinding implements Unbinder {
  private FragmentDataHubDetails target;

  public FragmentDataHubDetails_ViewBinding(FragmentDataHubDetails target, View source) {
    this.target = target;

    target.dataHubViewPager = Utils.findRequiredViewAsType(source, R.id.dataHubViewPager, "field 'dataHubViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    FragmentDataHubDetails target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataHubViewPager = null;
    target.tabLayout = null;
  }
}
