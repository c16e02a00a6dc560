/*
 * Connects one CallAndMessageBlockAdapter row to its ViewHolder. The constructor finds the number
 * field and the delete icon in the row view, and sends debounced delete-icon clicks to
 * onDeleteClicked. unbind undoes all of this once.
 */
package com.fenlato.ui.transactions.cmb;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomEditText;

public class CallAndMessageBlockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CallAndMessageBlockAdapter.ViewHolder target;

  private View deleteIconClickView;

  public CallAndMessageBlockAdapter$ViewHolder_ViewBinding(final CallAndMessageBlockAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.editTextMtnNumber = Utils.findRequiredViewAsType(source, R.id.txtbx_mtnno, "field 'editTextMtnNumber'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.deleteIcon, "field 'deleteIcon' and method 'onDeleteClicked'");
    target.deleteIcon = Utils.castView(view, R.id.deleteIcon, "field 'deleteIcon'", ImageView.class);
    deleteIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeleteClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    final CallAndMessageBlockAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextMtnNumber = null;
    target.deleteIcon = null;

    // Removing the listener stops the row view from keeping a reference to the holder after
    // unbinding.
    deleteIconClickView.setOnClickListener(null);
    deleteIconClickView = null;
  }
}
