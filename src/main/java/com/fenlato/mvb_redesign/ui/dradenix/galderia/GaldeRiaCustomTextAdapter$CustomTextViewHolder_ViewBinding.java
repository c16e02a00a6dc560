/*
 * Binds the holder's etCustText field to the row's et_cust_text view, failing if that view is
 * missing or of another type. unbind nulls the field and throws if it is called twice.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.util.CustomEditText;

import resources.ViewIds;

public class GaldeRiaCustomTextAdapter$CustomTextViewHolder_ViewBinding implements Unbinder {
  private GaldeRiaCustomTextAdapter.CustomTextViewHolder target;

  public GaldeRiaCustomTextAdapter$CustomTextViewHolder_ViewBinding(
      GaldeRiaCustomTextAdapter.CustomTextViewHolder target, View source) {
    this.target = target;

    target.etCustText = Utils.findRequiredViewAsType(source, ViewIds.et_cust_text, "field 'etCustText'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    GaldeRiaCustomTextAdapter.CustomTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCustText = null;
  }
}
