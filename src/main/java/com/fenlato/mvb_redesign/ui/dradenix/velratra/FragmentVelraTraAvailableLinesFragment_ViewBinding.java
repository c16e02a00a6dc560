/*
 * Connects the available-lines fragment to its layout. It finds each required view by id, stores
 * it in the fragment's fields, and routes taps on the right and cancel buttons to
 * onContinueClicked and onCancelClicked. unbind reverses this, nulling the fields and detaching
 * both click listeners. A missing view, or one of the wrong type, makes the constructor throw.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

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

public class FragmentVelraTraAvailableLinesFragment_ViewBinding implements Unbinder {
  private FragmentVelraTraAvailableLinesFragment target;

  private View rightButtonView;

  private View cancelButtonView;

  public FragmentVelraTraAvailableLinesFragment_ViewBinding(
      final FragmentVelraTraAvailableLinesFragment target, View source) {
    this.target = target;

    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.MTN_LIST_SEARCH_EDIT_TEXT, "field 'mtnListSearchEditText'", EditText.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.RECYCLER_VIEW_LIST, "field 'recyclerViewList'", RecyclerView.class);
    View view;
    // Found untyped first because the same view feeds both the rightButton field and a click
    // listener, and it is kept in rightButtonView for unbind.
    view = Utils.findRequiredView(source, ViewIds.RIGHT_BUTTON, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.RIGHT_BUTTON, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a fast double tap
    // runs onContinueClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClicked();
      }
    });
    target.footerContainer = Utils.findRequiredViewAsType(source, ViewIds.FOOTER_CONTAINER, "field 'footerContainer'", LinearLayout.class);
    target.errorHelpTextView = Utils.findRequiredViewAsType(source, ViewIds.ERROR_HELP_TEXT_VIEW, "field 'errorHelpTextView'", MVBTextView.class);
    view = Utils.findRequiredView(source, ViewIds.CANCEL_BUTTON, "method 'onCancelClicked'");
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
    FragmentVelraTraAvailableLinesFragment target = this.target;
    // Throws on a second call, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtnListSearchEditText = null;
    target.recyclerViewList = null;
    target.rightButton = null;
    target.footerContainer = null;
    target.errorHelpTextView = null;

    // The listeners are removed so the views no longer hold references back to the fragment.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
