/*
 * Wires a DrawerFragment to its drawer header layout. The constructor looks up each required view
 * by id and stores it in the fragment. For the profile row, the close icon, the feedback button
 * and the sign-out button it also attaches debounced click listeners that forward to the
 * fragment's click methods. Those four clickable views are also kept here, so unbind can clear the
 * fragment's view fields, detach the listeners, and must be called at most once.
 */
package com.fenlato.ui.drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class DrawerFragment_ViewBinding implements Unbinder {
  private DrawerFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still remove the listener after it has
   * nulled those fields.
   */
  private View linearProfileView;

  private View drawerCloserView;

  private View feedBackBtnView;

  private View signOutBtnView;

  public DrawerFragment_ViewBinding(final DrawerFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView then castView: the untyped View receives the listener,
    // and castView checks the type. A missing id or a wrong type throws.
    view = Utils.findRequiredView(source, R.id.linearProfile, "field 'linearProfile' and method 'profileClick'");
    target.linearProfile = Utils.castView(view, R.id.linearProfile, "field 'linearProfile'", LinearLayout.class);
    linearProfileView = view;
    // DebouncingOnClickListener ignores clicks arriving before the previous debounced click has
    // been processed, so a quick double tap calls profileClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.profileClick();
      }
    });
    target.dropDownHamburger = Utils.findRequiredViewAsType(source, R.id.dropDownHamburger, "field 'dropDownHamburger'", ImageView.class);
    target.labelHeaderTitle = Utils.findRequiredViewAsType(source, R.id.labelHeaderTitle, "field 'labelHeaderTitle'", MVBTextView.class);
    target.labelSubHeaderTitle = Utils.findRequiredViewAsType(source, R.id.labelSubHeaderTitle, "field 'labelSubHeaderTitle'", MVBTextView.class);
    view = Utils.findRequiredView(source, R.id.drawerCloser, "field 'drawerCloser' and method 'drawerCloserBtnClick'");
    target.drawerCloser = Utils.castView(view, R.id.drawerCloser, "field 'drawerCloser'", ImageView.class);
    drawerCloserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.drawerCloserBtnClick();
      }
    });
    target.mRecyclerDrawer = Utils.findRequiredViewAsType(source, R.id.drawerList, "field 'mRecyclerDrawer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.feedBackBtn, "field 'feedBackBtn' and method 'feedBackBtnClick'");
    target.feedBackBtn = Utils.castView(view, R.id.feedBackBtn, "field 'feedBackBtn'", MVBTextView.class);
    feedBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.feedBackBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.signOutBtn, "field 'signOutBtn' and method 'signOutBtnClick'");
    target.signOutBtn = Utils.castView(view, R.id.signOutBtn, "field 'signOutBtn'", TextView.class);
    signOutBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.signOutBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    DrawerFragment target = this.target;
    // A repeat unbind throws here, before the listener fields below, already null, would be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearProfile = null;
    target.dropDownHamburger = null;
    target.labelHeaderTitle = null;
    target.labelSubHeaderTitle = null;
    target.drawerCloser = null;
    target.mRecyclerDrawer = null;
    target.feedBackBtn = null;
    target.signOutBtn = null;

    // Each listener is removed before its view reference is dropped; the anonymous listeners hold
    // the fragment, so this stops the views from keeping it reachable.
    linearProfileView.setOnClickListener(null);
    linearProfileView = null;
    drawerCloserView.setOnClickListener(null);
    drawerCloserView = null;
    feedBackBtnView.setOnClickListener(null);
    feedBackBtnView = null;
    signOutBtnView.setOnClickListener(null);
    signOutBtnView = null;
  }
}
