/*
 * Extends the base row bindings with the talk-and-text row's unlimitedIcon image view.
 * Construction binds the base views first, and unbind clears unlimitedIcon before handing off to
 * the parent's unbind.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.ImageView;

import com.fenlato.R;

public class OverViewUsageRowAdapter$TalkTextViewHolder_ViewBinding extends OverViewUsageRowAdapter$BaseViewHolder_ViewBinding {
  private OverViewUsageRowAdapter.TalkTextViewHolder target;

  public OverViewUsageRowAdapter$TalkTextViewHolder_ViewBinding(OverViewUsageRowAdapter.TalkTextViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.unlimitedIcon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.unlimitedIcon, "field 'unlimitedIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OverViewUsageRowAdapter.TalkTextViewHolder target = this.target;
    // Calling unbind a second time throws here, before the parent's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unlimitedIcon = null;

    super.unbind();
  }
}
