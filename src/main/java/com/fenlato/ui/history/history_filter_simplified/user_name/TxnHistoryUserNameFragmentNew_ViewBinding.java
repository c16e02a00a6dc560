/*
 * Ties the fragment's historyFilterUserNameInput field to the CustomEditText with that id under
 * the given root view, and nulls it on unbind; a missing or wrongly typed view makes
 * findRequiredViewAsType throw, naming the quoted field.
 */
package com.fenlato.ui.history.history_filter_simplified.user_name;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomEditText;

public class TxnHistoryUserNameFragmentNew_ViewBinding implements Unbinder {
	private TxnHistoryUserNameFragmentNew target;

	public TxnHistoryUserNameFragmentNew_ViewBinding(TxnHistoryUserNameFragmentNew target, View source) {
		this.target = target;

		target.historyFilterUserNameInput = Utils.findRequiredViewAsType(source, R.id.historyFilterUserNameInput, "field 'historyFilterUserNameInput'", CustomEditText.class);
	}

	@Override
	public void unbind() {
		TxnHistoryUserNameFragmentNew target = this.target;
		// A second unbind throws, because the first one already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.historyFilterUserNameInput = null;
	}
}
