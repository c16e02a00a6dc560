/*
 * ButterKnife view binding for the ABN forward-details fragment. The constructor looks up the
 * fragment's views by id, stores them in its fields, and wires debounced click listeners that call
 * submitClicked and onBackClicked. unbind reverses all of this and may run only once per binding.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentCallForwardABNForwardDetailsScreen_ViewBinding implements Unbinder {
  private FragmentCallForwardABNForwardDetailsScreen target;

  private View rightButtonView;

  private View backButtonView;

  public FragmentCallForwardABNForwardDetailsScreen_ViewBinding(
      final FragmentCallForwardABNForwardDetailsScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has a different type, so the layout
    // must contain every id bound here.
    target.editCallForward = Utils.findRequiredViewAsType(source, ViewIds.editCallForward, "field 'editCallForward'", EditText.class);
    target.optionTxt = Utils.findRequiredViewAsType(source, ViewIds.optionTxt, "field 'optionTxt'", MVBTextView.class);
    target.callForwardNumberLayout = Utils.findRequiredViewAsType(source, ViewIds.callForwardNumberLayout, "field 'callForwardNumberLayout'", RelativeLayout.class);
    target.forwardToPhoneNumber = Utils.findRequiredViewAsType(source, ViewIds.forwardToPhoneNumber, "field 'forwardToPhoneNumber'", MVBTextView.class);
    View view;
    // A single lookup serves both the rightButton field and its submit click handler; the view is
    // also kept so that unbind can detach its listener.
    view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'submitClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitClicked(p0);
      }
    });
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    // The back button only gets a click handler and is not stored in the fragment, so only this
    // binding keeps a reference to it.
    view = Utils.findRequiredView(source, ViewIds.backButton, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentCallForwardABNForwardDetailsScreen target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editCallForward = null;
    target.optionTxt = null;
    target.callForwardNumberLayout = null;
    target.forwardToPhoneNumber = null;
    target.rightButton = null;
    target.recyclerViewList = null;

    // Listeners are detached so that the views no longer hold the fragment through the anonymous
    // handlers.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
