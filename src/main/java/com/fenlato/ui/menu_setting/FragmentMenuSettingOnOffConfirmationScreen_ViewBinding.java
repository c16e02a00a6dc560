/*
 * Binds the confirmation screen's layout views to its fields and routes right button clicks to
 * onCloseClicked, then clears everything on unbind. The constructor looks up each id in the source
 * view and fails at once if a view is missing or has the wrong type. The right button uses a
 * debouncing listener, so taps in quick succession don't each run onCloseClicked.
 */
package com.fenlato.ui.menu_setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentMenuSettingOnOffConfirmationScreen_ViewBinding implements Unbinder {
  private FragmentMenuSettingOnOffConfirmationScreen target;

  private View rightView;

  public FragmentMenuSettingOnOffConfirmationScreen_ViewBinding(
      final FragmentMenuSettingOnOffConfirmationScreen target, View source) {
    this.target = target;

    target.mvbTvAuthLbl = Utils.findRequiredViewAsType(source, R.id.mvbTvAuthLbl, "field 'mvbTvAuthLbl'", MVBTextView.class);
    target.mvbTvAuthLblStatus = Utils.findRequiredViewAsType(source, R.id.mvbTvAuthLblStatus, "field 'mvbTvAuthLblStatus'", MVBTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onCloseClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    // Kept so unbind can detach the click listener.
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    FragmentMenuSettingOnOffConfirmationScreen target = this.target;
    // unbind works only once; a second call throws instead of touching a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvbTvAuthLbl = null;
    target.mvbTvAuthLblStatus = null;
    target.rightButton = null;
    target.leftButton = null;

    // Removing the listener drops the view's reference to the fragment, which it held through the
    // anonymous listener.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
