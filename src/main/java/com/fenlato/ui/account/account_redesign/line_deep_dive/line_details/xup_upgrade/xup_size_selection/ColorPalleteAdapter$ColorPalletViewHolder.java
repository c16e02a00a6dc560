/*
 * A RecyclerView view holder for one color palette entry that also declares itself a click
 * listener; the constructor only hands the item view to the base holder.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColorPalleteAdapter$ColorPalletViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	@Override
	public void onClick(View view) {
		throw null;
	}

	protected ColorPalleteAdapter$ColorPalletViewHolder(View itemView) {
		super(itemView);
	}

}
