/*
 * The constructor looks up each view field of FragmentLineList in the inflated source and fails
 * fast if one is absent. Four of these views also share a single click listener. Their raw views
 * are kept in fields so that unbind can detach the listener. unbind then sets the target's fields
 * and this binding's own reference to null.
 */
package com.fenlato.ui.account.account_redesign.account_details.line_list_tab;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

/**
 * Binds FragmentLineList's view fields, and loadFilter to the filter and sort views whose ids it
 * switches on. unbind reverses this, and only once.
 */
public class FragmentLineList_ViewBinding implements Unbinder {
	/**
	 * Null after unbind; it is the marker unbind checks to refuse a second call.
	 */
	private FragmentLineList target;

	/**
	 * Kept only so unbind can remove the listener set on this view.
	 */
	private View mtnListFilterTextViewView;

	private View sortTextLayoutView;

	private View tvSortTextView;

	private View imgSortIconView;

	public FragmentLineList_ViewBinding(final FragmentLineList target, View source) {
		this.target = target;

		// One debouncing listener serves all four views and passes the tapped view, so loadFilter
		// can tell them apart by id. Repeated taps in quick succession are dropped.
		DebouncingOnClickListener loadFilter = new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.loadFilter(view);
			}
		};
		// findRequiredViewAsType throws when the id is missing from the layout or the view has
		// another type; the quoted text names the field in that error.
		target.lineListLayout = Utils.findRequiredViewAsType(source, R.id.lineListLayout, "field 'lineListLayout'", FrameLayout.class);
		target.availableLinesTextView = Utils.findRequiredViewAsType(source, R.id.availableLinesTextView, "field 'availableLinesTextView'", MVBTextView.class);
		// Views with a listener are found untyped first, cast for the field, and kept raw for
		// unbind.
		mtnListFilterTextViewView = Utils.findRequiredView(source, R.id.mtnListFilterTextView, "field 'mtnListFilterTextView' and method 'loadFilter'");
		target.mtnListFilterTextView = Utils.castView(mtnListFilterTextViewView, R.id.mtnListFilterTextView, "field 'mtnListFilterTextView'", TextView.class);
		mtnListFilterTextViewView.setOnClickListener(loadFilter);
		target.mtnListRecyclerView = Utils.findRequiredViewAsType(source, R.id.mtnListRecyclerView, "field 'mtnListRecyclerView'", RecyclerView.class);
		target.mtnListAppliedFiltersCountTxt = Utils.findRequiredViewAsType(source, R.id.mtnListAppliedFiltersCountTxt, "field 'mtnListAppliedFiltersCountTxt'", TextView.class);
		target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, R.id.mtnListSearchEditText, "field 'mtnListSearchEditText'", EditText.class);
		target.lineMainLayout = Utils.findRequiredViewAsType(source, R.id.lineMainLayout, "field 'lineMainLayout'", LinearLayout.class);
		sortTextLayoutView = Utils.findRequiredView(source, R.id.sortTextLayout, "field 'sortTextLayout' and method 'loadFilter'");
		target.sortTextLayout = Utils.castView(sortTextLayoutView, R.id.sortTextLayout, "field 'sortTextLayout'", LinearLayout.class);
		sortTextLayoutView.setOnClickListener(loadFilter);
		target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
		imgSortIconView = Utils.findRequiredView(source, R.id.imgSortIcon, "field 'imgSortIcon' and method 'loadFilter'");
		target.imgSortIcon = Utils.castView(imgSortIconView, R.id.imgSortIcon, "field 'imgSortIcon'", ImageView.class);
		imgSortIconView.setOnClickListener(loadFilter);
		tvSortTextView = Utils.findRequiredView(source, R.id.tvSortText, "field 'tvSortText' and method 'loadFilter'");
		target.tvSortText = Utils.castView(tvSortTextView, R.id.tvSortText, "field 'tvSortText'", MVBTextView.class);
		tvSortTextView.setOnClickListener(loadFilter);
		// No cast: the field is a plain View.
		target.viewMoreThick = Utils.findRequiredView(source, R.id.viewMoreThick, "field 'viewMoreThick'");
	}

	@Override
	public void unbind() {
		FragmentLineList target = this.target;
		// A second unbind throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields, so the binding counts as released from here on.
		this.target = null;

		target.lineListLayout = null;
		target.availableLinesTextView = null;
		target.mtnListFilterTextView = null;
		target.mtnListRecyclerView = null;
		target.mtnListAppliedFiltersCountTxt = null;
		target.mtnListSearchEditText = null;
		target.lineMainLayout = null;
		target.sortTextLayout = null;
		target.filterLayout = null;
		target.imgSortIcon = null;
		target.tvSortText = null;
		target.viewMoreThick = null;

		// Removing the listeners drops each view's link to the listener, which holds the fragment
		// through its captured target.
		mtnListFilterTextViewView.setOnClickListener(null);
		mtnListFilterTextViewView = null;
		sortTextLayoutView.setOnClickListener(null);
		sortTextLayoutView = null;
		tvSortTextView.setOnClickListener(null);
		tvSortTextView = null;
		imgSortIconView.setOnClickListener(null);
		imgSortIconView = null;
	}
}
