/*
 * Looks up the fragment's four view fields from a root view and routes leftButton clicks to
 * buttonClick. unbind reverses this by nulling the fields and detaching the click listener.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentTorneRioLines_ViewBinding implements Unbinder {
  private FragmentTorneRioLines target;

  private View leftButtonView;

  public FragmentTorneRioLines_ViewBinding(final FragmentTorneRioLines target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing from the layout or the
    // view has the wrong type.
    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, R.id.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
    target.noResultsLblTxt = Utils.findRequiredViewAsType(source, R.id.noResultsLblTxt, "field 'noResultsLblTxt'", MVBTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'buttonClick'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
    // The button view is kept here so unbind can detach its listener after the fragment field is
    // cleared.
    leftButtonView = view;
    // The debouncing listener collapses clicks that arrive in quick succession into one
    // buttonClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buttonClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentTorneRioLines target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so a second unbind call fails the null check above.
    this.target = null;

    target.mtnListSearchEditText = null;
    target.noResultsLblTxt = null;
    target.recyclerView = null;
    target.leftButton = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
