/*
 * Connects a feature row's holder to the radio button, title, subtitle, know-more link and two
 * price text views found under the row's root view, and later releases them. The constructor must
 * run before the holder's fields are read. unbind nulls each field and the stored target, so it
 * works once and then throws IllegalStateException.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ProductivityToolsLandingAdapter$FeaturesViewHolder_ViewBinding implements Unbinder {
    private ProductivityToolsLandingAdapter.FeaturesViewHolder target;

    public ProductivityToolsLandingAdapter$FeaturesViewHolder_ViewBinding(ProductivityToolsLandingAdapter.FeaturesViewHolder target, View source) {
        this.target = target;

        // The selector is looked up as a RadioButton; a view of another type under this id makes
        // the lookup fail with a message naming checkboxFeature.
        target.checkboxFeature = Utils.findRequiredViewAsType(source, R.id.checkbox_Feature, "field 'checkboxFeature'", RadioButton.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
        target.linkMore = Utils.findRequiredViewAsType(source, R.id.link_More, "field 'linkMore'", MVBTextView.class);
        target.mvbTextViewDiscPrice = Utils.findRequiredViewAsType(source, R.id.mvbTextView_DiscPrice, "field 'mvbTextViewDiscPrice'", MVBTextView.class);
        target.mvbTextViewFeaturePrice = Utils.findRequiredViewAsType(source, R.id.mvbTextView_FeaturePrice, "field 'mvbTextViewFeaturePrice'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        ProductivityToolsLandingAdapter.FeaturesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.checkboxFeature = null;
        target.title = null;
        target.subTitle = null;
        target.linkMore = null;
        target.mvbTextViewDiscPrice = null;
        target.mvbTextViewFeaturePrice = null;

        this.target = null;
    }
}
