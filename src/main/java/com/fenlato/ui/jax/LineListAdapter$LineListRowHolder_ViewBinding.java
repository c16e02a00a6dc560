/*
 * Sets each of the row holder's seven view fields to the view with the matching id inside source.
 * Utils fails when a required view is missing or has the wrong type. Clicks on the continue button
 * are routed to the holder's onClicked. unbind undoes this: it nulls every bound field, removes
 * the click listener and drops the target. A second unbind call throws IllegalStateException.
 */
package com.fenlato.ui.jax;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class LineListAdapter$LineListRowHolder_ViewBinding implements Unbinder {
	private LineListAdapter.LineListRowHolder target;

	/**
	 * Kept here so that unbind can remove the listener from the same view after the holder's own
	 * jaxBusinessContinue field has been nulled.
	 */
	private View continueView;

	public LineListAdapter$LineListRowHolder_ViewBinding(final LineListAdapter.LineListRowHolder target, View source) {
		this.target = target;

		target.radioButtonLineList = Utils.findRequiredViewAsType(source, R.id.radioButtonLineList, "field 'radioButtonLineList'", RadioButton.class);
		target.mtnListMtnNumberText = Utils.findRequiredViewAsType(source, R.id.mtnListMtnNumberText, "field 'mtnListMtnNumberText'", MVBTextView.class);
		target.mtnListStatusDescriptionText = Utils.findRequiredViewAsType(source, R.id.mtnListStatusDescriptionText, "field 'mtnListStatusDescriptionText'", MVBTextView.class);
		target.mtnListStatusIconView = Utils.findRequiredViewAsType(source, R.id.mtnListStatusIconView, "field 'mtnListStatusIconView'", ImageView.class);
		target.mtnListUserName = Utils.findRequiredViewAsType(source, R.id.mtnListUserName, "field 'mtnListUserName'", MVBTextView.class);
		target.jaxPriceText = Utils.findRequiredViewAsType(source, R.id.jaxPriceText, "field 'jaxPriceText'", MVBTextView.class);
		View view;
		// The view is looked up once and then serves two purposes: it is cast into the field and
		// it receives the click listener.
		view = Utils.findRequiredView(source, R.id.JaxBusinessContinue, "field 'jaxBusinessContinue' and method 'onClicked'");
		target.jaxBusinessContinue = Utils.castView(view, R.id.JaxBusinessContinue, "field 'jaxBusinessContinue'", CustomButtonNew.class);
		continueView = view;
		// ButterKnife's debouncing listener ignores further clicks until the current one has been
		// handled on the main thread. This keeps a fast double tap from calling onClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View cView) {
				target.onClicked(cView);
			}
		});
	}

	@Override
	public void unbind() {
		LineListAdapter.LineListRowHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.radioButtonLineList = null;
		target.mtnListMtnNumberText = null;
		target.mtnListStatusDescriptionText = null;
		target.mtnListStatusIconView = null;
		target.mtnListUserName = null;
		target.jaxPriceText = null;
		target.jaxBusinessContinue = null;

		continueView.setOnClickListener(null);
		continueView = null;

		this.target = null;
	}
}
