/*
 * Binds a FragmentAccountsList's search box, loading progress bar and RecyclerView to the views
 * with matching ids inside the given root view, and releases them on unbind. Each lookup is
 * required, so a missing or mistyped view throws at bind time.
 */
package com.fenlato.ui.account.account_redesign.account_list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.DelayAutoCompleteTextView;

public class FragmentAccountsList_ViewBinding implements Unbinder
{
  private FragmentAccountsList target;

  public FragmentAccountsList_ViewBinding(FragmentAccountsList target, View source)
  {
    this.target = target;

    target.searchBox = Utils.findRequiredViewAsType(source, R.id.searchBox, "field \'searchBox\'", DelayAutoCompleteTextView.class);
    target.pbLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.pb_loading_indicator, "field \'pbLoadingIndicator\'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'recyclerView\'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentAccountsList target = this.target;
    // Clearing this.target before nulling the fields makes a repeated unbind fail fast instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBox = null;
    target.pbLoadingIndicator = null;
    target.recyclerView = null;
  }
}
