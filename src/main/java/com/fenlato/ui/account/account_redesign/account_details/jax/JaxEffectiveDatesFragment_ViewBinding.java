/*
 * Binds JaxEffectiveDatesFragment to its layout: the date list, learn-more link, pick-a-date row
 * and next button are found by id and stored in the fragment. Clicks on the next button call
 * onNextClicked. unbind nulls those fields and detaches the listener, and it throws if called a
 * second time.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class JaxEffectiveDatesFragment_ViewBinding implements Unbinder {
  private JaxEffectiveDatesFragment target;

  /**
   * Kept so unbind can detach the listener after the fragment's field has been nulled.
   */
  private View viewRightButton;

  public JaxEffectiveDatesFragment_ViewBinding(final JaxEffectiveDatesFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dateList, "field 'recyclerView'", RecyclerView.class);
    target.linkText = Utils.findRequiredViewAsType(source, R.id.linkText, "field 'linkText'", MVBTextView.class);
    target.relativeLayoutPickADate = Utils.findRequiredViewAsType(source, R.id.relativeLayout_PickADate, "field 'relativeLayoutPickADate'", RelativeLayout.class);
    View view;
    // Throws if the layout lacks this id; the view is then checked against CustomButtonNew before
    // it is stored.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onNextClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    // Rapid repeat taps are debounced before onNextClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JaxEffectiveDatesFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.linkText = null;
    target.relativeLayoutPickADate = null;
    target.rightButton = null;

    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
  }
}
