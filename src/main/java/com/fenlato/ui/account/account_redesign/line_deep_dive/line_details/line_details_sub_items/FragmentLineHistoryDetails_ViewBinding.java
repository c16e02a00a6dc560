/*
 * Fills FragmentLineHistoryDetails's countTextView and recyclerView from an inflated view, and
 * clears them again in unbind.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentLineHistoryDetails_ViewBinding implements Unbinder {
  private FragmentLineHistoryDetails target;

  public FragmentLineHistoryDetails_ViewBinding(FragmentLineHistoryDetails target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field name, when the id is missing or the view
    // has another type.
    target.countTextView = Utils.findRequiredViewAsType(source, R.id.countTextView, "field 'countTextView'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentLineHistoryDetails target = this.target;
    // A second unbind is rejected. The target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countTextView = null;
    target.recyclerView = null;
  }
}
