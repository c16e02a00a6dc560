/*
 * Binds the six views of a feature row (the selection RadioButton, title, subtitle, know-more link
 * and both price texts) onto a FeaturesViewHolder. On unbind it clears those same fields so the
 * holder no longer references the item views.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class InternationalFeaturesLandingAdapter$FeaturesViewHolder_ViewBinding implements Unbinder {
  private InternationalFeaturesLandingAdapter.FeaturesViewHolder target;

  public InternationalFeaturesLandingAdapter$FeaturesViewHolder_ViewBinding(
      InternationalFeaturesLandingAdapter.FeaturesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so a row layout must contain all six.
    target.checkboxFeature = Utils.findRequiredViewAsType(source, R.id.checkbox_Feature, "field 'checkboxFeature'", RadioButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
    target.linkMore = Utils.findRequiredViewAsType(source, R.id.link_More, "field 'linkMore'", MVBTextView.class);
    target.mvbTextViewDiscPrice = Utils.findRequiredViewAsType(source, R.id.mvbTextView_DiscPrice, "field 'mvbTextViewDiscPrice'", MVBTextView.class);
    target.mvbTextViewFeaturePrice = Utils.findRequiredViewAsType(source, R.id.mvbTextView_FeaturePrice, "field 'mvbTextViewFeaturePrice'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    InternationalFeaturesLandingAdapter.FeaturesViewHolder target = this.target;
    // Once target is nulled below, any further unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxFeature = null;
    target.title = null;
    target.subTitle = null;
    target.linkMore = null;
    target.mvbTextViewDiscPrice = null;
    target.mvbTextViewFeaturePrice = null;
  }
}
