/*
 * Binds the two text views of a JaxPlanScreenAdapter row holder by looking them up by id in the
 * row view, and clears them again on unbind.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class JaxPlanScreenAdapter$UsageViewHolder_ViewBinding implements Unbinder {
  private JaxPlanScreenAdapter.UsageViewHolder target;

  public JaxPlanScreenAdapter$UsageViewHolder_ViewBinding(JaxPlanScreenAdapter.UsageViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no MVBTextView with this id. Note that title
    // is looked up by R.id.item, not by an id named title.
    target.title = Utils.findRequiredViewAsType(source, R.id.item, "field 'title'", MVBTextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    JaxPlanScreenAdapter.UsageViewHolder target = this.target;
    // unbind works only once. target is nulled right after this check, so a second call fails here
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.value = null;
  }
}
