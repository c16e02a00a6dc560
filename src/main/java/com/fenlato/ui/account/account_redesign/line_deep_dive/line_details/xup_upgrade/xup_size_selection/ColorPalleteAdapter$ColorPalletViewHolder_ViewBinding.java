/*
 * Binding for a single color palette view holder; its constructor looks up the required ImageView
 * with id color_picker inside the item view.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class ColorPalleteAdapter$ColorPalletViewHolder_ViewBinding implements Unbinder {
	public ColorPalleteAdapter$ColorPalletViewHolder_ViewBinding(ColorPalleteAdapter$ColorPalletViewHolder aViewHolder, View view) {
		// Throws IllegalStateException naming 'colorPicker' if the id is missing or the view is
		// not an ImageView.
		ImageView viewImageView = Utils.findRequiredViewAsType(view, R.id.color_picker, "field 'colorPicker'", ImageView.class);
		throw null;
	}

	@Override
	public void unbind() {
		throw new IllegalStateException("Bindings already cleared.");
	}

}
