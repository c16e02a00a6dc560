/*
 * Fills the three view fields of one line details row holder by id and type, and sets them back to
 * null on unbind. unbind throws if it is called a second time.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class LineDetailsRecyclerViewAdapter$LineDetailsListItemsViewHolder_ViewBinding implements Unbinder {
	private LineDetailsRecyclerViewAdapter.LineDetailsListItemsViewHolder target;

	/**
	 * source is the row's item view; a missing id, or a view of another type, throws here while
	 * the holder is being built.
	 */
	public LineDetailsRecyclerViewAdapter$LineDetailsListItemsViewHolder_ViewBinding(LineDetailsRecyclerViewAdapter.LineDetailsListItemsViewHolder target, View source) {
		this.target = target;

		target.titleImage = Utils.findRequiredViewAsType(source, R.id.titleImage, "field 'titleImage'", ImageView.class);
		target.titleLbl = Utils.findRequiredViewAsType(source, R.id.titleLbl, "field 'titleLbl'", MVBTextView.class);
		target.subTitleLbl = Utils.findRequiredViewAsType(source, R.id.subTitleLbl, "field 'subTitleLbl'", MVBTextView.class);
	}

	@Override
	public void unbind() {
		LineDetailsRecyclerViewAdapter.LineDetailsListItemsViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.titleImage = null;
		target.titleLbl = null;
		target.subTitleLbl = null;
	}
}
