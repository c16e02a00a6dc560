/*
 * A bare RecyclerView holder that only hands the row view to the base class.
 */
package com.fenlato.ui.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ContactUsAdapter$ViewHolder extends RecyclerView.ViewHolder {

  protected ContactUsAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}
