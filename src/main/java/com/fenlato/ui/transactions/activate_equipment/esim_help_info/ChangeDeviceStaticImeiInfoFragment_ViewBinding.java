/*
 * Connects ChangeDeviceStaticImeiInfoFragment to its layout. The constructor finds the scroll
 * view, pager and carousel by id, stores them in the fragment, and routes rightButton clicks to
 * buttonClick through a debouncing listener. unbind clears those fields and the listener, and may
 * be called only once.
 */
package com.fenlato.ui.transactions.activate_equipment.esim_help_info;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomCarousalView;

public class ChangeDeviceStaticImeiInfoFragment_ViewBinding implements Unbinder {
	private ChangeDeviceStaticImeiInfoFragment target;

	private View rightButtonView;

	public ChangeDeviceStaticImeiInfoFragment_ViewBinding(final ChangeDeviceStaticImeiInfoFragment target, View source) {
		this.target = target;

		target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
		target.pagerIntroduction = Utils.findRequiredViewAsType(source, R.id.pagerIntroduction, "field 'pagerIntroduction'", ViewPager.class);
		target.carousal = Utils.findRequiredViewAsType(source, R.id.carousal, "field 'carousal'", CustomCarousalView.class);

		// Like the field lookups above, this throws if the id is missing from the layout.
		rightButtonView = Utils.findRequiredView(source, R.id.rightButton, "method 'buttonClick'");
		rightButtonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.buttonClick();
			}
		});
	}

	@Override
	public void unbind() {
		ChangeDeviceStaticImeiInfoFragment target = this.target;
		// target is nulled right after this check, so a repeated unbind reaches this throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.scrollView = null;
		target.pagerIntroduction = null;
		target.carousal = null;

		rightButtonView.setOnClickListener(null);
		rightButtonView = null;
	}
}
