/*
 * Fills the six view fields of a feature row holder from the row view passed to the constructor,
 * and nulls them again in unbind. The fields are set before the adapter binds any data to the
 * holder. Each findRequiredViewAsType call fails with an exception naming the field when the id is
 * missing from the layout or the view found is not of the given class.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class EssentailLandingAdapter$FeaturesViewHolder_ViewBinding implements Unbinder {
    private EssentailLandingAdapter.FeaturesViewHolder target;

    public EssentailLandingAdapter$FeaturesViewHolder_ViewBinding(EssentailLandingAdapter.FeaturesViewHolder target, View source) {
        this.target = target;

        // checkboxFeature must be set here, because the holder's constructor attaches its click
        // listener to it right after binding.
        target.checkboxFeature = Utils.findRequiredViewAsType(source,  R.id.checkbox_Feature, "field 'checkboxFeature'", RadioButton.class);
        target.title = Utils.findRequiredViewAsType(source,  R.id.title, "field 'title'", MVBTextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source,  R.id.subTitle, "field 'subTitle'", MVBTextView.class);
        target.linkMore = Utils.findRequiredViewAsType(source,  R.id.link_More, "field 'linkMore'", MVBTextView.class);
        target.mvbTextViewDiscPrice = Utils.findRequiredViewAsType(source,  R.id.mvbTextView_DiscPrice, "field 'mvbTextViewDiscPrice'", MVBTextView.class);
        target.mvbTextViewFeaturePrice = Utils.findRequiredViewAsType(source,  R.id.mvbTextView_FeaturePrice, "field 'mvbTextViewFeaturePrice'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        EssentailLandingAdapter.FeaturesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call throw instead of running
        // the clearing twice.
        this.target = null;

        target.checkboxFeature = null;
        target.title = null;
        target.subTitle = null;
        target.linkMore = null;
        target.mvbTextViewDiscPrice = null;
        target.mvbTextViewFeaturePrice = null;
    }
}
