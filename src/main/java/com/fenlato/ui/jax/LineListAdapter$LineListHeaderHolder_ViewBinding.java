/*
 * Sets the header holder's headerTextView to the view with id headerTextView inside source. unbind
 * clears that field so the holder no longer refers to the view.
 */
package com.fenlato.ui.jax;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class LineListAdapter$LineListHeaderHolder_ViewBinding implements Unbinder {
	private LineListAdapter.LineListHeaderHolder target;

	public LineListAdapter$LineListHeaderHolder_ViewBinding(LineListAdapter.LineListHeaderHolder target, View source) {
		this.target = target;

		target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", MVBTextView.class);
	}

	@Override
	public void unbind() {
		LineListAdapter.LineListHeaderHolder target = this.target;
		// unbind works only once: a second call finds target null and throws
		// IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.headerTextView = null;

		this.target = null;
	}
}
