/*
 * Finds the promo frame, promo pager, carousel, next-arrow icon, bottom divider and list in the
 * given view and assigns them to the fragment's bound fields; unbind sets them back to null. The
 * lookups are required, so a missing id or a view of the wrong type fails while binding rather
 * than later when the fragment uses the field. The binding keeps its own reference to the
 * fragment, so unbind works only once.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.accessories.shop_landing.PartialVisibilityViewPager;
import com.fenlato.ui.util.CustomCarousalView;

public class FragmentCommonShopLanding_ViewBinding implements Unbinder {
  private FragmentCommonShopLanding target;

  public FragmentCommonShopLanding_ViewBinding(FragmentCommonShopLanding target, View source) {
    this.target = target;

    target.promoPodFrameLayout = Utils.findRequiredViewAsType(source, R.id.promoPodFrameLayout, "field 'promoPodFrameLayout'", FrameLayout.class);
    target.promoViewPager = Utils.findRequiredViewAsType(source, R.id.promo_view_pager, "field 'promoViewPager'", PartialVisibilityViewPager.class);
    target.carousal = Utils.findRequiredViewAsType(source, R.id.carousal, "field 'carousal'", CustomCarousalView.class);
    target.nextArrowIcon = Utils.findRequiredViewAsType(source, R.id.nextArrowIcon, "field 'nextArrowIcon'", ImageView.class);
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottomDivider, "field 'bottomDivider'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    FragmentCommonShopLanding target = this.target;
    // This.target is cleared before the fields, so a second unbind reaches the exception above
    // instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promoPodFrameLayout = null;
    target.promoViewPager = null;
    target.carousal = null;
    target.nextArrowIcon = null;
    target.bottomDivider = null;
    target.recyclerView = null;
  }
}
