/*
 * Connects the specifications tab to its layout. The constructor looks up the list container, the
 * list, the error panel and the panel's header, sub-header and button by id, failing on any view
 * that is missing or has the wrong type. It also sends right-button taps to rightButtonClicked.
 * unbind runs once: it nulls those six fields, detaches the listener and throws if called again.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.specification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class XupQuickViewSpecificationFragment_ViewBinding implements Unbinder {
  private XupQuickViewSpecificationFragment target;

  /**
   * Kept only so that unbind can remove the listener set on it.
   */
  private View rightButton;

  public XupQuickViewSpecificationFragment_ViewBinding(
      final XupQuickViewSpecificationFragment target, View source) {
    this.target = target;

    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    // The error panel is bound as a plain View, so no type check is made for it.
    target.errorMessageOverViewLayout = Utils.findRequiredView(source, R.id.errorMessageOverViewLayout, "field 'errorMessageOverViewLayout'");
    target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
    target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
    target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'rightButtonClicked'");
    rightButton = view;
    // Taps that come too soon after a handled one are ignored. The clicked view is not passed on,
    // because the handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rightButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    XupQuickViewSpecificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listLayout = null;
    target.recyclerViewList = null;
    target.errorMessageOverViewLayout = null;
    target.errorHeader = null;
    target.errorSubHeader = null;
    target.errorOkButton = null;

    rightButton.setOnClickListener(null);
    rightButton = null;
  }
}
