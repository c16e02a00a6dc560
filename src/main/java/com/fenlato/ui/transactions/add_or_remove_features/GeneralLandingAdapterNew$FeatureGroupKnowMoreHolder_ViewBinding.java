/*
 * Connects a know-more row holder's two text views to the views of its inflated row, and clears
 * them again on unbind, which may run only once per binding.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class GeneralLandingAdapterNew$FeatureGroupKnowMoreHolder_ViewBinding implements Unbinder {
  private GeneralLandingAdapterNew.FeatureGroupKnowMoreHolder target;

  public GeneralLandingAdapterNew$FeatureGroupKnowMoreHolder_ViewBinding(GeneralLandingAdapterNew.FeatureGroupKnowMoreHolder target,
      View source) {
    this.target = target;

    target.mvbTextViewMainLabel = Utils.findRequiredViewAsType(source, R.id.mvbTextView_Main_Lable, "field 'mvbTextViewMainLabel'", MVBTextView.class);
    target.linkMainMore = Utils.findRequiredViewAsType(source, R.id.link_Main_More, "field 'linkMainMore'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    GeneralLandingAdapterNew.FeatureGroupKnowMoreHolder target = this.target;
    // target is nulled before the fields, so a second unbind finds null here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvbTextViewMainLabel = null;
    target.linkMainMore = null;
  }
}
