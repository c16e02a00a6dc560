/*
 * Looks up each view of the line details layout inside the given root view and stores it in the
 * matching field of the fragment, throwing if a required id is missing or has the wrong type.
 * Three buttons also get debounced click listeners that call back into the fragment:
 * deviceupgBtnClick, torlaFenClick and onBuyAccessoriesClick. The button views are kept in this
 * object so that unbind can later detach their listeners. unbind clears every field it set on the
 * fragment and may run only once.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

public class FragmentLineDetails_ViewBinding implements Unbinder {
	private FragmentLineDetails target;

	/**
	 * Kept only so unbind can detach the listener from the upgrade button; the fragment's own
	 * upgradeBtn field is cleared separately.
	 */
	private View upgradeBtnView;

	private View payOffBtnView;

	private View buyAccessoriesBtnView;

	/**
	 * source must be the inflated root that contains every id below, because the first missing or
	 * mistyped view throws and stops the remaining lookups.
	 */
	public FragmentLineDetails_ViewBinding(final FragmentLineDetails target, View source) {
		this.target = target;

		View view;
		target.headerSeparatorLine = Utils.findRequiredView(source, R.id.headerSeparatorLine, "field 'headerSeparatorLine'");
		target.lineDetailsMain = Utils.findRequiredViewAsType(source, R.id.line_details_main, "field 'lineDetailsMain'", LinearLayout.class);
		target.deviceImageView = Utils.findRequiredViewAsType(source, R.id.deviceImageView, "field 'deviceImageView'", NetworkImageView.class);
		target.headerLbl = Utils.findRequiredViewAsType(source, R.id.headerLbl, "field 'headerLbl'", MVBTextView.class);
		target.upgradeEligibleTextLine2 = Utils.findRequiredViewAsType(source, R.id.upgradeEligibleTextLine2, "field 'upgradeEligibleTextLine2'", MVBTextView.class);
		// One lookup serves both the field and the click listener, so its error text names both;
		// castView then checks that the view is a CustomButtonNew.
		view = Utils.findRequiredView(source, R.id.upgradeBtn, "field 'upgradeBtn' and method 'deviceupgBtnClick'");
		target.upgradeBtn = Utils.castView(view, R.id.upgradeBtn, "field 'upgradeBtn'", CustomButtonNew.class);
		upgradeBtnView = view;
		// DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a
		// burst of taps calls deviceupgBtnClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.deviceupgBtnClick();
			}
		});
		target.payOffHeaderLbl = Utils.findRequiredViewAsType(source, R.id.payOffHeaderLbl, "field 'payOffHeaderLbl'", MVBTextView.class);
		target.payOffTextLine2 = Utils.findRequiredViewAsType(source, R.id.payOffTextLine2, "field 'payOffTextLine2'", MVBTextView.class);
		view = Utils.findRequiredView(source, R.id.payOffBtn, "field 'payOffBtn' and method 'torlaFenClick'");
		target.payOffBtn = Utils.castView(view, R.id.payOffBtn, "field 'payOffBtn'", CustomButtonNew.class);
		payOffBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.torlaFenClick();
			}
		});
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.lineDetailsWebViewXup = Utils.findRequiredViewAsType(source, R.id.line_details_web_view_xup, "field 'lineDetailsWebViewXup'", WebView.class);
		view = Utils.findRequiredView(source, R.id.buyAccessoriesBtn, "field 'buyAccessoriesBtn' and method 'onBuyAccessoriesClick'");
		target.buyAccessoriesBtn = Utils.castView(view, R.id.buyAccessoriesBtn, "field 'buyAccessoriesBtn'", CustomButtonNew.class);
		buyAccessoriesBtnView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onBuyAccessoriesClick();
			}
		});
	}

	@Override
	public void unbind() {
		FragmentLineDetails target = this.target;
		// A second unbind call throws here instead of working on fields that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.headerSeparatorLine = null;
		target.lineDetailsMain = null;
		target.deviceImageView = null;
		target.headerLbl = null;
		target.upgradeEligibleTextLine2 = null;
		target.upgradeBtn = null;
		target.payOffHeaderLbl = null;
		target.payOffTextLine2 = null;
		target.payOffBtn = null;
		target.recyclerView = null;
		target.lineDetailsWebViewXup = null;
		target.buyAccessoriesBtn = null;

		// The anonymous listeners capture the fragment, so removing them ensures the buttons no
		// longer hold a reference back to it.
		upgradeBtnView.setOnClickListener(null);
		upgradeBtnView = null;
		payOffBtnView.setOnClickListener(null);
		payOffBtnView = null;
		buyAccessoriesBtnView.setOnClickListener(null);
		buyAccessoriesBtnView = null;
	}
}
