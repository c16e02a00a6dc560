/*
 * Binds the radio button and title text of one ServiceActScheduleOptionsAdapter row to the
 * holder's fields. The constructor looks both views up by id in the row view and throws if either
 * is missing or has another type. unbind nulls the two fields; because it clears target first, a
 * second call throws.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class ServiceActScheduleOptionsAdapter$RegisterOptionsRowHolder_ViewBinding implements Unbinder {
  private ServiceActScheduleOptionsAdapter.RegisterOptionsRowHolder target;

  public ServiceActScheduleOptionsAdapter$RegisterOptionsRowHolder_ViewBinding(
      ServiceActScheduleOptionsAdapter.RegisterOptionsRowHolder target, View source) {
    this.target = target;

    target.registerOptionRadioButton = Utils.findRequiredViewAsType(source, ViewIds.registerOptionRadioButton, "field 'registerOptionRadioButton'", RadioButton.class);
    target.registerOptionTextView = Utils.findRequiredViewAsType(source, ViewIds.registerOptionTextView, "field 'registerOptionTextView'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    ServiceActScheduleOptionsAdapter.RegisterOptionsRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerOptionRadioButton = null;
    target.registerOptionTextView = null;
  }
}
