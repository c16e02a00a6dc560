/*
 * Connects views in a layout to fields of FragmentAvailableLinesScreen and sends taps on the
 * continue, select-all and cancel buttons to that fragment's handler methods. The constructor
 * looks up and wires everything in one pass. unbind undoes it and may run only once per binding.
 */
package com.fenlato.mvb_redesign.ui.dradenix.groupforwarding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentAvailableLinesScreen_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value also means the bindings are already gone.
   */
  private FragmentAvailableLinesScreen target;

  /**
   * The clicked views are kept here as well as on the target, so unbind can still remove their
   * listeners after it has nulled the target's fields.
   */
  private View viewRightButton;

  private View viewSelectAllButton;

  private View viewCancel;

  public FragmentAvailableLinesScreen_ViewBinding(final FragmentAvailableLinesScreen target,
      View source) {
    this.target = target;

    View view;
    // If the view is missing or has the wrong type, the lookup throws, and the quoted text names
    // the failing field in the message.
    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    viewRightButton = view;
    // A debouncing listener ignores a second tap that lands before the first click has been
    // handled, so onContinueClicked is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    target.footerContainer = Utils.findRequiredViewAsType(source, ViewIds.footerContainer, "field 'footerContainer'", LinearLayout.class);
    target.errorHelpTextView = Utils.findRequiredViewAsType(source, ViewIds.errorHelpTextView, "field 'errorHelpTextView'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.selectAllButton, "field 'selectAllButton' and method 'onSelectAllButtonClicked'");
    target.selectAllButton = Utils.castView(view, ViewIds.selectAllButton, "field 'selectAllButton'", CustomButtonNew.class);
    viewSelectAllButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllButtonClicked();
      }
    });
    // The cancel button only gets a click listener and has no field on the target.
    view = Utils.findRequiredView(source, ViewIds.cancelButton, "method 'onCancelClicked'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentAvailableLinesScreen target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtnListSearchEditText = null;
    target.recyclerViewList = null;
    target.rightButton = null;
    target.footerContainer = null;
    target.errorHelpTextView = null;
    target.selectAllButton = null;

    // Removing the listeners lets the views stop referencing the anonymous classes, which hold the
    // fragment.
    viewRightButton.setOnClickListener(null);
    viewRightButton = null;
    viewSelectAllButton.setOnClickListener(null);
    viewSelectAllButton = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
