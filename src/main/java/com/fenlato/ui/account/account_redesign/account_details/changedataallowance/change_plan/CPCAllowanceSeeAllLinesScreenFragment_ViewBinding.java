/*
 * Attaches the fragment's list and close button from its layout and wires the button to
 * closeClick. The constructor writes both views into the fragment's fields and keeps the button
 * view so that unbind can remove its click listener. unbind then clears the fields and the stored
 * target, and a second call throws IllegalStateException.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public class CPCAllowanceSeeAllLinesScreenFragment_ViewBinding implements Unbinder {
  private CPCAllowanceSeeAllLinesScreenFragment target;

  private View rightButtonView;

  public CPCAllowanceSeeAllLinesScreenFragment_ViewBinding(CPCAllowanceSeeAllLinesScreenFragment target,
      View source) {
    this.target = target;

    target.listSharePlanLines = Utils.findRequiredViewAsType(source, R.id.list_SharePlanLines, "field 'listSharePlanLines'", RecyclerView.class);
    View view;
    // Looked up as a plain View first, so the same reference serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'closeClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a double tap does
    // not pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
    CPCAllowanceSeeAllLinesScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSharePlanLines = null;
    target.rightButton = null;

    // Detaching the listener stops a late tap from calling closeClick on a fragment whose views
    // have been cleared.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
