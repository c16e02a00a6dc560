/*
 * Binds the recycler view and link text of the user-feature fragment to its fields and nulls them
 * on unbind. No click listeners are set, so unbind only clears the fields.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class FragmentUserFeatureCallForwardInit_ViewBinding implements Unbinder {
  private FragmentUserFeatureCallForwardInit target;

  public FragmentUserFeatureCallForwardInit_ViewBinding(FragmentUserFeatureCallForwardInit target,
      View source) {
    this.target = target;

    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_list, "field 'recyclerViewList'", RecyclerView.class);
    target.linkText = Utils.findRequiredViewAsType(source, ViewIds.link_text, "field 'linkText'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FragmentUserFeatureCallForwardInit target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.linkText = null;
  }
}
