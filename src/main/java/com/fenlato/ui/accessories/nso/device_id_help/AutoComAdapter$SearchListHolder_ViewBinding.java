/*
 * Binds the two views of an AutoComAdapter.SearchListHolder row into the holder's fields and
 * clears them again on unbind. Both lookups are required and typed, so a missing id or wrong view
 * class throws while constructing. unbind nulls target before clearing the fields, so only the
 * first call succeeds.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlato.R;
import com.fenlato.ui.customcomponent.MVBTextView;

public class AutoComAdapter$SearchListHolder_ViewBinding implements Unbinder {
  private AutoComAdapter.SearchListHolder target;

  public AutoComAdapter$SearchListHolder_ViewBinding(AutoComAdapter.SearchListHolder target,
      View source) {
    this.target = target;

    target.searchResultMdnText = Utils.findRequiredViewAsType(source, R.id.searchResultMdnText, "field 'searchResultMdnText'", MVBTextView.class);
    target.searchListUserName = Utils.findRequiredViewAsType(source, R.id.searchListUserName, "field 'searchListUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    AutoComAdapter.SearchListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchResultMdnText = null;
    target.searchListUserName = null;
  }
}
