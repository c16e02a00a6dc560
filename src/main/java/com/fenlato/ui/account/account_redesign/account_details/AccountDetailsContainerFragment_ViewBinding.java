/*
 * Looks up the pager and the tab strip in the fragment's view by id and assigns them to its
 * fields, failing if either view is missing. unbind clears both fields and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.fenlato.ui.account.account_redesign.account_details;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;

public class AccountDetailsContainerFragment_ViewBinding implements Unbinder {
  private AccountDetailsContainerFragment target;

  public AccountDetailsContainerFragment_ViewBinding(AccountDetailsContainerFragment target,
      View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    AccountDetailsContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
