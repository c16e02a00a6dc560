/*
 * Connects the tvCaLinkValue view of a FiveGEquipmentSelectionScreenFragment to its
 * caLegalPropClick handler through a debouncing listener. The view is kept only so that unbind can
 * detach it. This class, unlike the other bindings here, is not final.
 */
package com.fenlato.ui.business_internet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlato.R;

public class FiveGEquipmentSelectionScreenFragment_ViewBinding implements Unbinder {
  private FiveGEquipmentSelectionScreenFragment target;

  private View tvCaLinkValueView;

  public FiveGEquipmentSelectionScreenFragment_ViewBinding(FiveGEquipmentSelectionScreenFragment target,
      View source) {
    this.target = target;

    View view;
    // If tvCaLinkValue is absent from source, findRequiredView throws and the binding never
    // completes.
    view = Utils.findRequiredView(source, R.id.tvCaLinkValue, "method 'caLegalPropClick'");
    tvCaLinkValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.caLegalPropClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail fast with IllegalStateException.
    target = null;

    tvCaLinkValueView.setOnClickListener(null);
    tvCaLinkValueView = null;
  }
}
