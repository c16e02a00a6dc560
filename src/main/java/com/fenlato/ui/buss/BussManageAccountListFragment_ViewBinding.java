/*
 * The constructor finds the list by id and casts it to RecyclerView, failing at once if the layout
 * lacks that id or the view has another type. unbind clears the field and this binding's own
 * reference.
 */
package com.fenlato.ui.buss;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

/**
 * Looks up the list BussManageAccountListFragment binds in its screen and assigns it to recyclerView.
 */
public class BussManageAccountListFragment_ViewBinding implements Unbinder {
  private BussManageAccountListFragment target;

  public BussManageAccountListFragment_ViewBinding(BussManageAccountListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BussManageAccountListFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
