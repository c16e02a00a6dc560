/*
 * Binds the fragment's layout to its message and rightButton fields and routes clicks on the right
 * button to onRightButtonClicked. The constructor looks both views up in the given root and throws
 * if either id is missing or has the wrong type. unbind undoes each of these steps and may run
 * only once.
 */
package com.fenlato.ui.fiveg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FiveGNoticeScreenFragment_ViewBinding implements Unbinder {
  private FiveGNoticeScreenFragment target;

  private View rightButtonView;

  public FiveGNoticeScreenFragment_ViewBinding(final FiveGNoticeScreenFragment target,
      View source) {
    this.target = target;

    View view;
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onRightButtonClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The debouncing listener filters out repeated taps that come in quick succession before it
    // calls the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FiveGNoticeScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.rightButton = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
