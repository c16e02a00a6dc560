/*
 * Binds BussManageSubProductsLandingFragment's option list and its secondary header button from a
 * root view, and forwards debounced button taps to the fragment's shop-more handler. unbind undoes
 * both steps and is valid only once.
 */
package com.fenlato.ui.buss;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomButtonNew;

public final class BussManageSubProductsLandingFragment_ViewBinding implements Unbinder {
  private BussManageSubProductsLandingFragment target;

  private View viewHeaderButtonSecondary;

  public BussManageSubProductsLandingFragment_ViewBinding(
      final BussManageSubProductsLandingFragment target, View source) {
    this.target = target;

    View view;
    // The field is recyclerViewList but the layout ID is screenOptionsRecyclerView; the lookup
    // goes only by ID, so the two names need not match.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.screenOptionsRecyclerView, "field 'recyclerViewList'", RecyclerView.class);
    // The quoted text is used only in the exception message when the view is missing; the method
    // actually called on a tap is the one invoked below.
    view = Utils.findRequiredView(source, R.id.headerButtonSecondary, "field 'headerButtonSecondary' and method 'onShopMoreButtonClicked$app_playstoreRelease'");
    target.headerButtonSecondary = Utils.castView(view, R.id.headerButtonSecondary, "field 'headerButtonSecondary'", CustomButtonNew.class);
    viewHeaderButtonSecondary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShopMoreButtonClicked$app_playstoreRelease();
      }
    });
  }

  @Override
  public void unbind() {
    BussManageSubProductsLandingFragment target = this.target;
    // Clearing target first turns a repeated unbind into an exception rather than a second round
    // of nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.headerButtonSecondary = null;

    viewHeaderButtonSecondary.setOnClickListener(null);
    viewHeaderButtonSecondary = null;
  }
}
