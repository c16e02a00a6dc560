/*
 * Connects two taps in a company info fragment's view to its methods, and removes those
 * connections on unbind. The constructor finds the right button and the SSN info image by id and
 * keeps each view, so that unbind can later detach its listener. Both listeners extend a
 * debouncing base, so a tap that follows another very quickly may not reach the fragment.
 */
package com.fenlato.ui.digital_prospect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class DPCompanyInfoScreenFragment_ViewBinding implements Unbinder {
  private DPCompanyInfoScreenFragment target;

  private View rightButtonView;

  private View imgSsnInfoView;

  public DPCompanyInfoScreenFragment_ViewBinding(final DPCompanyInfoScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source, and the quoted text names the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSsnInfo, "method 'onSsnInfoClick'");
    imgSsnInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSsnInfoClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The anonymous listeners hold the fragment, so clearing them lets the views stop keeping it
    // alive.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    imgSsnInfoView.setOnClickListener(null);
    imgSsnInfoView = null;
  }
}
