/*
 * Stores the five child views of an available-lines row in a ListViewHolder's fields, then clears
 * them again on unbind. Each view is looked up by id in the source view, and unbind may run only
 * once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;

public class AvailableLinesAdapter$ListViewHolder_ViewBinding implements Unbinder {
  private AvailableLinesAdapter.ListViewHolder holder;

  public AvailableLinesAdapter$ListViewHolder_ViewBinding(final AvailableLinesAdapter.ListViewHolder holder,
      final View source) {
    this.holder = holder;

    // A missing id or a view of another type makes the lookup throw an exception naming the field,
    // so a layout mismatch shows up at bind time.
    holder.availableLinesRowLayout = Utils.findRequiredViewAsType(source, ViewIds.availableLinesRowLayout, "field 'availableLinesRowLayout'", RelativeLayout.class);
    holder.icon = Utils.findRequiredViewAsType(source, ViewIds.icon, "field 'icon'", ImageView.class);
    holder.mtnNumberText = Utils.findRequiredViewAsType(source, ViewIds.mtnNumberText, "field 'mtnNumberText'", MVBTextView.class);
    holder.userNameText = Utils.findRequiredViewAsType(source, ViewIds.userNameText, "field 'userNameText'", MVBTextView.class);
    holder.selectionTickMark = Utils.findRequiredViewAsType(source, ViewIds.selectionTickMark, "field 'selectionTickMark'", ImageView.class);
  }

  @Override
  public void unbind() {
    final AvailableLinesAdapter.ListViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping this reference first makes any second unbind hit the check above.
    this.holder = null;

    holder.availableLinesRowLayout = null;
    holder.icon = null;
    holder.mtnNumberText = null;
    holder.userNameText = null;
    holder.selectionTickMark = null;
  }
}
