/*
 * Wraps a color palette item view in a holder whose click handler does nothing.
 */
package com.fenlato.mvb_redesign.ui.tradein.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TradeInColorPaletteAdapter$ColorPalletViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

  protected TradeInColorPaletteAdapter$ColorPalletViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void onClick(View v) {
    // No click action.
  }
}
