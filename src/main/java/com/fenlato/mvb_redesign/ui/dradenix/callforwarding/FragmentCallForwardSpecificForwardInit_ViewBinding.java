/*
 * Binds the specific-forward fragment's five layout views to its fields and routes clicks on the
 * close-search image, debounced, to buttonClick. The clicked view is kept so unbind can detach its
 * listener after nulling the fields. The target is cleared on unbind, so a second unbind throws.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class FragmentCallForwardSpecificForwardInit_ViewBinding implements Unbinder {
  private FragmentCallForwardSpecificForwardInit target;

  /**
   * Held only so unbind can remove the listener that captures target.
   */
  private View closeSearchView;

  public FragmentCallForwardSpecificForwardInit_ViewBinding(FragmentCallForwardSpecificForwardInit target,
      View source) {
    this.target = target;

    View view;
    target.tvLinesLabel = Utils.findRequiredViewAsType(source, ViewIds.tv_lines_label, "field 'tvLinesLabel'", MVBTextView.class);
    target.lineListSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.line_list_search_edit_text, "field 'lineListSearchEditText'", EditText.class);
    // A single lookup serves the ImageView field, the stored reference and the listener. The
    // description names both uses for the lookup's error message.
    view = Utils.findRequiredView(source, ViewIds.close_search_image_view, "field 'closeSearchImageView' and method 'buttonClick'");
    target.closeSearchImageView = Utils.castView(view, ViewIds.close_search_image_view, "field 'closeSearchImageView'", ImageView.class);
    closeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.buttonClick(p);
      }
    });
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_list, "field 'recyclerViewList'", RecyclerView.class);
    target.errorHelpTextView = Utils.findRequiredViewAsType(source, ViewIds.error_help_text_view, "field 'errorHelpTextView'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    FragmentCallForwardSpecificForwardInit target = this.target;
    // Guards against a second unbind, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLinesLabel = null;
    target.lineListSearchEditText = null;
    target.closeSearchImageView = null;
    target.recyclerViewList = null;
    target.errorHelpTextView = null;

    // Detaching the listener drops its captured fragment reference from the view.
    closeSearchView.setOnClickListener(null);
    closeSearchView = null;
  }
}
