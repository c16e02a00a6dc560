/*
 * Connects DpPlansFragment's recyclerView field to the inflated layout when constructed, and
 * unbind releases both the held fragment and that field.
 */
package com.fenlato.ui.digital_prospect.dp_location;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

/**
 * Looks up the list DpPlansFragment binds in its screen and assigns it to recyclerView.
 */
public class DpPlansFragment_ViewBinding implements Unbinder {
  private DpPlansFragment target;

  public DpPlansFragment_ViewBinding(DpPlansFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DpPlansFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
