/*
 * Binds the fragment's six view fields by id from its inflated layout and wires two click
 * listeners: cipButton calls cipButtonClick, and arfButton calls buttonClick with the tapped view.
 * The required-view lookups fail when an id is missing or the view has the wrong type, so the
 * layout must contain all six views. unbind undoes all of this exactly once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentLineUserPlanAndFeaturesDetails_ViewBinding implements Unbinder {
  private FragmentLineUserPlanAndFeaturesDetails target;

  /**
   * The button views are kept here so unbind can still remove their listeners after the fragment's
   * own fields are cleared.
   */
  private View cipButtonView;

  private View arfButtonView;

  public FragmentLineUserPlanAndFeaturesDetails_ViewBinding(
      final FragmentLineUserPlanAndFeaturesDetails target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.header, "field 'title'", MVBTextView.class);
    target.planInformationFeaturesLabelTextView = Utils.findRequiredViewAsType(source, R.id.planInformationFeaturesLabelTextView, "field 'planInformationFeaturesLabelTextView'", MVBTextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_additional, "field 'listRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cipButton, "field 'cipButton' and method 'cipButtonClick'");
    target.cipButton = Utils.castView(view, R.id.cipButton, "field 'cipButton'", CustomButtonNew.class);
    cipButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick runs. The anonymous
    // listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cipButtonClick();
      }
    });
    target.recyclerViewIncludedChargeable = Utils.findRequiredViewAsType(source, R.id.recyclerView_included_chargeable, "field 'recyclerViewIncludedChargeable'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.arfButton, "field 'arfButton' and method 'buttonClick'");
    target.arfButton = Utils.castView(view, R.id.arfButton, "field 'arfButton'", CustomButtonNew.class);
    arfButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped arfButton, whose id buttonClick checks.
        target.buttonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentLineUserPlanAndFeaturesDetails target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.title = null;
    target.planInformationFeaturesLabelTextView = null;
    target.listRecyclerView = null;
    target.cipButton = null;
    target.recyclerViewIncludedChargeable = null;
    target.arfButton = null;

    // Removing the listeners stops the button views from holding the fragment through the captured
    // target.
    cipButtonView.setOnClickListener(null);
    cipButtonView = null;
    arfButtonView.setOnClickListener(null);
    arfButtonView = null;
  }
}
