/*
 * Fills FragmentGroupInfo's seven view fields from its layout and connects the header and
 * manage-user buttons to headerButtonClicked and manageUserBtnClick through debouncing click
 * listeners, which drop rapid repeat taps. unbind clears the fields and removes both click
 * listeners, and it can succeed only once.
 */
package com.fenlato.mvb_redesign.ui.dradenix.enrollment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import resources.ViewIds;

import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomEditText;

public class FragmentGroupInfo_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Setting it to null in unbind marks the bindings as cleared.
   */
  private FragmentGroupInfo target;

  /**
   * The button views are kept so that unbind can remove the click listeners it installed.
   */
  private View headerButtonView;

  private View manageUserButtonView;

  public FragmentGroupInfo_ViewBinding(final FragmentGroupInfo target, View source) {
    this.target = target;

    target.groupInfoMainLayout = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.groupInfoMainLayout, "field 'groupInfoMainLayout'", LinearLayout.class);
    target.groupNameLbl = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.groupNameLbl, "field 'groupNameLbl'", MVBTextView.class);
    target.groupListSpinner = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.groupListSpinner, "field 'groupListSpinner'", Spinner.class);
    target.edtGroupList = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.edtGroupList, "field 'edtGroupList'", CustomEditText.class);
    target.groupInforecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, ViewIds.groupInforecyclerView, "field 'groupInforecyclerView'", RecyclerView.class);
    // The error text names both the field and the click method, because this one view serves both.
    View view = butterknife.internal.Utils.findRequiredView(source, ViewIds.headerButton, "field 'headerButton' and method 'headerButtonClicked'");
    // Casting separately checks that the found view really is a CustomButtonNew before it is
    // assigned.
    target.headerButton = butterknife.internal.Utils.castView(view, ViewIds.headerButton, "field 'headerButton'", CustomButtonNew.class);
    headerButtonView = view;
    // The click handler calls the fragment through the final target captured here, not through the
    // field that unbind sets to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headerButtonClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, ViewIds.manageuserBtn, "field 'manageuserBtn' and method 'manageUserBtnClick'");
    target.manageuserBtn = butterknife.internal.Utils.castView(view, ViewIds.manageuserBtn, "field 'manageuserBtn'", CustomButtonNew.class);
    manageUserButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageUserBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentGroupInfo target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupInfoMainLayout = null;
    target.groupNameLbl = null;
    target.groupListSpinner = null;
    target.edtGroupList = null;
    target.groupInforecyclerView = null;
    target.headerButton = null;
    target.manageuserBtn = null;

    // Removing the listeners means the buttons no longer hold a reference to the fragment after
    // unbinding.
    headerButtonView.setOnClickListener(null);
    headerButtonView = null;
    manageUserButtonView.setOnClickListener(null);
    manageUserButtonView = null;
  }
}
