/*
 * Connects a feature row holder's radio button, title, subtitle, more link and two price views to
 * the views of its inflated row, and nulls them again on unbind. Each lookup is by resource id
 * with a checked type, and unbind may run only once per binding.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class GeneralLandingAdapterNew$FeaturesViewHolder_ViewBinding implements Unbinder {
  private GeneralLandingAdapterNew.FeaturesViewHolder target;

  public GeneralLandingAdapterNew$FeaturesViewHolder_ViewBinding(GeneralLandingAdapterNew.FeaturesViewHolder target,
      View source) {
    this.target = target;

    // The quoted names appear in ButterKnife's error when an id is absent from the row or its view
    // has a different type, so the layout's ids and view types must match these lines.
    target.checkboxFeature = Utils.findRequiredViewAsType(source, R.id.checkbox_Feature, "field 'checkboxFeature'", RadioButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
    target.linkMore = Utils.findRequiredViewAsType(source, R.id.link_More, "field 'linkMore'", MVBTextView.class);
    target.mvbTextViewDiscPrice = Utils.findRequiredViewAsType(source, R.id.mvbTextView_DiscPrice, "field 'mvbTextViewDiscPrice'", MVBTextView.class);
    target.mvbTextViewFeaturePrice = Utils.findRequiredViewAsType(source, R.id.mvbTextView_FeaturePrice, "field 'mvbTextViewFeaturePrice'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    GeneralLandingAdapterNew.FeaturesViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here.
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
