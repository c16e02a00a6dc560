/*
 * A RecyclerView view holder that simply stores its item view through the base constructor, with
 * package-or-subclass construction only.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EsimHelpListAdapter$EsimTextHelpHolder extends RecyclerView.ViewHolder {

	protected EsimHelpListAdapter$EsimTextHelpHolder(View itemView) {
		super(itemView);
	}
}
