/*
 * Binds the search screen's views to FragmentLineSearchScreen's fields and wires the right and
 * cancel buttons to onContinueClicked and onCancelClicked through debounced listeners. unbind
 * removes those listeners and clears the fields, and it may be called only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.groupforwarding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class FragmentLineSearchScreen_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second call throw.
   */
  private FragmentLineSearchScreen target;

  private View rightButtonView;

  private View cancelButtonView;

  /**
   * Each required lookup throws if its id is missing from source or the view has the wrong type.
   */
  public FragmentLineSearchScreen_ViewBinding(final FragmentLineSearchScreen target,
      View source) {
    this.target = target;

    View view;
    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    target.footerContainer = Utils.findRequiredViewAsType(source, ViewIds.footerContainer, "field 'footerContainer'", LinearLayout.class);
    target.errorHelpTextView = Utils.findRequiredViewAsType(source, ViewIds.errorHelpTextView, "field 'errorHelpTextView'", MVBTextView.class);
    // The cancel button gets only a click handler and no field on the fragment; its view is kept
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, ViewIds.cancelButton, "method 'onCancelClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLineSearchScreen target = this.target;
    // Fails fast on a repeated unbind instead of failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtnListSearchEditText = null;
    target.recyclerViewList = null;
    target.rightButton = null;
    target.footerContainer = null;
    target.errorHelpTextView = null;

    // Removing the listeners stops later clicks from calling into the fragment after its fields
    // are gone.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
