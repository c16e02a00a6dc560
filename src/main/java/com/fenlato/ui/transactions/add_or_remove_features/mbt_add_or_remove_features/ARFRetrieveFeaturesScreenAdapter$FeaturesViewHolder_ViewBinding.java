/*
 * Resolves the seven views of a feature row in the item view, checks each one's type and assigns
 * it to the matching FeaturesViewHolder field; unbind nulls them again and throws if called a
 * second time. The holder's constructor depends on this binding running first: it then makes the
 * radio button non-clickable and listens on lnrAdapterContainer.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ARFRetrieveFeaturesScreenAdapter$FeaturesViewHolder_ViewBinding implements Unbinder {
  private ARFRetrieveFeaturesScreenAdapter.FeaturesViewHolder target;

  public ARFRetrieveFeaturesScreenAdapter$FeaturesViewHolder_ViewBinding(
      ARFRetrieveFeaturesScreenAdapter.FeaturesViewHolder target, View source) {
    this.target = target;

    target.lnrAdapterContainer = Utils.findRequiredViewAsType(source, R.id.lnrAdapterContainer, "field 'lnrAdapterContainer'", LinearLayout.class);
    // Bound as a RadioButton; the adapter only sets its checked state, drawable and alpha, and it
    // ignores taps of its own.
    target.checkboxFeature = Utils.findRequiredViewAsType(source, R.id.checkbox_Feature, "field 'checkboxFeature'", RadioButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", MVBTextView.class);
    target.subTitle = Utils.findRequiredViewAsType(source, R.id.subTitle, "field 'subTitle'", MVBTextView.class);
    target.linkMore = Utils.findRequiredViewAsType(source, R.id.link_More, "field 'linkMore'", MVBTextView.class);
    // The discount and regular price views are paired: the adapter shows the discount only when it
    // is nonzero and then strikes through the regular price.
    target.mvbTextViewDiscPrice = Utils.findRequiredViewAsType(source, R.id.mvbTextView_DiscPrice, "field 'mvbTextViewDiscPrice'", MVBTextView.class);
    target.mvbTextViewFeaturePrice = Utils.findRequiredViewAsType(source, R.id.mvbTextView_FeaturePrice, "field 'mvbTextViewFeaturePrice'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ARFRetrieveFeaturesScreenAdapter.FeaturesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnrAdapterContainer = null;
    target.checkboxFeature = null;
    target.title = null;
    target.subTitle = null;
    target.linkMore = null;
    target.mvbTextViewDiscPrice = null;
    target.mvbTextViewFeaturePrice = null;
  }
}
