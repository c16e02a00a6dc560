/*
 * Binds the fragment's annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. The constructor sets every field at once, and a view that is
 * missing or of the wrong type fails with an exception naming the field. The cast types here must
 * match the field types declared in FragmentShopLanding.
 */
package com.fenlato.ui.accessories.shop_landing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.util.CustomCarousalView;

public class FragmentShopLanding_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null to mark the bindings cleared.
   */
  private FragmentShopLanding target;

  public FragmentShopLanding_ViewBinding(FragmentShopLanding target, View source) {
    this.target = target;

    target.mtnListSearchLayout = Utils.findRequiredViewAsType(source, R.id.mtnListSearchLayout,
        "field 'mtnListSearchLayout'", LinearLayout.class);
    target.mtnListSearchEditText = Utils.findRequiredViewAsType(source, R.id.mtnListSearchEditText,
        "field 'mtnListSearchEditText'", EditText.class);
    target.promoViewPager = Utils.findRequiredViewAsType(source, R.id.promo_view_pager,
        "field 'promoViewPager'", PartialVisibilityViewPager.class);
    target.carousal = Utils.findRequiredViewAsType(source, R.id.carousal,
        "field 'carousal'", CustomCarousalView.class);
    target.nextArrowIcon = Utils.findRequiredViewAsType(source, R.id.nextArrowIcon,
        "field 'nextArrowIcon'", ImageView.class);
    // Looked up as a plain View, so any view type with this id is accepted.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottomDivider,
        "field 'bottomDivider'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView,
        "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FragmentShopLanding target = this.target;
    // unbind may run only once; a second call throws. Afterwards the fragment's view fields are
    // null, so code that runs later must check them, as onResume does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtnListSearchLayout = null;
    target.mtnListSearchEditText = null;
    target.promoViewPager = null;
    target.carousal = null;
    target.nextArrowIcon = null;
    target.bottomDivider = null;
    target.recyclerView = null;
  }
}
