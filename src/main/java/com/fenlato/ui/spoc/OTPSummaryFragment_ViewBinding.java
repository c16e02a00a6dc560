/*
 * Binds the fragment's message, list and add-more views from the inflated layout. Clicks on
 * add-more and on the right button go to onClicked through debouncing listeners that drop rapid
 * repeat taps. Both clicked views are kept so unbind can detach their listeners. unbind also nulls
 * the fragment's fields and can run only once.
 */
package com.fenlato.ui.spoc;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class OTPSummaryFragment_ViewBinding implements Unbinder {
	private OTPSummaryFragment target;

	private View viewAddMore;

	private View viewRightButton;

	public OTPSummaryFragment_ViewBinding(final OTPSummaryFragment target, View source) {
		this.target = target;

		View view;
		target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MVBTextView.class);
		target.summaryList = Utils.findRequiredViewAsType(source, R.id.summaryList, "field 'summaryList'", RecyclerView.class);
		// One lookup serves both the addMore field and the click wiring, so the description string
		// names both uses.
		view = Utils.findRequiredView(source, R.id.addMore, "field 'addMore' and method 'onClicked'");
		target.addMore = Utils.castView(view, R.id.addMore, "field 'addMore'", MVBTextView.class);
		viewAddMore = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicked(p0);
			}
		});
		// The right button gets no field; it is looked up only to attach the click handler.
		view = Utils.findRequiredView(source, R.id.rightButton, "method 'onClicked'");
		viewRightButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		OTPSummaryFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.message = null;
		target.summaryList = null;
		target.addMore = null;

		viewAddMore.setOnClickListener(null);
		viewAddMore = null;
		viewRightButton.setOnClickListener(null);
		viewRightButton = null;
	}
}
