/*
 * Connects GaldeRiaTabLandingFragment to its inflated layout. The constructor looks up each
 * required view by id and casts it into the fragment's fields. It then attaches debounced click
 * listeners that call onContinueClicked and onCancelClicked. unbind reverses this by clearing the
 * fragment's fields and both listeners, and it may run only once per binding.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fenlato.ui.common.WrapContentViewPager;
import com.fenlato.ui.util.CustomButtonNew;

import resources.ViewIds;

public class GaldeRiaTabLandingFragment_ViewBinding implements Unbinder {
  private GaldeRiaTabLandingFragment target;

  /**
   * Kept so that unbind can remove the listener it attached.
   */
  private View rightButtonView;

  private View cancelButtonView;

  public GaldeRiaTabLandingFragment_ViewBinding(final GaldeRiaTabLandingFragment target,
                                                 View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the view is absent from source or
    // has another type.
    target.recyclerViewList = Utils.findRequiredViewAsType(source, ViewIds.recyclerViewList, "field 'recyclerViewList'", RecyclerView.class);
    target.smsHuntLayout = Utils.findRequiredViewAsType(source, ViewIds.smsHuntLayout, "field 'smsHuntLayout'", LinearLayout.class);
    target.smsHuntTabLayout = Utils.findRequiredViewAsType(source, ViewIds.smsHuntTabLayout, "field 'smsHuntTabLayout'", TabLayout.class);
    target.smsHuntViewPager = Utils.findRequiredViewAsType(source, ViewIds.smsHuntViewPager, "field 'smsHuntViewPager'", WrapContentViewPager.class);
    // The right button is both a field and a click target, so it is found once, cast into the
    // field, and kept for its listener.
    View view = Utils.findRequiredView(source, ViewIds.rightButton, "field 'rightButton' and method 'onContinueClicked'");
    target.rightButton = Utils.castView(view, ViewIds.rightButton, "field 'rightButton'", CustomButtonNew.class);
    rightButtonView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
    // The cancel button has no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, ViewIds.cancelButton, "method 'onCancelClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GaldeRiaTabLandingFragment target = this.target;
    // A second call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewList = null;
    target.smsHuntLayout = null;
    target.smsHuntTabLayout = null;
    target.smsHuntViewPager = null;
    target.rightButton = null;

    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
