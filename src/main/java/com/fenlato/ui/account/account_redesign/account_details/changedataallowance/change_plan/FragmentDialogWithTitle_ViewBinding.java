/*
 * Binds FragmentDialogWithTitle's header, sub header, both buttons and WebView. It routes
 * right-button clicks to onClick with the clicked view, which onClick matches by id. unbind clears
 * the fields and the listener, and a second call throws.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentDialogWithTitle_ViewBinding implements Unbinder {
  private FragmentDialogWithTitle target;

  private View rightButtonView;

  /**
   * Every view here is required, so a layout missing any of these ids fails when the binding is
   * created.
   */
  public FragmentDialogWithTitle_ViewBinding(final FragmentDialogWithTitle target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MVBTextView.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subHeader, "field 'subHeader'", MVBTextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    // Only the right button gets a listener; the left button is bound just as a field so the
    // fragment can hide it.
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onClick'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FragmentDialogWithTitle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.subHeader = null;
    target.leftButton = null;
    target.rightButton = null;
    target.webView = null;

    // The right button is the only view with a listener, so it is the only view reference kept and
    // cleared here.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
