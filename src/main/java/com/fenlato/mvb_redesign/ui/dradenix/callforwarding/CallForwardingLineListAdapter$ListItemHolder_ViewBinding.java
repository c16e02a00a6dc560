/*
 * Supplies the view binding for a call-forwarding line row holder. The constructor resolves five
 * required views by id: the row layout, the description block, the title and subtitle texts and
 * the status toggle. Each is type-checked and stored in the holder. unbind() clears all five and
 * allows only one call.
 */
package com.fenlato.mvb_redesign.ui.dradenix.callforwarding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.fenlato.ui.customcomponent.MVBTextView;

import resources.ViewIds;

public class CallForwardingLineListAdapter$ListItemHolder_ViewBinding implements Unbinder {
  private CallForwardingLineListAdapter.ListItemHolder target;

  public CallForwardingLineListAdapter$ListItemHolder_ViewBinding(
      CallForwardingLineListAdapter.ListItemHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the row layout lacks this id or it is not a
    // RelativeLayout; the same holds for each lookup below.
    target.callForwardingLinesListLayout = Utils.findRequiredViewAsType(source, ViewIds.calldivertion_list_layout, "field 'callForwardingLinesListLayout'", RelativeLayout.class);
    target.mainDescription = Utils.findRequiredViewAsType(source, ViewIds.main_option_description, "field 'mainDescription'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.call_type_txtview, "field 'tvTitle'", MVBTextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, ViewIds.call_number_txt, "field 'tvSubtitle'", MVBTextView.class);
    target.statusActive = Utils.findRequiredViewAsType(source, ViewIds.main_status_switch, "field 'statusActive'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    CallForwardingLineListAdapter.ListItemHolder target = this.target;
    // target doubles as the bound/unbound flag; after the first unbind it is null and any further
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callForwardingLinesListLayout = null;
    target.mainDescription = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.statusActive = null;
  }
}
