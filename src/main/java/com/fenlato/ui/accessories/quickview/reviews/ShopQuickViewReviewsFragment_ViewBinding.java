/*
 * Connects a reviews fragment to its inflated layout using Butterknife. The constructor finds a
 * pager, a divider and a carousel by id and stores them in the fragment's fields. unbind clears
 * those fields again. The constructor must run first, and unbind can succeed only once.
 */
package com.fenlato.ui.accessories.quickview.reviews;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomCarousalView;

public class ShopQuickViewReviewsFragment_ViewBinding implements Unbinder {
  private ShopQuickViewReviewsFragment target;

  @UiThread
  public ShopQuickViewReviewsFragment_ViewBinding(ShopQuickViewReviewsFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if the id is missing from
    // source or the view has the wrong type. Note that viewPager comes from
    // R.id.pagerIntroduction.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pagerIntroduction, "field 'viewPager'", ViewPager.class);
    target.pagerCarousalDivider = Utils.findRequiredView(source, R.id.pagerCarousalDivider, "field 'pagerCarousalDivider'");
    target.carousal = Utils.findRequiredViewAsType(source, R.id.carousal, "field 'carousal'", CustomCarousalView.class);
  }

  @Override
  public void unbind() {
    ShopQuickViewReviewsFragment target = this.target;
    // A second call finds target already null and throws, so unbind works exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.pagerCarousalDivider = null;
    target.carousal = null;
  }
}
