/*
 * Connects RegSetPwdFragment to its inflated layout. It looks up the two password fields and the
 * know-more text view by id, stores them in the fragment, and routes clicks on rightButton and
 * leftButton to the fragment's onClicked. unbind undoes this by clearing the fragment's view
 * fields and both click listeners, and it may run only once.
 */
package com.selneno.mvb_redesign.ui.registration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomEditText;

public class RegSetPwdFragment_ViewBinding implements Unbinder {
  private RegSetPwdFragment target;

  private View viewRightButton;

  private View viewLeftButton;

  public RegSetPwdFragment_ViewBinding(final RegSetPwdFragment target, View source) {
    this.target = target;

    View view;
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", CustomEditText.class);
    target.confirmPwd = Utils.findRequiredViewAsType(source, R.id.confirm_pwd, "field 'confirmPwd'", CustomEditText.class);
    target.tvKnowMore = Utils.findRequiredViewAsType(source, R.id.tv_knowMore, "field 'tvKnowMore'", MVBTextView.class);
    // Both buttons use debouncing listeners that drop rapid repeat clicks. Both call the same
    // onClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'onClicked'");
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftButton, "method 'onClicked'");
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegSetPwdFragment target = this.target;
    // A second unbind finds target already null and throws, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newPwd = null;
    target.confirmPwd = null;
    target.tvKnowMore = null;

    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
