/*
 * Looks up the label and link text views of a FeatureGroupKnowMoreHolder inside its item view,
 * assigns them to the holder's fields, and nulls those fields again on unbind.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class InternationalFeaturesLandingAdapter$FeatureGroupKnowMoreHolder_ViewBinding implements Unbinder {
  private InternationalFeaturesLandingAdapter.FeatureGroupKnowMoreHolder target;

  public InternationalFeaturesLandingAdapter$FeatureGroupKnowMoreHolder_ViewBinding(
      InternationalFeaturesLandingAdapter.FeatureGroupKnowMoreHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if source lacks this id or the view found is not an MVBTextView.
    target.mvbTextViewMainLabel = Utils.findRequiredViewAsType(source, R.id.mvbTextView_Main_Lable, "field 'mvbTextViewMainLabel'", MVBTextView.class);
    target.linkMainMore = Utils.findRequiredViewAsType(source, R.id.link_Main_More, "field 'linkMainMore'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    InternationalFeaturesLandingAdapter.FeatureGroupKnowMoreHolder target = this.target;
    // A second unbind throws here, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvbTextViewMainLabel = null;
    target.linkMainMore = null;
  }
}
