/*
 * Binds the line-list fragment's search box, empty-result layout and text, sub-header and list to
 * views found under a given root view, and clears those fields again on unbind. The constructor
 * must run once the fragment's view exists. Each binding can be unbound only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

/**
 * BlfLineListScreenFragment_ViewBinding class
 */

public class BlfLineListScreenFragment_ViewBinding implements Unbinder {
  private BlfLineListScreenFragment target;

  /**
   * Each lookup throws an exception naming the field when the id is absent from source or the view
   * has another type. So a layout that lacks any of these five ids cannot be bound at all.
   */
  public BlfLineListScreenFragment_ViewBinding(BlfLineListScreenFragment target, View source) {
    this.target = target;

    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.mtn_list_search_edit_text,
        "field 'mtnListSearchEditText'", EditText.class);
    target.noresultfoundlayout = Utils.findRequiredViewAsType(source, ViewIds.no_result_found_layout,
        "field 'noresultfoundlayout'", LinearLayout.class);
    target.noresultfoundtextview = Utils.findRequiredViewAsType(source, ViewIds.no_result_found_text_view,
        "field 'noresultfoundtextview'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, ViewIds.f2_list_box_hedaer, "field 'subHeader'", MVBTextView.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.f2_adapter_view, "field 'recyclerViewList'",
        RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local first lets it be cleared before the fragment's fields are.
    BlfLineListScreenFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind throw above. Nulling the fields below drops the
    // fragment's references to its old views.
    this.target = null;

    target.mtnListSearchEditText = null;
    target.noresultfoundlayout = null;
    target.noresultfoundtextview = null;
    target.subHeader = null;
    target.recyclerViewList = null;
  }
}
