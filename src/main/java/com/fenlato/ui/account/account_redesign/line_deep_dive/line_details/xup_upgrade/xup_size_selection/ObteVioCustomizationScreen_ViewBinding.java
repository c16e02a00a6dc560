/*
 * Connects ObteVioCustomizationScreen to its inflated layout in one constructor pass: each view is
 * looked up by id under the given root, cast to the field's type and assigned to the screen. For
 * clickable views the constructor also keeps the raw View in a private field and attaches a
 * listener that calls a no-argument method on the screen, so a tap goes straight into the screen.
 * unbind walks the same set in two phases, first nulling the screen's fields and then detaching
 * listeners through the kept View fields.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;

/**
 * Binds every required view of ObteVioCustomizationScreen and wires eight click targets. unbind
 * clears all of it, and only once.
 */
public class ObteVioCustomizationScreen_ViewBinding implements Unbinder {
	/**
	 * The root view must already contain every id used here. If any lookup throws, the fields
	 * assigned earlier stay set and this object is never returned, so there is nothing to unbind.
	 */
	public ObteVioCustomizationScreen_ViewBinding(final ObteVioCustomizationScreen aObteVioCustomizationScreen, View view) {
		// These locals are reused scratch slots: each lookup overwrites the typed local before it
		// is copied into the screen. view1 holds the untyped view so it can be cast for the field
		// and also given a listener.
		MVBTextView viewMVBTextView;
		ResponsiveHorizontalScrollView viewScrollView;
		ImageView viewImageView;
		TextView viewTextView;
		LinearLayout viewLinearLayout;
		CustomButtonNew viewCustomButtonNew;
		View view1;
		this.target = aObteVioCustomizationScreen;
		// findRequiredViewAsType throws IllegalStateException carrying the quoted description when
		// the id is absent or the view is not an MVBTextView, so a broken layout fails here rather
		// than at first use.
		viewMVBTextView = Utils.findRequiredViewAsType(view, R.id.yrRetailPrice, "field 'yrRetailPrice'", MVBTextView.class);
		aObteVioCustomizationScreen.yrRetailPrice = viewMVBTextView;
		viewMVBTextView = Utils.findRequiredViewAsType(view, R.id.yrLbl, "field 'yrLbl'", MVBTextView.class);
		aObteVioCustomizationScreen.yrLbl = viewMVBTextView;
		viewMVBTextView = Utils.findRequiredViewAsType(view, R.id.monthlyPaymentPlan, "field 'monthlyPaymentPlan'", MVBTextView.class);
		aObteVioCustomizationScreen.monthlyPaymentPlan = viewMVBTextView;
		viewMVBTextView = Utils.findRequiredViewAsType(view, R.id.monthsAndInterest, "field 'monthsAndInterest'", MVBTextView.class);
		aObteVioCustomizationScreen.monthsAndInterest = viewMVBTextView;
		viewMVBTextView = Utils.findRequiredViewAsType(view, R.id.finalRetailPrice, "field 'finalRetailPrice'", MVBTextView.class);
		aObteVioCustomizationScreen.finalRetailPrice = viewMVBTextView;
		viewMVBTextView = Utils.findRequiredViewAsType(view, R.id.finalRetailPriceLbl, "field 'finalRetailPriceLbl'", MVBTextView.class);
		aObteVioCustomizationScreen.finalRetailPriceLbl = viewMVBTextView;
		// findRequiredView returns a plain View, and castView then checks it against ImageView.
		// The same instance is saved in upScrollViewRef because unbind needs it to remove the
		// listener after the screen's field has been nulled.
		view1 = Utils.findRequiredView(view, R.id.upScrollImgView, "field 'upScrollImgView' and method 'upArrowClickListener'");
		viewImageView = Utils.castView(view1, R.id.upScrollImgView, "field 'upScrollImgView'", ImageView.class);
		aObteVioCustomizationScreen.upScrollImgView = viewImageView;
		upScrollViewRef = view1;
		// Butterknife's DebouncingOnClickListener ignores a click that arrives before the
		// re-enable posted for the previous click has run. The anonymous class captures the final
		// screen parameter, which is why unbind detaches it.
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				aObteVioCustomizationScreen.upArrowClickListener();
			}
		});
		// The layout id deviceStorageLbl feeds the field sizeTextFirst. The quoted description
		// names the field, so an error message mentions sizeTextFirst rather than the id.
		view1 = Utils.findRequiredView(view, R.id.deviceStorageLbl, "field 'sizeTextFirst' and method 'sizeTextFirstClickListener'");
		viewTextView = Utils.castView(view1, R.id.deviceStorageLbl, "field 'sizeTextFirst'", TextView.class);
		aObteVioCustomizationScreen.sizeTextFirst = viewTextView;
		sizeTextFirstViewRef = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				aObteVioCustomizationScreen.sizeTextFirstClickListener();
			}
		});
		// The three size labels follow one pattern, each with its own ViewRef field and callback.
		// Adding another needs a new field, a binding block and matching lines in unbind.
		view1 = Utils.findRequiredView(view, R.id.sizeTextSecond, "field 'sizeTextSecond' and method 'sizeTextSecondClickListener'");
		viewTextView = Utils.castView(view1, R.id.sizeTextSecond, "field 'sizeTextSecond'", TextView.class);
		aObteVioCustomizationScreen.sizeTextSecond = viewTextView;
		sizeTextSecondViewRef = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				aObteVioCustomizationScreen.sizeTextSecondClickListener();
			}
		});
		view1 = Utils.findRequiredView(view, R.id.sizeTextThird, "field 'sizeTextThird' and method 'sizeTextThirdClickListener'");
		viewTextView = Utils.castView(view1, R.id.sizeTextThird, "field 'sizeTextThird'", TextView.class);
		aObteVioCustomizationScreen.sizeTextThird = viewTextView;
		sizeTextThirdViewRef = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				aObteVioCustomizationScreen.sizeTextThirdClickListener();
			}
		});
		view1 = Utils.findRequiredView(view, R.id.downScrollImgView, "field 'downScrollImgView' and method 'downArrowClickListener'");
		viewImageView = Utils.castView(view1, R.id.downScrollImgView, "field 'downScrollImgView'", ImageView.class);
		aObteVioCustomizationScreen.downScrollImgView = viewImageView;
		downScrollViewRef = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				aObteVioCustomizationScreen.downArrowClickListener();
			}
		});
		viewImageView = Utils.findRequiredViewAsType(view, R.id.deviceImgView, "field 'deviceImgView'", ImageView.class);
		aObteVioCustomizationScreen.deviceImgView = viewImageView;
		viewMVBTextView = Utils.findRequiredViewAsType(view, R.id.currentlyUnavailableTxtLeft, "field 'currentlyUnavailableTxtLeft'", MVBTextView.class);
		aObteVioCustomizationScreen.currentlyUnavailableTxtLeft = viewMVBTextView;
		// The id colorLbl and the field pickAColorText differ, so search by id when editing the
		// layout.
		viewMVBTextView = Utils.findRequiredViewAsType(view, R.id.colorLbl, "field 'pickAColorText'", MVBTextView.class);
		aObteVioCustomizationScreen.pickAColorText = viewMVBTextView;
		viewLinearLayout = Utils.findRequiredViewAsType(view, R.id.colorPalletLayout, "field 'colorPalletLayout'", LinearLayout.class);
		aObteVioCustomizationScreen.colorPalletLayout = viewLinearLayout;
		// Both arrow ids end in _left: leftArrow_left goes to leftArrowClick, and rightArrow_left
		// below goes to rightArrowClick.
		view1 = Utils.findRequiredView(view, R.id.leftArrow_left, "field 'leftArrowLeft' and method 'leftArrowClick'");
		viewImageView = Utils.castView(view1, R.id.leftArrow_left, "field 'leftArrowLeft'", ImageView.class);
		aObteVioCustomizationScreen.leftArrowLeft = viewImageView;
		leftArrowViewRef = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				aObteVioCustomizationScreen.leftArrowClick();
			}
		});
		// The layout must declare this view as ResponsiveHorizontalScrollView or a subclass; a
		// plain HorizontalScrollView fails the cast with IllegalStateException.
		viewScrollView = Utils.findRequiredViewAsType(view, R.id.colorPallethorizontalScroller, "field 'colorPallethorizontalScroller'", ResponsiveHorizontalScrollView.class);
		aObteVioCustomizationScreen.colorPallethorizontalScroller = viewScrollView;
		viewLinearLayout = Utils.findRequiredViewAsType(view, R.id.colorPaletteRootLayout, "field 'colorPaletteRootLayout'", LinearLayout.class);
		aObteVioCustomizationScreen.colorPaletteRootLayout = viewLinearLayout;
		view1 = Utils.findRequiredView(view, R.id.rightArrow_left, "field 'rightArrowLeft' and method 'rightArrowClick'");
		viewImageView = Utils.castView(view1, R.id.rightArrow_left, "field 'rightArrowLeft'", ImageView.class);
		aObteVioCustomizationScreen.rightArrowLeft = viewImageView;
		rightArrowViewRef = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				aObteVioCustomizationScreen.rightArrowClick();
			}
		});
		// bottomDivider stays a plain View, so no type check is made.
		aObteVioCustomizationScreen.bottomDivider = Utils.findRequiredView(view, R.id.bottomDivider, "field 'bottomDivider'");
		// leftButton is only looked up and gets no click listener here, unlike rightButton below.
		// It therefore has no ViewRef field, and unbind only nulls it.
		viewCustomButtonNew = Utils.findRequiredViewAsType(view, R.id.leftButton, "field 'leftButton'", CustomButtonNew.class);
		aObteVioCustomizationScreen.leftButton = viewCustomButtonNew;
		view1 = Utils.findRequiredView(view, R.id.rightButton, "field 'rightButton' and method 'rightButtonClicked'");
		viewCustomButtonNew = Utils.castView(view1, R.id.rightButton, "field 'rightButton'", CustomButtonNew.class);
		aObteVioCustomizationScreen.rightButton = viewCustomButtonNew;
		rightButtonViewRef = view1;
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				aObteVioCustomizationScreen.rightButtonClicked();
			}
		});
		// The id imgPromo and the field discountBannerTxt differ, and the error message names the
		// field.
		viewMVBTextView = Utils.findRequiredViewAsType(view, R.id.imgPromo, "field 'discountBannerTxt'", MVBTextView.class);
		aObteVioCustomizationScreen.discountBannerTxt = viewMVBTextView;
	}

	/**
	 * First the screen's 23 view fields are nulled, then the eight kept views lose their
	 * listeners; the kept refs must still be non-null at that point, as the constructor leaves
	 * them.
	 */
	@Override
	public void unbind() {
		ObteVioCustomizationScreen aObteVioCustomizationScreen = this.target;
		if(aObteVioCustomizationScreen == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulled first, so a repeat call fails at the check above.
		this.target = null;
		aObteVioCustomizationScreen.yrRetailPrice = null;
		aObteVioCustomizationScreen.yrLbl = null;
		aObteVioCustomizationScreen.monthlyPaymentPlan = null;
		aObteVioCustomizationScreen.monthsAndInterest = null;
		aObteVioCustomizationScreen.finalRetailPrice = null;
		aObteVioCustomizationScreen.finalRetailPriceLbl = null;
		aObteVioCustomizationScreen.upScrollImgView = null;
		aObteVioCustomizationScreen.sizeTextFirst = null;
		aObteVioCustomizationScreen.sizeTextSecond = null;
		aObteVioCustomizationScreen.sizeTextThird = null;
		aObteVioCustomizationScreen.downScrollImgView = null;
		aObteVioCustomizationScreen.deviceImgView = null;
		aObteVioCustomizationScreen.currentlyUnavailableTxtLeft = null;
		aObteVioCustomizationScreen.pickAColorText = null;
		aObteVioCustomizationScreen.colorPalletLayout = null;
		aObteVioCustomizationScreen.leftArrowLeft = null;
		aObteVioCustomizationScreen.colorPallethorizontalScroller = null;
		aObteVioCustomizationScreen.colorPaletteRootLayout = null;
		aObteVioCustomizationScreen.rightArrowLeft = null;
		aObteVioCustomizationScreen.bottomDivider = null;
		aObteVioCustomizationScreen.leftButton = null;
		aObteVioCustomizationScreen.rightButton = null;
		aObteVioCustomizationScreen.discountBannerTxt = null;
		// Detaching the listeners releases the anonymous classes that capture the screen. Without
		// this step the views would keep the screen reachable even though its fields are null.
		upScrollViewRef.setOnClickListener(null);
		upScrollViewRef = null;
		sizeTextFirstViewRef.setOnClickListener(null);
		sizeTextFirstViewRef = null;
		sizeTextSecondViewRef.setOnClickListener(null);
		sizeTextSecondViewRef = null;
		sizeTextThirdViewRef.setOnClickListener(null);
		sizeTextThirdViewRef = null;
		downScrollViewRef.setOnClickListener(null);
		downScrollViewRef = null;
		leftArrowViewRef.setOnClickListener(null);
		leftArrowViewRef = null;
		rightArrowViewRef.setOnClickListener(null);
		rightArrowViewRef = null;
		rightButtonViewRef.setOnClickListener(null);
		rightButtonViewRef = null;
	}

	/**
	 * Raw views that received a listener, one per click target. They exist only so unbind can call
	 * setOnClickListener(null) on them.
	 */
	private android.view.View upScrollViewRef;

	private android.view.View sizeTextFirstViewRef;

	private android.view.View sizeTextSecondViewRef;

	private android.view.View sizeTextThirdViewRef;

	private android.view.View downScrollViewRef;

	private android.view.View leftArrowViewRef;

	private android.view.View rightArrowViewRef;

	private android.view.View rightButtonViewRef;

	/**
	 * The bound screen; it is null once unbind has run, which is the state unbind checks.
	 */
	private com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_size_selection.ObteVioCustomizationScreen target;

}
