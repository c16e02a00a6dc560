/*
 * Binds the fragment's layout views to its fields when built from the inflated root view, and
 * clears them again in unbind. Each view is looked up by id as a required view, so a missing id or
 * wrong type fails at binding time. The constructor also wires the right button to
 * rightButtonClicked through a debouncing listener. The constructor must run before the fragment
 * touches any bound field, and unbind releases everything it set.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.reviews;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomCarousalView;

public class XupQuickViewReviewsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private XupQuickViewReviewsFragment target;

  /**
   * Kept so unbind can detach the click listener it attached in the constructor.
   */
  private View rightButtonView;

  public XupQuickViewReviewsFragment_ViewBinding(final XupQuickViewReviewsFragment target,
      View source) {
    this.target = target;

    target.listLayout = Utils.findRequiredViewAsType(source, R.id.listLayout, "field 'listLayout'", LinearLayout.class);
    target.reviewsScrollView = Utils.findRequiredViewAsType(source, R.id.reviewsScrollView, "field 'reviewsScrollView'", ScrollView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pagerIntroduction, "field 'viewPager'", ViewPager.class);
    target.carousal = Utils.findRequiredViewAsType(source, R.id.carousal, "field 'carousal'", CustomCarousalView.class);
    target.carousalSupportDivider = Utils.findRequiredView(source, R.id.carousalSupportDivider, "field 'carousalSupportDivider'");
    target.errorMessageOverViewLayout = Utils.findRequiredView(source, R.id.errorMessageOverViewLayout, "field 'errorMessageOverViewLayout'");
    target.errorHeader = Utils.findRequiredViewAsType(source, R.id.errorHeader, "field 'errorHeader'", MVBTextView.class);
    target.errorSubHeader = Utils.findRequiredViewAsType(source, R.id.errorSubHeader, "field 'errorSubHeader'", MVBTextView.class);
    target.errorOkButton = Utils.findRequiredViewAsType(source, R.id.errorOkButton, "field 'errorOkButton'", CustomButtonNew.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rightButton, "method 'rightButtonClicked'");
    rightButtonView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so one tap
    // submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View clickedView) {
        target.rightButtonClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so the fragment's fields can still
    // be cleared afterwards.
    XupQuickViewReviewsFragment target = this.target;
    if (target == null) {
      // A second call throws, because the target has already been cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.listLayout = null;
    target.reviewsScrollView = null;
    target.viewPager = null;
    target.carousal = null;
    target.carousalSupportDivider = null;
    target.errorMessageOverViewLayout = null;
    target.errorHeader = null;
    target.errorSubHeader = null;
    target.errorOkButton = null;

    // Detaches the listener so the button no longer refers back to the fragment through this
    // binding.
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
