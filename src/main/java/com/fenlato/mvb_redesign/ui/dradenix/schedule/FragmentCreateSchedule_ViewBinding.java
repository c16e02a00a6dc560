/*
 * Connects FragmentCreateSchedule to its layout: the constructor stores eight required views in
 * the fragment's fields and wires the right button to onClicked and the left button to onCancel,
 * each through a debouncing click listener. unbind nulls those fields and removes both listeners,
 * and it may be called only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

import resources.ViewIds;

public class FragmentCreateSchedule_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private FragmentCreateSchedule target;

  /**
   * Kept so unbind can remove the listener after the target's rightButton field is nulled.
   */
  private View viewRightButton;

  /**
   * Holds the left button, which has no field on the target and is bound only for its click.
   */
  private View viewCancel;

  public FragmentCreateSchedule_ViewBinding(final FragmentCreateSchedule target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is missing from source or the
    // view has another type.
    target.linkText = Utils.findRequiredViewAsType(source, ViewIds.linkText, "field 'linkText'", MVBTextView.class);
    target.scheduletypelbl = Utils.findRequiredViewAsType(source, ViewIds.scheduletypelbl, "field 'scheduletypelbl'", MVBTextView.class);
    target.schedulecategorylbl = Utils.findRequiredViewAsType(source, ViewIds.schedulecategorylbl, "field 'schedulecategorylbl'", MVBTextView.class);
    target.schedulename = Utils.findRequiredViewAsType(source, ViewIds.schedulename, "field 'schedulename'", CustomEditText.class);
    // Looked up once and then cast, so the same view object backs both the field and the listener.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked();
      }
    });
    target.scheduletypespinner = Utils.findRequiredViewAsType(source, ViewIds.scheduletypespinner, "field 'scheduletypespinner'", Spinner.class);
    target.radioGroupCategory = Utils.findRequiredViewAsType(source, ViewIds.radioGroupCategory, "field 'radioGroupCategory'", RadioGroup.class);
    target.categorylayout = Utils.findRequiredViewAsType(source, ViewIds.categorylayout, "field 'categorylayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, ViewIds.leftButton, "method 'onCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCreateSchedule target = this.target;
    // A second unbind fails here instead of reaching the already cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkText = null;
    target.scheduletypelbl = null;
    target.schedulecategorylbl = null;
    target.schedulename = null;
    target.rightButton = null;
    target.scheduletypespinner = null;
    target.radioGroupCategory = null;
    target.categorylayout = null;

    // Removing the listeners breaks their captured link from the views back to the fragment.
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
