package com.fenlato.ui.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder type targeted by ContactUsAdapter$ViewHolder_ViewBinding.
 */
public class ContactUsAdapter$ViewHolder extends RecyclerView.ViewHolder {

  protected ContactUsAdapter$ViewHolder() {
    super(null);
  }
}
