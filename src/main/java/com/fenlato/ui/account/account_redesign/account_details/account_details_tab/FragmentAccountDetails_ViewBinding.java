/*
 * Fills the fragment's six view fields from the inflated layout and clears them again on unbind.
 * The constructor looks up each ID in source through required lookups that fail when the ID is
 * absent, naming the field in the message, and casts each view to the field's type. Unbinding is
 * allowed once, and afterwards the fragment no longer references those views.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentAccountDetails_ViewBinding implements Unbinder {
  private FragmentAccountDetails target;

  public FragmentAccountDetails_ViewBinding(FragmentAccountDetails target, View source) {
    this.target = target;

    target.accountDetailsLayout = Utils.findRequiredViewAsType(source, R.id.accountDetailsLayout, "field 'accountDetailsLayout'", FrameLayout.class);
    // The list's ID is accountDetailsCardLIst, with that exact capitalisation, so the layout must
    // declare the same ID.
    target.accountDetailsCardList = Utils.findRequiredViewAsType(source, R.id.accountDetailsCardLIst, "field 'accountDetailsCardList'", RecyclerView.class);
    // The error panel is bound as a plain View, so no type cast is checked here.
    target.errorMessageOverViewLayout = Utils.findRequiredView(source, R.id.errorMessageOverViewLayout, "field 'errorMessageOverViewLayout'");
    target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
    target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
    target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
  }

  @Override
  public void unbind() {
    FragmentAccountDetails target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views from a torn-down layout.
    target.accountDetailsLayout = null;
    target.accountDetailsCardList = null;
    target.errorMessageOverViewLayout = null;
    target.errorHeader = null;
    target.errorSubHeader = null;
    target.errorOkButton = null;
  }
}
