/*
 * A RecyclerView view holder that passes its item view straight to the base class, creatable only
 * from this package or a subclass.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EsimHelpListAdapter$EsimImageHelpHolder extends RecyclerView.ViewHolder {
	protected EsimHelpListAdapter$EsimImageHelpHolder(View itemView) {
		super(itemView);
	}
}
