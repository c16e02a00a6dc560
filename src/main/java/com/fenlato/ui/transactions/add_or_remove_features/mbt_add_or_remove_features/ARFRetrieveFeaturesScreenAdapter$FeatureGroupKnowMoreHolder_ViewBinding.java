/*
 * Looks up the single MVBTextView label of a FeatureGroupKnowMoreHolder in its item view and
 * stores it in the holder, then nulls that field on unbind; unbind may run only once, because it
 * clears the stored target and throws if the target is already null.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class ARFRetrieveFeaturesScreenAdapter$FeatureGroupKnowMoreHolder_ViewBinding implements Unbinder {
  private ARFRetrieveFeaturesScreenAdapter.FeatureGroupKnowMoreHolder target;

  public ARFRetrieveFeaturesScreenAdapter$FeatureGroupKnowMoreHolder_ViewBinding(
      ARFRetrieveFeaturesScreenAdapter.FeatureGroupKnowMoreHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the inflated layout lacks this id or the view
    // is not an MVBTextView, so the know-more layout must supply it.
    target.mvbTextViewMainLabel = Utils.findRequiredViewAsType(source, R.id.mvbTextView_Main_Lable, "field 'mvbTextViewMainLabel'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ARFRetrieveFeaturesScreenAdapter.FeatureGroupKnowMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvbTextViewMainLabel = null;
  }
}
