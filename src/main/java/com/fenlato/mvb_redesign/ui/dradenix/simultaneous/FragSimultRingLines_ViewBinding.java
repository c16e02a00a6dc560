/*
 * Assigns the search field and the list of available lines of a FragSimultRingLines from the given
 * root view, and nulls them in unbind. A missing id or a wrong view type makes the lookup throw.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

public class FragSimultRingLines_ViewBinding implements Unbinder {
  private FragSimultRingLines target;

  public FragSimultRingLines_ViewBinding(FragSimultRingLines target, View source) {
    this.target = target;

    target.listSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.listSearchEditText, "field 'listSearchEditText'", EditText.class);
    target.availableLinesList = Utils.findRequiredViewAsType(source, ViewIds.availableLinesList, "field 'availableLinesList'", RecyclerView.class);
  }

  /**
   * The stored fragment is cleared first, so calling unbind a second time throws.
   */
  @Override
  public void unbind() {
    FragSimultRingLines target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSearchEditText = null;
    target.availableLinesList = null;
  }
}
