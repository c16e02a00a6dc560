/*
 * Ties the fragment's historyFilterSubmittedByInput field to the CustomEditText with that id under
 * the given root view, and clears it again on unbind; findRequiredViewAsType throws, naming the
 * quoted field, if the view is missing or of another type.
 */
package com.fenlato.ui.history.history_filter_simplified.submitted_by;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomEditText;

public class TxnHistorySubmittedByFragmentNew_ViewBinding implements Unbinder {
	private TxnHistorySubmittedByFragmentNew target;

	public TxnHistorySubmittedByFragmentNew_ViewBinding(TxnHistorySubmittedByFragmentNew target, View source) {
		this.target = target;

		target.historyFilterSubmittedByInput = Utils.findRequiredViewAsType(source, R.id.historyFilterSubmittedByInput, "field 'historyFilterSubmittedByInput'", CustomEditText.class);
	}

	@Override
	public void unbind() {
		TxnHistorySubmittedByFragmentNew target = this.target;
		// The target reference is dropped before the field is cleared, so a second unbind call
		// throws instead of running twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.historyFilterSubmittedByInput = null;
	}
}
