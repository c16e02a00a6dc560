/*
 * Wires the fragment's five view fields and its two click handlers to views in the inflated
 * layout, and undoes both on unbind. Continue and cancel taps go through debouncing listeners to
 * onContinueClicked and onCancelClicked.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class GaldeRiaAvailableLinesFragment_ViewBinding implements Unbinder {
  private GaldeRiaAvailableLinesFragment target;

  /**
   * Kept, like cancelButtonView, so unbind can detach the click listeners; the fragment itself has
   * no field for the cancel button.
   */
  private View rightButtonView;

  private View cancelButtonView;

  public GaldeRiaAvailableLinesFragment_ViewBinding(final GaldeRiaAvailableLinesFragment target,
      View source) {
    this.target = target;

    View view;
    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    target.footerContainer = Utils.findRequiredViewAsType(source, ViewIds.footerContainer, "field 'footerContainer'", LinearLayout.class);
    // Looked up untyped first because the same view is both the rightButton field and a click
    // target; the message names both uses.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // Debounced so a rapid second tap is dropped instead of running onContinueClicked, which
    // submits a request, a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    target.errorHelpTextView = Utils.findRequiredViewAsType(source, ViewIds.errorHelpTextView, "field 'errorHelpTextView'", MVBTextView.class);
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
  @CallSuper
  public void unbind() {
    GaldeRiaAvailableLinesFragment target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtnListSearchEditText = null;
    target.recyclerViewList = null;
    target.footerContainer = null;
    target.rightButton = null;
    target.errorHelpTextView = null;

    // The listeners are removed so that detached views no longer call into the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
