/*
 * Binds the terms screen's text views and buttons from the layout, routes right button clicks to
 * onCloseClicked, and undoes all of it on unbind. Each lookup fails at once if the id is missing
 * or the view has another type. The right button's view is kept so unbind can remove its listener.
 */
package com.fenlato.ui.menu_setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentMenuSettingTermAndConditionsScreen_ViewBinding implements Unbinder {
  private FragmentMenuSettingTermAndConditionsScreen target;

  private View rightView;

  public FragmentMenuSettingTermAndConditionsScreen_ViewBinding(
      final FragmentMenuSettingTermAndConditionsScreen target, View source) {
    this.target = target;

    target.termsAndConditionsTextview = Utils.findRequiredViewAsType(source, R.id.termsAndConditionsTextview, "field 'termsAndConditionsTextview'", TextView.class);
    target.subHeaderLocal = Utils.findRequiredViewAsType(source, R.id.subHeaderLocal, "field 'subHeaderLocal'", MVBTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onCloseClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightView = view;
    // Debouncing stops a quick double tap from popping two back stack entries.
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
    FragmentMenuSettingTermAndConditionsScreen target = this.target;
    // A second unbind throws rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.termsAndConditionsTextview = null;
    target.subHeaderLocal = null;
    target.rightButton = null;
    target.leftButton = null;

    // Clearing the listener lets the fragment be released even if the button view outlives it.
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
