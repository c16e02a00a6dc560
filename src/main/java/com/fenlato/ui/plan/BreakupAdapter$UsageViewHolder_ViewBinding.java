/*
 * Butter Knife binding for BreakupAdapter.UsageViewHolder that fills the holder's title and value
 * text views from the row's item and value ids, then clears them on unbind.
 */
package com.fenlato.ui.plan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class BreakupAdapter$UsageViewHolder_ViewBinding
  implements Unbinder
{
  private BreakupAdapter.UsageViewHolder target;
  
  public BreakupAdapter$UsageViewHolder_ViewBinding(BreakupAdapter.UsageViewHolder holder, View source)
  {
    this.target = holder;
    holder.title = Utils.findRequiredViewAsType(source, R.id.item, "field 'title'", MVBTextView.class);
    holder.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", MVBTextView.class);
  }
  
  @Override
  public void unbind()
  {
    BreakupAdapter.UsageViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.title = null;
    target.value = null;
  }
}
