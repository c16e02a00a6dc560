/*
 * Binds a ProspectCategoryListScreenFragment's views. The constructor stores the fragment, then
 * finds six views under the given source view by id and assigns them to the fragment's fields.
 * unbind releases the stored reference, and the fragment's fields keep the views they were given.
 */
package com.fenlato.ui.digital_prospect.category_list

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.Unbinder
import butterknife.internal.Utils
import com.fenlato.R
import com.fenlato.ui.accessories.shop_landing.PartialVisibilityViewPager
import com.fenlato.ui.util.CustomCarousalView

class ProspectCategoryListScreenFragment_ViewBinding(
    target: ProspectCategoryListScreenFragment,
    source: View
) : Unbinder {
    /**
     * Starts null and is set as the first step of init; a non-null value means the bindings are
     * live.
     */
    private var target: ProspectCategoryListScreenFragment? = null

    init {
        this.target = target
        // Each view is required. A missing id or wrong view type throws while the screen is built,
        // and the message names the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView::class.java)
        // The pager and the carousel are the app's own view classes, so the layout must place
        // exactly these types, or subclasses, at these ids.
        target.promoViewPager = Utils.findRequiredViewAsType(source, R.id.promoViewPager, "field 'promoViewPager'",
            PartialVisibilityViewPager::class.java)
        target.promoPodFrameLayout = Utils.findRequiredViewAsType(source, R.id.promoPodFrameLayout,
            "field 'promoPodFrameLayout'", FrameLayout::class.java)
        target.carousal = Utils.findRequiredViewAsType(source, R.id.carousal, "field 'carousal'",
            CustomCarousalView::class.java)
        target.nextArrowIcon = Utils.findRequiredViewAsType(source, R.id.nextArrowIcon, "field 'nextArrowIcon'",
            ImageView::class.java)
        // bottomDivider is fetched as a plain View, with no type check, unlike the five views
        // above.
        target.bottomDivider = Utils.findRequiredView(source, R.id.bottomDivider, "field 'bottomDivider'")
    }

    override fun unbind() {
        // checkNotNull throws IllegalStateException with this message when target is already null.
        checkNotNull(target) { "Bindings already cleared." }
        // Cleared first, so a second unbind call throws.
        target = null
    }
}
