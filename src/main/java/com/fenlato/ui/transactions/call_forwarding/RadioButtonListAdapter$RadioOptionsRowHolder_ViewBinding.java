/*
 * Looks up the radio button and its label inside one inflated row and assigns them to the row
 * holder's fields; unbind clears both and throws if it is called a second time.
 */
package com.fenlato.ui.transactions.call_forwarding;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class RadioButtonListAdapter$RadioOptionsRowHolder_ViewBinding implements Unbinder {
  private RadioButtonListAdapter.RadioOptionsRowHolder target;

  public RadioButtonListAdapter$RadioOptionsRowHolder_ViewBinding(
      RadioButtonListAdapter.RadioOptionsRowHolder target, View source) {
    this.target = target;

    // Binding fails right away if either id is absent from the row layout or refers to a view of
    // another type.
    target.radioButtonOption = Utils.findRequiredViewAsType(source, R.id.radioButtonOption, "field 'radioButtonOption'", RadioButton.class);
    target.radioOptionTextView = Utils.findRequiredViewAsType(source, R.id.radioOptionTextView, "field 'radioOptionTextView'", MVBTextView.class);
  }

  @Override
  public void unbind() {
    RadioButtonListAdapter.RadioOptionsRowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButtonOption = null;
    target.radioOptionTextView = null;
  }
}
