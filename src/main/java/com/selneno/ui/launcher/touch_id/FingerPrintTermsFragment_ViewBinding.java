/*
 * Binds FingerPrintTermsFragment to its layout. Three text views are assigned to fragment fields.
 * The left and right buttons are stored as CustomButtonNew fields and wired through debouncing
 * listeners to onCloseClicked and onAcceptClicked. unbind clears every field and listener, and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.selneno.ui.launcher.touch_id;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FingerPrintTermsFragment_ViewBinding implements Unbinder {
  private FingerPrintTermsFragment target;

  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public FingerPrintTermsFragment_ViewBinding(final FingerPrintTermsFragment target, View source) {
    this.target = target;

    // One local view is reused for each button. It is looked up, cast into the fragment field,
    // kept in its own member for unbind, and then given its listener.
    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.fingerPrintTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.fingerPrint_TermsAndConditions, "field 'fingerPrintTermsAndConditions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onCloseClicked'");
    // castView fails if the found view is not a CustomButtonNew. The description string names the
    // field in that error.
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onAcceptClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FingerPrintTermsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
    target.fingerPrintTermsAndConditions = null;
    target.leftButton = null;
    target.rightButton = null;

    // Listeners are detached through the saved views rather than the fragment fields, since those
    // fields were just nulled.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
