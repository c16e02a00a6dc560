/*
 * Attaches the fragment's percentText field to the RateTag with that id, and detaches it on
 * unbind. A missing or mistyped view makes the constructor throw, and a second unbind throws
 * IllegalStateException.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.RateTag;

public class ChartPercentageViewFragmentMvb_ViewBinding implements Unbinder {

  private ChartPercentageViewFragmentMvb target;

  public ChartPercentageViewFragmentMvb_ViewBinding(ChartPercentageViewFragmentMvb target,
      View source) {
    this.target = target;

    target.percentText = Utils.findRequiredViewAsType(source, R.id.percentText, "field 'percentText'", RateTag.class);
  }

  @Override
  public void unbind() {
    ChartPercentageViewFragmentMvb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.percentText = null;
  }
}
