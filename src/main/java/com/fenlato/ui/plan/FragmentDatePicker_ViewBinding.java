/*
 * Butter Knife binding for FragmentDatePicker that assigns the dateList RecyclerView to
 * recyclerView and sends debounced taps on the next view to onNextClicked. unbind clears the field
 * and the listener, and throws if called twice.
 */
package com.fenlato.ui.plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public class FragmentDatePicker_ViewBinding
  implements Unbinder
{
  private FragmentDatePicker target;
  /**
   * Held only so unbind can detach the click listener and drop the view.
   */
  private View nextView;
  
  public FragmentDatePicker_ViewBinding(FragmentDatePicker target, View source)
  {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dateList, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the layout has no next view, so the layout must define one.
    View view = Utils.findRequiredView(source, R.id.next, "method 'onNextClicked'");
    this.nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onNextClicked();
      }
    });
  }
  
  @Override
  public void unbind()
  {
    FragmentDatePicker target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.recyclerView = null;
    this.nextView.setOnClickListener(null);
    this.nextView = null;
  }
}
