/*
 * Binds the details holder's tvHeader and tvSubHeader fields to the row views with ids tv_header
 * and tv_sub_header. A missing or wrongly typed view fails at once. unbind nulls both fields and
 * throws if it is called a second time.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class GaldeRiaDetailsScreenAdapter$DetailsViewHolder_ViewBinding implements Unbinder {
  private GaldeRiaDetailsScreenAdapter.DetailsViewHolder target;

  public GaldeRiaDetailsScreenAdapter$DetailsViewHolder_ViewBinding(
      GaldeRiaDetailsScreenAdapter.DetailsViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, ViewIds.tv_header, "field 'tvHeader'", MVBTextView.class);
    target.tvSubHeader = Utils.findRequiredViewAsType(source, ViewIds.tv_sub_header, "field 'tvSubHeader'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    GaldeRiaDetailsScreenAdapter.DetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.tvSubHeader = null;
  }
}
