/*
 * Binds the title, arrow and root layout views of an AutoPayAddNewPaymentListAdapter row holder by
 * id under its item view, and clears them on unbind. findRequiredViewAsType throws if a view is
 * missing or of the wrong type.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AutoPayAddNewPaymentListAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private AutoPayAddNewPaymentListAdapter.ListItemHolder target;

  public AutoPayAddNewPaymentListAdapter$ListItemHolder_ViewBinding(AutoPayAddNewPaymentListAdapter.ListItemHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.imgArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'imgArrow'", ImageView.class);
    target.listItemRootLayout = Utils.findRequiredViewAsType(source, R.id.list_item_root_layout, "field 'listItemRootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AutoPayAddNewPaymentListAdapter.ListItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imgArrow = null;
    target.listItemRootLayout = null;
  }
}
