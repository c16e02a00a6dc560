/*
 * Binds the two text views of a know-more row holder: the constructor looks each id up in the row
 * view and stores it in the holder's fields, and unbind nulls them. Each lookup fails with an
 * exception naming the field when the id is absent or the view has another type.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class EssentailLandingAdapter$FeatureGroupKnowMoreHolder_ViewBinding implements Unbinder {
    private EssentailLandingAdapter.FeatureGroupKnowMoreHolder target;

    public EssentailLandingAdapter$FeatureGroupKnowMoreHolder_ViewBinding(EssentailLandingAdapter.FeatureGroupKnowMoreHolder target, View source) {
        this.target = target;

        target.mvbTextViewMainLabel = Utils.findRequiredViewAsType(source,  R.id.mvbTextView_Main_Lable, "field 'mvbTextViewMainLabel'", MVBTextView.class);
        target.linkMainMore = Utils.findRequiredViewAsType(source,  R.id.link_Main_More, "field 'linkMainMore'", MVBTextView.class);
    }

    @Override
    public void unbind() {
        EssentailLandingAdapter.FeatureGroupKnowMoreHolder target = this.target;
        // A second unbind call throws, because target is set to null on the first one, so the
        // holder's fields are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mvbTextViewMainLabel = null;
        target.linkMainMore = null;
    }
}
