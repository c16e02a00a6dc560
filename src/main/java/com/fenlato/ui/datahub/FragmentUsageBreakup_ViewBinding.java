/*
 * Connects a FragmentUsageBreakup to its layout. The constructor looks up the header and
 * breakupRecycler views in the given root and assigns them to the fragment's fields, and unbind
 * clears them again.
 */
package com.fenlato.ui.datahub;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentUsageBreakup_ViewBinding implements Unbinder {
  private FragmentUsageBreakup target;

  public FragmentUsageBreakup_ViewBinding(FragmentUsageBreakup target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breakupRecycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentUsageBreakup target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.recyclerView = null;
  }
}
