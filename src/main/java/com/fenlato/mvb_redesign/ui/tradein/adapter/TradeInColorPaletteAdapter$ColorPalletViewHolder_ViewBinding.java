/*
 * Looks up the required ImageView with the color_picker id in the given view;
 * Utils.findRequiredViewAsType fails with an exception when that view is missing or of another
 * type.
 */
package com.fenlato.mvb_redesign.ui.tradein.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class TradeInColorPaletteAdapter$ColorPalletViewHolder_ViewBinding implements Unbinder {
  public TradeInColorPaletteAdapter$ColorPalletViewHolder_ViewBinding(
      TradeInColorPaletteAdapter$ColorPalletViewHolder target, View source) {
    ImageView colorPicker = Utils.findRequiredViewAsType(source, R.id.color_picker, "field 'colorPicker'", ImageView.class);
    // The holder has no colorPicker field to receive the view.
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
