/*
 * Binds the list view of FragmentDataHubLanding by id and nulls it on unbind; a layout that lacks
 * the id, or has another view type there, fails at bind time.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class FragmentDataHubLanding_ViewBinding implements Unbinder {
  private FragmentDataHubLanding target;

  public FragmentDataHubLanding_ViewBinding(FragmentDataHubLanding target, View source) {
    this.target = target;

    target.accountDataUsageList = Utils.findRequiredViewAsType(source, R.id.accountDataUsageList, "field 'accountDataUsageList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentDataHubLanding target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountDataUsageList = null;
  }
}
