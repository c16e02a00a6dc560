/*
 * Fills the search line fragment's three view fields from an inflated layout and clears them again
 * in unbind. No listeners are attached here, since the fragment adds its own text watcher and
 * scroll listener.
 */
package com.fenlato.ui.accessories.shop_details.search_mtn;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentShopListsSearchLine_ViewBinding implements Unbinder {
  private FragmentShopListsSearchLine target;

  public FragmentShopListsSearchLine_ViewBinding(FragmentShopListsSearchLine target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails at bind time, with the
    // field named in the message.
    target.shopSearchEdt = Utils.findRequiredViewAsType(source, R.id.shopSearchEdt, "field 'shopSearchEdt'", EditText.class);
    target.noResultsLblTxt = Utils.findRequiredViewAsType(source, R.id.noResultsLblTxt, "field 'noResultsLblTxt'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentShopListsSearchLine target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopSearchEdt = null;
    target.noResultsLblTxt = null;
    target.recyclerView = null;
  }
}
