/*
 * Connects the fragment's view fields to views in its layout and later disconnects them. The
 * constructor looks up each id in the given root view and assigns the match to the matching field.
 * unbind sets those same fields back to null.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class EssentialLandingFragment_ViewBinding implements Unbinder {
  private EssentialLandingFragment target;

  public EssentialLandingFragment_ViewBinding(EssentialLandingFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the view, and the typed lookups also
    // check the view's class.
    target.headerDividerLine = Utils.findRequiredView(source, R.id.headerDeviderLine, "field 'headerDividerLine'");
    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader, "field 'layoutHeader'");
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_Essential, "field 'listRecyclerView'", RecyclerView.class);
    target.errorMessageLayout = Utils.findRequiredView(source, R.id.errorMessageLayout, "field 'errorMessageLayout'");
    target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
    target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    EssentialLandingFragment target = this.target;
    // Only one unbind is allowed: target is nulled on the first call, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerDividerLine = null;
    target.layoutHeader = null;
    target.listRecyclerView = null;
    target.errorMessageLayout = null;
    target.errorHeader = null;
    target.errorSubHeader = null;
  }
}
