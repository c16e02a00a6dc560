/*
 * Finds the search box, the no-results label and the list in the given view and assigns them to
 * the fragment's bound fields; unbind sets them back to null. The lookups are required, so a
 * missing id or a view of the wrong type fails while binding. Clearing the stored target first
 * makes a second unbind throw instead of running twice.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentShopLineListScreen_ViewBinding implements Unbinder {
  private FragmentShopLineListScreen target;

  public FragmentShopLineListScreen_ViewBinding(FragmentShopLineListScreen target, View source) {
    this.target = target;

    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, R.id.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
    target.noResultsLblTxt = Utils.findRequiredViewAsType(source, R.id.noResultsLblTxt, "field 'noResultsLblTxt'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    FragmentShopLineListScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtnListSearchEditText = null;
    target.noResultsLblTxt = null;
    target.recyclerView = null;
  }
}
