/*
 * Assigns each of the twelve view fields of FragmentTxnHistoryDetails from the inflated root view,
 * matching by id and checked type, and sets the same twelve back to null on unbind. The fragment's
 * render code may only use these fields between the constructor and unbind.
 */
package com.fenlato.ui.history.txnhistory_redesign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class FragmentTxnHistoryDetails_ViewBinding implements Unbinder {
	private FragmentTxnHistoryDetails target;

	public FragmentTxnHistoryDetails_ViewBinding(FragmentTxnHistoryDetails target, View source) {
		this.target = target;

		// If any id is missing or has another view type, findRequiredViewAsType throws and names
		// the quoted field, so the layout must contain all twelve views.
		target.detailsLinearLayout = Utils.findRequiredViewAsType(source, R.id.detailsLinearLayout, "field 'detailsLinearLayout'", LinearLayout.class);
		target.historyDetailsTransactionDesc = Utils.findRequiredViewAsType(source, R.id.historyDetailsTransactionDesc, "field 'historyDetailsTransactionDesc'", TextView.class);
		target.historyDetailsWirelessNumberLabelText = Utils.findRequiredViewAsType(source, R.id.historyDetailsWirelessNumberLabelText, "field 'historyDetailsWirelessNumberLabelText'", TextView.class);
		target.txnHistoryDetailsBasicList = Utils.findRequiredViewAsType(source, R.id.txnHistoryDetailsBasicList, "field 'txnHistoryDetailsBasicList'", LinearLayout.class);
		target.historyDetailsNewAndOldInformationLayout = Utils.findRequiredViewAsType(source, R.id.historyDetailsNewAndOldInformationLayout, "field 'historyDetailsNewAndOldInformationLayout'", LinearLayout.class);
		target.errorNewAndOldInformationLayout = Utils.findRequiredViewAsType(source, R.id.errorNewAndOldInformationLayout, "field 'errorNewAndOldInformationLayout'", LinearLayout.class);
		target.successNewAndOldInformationLayout = Utils.findRequiredViewAsType(source, R.id.successNewAndOldInformationLayout, "field 'successNewAndOldInformationLayout'", LinearLayout.class);
		target.lineHistoryDetailsOldInformationtext = Utils.findRequiredViewAsType(source, R.id.lineHistoryDetailsOldInformationtext, "field 'lineHistoryDetailsOldInformationtext'", TextView.class);
		target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
		target.lineHistoryDetailsNewInformationText = Utils.findRequiredViewAsType(source, R.id.lineHistoryDetailsNewInformationText, "field 'lineHistoryDetailsNewInformationText'", TextView.class);
		target.lineHistoryDetailsNewInformation = Utils.findRequiredViewAsType(source, R.id.lineHistoryDetailsNewInformation, "field 'lineHistoryDetailsNewInformation'", TableLayout.class);
		target.lineHistoryDetailsOldInformation = Utils.findRequiredViewAsType(source, R.id.lineHistoryDetailsOldInformation, "field 'lineHistoryDetailsOldInformation'", TableLayout.class);
	}

	@Override
	public void unbind() {
		FragmentTxnHistoryDetails target = this.target;
		// Clearing target before nulling the fields means a second unbind call throws instead of
		// silently running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this point, any render step in the fragment, such as the rebuild in onResume,
		// would find null views, so it must not run after unbind.
		target.detailsLinearLayout = null;
		target.historyDetailsTransactionDesc = null;
		target.historyDetailsWirelessNumberLabelText = null;
		target.txnHistoryDetailsBasicList = null;
		target.historyDetailsNewAndOldInformationLayout = null;
		target.errorNewAndOldInformationLayout = null;
		target.successNewAndOldInformationLayout = null;
		target.lineHistoryDetailsOldInformationtext = null;
		target.errorMessageTextView = null;
		target.lineHistoryDetailsNewInformationText = null;
		target.lineHistoryDetailsNewInformation = null;
		target.lineHistoryDetailsOldInformation = null;
	}
}
