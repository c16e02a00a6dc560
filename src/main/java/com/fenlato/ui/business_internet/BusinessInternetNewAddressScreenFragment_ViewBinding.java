/*
 * Binds the left and right buttons of a BusinessInternetNewAddressScreenFragment layout to
 * fragment handlers, with a debouncing listener on each that ignores rapid repeat clicks. The
 * constructor requires both views to exist. A single later call to unbind removes the listeners
 * and releases the views and the fragment.
 */
package com.fenlato.ui.business_internet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public final class BusinessInternetNewAddressScreenFragment_ViewBinding implements Unbinder {
  private BusinessInternetNewAddressScreenFragment target;

  private View leftButtonView;

  private View rightButtonView;

  public BusinessInternetNewAddressScreenFragment_ViewBinding(BusinessInternetNewAddressScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // The left button forwards to exploreBtnClick, while the right button uses rightBtnClick, so
    // renaming either handler means changing it here as well.
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'exploreBtnClick'");
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.exploreBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'rightBtnClick'");
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.rightBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Once target is null the bindings count as cleared, so unbind is not repeatable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the fragment reference it captured when it was created.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
