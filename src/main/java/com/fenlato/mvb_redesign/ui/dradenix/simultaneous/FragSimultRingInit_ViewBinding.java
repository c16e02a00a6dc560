/*
 * Assigns the search field, the line list and the help text view of a FragSimultRingInit from the
 * given root view, and clears them again in unbind. Each lookup throws, naming the field, if its
 * id is missing or the view has the wrong type.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class FragSimultRingInit_ViewBinding implements Unbinder {
  private FragSimultRingInit target;

  public FragSimultRingInit_ViewBinding(FragSimultRingInit target, View source) {
    this.target = target;

    target.listSearchEditText = Utils.findRequiredViewAsType(source, ViewIds.listSearchEditText, "field 'listSearchEditText'", EditText.class);
    target.simultRingLinesList = Utils.findRequiredViewAsType(source, ViewIds.simultRingLinesList, "field 'simultRingLinesList'", RecyclerView.class);
    target.errorHelpTextView = Utils.findRequiredViewAsType(source, ViewIds.errorHelpTextView, "field 'errorHelpTextView'", MVBTextView.class);
  }

  /**
   * The stored fragment is nulled first, so a second call throws instead of clearing the fields
   * twice.
   */
  @Override
  public void unbind() {
    FragSimultRingInit target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listSearchEditText = null;
    target.simultRingLinesList = null;
    target.errorHelpTextView = null;
  }
}
