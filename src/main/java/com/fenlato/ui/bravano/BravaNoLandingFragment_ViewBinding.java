/*
 * Binds BravaNoLandingFragment's action bar, title and list by id from the inflated layout, and
 * unbind clears them again. The constructor fails if any id is missing from the layout or its view
 * has a different type.
 */
package com.fenlato.ui.bravano;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class BravaNoLandingFragment_ViewBinding implements Unbinder {
  private BravaNoLandingFragment target;

  public BravaNoLandingFragment_ViewBinding(BravaNoLandingFragment target, View source) {
    // Kept so unbind can reach the fragment; it is set back to null when unbind runs.
    this.target = target;

    target.lnrlayoutActionbar = Utils.findRequiredViewAsType(source, R.id.lnrlayoutActionbar, "field 'lnrlayoutActionbar'", LinearLayout.class);
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.screenTitle, "field 'screenTitle'", MVBTextView.class);
    target.rViewList = Utils.findRequiredViewAsType(source, R.id.rViewList, "field 'rViewList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BravaNoLandingFragment target = this.target;
    // unbind works only once: target is nulled right after this check, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment holds none of these views, so touching them then throws a
    // NullPointerException.
    target.lnrlayoutActionbar = null;
    target.screenTitle = null;
    target.rViewList = null;
  }
}
