/*
 * Attaches the fragment's unlimitedIcon field to the ImageView with that id, and throws if that
 * view is missing or has another type. unbind sets the field back to null and fails with
 * IllegalStateException on a second call.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;

public class ChartUnlimitedViewFragmentMvb_ViewBinding implements Unbinder {

  private ChartUnlimitedViewFragmentMvb target;

  public ChartUnlimitedViewFragmentMvb_ViewBinding(ChartUnlimitedViewFragmentMvb target,
      View source) {
    this.target = target;

    target.unlimitedIcon = Utils.findRequiredViewAsType(source, R.id.unlimitedIcon, "field 'unlimitedIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChartUnlimitedViewFragmentMvb target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unlimitedIcon = null;
  }
}
