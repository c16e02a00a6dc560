/*
 * Binds the fragment's list, help text, search box and right button to fields by view id, and
 * routes right-button clicks to onRightButtonClicked through a debouncing listener that drops
 * rapid repeat taps. The button view is kept separately so unbind can detach its listener after
 * the fragment's fields are nulled. Each required lookup throws when the id is absent or the view
 * has another type.
 */
package com.fenlato.mvb_redesign.ui.dradenix.managegroup;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class ManageGroupLandingFragment_ViewBinding implements Unbinder {
  private ManageGroupLandingFragment target;

  private View rightButtonView;

  @UiThread
  public ManageGroupLandingFragment_ViewBinding(final ManageGroupLandingFragment target,
      View source) {
    this.target = target;

    target.rViewGroupList = Utils.findRequiredViewAsType(source, ViewIds.rv_group_list, "field 'rViewGroupList'", RecyclerView.class);
    target.errorHelpTextView = Utils.findRequiredViewAsType(source, ViewIds.error_help_text_view, "field 'errorHelpTextView'", MVBTextView.class);
    target.edtSearchText = Utils.findRequiredViewAsType(source, ViewIds.edt_search_text, "field 'edtSearchText'", EditText.class);
    View view;
    // One lookup serves both the field and the click method, so its error text names both.
    view = Utils.findRequiredView(source, ViewIds.right_button, "field 'rightButton' and method 'onRightButtonClicked'");
    target.rightButton = Utils.castView(view, ViewIds.right_button, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageGroupLandingFragment target = this.target;
    // A second unbind fails here because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rViewGroupList = null;
    target.errorHelpTextView = null;
    target.edtSearchText = null;
    target.rightButton = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
