/*
 * Binds one delivery-option row. It fills the holder's icon, value and delete fields from the row
 * view and sends clicks on the delete view to onDeleteClicked through a debouncing listener that
 * collapses rapid repeated clicks. unbind undoes both steps.
 */
package com.fenlato.ui.spoc;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class DeliveryOptionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryOptionsAdapter.ViewHolder target;

  /**
   * Kept separately so unbind can still detach the click listener after the holder's delete field
   * has been nulled.
   */
  private View deleteView;

  public DeliveryOptionsAdapter$ViewHolder_ViewBinding(final DeliveryOptionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.valueText, "field 'value'", MVBTextView.class);
    View view;
    // A single lookup serves both the field and the click handler, so the same view is cast and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDeleteClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryOptionsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.value = null;
    target.delete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
