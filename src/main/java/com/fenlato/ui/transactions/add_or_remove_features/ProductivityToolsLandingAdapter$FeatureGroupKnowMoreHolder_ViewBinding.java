/*
 * Binds the know-more row's holder to its layout. The constructor finds the label and link views
 * under the row's root view and stores them in the holder's fields. unbind clears those fields and
 * the stored target, so a second unbind throws.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ProductivityToolsLandingAdapter$FeatureGroupKnowMoreHolder_ViewBinding implements Unbinder {
    private ProductivityToolsLandingAdapter.FeatureGroupKnowMoreHolder target;

    public ProductivityToolsLandingAdapter$FeatureGroupKnowMoreHolder_ViewBinding(ProductivityToolsLandingAdapter.FeatureGroupKnowMoreHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is missing from the
        // inflated layout or belongs to a view of another type.
        target.mvbTextViewMainLabel = Utils.findRequiredViewAsType(source, R.id.mvbTextView_Main_Lable, "field 'mvbTextViewMainLabel'", MVBTextView.class);
        target.linkMainMore = Utils.findRequiredViewAsType(source, R.id.link_Main_More, "field 'linkMainMore'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        ProductivityToolsLandingAdapter.FeatureGroupKnowMoreHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mvbTextViewMainLabel = null;
        target.linkMainMore = null;

        this.target = null;
    }
}
