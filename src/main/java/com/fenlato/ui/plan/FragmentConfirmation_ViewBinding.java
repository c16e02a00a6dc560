/*
 * Butter Knife binding for FragmentConfirmation that fills seven views, the icon plus six
 * MVBTextView fields, and routes taps on okBtn to onOkButtonClicked. unbind nulls the fields and
 * detaches the click listener, and afterwards the binding keeps no reference to the fragment.
 */
package com.fenlato.ui.plan;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class FragmentConfirmation_ViewBinding
  implements Unbinder
{
  private FragmentConfirmation target;
  /**
   * Kept so unbind can remove the click listener, which would otherwise keep a reference to the
   * fragment.
   */
  private View okBtnView;
  
  public FragmentConfirmation_ViewBinding(FragmentConfirmation target, View source)
  {
    this.target = target;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MVBTextView.class);
    target.confirmationText = Utils.findRequiredViewAsType(source, R.id.confirmationText, "field 'confirmationText'", MVBTextView.class);
    target.mailId = Utils.findRequiredViewAsType(source, R.id.mailId, "field 'mailId'", MVBTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.confirmationTitle = Utils.findRequiredViewAsType(source, R.id.confirmationTitle, "field 'confirmationTitle'", MVBTextView.class);
    target.emailTitle = Utils.findRequiredViewAsType(source, R.id.emailTitle, "field 'emailTitle'", MVBTextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.okBtn, "method 'onOkButtonClicked'");
    this.okBtnView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap does not reload the feed and pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onOkButtonClicked();
      }
    });
  }
  
  @Override
  public void unbind()
  {
    FragmentConfirmation target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.message = null;
    target.confirmationText = null;
    target.mailId = null;
    target.title = null;
    target.confirmationTitle = null;
    target.emailTitle = null;
    target.icon = null;
    this.okBtnView.setOnClickListener(null);
    this.okBtnView = null;
  }
}
